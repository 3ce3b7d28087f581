/*
 * Builds the collector commands for a Check Point 61000-model system, each run over SSH: an
 * interrogation that tags the device model, and two monitoring commands that turn CPU and resource
 * tables into metrics. createCommands gathers the three into one set. The interrogation's "model"
 * tag and the "model" entry in both monitoring metadata maps use the same CheckPoint61k string.
 * CPU output is parsed by an awk script. Resource output is split into blade sections, and each
 * section yields one memory metric plus three metrics per disk line.
 */
package daldatix.collector.commands.hardcoded

import com.daldatix.metrics.{DoubleMetric, Metric}

import daldatix.collector.commands.parsing.awk.{AwkMonitoringParser, CollectorAwkParser}
import daldatix.collector.commands.parsing.{InterrogationParser, InterrogationParserResult, MonitoringParser, MonitoringParserResult}
import daldatix.collector.commands.remote.SshOperation
import daldatix.collector.commands.{CollectorCommand, CollectorInterrogationCommand, CollectorInterrogationCommandMetadata, CollectorInterrogationCommandStep, CollectorMonitoringCommand, CollectorMonitoringCommandMetadata, CollectorMonitoringCommandStep}
import daldatix.collector.utils.CollectorFailure

import scala.concurrent.duration._
import scala.util.matching.Regex

/**
 * HC commands for 61K: interrogation, cpu stats, and resource health.
 */
class Hardcoded61KCommandsFactory extends HardcodedCommandsFactory {

  import Hardcoded61KCommandsFactory._

  /**
   * The interrogation parser emits this value under "model", and both monitoring metadata maps
   * carry it under the same key, so all three agree on one string.
   */
  private val CheckPoint61k = "CheckPoint61k"

  /**
   * Passed as the optional interval in both monitoring metadata records.
   */
  private val interval = 2.seconds

  override def createCommands(): Set[CollectorCommand] = {
    // Should return the set of command to be loaded to the collector.
    val commands = collection.mutable.Set[CollectorCommand]()
    commands += createInterrogationCommand()
    commands += createCpuCommand()
    commands += createResourcesCommand()
    commands.toSet
  }

  private def createInterrogationCommand(): CollectorCommand = {

    val remote = SshOperation("asg stat")

    val parser = new InterrogationParser[String] {
      override def parse(data: String, time: Long, dynamicVariables: Map[String, String]): Either[CollectorFailure, InterrogationParserResult] = {
        // Model detection is a plain substring test. Output without the marker gives empty tags
        // but still a Right, so an unrecognised system is not reported as a failure.
        val tags = if (data.contains("System Status - 61000")) Map("model" -> CheckPoint61k) else Map[String, String]()

        Right(InterrogationParserResult(tags, Map()))
      }
    }

    val step = CollectorInterrogationCommandStep(remote, parser)
    val meta = CollectorInterrogationCommandMetadata("checkpoint-61k-interrogation", "", Map("vendor" -> "checkpoint"))

    new CollectorInterrogationCommand(meta, Seq(step))
  }

  private def createCpuCommand(): CollectorCommand = {

    val remote = SshOperation("asg_cores_util")

    // The script first blanks every '|' and '%'. On the header line it splits each column from the
    // fourth on, such as "1_01", into Chassis 1 and Blade 01 prefixes. Each cpu line then prints
    // one DOUBLE_METRIC per column, using its first field as cpu-id, so data field i+1 pairs with
    // header field i+3.
    val awkParsingCode =
      """
       |{ gsub("[|%]"," ") }
       |/CPU \\ Blade/ {
       |  for (i = 4; i <= NF; i++) {
       |    split($i, chassis, "_")
       |    c[i-3] = "DOUBLE_METRIC: im.name=cpu-usage,Chassis=" chassis[1] ",Blade=" chassis[2] ",cpu-id="
       |  }
       |}
       |/cpu[0-9]*/ {
       |  for (i = 1; i < NF; i++)
       |    print c[i] $1 ",value=" $(i+1) ","
       |}""".stripMargin

    val parser = new AwkMonitoringParser(new CollectorAwkParser, awkParsingCode)

    val step = CollectorMonitoringCommandStep(remote, parser)
    val meta = CollectorMonitoringCommandMetadata("asg_cores_util", "", Map("vendor" -> "checkpoint", "ssh" -> "true", "model" -> CheckPoint61k), Some(interval))

    new CollectorMonitoringCommand(meta, Seq(step))
  }

  private def createResourcesCommand(): CollectorCommand = {

    val remote = SshOperation("asg resource")

    val parser = new ResourcesMonitoringParser

    val step = CollectorMonitoringCommandStep(remote, parser)
    val meta = CollectorMonitoringCommandMetadata("asg resource", "", Map("vendor" -> "checkpoint", "ssh" -> "true", "model" -> CheckPoint61k), Some(interval))

    new CollectorMonitoringCommand(meta, Seq(step))
  }

}

object Hardcoded61KCommandsFactory {

  private class ResourcesMonitoringParser extends MonitoringParser[String] {

    import ResourcesMonitoringParser._
    import com.daldatix.scala.math.AlgebraicUtilsScala._

    override def parse(data: String, time: Long, dynamicVariables: Map[String, String]): Either[CollectorFailure, MonitoringParserResult] = {
      // Sections are cut at table borders made of five dash runs joined by '+'. Only sections that
      // mention Memory or HD are kept, which drops headers and other tables.
      val blades = data.split(seperator).filter(section => section.matches(bladeRegex)).toList
      val metrics = blades.flatMap(blade => {
        val (memoryLine, disksLines) = getMemoryAndDisksText(blade)
        // Destructuring throws MatchError unless the Memory line holds a "| <chassis>_<blade> |"
        // cell.
        val sgmIdRegex(chassisId, bladeNumber) = memoryLine
        // Converting through Int strips leading zeros, so blade "01" is tagged "1".
        val bladeId = bladeNumber.toInt.toString
        // Only the usage percentage is used here. The other two groups are matched but discarded.
        val memoryRegex(memoryUsage, _, _) = memoryLine
        val bladeTags = Map("Chassis" -> chassisId, "Blade" -> bladeId)
        val diskValues = getDiskValues(disksLines, bladeTags, time)
        val memoryValue = DoubleMetric(Map(Metric.MetricNameTag -> "memory-usage") ++ bladeTags, memoryUsage.toDouble, time)
        memoryValue :: diskValues
      })
      Right(MonitoringParserResult(metrics.toSet, Map()))
    }

    def getMemoryAndDisksText(blade: String): (String, List[String]) = {
      val lines = blade.split("\n").toList
      // Calling .get throws NoSuchElementException when a section has HD lines but no Memory line.
      val memoryLine = lines.find(line => line.contains("Memory")).get
      val disksLines = lines.filter(line => line.contains("HD"))
      (memoryLine, disksLines)
    }

    def getDiskValues(disksLines: List[String], bladeTags: Map[String, String], time: Long): List[Metric] = {
      val diskValues = disksLines.map(diskLine => {
        // A disk line the regex does not match throws MatchError out of parse instead of producing
        // a Left.
        val diskRegex(diskMountPoint, diskUsage, diskCriticalUsage, diskTotal) = diskLine
        val (diskTotalBytes, diskUsedBytes, diskFreeBytes) = parseUsageParameters(diskUsage, diskTotal)
        val diskTags = bladeTags ++ Map("file-system" -> diskMountPoint)
        val diskUsageValue = DoubleMetric(Map(Metric.MetricNameTag -> "disk-usage-percentage") ++ diskTags, diskUsage.toDouble, time)
        val diskCriticalUsageValue = DoubleMetric(Map(Metric.MetricNameTag -> "critical-disk-usage") ++ diskTags, diskCriticalUsage.toDouble, time)
        val totalDiskBytes = DoubleMetric(Map(Metric.MetricNameTag -> "total-disk-bytes") ++ diskTags, diskTotalBytes, time)
        (diskUsageValue, diskCriticalUsageValue, totalDiskBytes)
      }).unzip3
      // The metrics are grouped as all usage values, then critical values, then totals. The order
      // does not survive, since parse turns the list into a Set.
      diskValues._1 ++ diskValues._2 ++ diskValues._3
    }

    def parseUsageParameters(usage: String, total: String): (Double, Double, Double) = {
      val totalBytes = parseTotal(total)
      val (usedBytes, freeBytes) = calcBytes(totalBytes, usage.toDouble)
      (totalBytes, usedBytes, freeBytes)
    }

    def parseTotal(total: String): Double = {
      val pattern = """([\d\.]+)([BKMGT])""".r
      // Totals end in B, K, M, G or T, as diskRegex accepts. For example, "1.5G" becomes 1.5 * Giga().
      val pattern(num, multiplier) = total
      multiplier match {
        case "B" => num.toDouble
        case "K" => num.toDouble * Kilo()
        case "M" => num.toDouble * Mega()
        case "G" => num.toDouble * Giga()
        case "T" => num.toDouble * Tera()
      }
    }

    def calcBytes(total: Double, usage: Double): (Double, Double) = {
      // For example, usage 25 with a total of 200 gives 50 used bytes and 150 free bytes.
      val usedBytes = usage / 100 * total
      val freeBytes = total - usedBytes
      (usedBytes, freeBytes)
    }

  }

  object ResourcesMonitoringParser {
    /**
     * Captures the chassis and blade digits from the first "| n_m |" cell.
     */
    private val sgmIdRegex: Regex = """.*\|\s*(\d+)_(\d+)\s*\|.*""".r
    /**
     * The groups are the usage percentage, a second percentage, and the total with its unit
     * letter.
     */
    private val memoryRegex: Regex = """.*\|Memory\s*\|(\d+)%.*?\|(\d+)%\s*\|([\d\.]+[BKMGT]).*?\|.*""".r
    /**
     * Matches "| |HD: <mount> |" rows. The groups are the mount point, the usage percentage, the
     * critical percentage, and the total with its unit.
     */
    private val diskRegex: Regex = """.*\|\s*\|HD:\s*(\S+)\s*\|(\d+)%.*?\|(\d+)%\s*\|([\d\.]+[BKMGT]).*?\|.*""".r
    private val seperator: String = """(\+\-+){5}\+"""
    /**
     * The (?s) flag lets '.' cross newlines, so the test applies to a whole multi-line section.
     */
    private val bladeRegex: String = """(?s).*(Memory|HD).*"""
  }

}
