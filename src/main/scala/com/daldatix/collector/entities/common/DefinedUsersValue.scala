package com.daldatix.collector.entities.common

import com.daldatix.collector.entities.base.{AlsoMeasurement, LogicUnitValue}

/**
* The list of defined users on the device.
*/
case class DefinedUsersValue(users: List[String]) extends LogicUnitValue with AlsoMeasurement
