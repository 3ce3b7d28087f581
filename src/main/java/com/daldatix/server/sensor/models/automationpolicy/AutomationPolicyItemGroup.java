package com.daldatix.server.sensor.models.automationpolicy;

/**
 * A group of automation policy items. Items compare their group by identity.
 */
public class AutomationPolicyItemGroup {
}
