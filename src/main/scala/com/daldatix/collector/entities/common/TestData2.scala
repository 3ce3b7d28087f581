/*
 * Immutable record pairing a Boolean test result with a title string and a result description
 * string.
 */
package com.daldatix.collector.entities.common

case class TestData2(testResult: Boolean, testTitle: String, resultDescription: String)
