/*
 * Immutable case classes that hold one snapshot of Linux top output: clock time, uptime, user
 * count, load averages, task counts, CPU percentages, memory and swap figures, and per-process
 * rows. LinuxTopValue wraps the whole snapshot so it can be handled as a LogicUnitValue and
 * AlsoMeasurement.
 */
package com.daldatix.collector.entities.measurement

import com.daldatix.collector.entities.base.{ AlsoMeasurement, LogicUnitValue }

case class LinuxTop(
  currentSystemTime: String,
  systemUpTimeAsString: String,
  totalLoggedInUsers: Int,
  cpuLoadAverage: LinuxTopCPULoadAverage,
  tasksInfo: LinuxTopTaskInfo,
  CPUs: LinuxTopCPUs,
  topMEM: LinuxTopMEM,
  linuxTopSwap: LinuxTopSwap,
  processes: List[ProcessStat])

/**
 * Load averages over the last 1, 5 and 15 minutes, in the order top prints them.
 */
case class LinuxTopCPULoadAverage(
  lastMinLoad: Double,
  last5MinLoad: Double,
  last15MinLoad: Double)

case class LinuxTopTaskInfo(
  total: Int,
  running: Int,
  sleeping: Int,
  stopped: Int,
  zombies: Int)

case class LinuxTopCPUs(
  usPercent: Double,
  syPercent: Double,
  niPercent: Double,
  idPercent: Double,
  waPercent: Double,
  hiPercent: Double,
  siPercent: Double,
  stPercent: Double)

case class LinuxTopMEM(
  totalMemKilo: Int,
  usedMemKilo: Int,
  freeMemKilo: Int,
  buffersMemKilo: Int)

/**
 * cachedMemKilo is kept with the swap figures because top prints the cached-memory value on its
 * swap line.
 */
case class LinuxTopSwap(
  totalSwapKilo: Int,
  usedSwapKilo: Int,
  freeSwapKilo: Int,
  cachedMemKilo: Int)

case class LinuxTopValue(linuxTop: LinuxTop) extends LogicUnitValue with AlsoMeasurement
