/*
 * Wraps a list of FilesystemInfo records as one logic-unit measurement value.
 */
package com.daldatix.collector.entities.measurement

import com.daldatix.collector.entities.base.{AlsoMeasurement, LogicUnitValue}

case class FilesystemListLUValue(disks: List[FilesystemInfo]) extends LogicUnitValue with AlsoMeasurement
