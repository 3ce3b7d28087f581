/*
 * Checks how an automation policy item builds its parameters and severity from its type flags:
 * five standard parameters are added unless one of the same name is supplied, the severity comes
 * from the highest severity flag, and a category flag makes it preemptive.
 */
package com.daldatix.server.sensor.models.automationpolicy

import java.util.EnumSet

import com.daldatix.server.params.ParameterDefinition
import com.daldatix.server.params.ParameterDefinition.UIType
import com.daldatix.server.sensor.models.automationpolicy.AutomationPolicyItem._
import com.daldatix.server.sensor.models.automationpolicy.AutomationPolicyItemType._
import com.daldatix.server.sensor.models.managementprocess.alerts.dto.AlertSeverity
import org.junit.jupiter.api.Assertions._
import org.junit.jupiter.api.Test

import scala.jdk.CollectionConverters._

class AutomationPolicyItemTest {

  /**
   * Fixes the names, group and description, so only the flags and parameters vary between tests.
   */
  private def item(types: EnumSet[AutomationPolicyItemType], parameters: ParameterDefinition*) =
    new AutomationPolicyItem(types, "unique", "Friendly", new AutomationPolicyItemGroup, "description", parameters: _*)

  private def note(default: String) =
    new ParameterDefinition("CUSTOMIZED_ALERT_NOTES", "c", "Notes", "d", UIType.MULTILINE_TEXT, default)

  @Test
  def addsTheStandardParametersUnlessSuppliedByName(): Unit = {
    val standard = item(EnumSet.of(SEVERITY_ERROR, CONFIGURATION)).getParameters
    // The five standard keys; the interval entry is the shared constant itself.
    assertEquals(Set(INTERVAL_PARAMETER.getName, IGNORED_ALERT_ITEMS_PARAMETER.getName, CUSTOMIZED_NOTE_PARAMETER.getName,
      ALERT_PARAMETER_NAME, SEVERITY_PARAMETER_NAME), standard.keySet.asScala)
    assertSame(INTERVAL_PARAMETER, standard.get(INTERVAL_PARAMETER.getName))

    val own = note("mine")
    // A supplied note replaces the standard one by name, and a second equal note is accepted,
    // leaving five entries; notes of that name with different defaults throw
    // IllegalStateException.
    val supplied = item(EnumSet.of(SEVERITY_INFORMATION), own, note("mine")).getParameters
    assertEquals(5, supplied.size)
    assertSame(own, supplied.get(CUSTOMIZED_NOTE_PARAMETER.getName))
    assertThrows(classOf[IllegalStateException], () => item(EnumSet.of(SEVERITY_INFORMATION), own, note("other")))
  }

  @Test
  def severityComesFromTheHighestFlagAndSetsTheAlertDefault(): Unit = {
    // WARNING and CRITICAL together give CRITICAL; ERROR defaults the alert to SNMP and log, a
    // null severity to log only, and an item with no severity flag fails to build.
    assertEquals(AlertSeverity.CRITICAL, item(EnumSet.of(SEVERITY_WARNING, SEVERITY_CRITICAL)).getAssociatedAlertSeverity)
    assertEquals(AutomationPolicyItemAlertSetting.SNMP_AND_LOG, getDefaultAutomationPolicyItemAlertSetting(AlertSeverity.ERROR))
    assertEquals(AutomationPolicyItemAlertSetting.LOG_ONLY, getDefaultAutomationPolicyItemAlertSetting(null))
    assertThrows(classOf[RuntimeException], () => item(EnumSet.of(SECURITY)))
  }

  @Test
  def isPreemptiveWithACategoryFlag(): Unit = {
    assertTrue(item(EnumSet.of(SEVERITY_INFORMATION, LONG_TERM_MAINTENANCE)).isPreemptive)
    assertFalse(item(EnumSet.of(SEVERITY_INFORMATION)).isPreemptive)
  }
}
