/*
 * Declares an empty marker trait that error message-info types extend.
 */
package com.daldatix.collector.entities.interrogation

trait MessageInfo
