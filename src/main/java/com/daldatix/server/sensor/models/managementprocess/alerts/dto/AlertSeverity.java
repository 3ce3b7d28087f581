/*
 * Four alert severities; ordinal() follows declaration order, from CRITICAL 0 to INFO 3.
 */
package com.daldatix.server.sensor.models.managementprocess.alerts.dto;

public enum AlertSeverity {
    CRITICAL, ERROR, WARN, INFO
}
