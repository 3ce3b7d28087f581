/*
 * Holds per-process CPU and memory readings. The companion's factories cut the command line to 30
 * characters and may build a combined display name. Instances sort by raw name.
 */
package com.daldatix.collector.entities.measurement

import com.daldatix.collector.entities.base.{AlsoMeasurement, ListOfLogicUnitValue}

/**
 * This class holds the information we have on processes.
 */
case class ProcessStat(pid: Int, name: String, cpuMeasurement: Double, memoryMeasurement: Double, friendlyName: Option[String], completeName: Option[String], commandLine: String) extends Ordered[ProcessStat] {
  /**
   * Only the name is compared, so two processes with the same name but different pids compare as
   * equal (0).
   */
  override def compare(that: ProcessStat): Int = this.name.compareTo(that.name)
}

object ProcessStat {

  val MaxCommandLineLength = 30

  def apply(id: Int, name: String, cpuMeasurement: Double, memoryMeasurement: Double, friendlyName: String, commandLine: String) = {

    // An empty friendly name gives just the name, yet Some("") is still stored; name "java" with
    // friendly name "IDE" gives "java (IDE)".
    val completeName = if ("".equals(friendlyName)) name else java.lang.String.format("%s (%s)", name, friendlyName)
    new ProcessStat(id, name, cpuMeasurement, memoryMeasurement, Some(friendlyName), Some(completeName), truncate(commandLine, MaxCommandLineLength))
  }

  def apply(id: Int, name: String, cpuMeasurement: Double, memoryMeasurement: Double, commandLine: String) = {
    new ProcessStat(id, name, cpuMeasurement, memoryMeasurement, None, None, truncate(commandLine, MaxCommandLineLength))
  }

  /**
   * Trimming happens only when the string is cut, so a 40-character line keeps its first 30
   * characters minus surrounding spaces, while shorter lines keep theirs.
   */
  def truncate(s: String, n: Int) = if (s.length() <= n) s else s.take(n).trim()
}

case class ListOfProcessStat(override val value: List[ProcessStat]) extends ListOfLogicUnitValue[ProcessStat] with AlsoMeasurement

case class ProcessId(pid: Int, name: String)
