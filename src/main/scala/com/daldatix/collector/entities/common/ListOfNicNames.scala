/*
 * Holds NIC names as a list-of-strings logic unit value that is also a measurement.
 */
package com.daldatix.collector.entities.common

import com.daldatix.collector.entities.base.{AlsoMeasurement, ListOfStringsLogicUnitValue}

case class ListOfNicNames(value: List[String]) extends ListOfStringsLogicUnitValue with AlsoMeasurement
