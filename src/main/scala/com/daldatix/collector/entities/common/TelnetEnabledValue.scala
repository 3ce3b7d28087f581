/*
 * Wraps a single Boolean in a case class that is both a LogicUnitValue and an AlsoMeasurement.
 */
package com.daldatix.collector.entities.common

import com.daldatix.collector.entities.base.{AlsoMeasurement, LogicUnitValue}

case class TelnetEnabledValue(value: Boolean) extends LogicUnitValue with AlsoMeasurement
