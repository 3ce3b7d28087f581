/*
 * Two alert choices for a policy item: logging only, or SNMP and logging.
 */
package com.daldatix.server.sensor.models.automationpolicy;

public enum AutomationPolicyItemAlertSetting {
    LOG_ONLY, SNMP_AND_LOG
}
