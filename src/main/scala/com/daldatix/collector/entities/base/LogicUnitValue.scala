package com.daldatix.collector.entities.base

/**
 * Marker of a value that a collector reads off a logic unit of a device.
 */
trait LogicUnitValue

/**
 * Marker of a value that is also kept as a measurement.
 */
trait AlsoMeasurement

/**
 * A value made of a list of items.
 */
trait ListOfLogicUnitValue[T] extends LogicUnitValue {
  def value: Seq[T]
}

trait ListOfStringsLogicUnitValue extends ListOfLogicUnitValue[String]
