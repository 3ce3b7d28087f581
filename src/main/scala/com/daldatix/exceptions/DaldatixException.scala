/*
 * Exception type that carries only a message string.
 */
package com.daldatix.exceptions

class DaldatixException(message: String) extends Exception(message)
