package com.daldatix.server.sensor.models.automationpolicy;

/**
 * The first four are category flags, the SEVERITY_* ones set an item's alert severity.
 */
public enum AutomationPolicyItemType {
    ANTICIPATED_OPERATIONAL_ISSUE,
    CONFIGURATION,
    LONG_TERM_MAINTENANCE,
    SECURITY,
    SEVERITY_CRITICAL,
    SEVERITY_ERROR,
    SEVERITY_WARNING,
    SEVERITY_INFORMATION
}
