/*
 * Holds a string-to-string map as a logic-unit value that also counts as a measurement.
 */
package com.daldatix.collector.entities.f5

import com.daldatix.collector.entities.base.{ AlsoMeasurement, LogicUnitValue }

case class BigIpInternalDatabaseValue(value: Map[String, String]) extends LogicUnitValue with AlsoMeasurement
