/*
 * Inode counts for one logical disk; sorting orders records by disk name.
 */
package com.daldatix.collector.entities.measurement

case class FilesystemInodeInfo(logicalDisk: String, totalInodes: Long, usedInodes: Long, freeInodes: Long, mountPoint: String) extends Ordered[FilesystemInodeInfo] {
  /**
   * Computed on first use: 50 used of 200 gives 25.0; a zero total gives NaN or Infinity.
   */
  lazy val usagePercentage = (usedInodes.toDouble / totalInodes.toDouble) * 100.0

  def compare(that: FilesystemInodeInfo): Int = logicalDisk.compareTo(that.logicalDisk)
}
