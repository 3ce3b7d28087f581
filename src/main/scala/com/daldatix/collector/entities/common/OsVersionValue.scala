package com.daldatix.collector.entities.common

import com.daldatix.collector.entities.base.{AlsoMeasurement, LogicUnitValue}

/**
  * Represents the version of the operating system on a given logic unit
  * @param product the name of the operating system
  * @param version the OS version
  */
case class OsVersionValue(product: String, version: String) extends LogicUnitValue with AlsoMeasurement
