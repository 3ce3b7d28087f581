/*
 * Checks the rules collector entities keep beyond plain data: the tags and JSON that runtime and
 * time-series values build, how versions and licensed features order, how process names and
 * command lines are derived, and the matching and ordering of ports, device attributes, files and
 * firewall values. Each test builds values directly, with no device or server.
 */
package com.daldatix.collector.entities

import java.net.InetAddress

import com.daldatix.collector.entities.base._
import com.daldatix.collector.entities.common._
import com.daldatix.collector.entities.interrogation.dataObject.FirewallKernelValue
import com.daldatix.collector.entities.measurement.{FilesystemInodeInfo, ProcessStat}
import com.daldatix.collector.knowledge.DeviceTypeInfo
import com.daldatix.dataobjects.net.IPPortDefinition
import com.daldatix.deviceintegration.dataobjects.FileDetails
import com.daldatix.net.IpProtocol
import com.daldatix.time.TimeSpan
import org.json4s._
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test

class CollectorEntitiesTest {

  @Test
  def runtimeValueCarriesItsTagsInTheJson(): Unit = {
    // The caller's "own" tag stays and the name, device id and runtime metric type are added; the
    // JSON keeps the device id at its top and the tags and value under the first "metrics"
    // element.
    val runtime = new GenericCommandLogicUnitRuntimeValue(JObject("up" -> JBool(true)), "dev1", "uptime", Map("own" -> "x"))
    assertEquals(Map("own" -> "x", "im.name" -> "uptime", "im.device-id" -> "dev1", "im.metric-type" -> "runtime"), runtime.tags)
    val json = runtime.value.value.asInstanceOf[JValue]
    assertEquals(JString("dev1"), json \ "im.device-id")
    val metric = (json \ "metrics")(0)
    assertEquals(JString("uptime"), metric \ "tags" \ "im.name")
    assertEquals(JString("runtime"), metric \ "tags" \ "im.metric-type")
    assertEquals(JBool(true), metric \ "value" \ "up")
  }

  @Test
  def tsValueFixedKeysWinAndLiveConfigKeepsThem(): Unit = {
    // The caller passes im.step 5 but the step argument 30 wins, so fixed keys overwrite
    // same-named caller tags while other caller tags stay.
    val ts = new GenericCommandLogicUnitTSValue(2.5, "dev1", "load", Map("im.step" -> "5", "own" -> "x"), step = 30)
    assertEquals(Map("own" -> "x", "im.name" -> "load", "im.device-id" -> "dev1", "im.metric-type" -> "ts", "im.dstype" -> "gauge",
      "im.step" -> "30"), ts.tags)

    // withLiveConfig keeps every source tag, adds the display name, live-config flag, display type
    // and identity tags, and wraps 2.5 as a GenericCommandDouble.
    val live = ts.withLiveConfig("Load", "line", "im.name")
    assertEquals(GenericCommandDouble(2.5), live.value)
    assertEquals(ts.tags ++ Map("display-name" -> "Load", "live-config" -> "true", "im.dstype.displayType" -> "line",
      "im.identity-tags" -> "im.name"), live.tags)
  }

  @Test
  def measurementMessageTakesTheExpiryAsTimeSpan(): Unit = {
    val value = DeviceModelValue("m")
    assertEquals(new MeasurementMessage(DeviceUID("d"), value, 1L, 90000L), MeasurementMessage(DeviceUID("d"), value, 1L, TimeSpan.fromMilliseconds(90000L)))
  }

  @Test
  def softwareVersionsParseAndOrderByTheirParts(): Unit = {
    // R80.10 splits into R, 80 and 10; 1.10 is newer than 1.9, so parts compare as numbers; v1.2
    // and 1.2.0 compare as 0 yet are not equal; a text with no digits throws when asked for its
    // major part.
    val r80 = SoftwareVersion("R80.10")
    assertEquals((Some("R"), Some("80"), Some("10")), (r80.prefix, r80.major, r80.minor))
    assertTrue(SoftwareVersion("1.2.3-4") < SoftwareVersion("1.2.3-5"))
    assertTrue(SoftwareVersion("1.2.3b4") < SoftwareVersion("1.2.3r5"))
    assertTrue(SoftwareVersion("1.10") isNewerThan SoftwareVersion("1.9"))
    assertEquals(0, SoftwareVersion("v1.2").compare(SoftwareVersion("1.2.0")))
    assertNotEquals(SoftwareVersion("v1.2"), SoftwareVersion("1.2.0"))
    assertThrows(classOf[IllegalArgumentException], () => SoftwareVersion("none").major)
  }

  @Test
  def licensedFeaturesOrderByVersionWhenBothHaveOne(): Unit = {
    // With both versions set, version 1.0 sorts first although its name b comes after a.
    assertTrue(LicensedFeature("b", Some(SoftwareVersion("1.0"))) < LicensedFeature("a", Some(SoftwareVersion("2.0"))))
    assertTrue(LicensedFeature("a", Some(SoftwareVersion("2.0"))) < new LicensedFeature("b"))
  }

  @Test
  def processStatBuildsTheCompleteNameAndTruncatesTheCommandLine(): Unit = {
    // The label gives the name "java (Tomcat)", an empty label gives just "sshd"; the command line
    // is cut at the run of spaces, while a single trailing space stays.
    val tomcat = ProcessStat(1, "java", 1.0, 2.0, "Tomcat", "/usr/bin/java -Xmx2g          -jar /opt/tomcat.jar")
    assertEquals(Some("java (Tomcat)"), tomcat.completeName)
    assertEquals("/usr/bin/java -Xmx2g", tomcat.commandLine)
    assertEquals(Some("sshd"), ProcessStat(2, "sshd", 0.0, 0.0, "", "sshd ").completeName)
    assertEquals("sshd ", ProcessStat(2, "sshd", 0.0, 0.0, "sshd ").commandLine)
  }

  @Test
  def entitiesWithRules(): Unit = {
    // A raw 7 and null become Some(7) and None; 250 of 1000 inodes is 25.0 percent.
    val any = InetAddress.getByName("0.0.0.0")
    assertEquals(ListeningPort(22, any, IpProtocol.TCP, Some(7), None), ListeningPort(22, any, IpProtocol.TCP, 7, null))
    assertEquals(25.0, FilesystemInodeInfo("sda1", 1000, 250, 750, "/").usagePercentage)

    val info = DeviceTypeInfo(Map("vendor" -> "v", "product" -> "p"), Set())
    assertTrue(info.containsAttributes("vendor" -> "v"))
    assertFalse(info.containsAttributes("vendor" -> "v", "product" -> "other"))
    assertTrue(DeviceTypeInfo().containsAttributes())

    // Port 443 sorts before 80, so ports do not order numerically; files with one path compare as
    // 0 whatever their other fields.
    val address = InetAddress.getByName("127.0.0.1")
    assertTrue(IPPortDefinition(address, 443) < IPPortDefinition(address, 80))
    assertEquals(0, FileDetails("/a", 1L, 2L).compare(FileDetails("/a", 3L, 4L)))
    assertTrue(FirewallKernelValue("a", 2, classOf[Int]) < FirewallKernelValue("b", 1, classOf[Int]))
  }
}
