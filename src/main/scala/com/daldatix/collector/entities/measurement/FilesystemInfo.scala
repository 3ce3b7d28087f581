/*
 * Record of one logical disk's total, used and free byte counts and its mount point.
 */
package com.daldatix.collector.entities.measurement

case class FilesystemInfo(logicalDisk: String, totalBytes: Long, usedBytes: Long, freeBytes: Long, mountPoint: String)
