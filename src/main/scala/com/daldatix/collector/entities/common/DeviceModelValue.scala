package com.daldatix.collector.entities.common

import com.daldatix.collector.entities.base.{AlsoMeasurement, LogicUnitValue}

/**
 * The vendor-specific model of the device.
 */
case class DeviceModelValue(value: String) extends LogicUnitValue with AlsoMeasurement
