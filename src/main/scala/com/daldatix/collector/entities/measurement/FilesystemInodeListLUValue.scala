/*
 * Wraps a list of per-disk inode records as one logic-unit measurement value.
 */
package com.daldatix.collector.entities.measurement

import com.daldatix.collector.entities.base.{ AlsoMeasurement, LogicUnitValue }

case class FilesystemInodeListLUValue(inodes: List[FilesystemInodeInfo]) extends LogicUnitValue with AlsoMeasurement
