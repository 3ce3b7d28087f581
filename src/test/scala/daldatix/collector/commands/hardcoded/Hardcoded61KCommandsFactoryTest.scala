/*
 * Runs the hardcoded 61K commands' parsers on sample device output and checks the tags and metrics
 * they give, every parse read at time 5, and that awk failures come back as Left. Steps are found
 * by the exact SSH command they run; a missing step or a Left result makes the lookup throw.
 */
package daldatix.collector.commands.hardcoded

import com.daldatix.metrics.{DoubleMetric, Metric}
import daldatix.collector.commands.parsing.awk.{AwkMonitoringParser, CollectorAwkParser}
import daldatix.collector.commands.remote.SshOperation
import daldatix.collector.commands.{CollectorInterrogationCommand, CollectorMonitoringCommand, CollectorMonitoringCommandStep}
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test

class Hardcoded61KCommandsFactoryTest {

  private val commands = new Hardcoded61KCommandsFactory().createCommands()

  private def monitoringStep(command: String): CollectorMonitoringCommandStep =
    commands.collect { case CollectorMonitoringCommand(_, steps) => steps }.flatten.find(_.remote == SshOperation(command)).get

  private def metrics(command: String, output: String): Set[Metric] =
    monitoringStep(command).parser.parse(output, 5L, Map()).toOption.get.metrics

  @Test
  def interrogationTagsTheModelWhenTheBannerIsThere(): Unit = {
    val step = commands.collect { case CollectorInterrogationCommand(_, steps) => steps.head }.head
    assertEquals(SshOperation("asg stat"), step.remote)
    // The banner with 61000 tags the model; without it the parse still succeeds, with no tags.
    assertEquals(Map("model" -> "CheckPoint61k"), step.parser.parse("| System Status - 61000 |", 5L, Map()).toOption.get.tags)
    assertEquals(Map(), step.parser.parse("| System Status |", 5L, Map()).toOption.get.tags)
  }

  @Test
  def cpuUsagePerChassisBladeAndCpu(): Unit = {
    val output =
      """|CPU \ Blade | 1_01 | 2_03 |
         |+-----------+
         ||cpu0       | 12%  |  7%  |
         ||cpu1       |  3%  | 15%  |""".stripMargin
    def cpu(chassis: String, blade: String, id: String, value: Double) =
      DoubleMetric(Map("im.name" -> "cpu-usage", "Chassis" -> chassis, "Blade" -> blade, "cpu-id" -> id), value, 5L)

    // Header 1_01 splits into Chassis 1 and Blade 01, and each cpu row gives one metric per blade
    // column, so cpu0 gives 12 on 1_01 and 7 on 2_03, the percent sign dropped.
    assertEquals(Set(cpu("1", "01", "cpu0", 12), cpu("2", "03", "cpu0", 7), cpu("1", "01", "cpu1", 3), cpu("2", "03", "cpu1", 15)),
      metrics("asg_cores_util", output))
  }

  @Test
  def resourcesGiveMemoryAndDiskMetricsPerBlade(): Unit = {
    val output =
      """+------+-----------+------+----------+------+
        || 1_02 |Memory     |23%   |80%       |15.6G |
        ||      |HD: /var   |31%   |90%       |1.5G  |
        |+------+-----------+------+----------+------+""".stripMargin
    // Here 1_02 gives Blade 2, without the zero; the HD row has no blade cell and takes the blade
    // above; memory gives only 23, the disk row all three values, 1.5G as 1610612736 bytes.
    val blade = Map("Chassis" -> "1", "Blade" -> "2")
    def disk(name: String, value: Double) = DoubleMetric(blade ++ Map("im.name" -> name, "file-system" -> "/var"), value, 5L)

    assertEquals(Set(DoubleMetric(blade + ("im.name" -> "memory-usage"), 23, 5L), disk("disk-usage-percentage", 31),
      disk("critical-disk-usage", 90), disk("total-disk-bytes", 1.5 * 1024 * 1024 * 1024)), metrics("asg resource", output))
  }

  @Test
  def awkFailuresComeBackAsLeft(): Unit = {
    val badValue = new AwkMonitoringParser(new CollectorAwkParser, """{ print "DOUBLE_METRIC: im.name=x,value=" $1 "," }""")
    // Input 4 prints value=4, which parses; "four" cannot be read as a double, and the unclosed
    // print is an awk error, both giving Left.
    assertEquals(Set(DoubleMetric(Map("im.name" -> "x"), 4, 5L)), badValue.parse("4", 5L, Map()).toOption.get.metrics)
    assertTrue(badValue.parse("four", 5L, Map()).isLeft)
    assertTrue(new AwkMonitoringParser(new CollectorAwkParser, "{ print (").parse("4", 5L, Map()).isLeft)
  }
}
