/*
 * Describes one automation policy item (a check or signature): its type flags, names, group,
 * description, and the parameters a user can set for it. The constructor builds a map of the given
 * definitions keyed by name. It then adds five standard parameters wherever the caller left them
 * out: check interval, ignored items, custom alert notes, alert setting and alert severity. The
 * last two take defaults derived from the severity flag in the type set, so the type set must
 * carry a severity flag. The finished map is read-only.
 */
package com.daldatix.server.sensor.models.automationpolicy;

import com.google.common.collect.Sets;
import com.daldatix.server.params.ParameterDefinition;
import com.daldatix.server.params.ParameterDefinition.UIType;
import com.daldatix.server.sensor.models.managementprocess.alerts.dto.AlertSeverity;
import com.daldatix.time.TimeSpan;

import java.util.Collections;
import java.util.EnumSet;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

public class AutomationPolicyItem {

    /**
     * Category shared by the interval, ignored-items, alert-setting and severity parameters.
     */
    private static final String BASIC_SETTINGS_STRING = "Basic Settings";

    public static final String SEVERITY_PARAMETER_NAME = "ALERT_SEVERITY_SETTING";
    public static final String ALERT_PARAMETER_NAME = "ALERT_SETTING";
    /**
     * Shared by every item that does not define its own SIGNATURE_INTERVAL; its default is a
     * zero-length span.
     */
    public static final ParameterDefinition INTERVAL_PARAMETER = new ParameterDefinition("SIGNATURE_INTERVAL", BASIC_SETTINGS_STRING,
            "Check Interval",
            "The interval at which this check or signature should run.", UIType.TIMESPAN, TimeSpan.fromMilliseconds(0L));
    public static final ParameterDefinition CUSTOMIZED_NOTE_PARAMETER = new ParameterDefinition("CUSTOMIZED_ALERT_NOTES",
            "Custom Settings",
            "Customized Notes For Alert",
            "The notes entered in this field will be added to any alert issued under this signature.",
            UIType.MULTILINE_TEXT, "");
    /**
     * Its default is the persisted string of a newly constructed
     * AutomationPolicyItemIgnoredItemsSetting, computed once when the class loads.
     */
    public static final ParameterDefinition IGNORED_ALERT_ITEMS_PARAMETER = new ParameterDefinition("IGNORED_ALERT_ITEMS",
            BASIC_SETTINGS_STRING,
            "Ignored Items",
            "The list of items to ignore for a specific automation policy item or a specific object under a specific automation policy item.",
            UIType.IGNORED_ITEMS, new AutomationPolicyItemIgnoredItemsSetting().toPersistableString());

    /**
     * Holds both category flags, read by isPreemptive, and severity flags, read by
     * getAlertSeverity. The set is stored as given, and getAssociatedAlertSeverity recomputes from
     * it on every call.
     */
    private final EnumSet<AutomationPolicyItemType> type;
    private final String friendlyName;
    private final AutomationPolicyItemGroup group;
    private final String description;
    private final String uniqueName;
    private final Map<String, ParameterDefinition> parameters;

    public AutomationPolicyItem(EnumSet<AutomationPolicyItemType> type,
                                String uniqueName,
                                String friendlyName,
                                AutomationPolicyItemGroup group,
                                String description,
                                ParameterDefinition... parameters) {

        // The varargs pass through a hash set first, so definitions that are equal collapse into
        // one before the map is built.
        this(type, uniqueName, friendlyName, group, description, Sets.newHashSet(parameters));
    }

    public AutomationPolicyItem(EnumSet<AutomationPolicyItemType> type,
                                String uniqueName,
                                String friendlyName,
                                AutomationPolicyItemGroup group,
                                String description,
                                Set<ParameterDefinition> parameters) {

        this.type = type;
	this.uniqueName = uniqueName;
        this.friendlyName = friendlyName;
        this.group = group;
        this.description = description;

        // Throws RuntimeException when the type set has no severity flag, so construction fails
        // before any parameter map is built.
        final AlertSeverity associatedAlertSeverity = getAlertSeverity(type);
        final AutomationPolicyItemAlertSetting defaultAlertSetting = getDefaultAutomationPolicyItemAlertSetting(associatedAlertSeverity);
        // Collectors.toMap throws IllegalStateException if two different definitions share a name.
        final Map<String, ParameterDefinition> parametersVerified = parameters.stream()
                .collect(Collectors.toMap(ParameterDefinition::getName, definition -> definition));

        // putIfAbsent lets a caller's definition with the same name win; for example, a caller
        // that passes its own SIGNATURE_INTERVAL keeps that definition instead of the shared
        // default.
        parametersVerified.putIfAbsent(INTERVAL_PARAMETER.getName(), INTERVAL_PARAMETER);
        parametersVerified.putIfAbsent(IGNORED_ALERT_ITEMS_PARAMETER.getName(), IGNORED_ALERT_ITEMS_PARAMETER);
        parametersVerified.putIfAbsent(CUSTOMIZED_NOTE_PARAMETER.getName(), CUSTOMIZED_NOTE_PARAMETER);
        parametersVerified.putIfAbsent(ALERT_PARAMETER_NAME, generateAlertSettingsParameter(defaultAlertSetting));
        parametersVerified.putIfAbsent(SEVERITY_PARAMETER_NAME, generateSeverityParameter(associatedAlertSeverity));
        
        this.parameters = Collections.unmodifiableMap(parametersVerified);
    }
    
	/**
	 * CRITICAL or ERROR gives SNMP_AND_LOG. WARN, INFO or null gives LOG_ONLY, because neither
	 * equals check matches null.
	 */
	public static AutomationPolicyItemAlertSetting getDefaultAutomationPolicyItemAlertSetting(
			final AlertSeverity associatedAlertSeverity) {
		return !AlertSeverity.CRITICAL.equals(associatedAlertSeverity)
                && !AlertSeverity.ERROR.equals(associatedAlertSeverity)
                ? AutomationPolicyItemAlertSetting.LOG_ONLY : AutomationPolicyItemAlertSetting.SNMP_AND_LOG;
	}

    public EnumSet<AutomationPolicyItemType> getType() {
        return type;
    }

    public AlertSeverity getAssociatedAlertSeverity() {
        return getAlertSeverity(type);
    }

    public String getUniqueName() {
        return uniqueName;
    }

    public String getFriendlyName() {
        return friendlyName;
    }

    public AutomationPolicyItemGroup getGroup() {
        return group;
    }

    public String getDescription() {
        return description;
    }

    public Map<String, ParameterDefinition> getParameters() {
        return parameters;
    }

    /**
     * True if the type set holds any one of these four category flags; severity flags play no part
     * here.
     */
    public boolean isPreemptive() {
        return type.contains(AutomationPolicyItemType.ANTICIPATED_OPERATIONAL_ISSUE) ||
                type.contains(AutomationPolicyItemType.CONFIGURATION) ||
                type.contains(AutomationPolicyItemType.LONG_TERM_MAINTENANCE) ||
                type.contains(AutomationPolicyItemType.SECURITY);
    }
    
    /**
     * Compares type, names, group and description, but not the parameter map. description,
     * friendlyName and uniqueName are dereferenced without null checks, so they are treated as
     * required.
     */
    @Override
    public boolean equals(Object o) {
	if (this == o) return true;
	if (o == null || getClass() != o.getClass()) return false;
	
	AutomationPolicyItem that = (AutomationPolicyItem) o;
	
	if (!description.equals(that.description)) return false;
	if (!friendlyName.equals(that.friendlyName)) return false;
	if (group != that.group) return false;
	if (type != null ? !type.equals(that.type) : that.type != null) return false;
	if (!uniqueName.equals(that.uniqueName)) return false;
	
	return true;
    }
    
    @Override
    public int hashCode() {
	int result = type != null ? type.hashCode() : 0;
	result = 31 * result + friendlyName.hashCode();
	result = 31 * result + (group != null ? group.hashCode() : 0);
	result = 31 * result + description.hashCode();
	result = 31 * result + uniqueName.hashCode();
	return result;
    }

    @Override
    public String toString() {
        return "AutomationPolicyItem{" +
                "uniqueName='" + uniqueName + '\'' +
                ", friendlyName='" + friendlyName + '\'' +
                '}';
    }
    
    /**
     * Checks flags from the highest severity down, so the highest one wins. For example, a set
     * with both SEVERITY_WARNING and SEVERITY_ERROR gives ERROR.
     */
    private AlertSeverity getAlertSeverity(EnumSet<AutomationPolicyItemType> type) {
		if (type.contains(AutomationPolicyItemType.SEVERITY_CRITICAL)) return AlertSeverity.CRITICAL;
		if (type.contains(AutomationPolicyItemType.SEVERITY_ERROR)) return AlertSeverity.ERROR;
		if (type.contains(AutomationPolicyItemType.SEVERITY_WARNING)) return AlertSeverity.WARN;
		if (type.contains(AutomationPolicyItemType.SEVERITY_INFORMATION)) return AlertSeverity.INFO;
		throw new RuntimeException("Unknown severity.");
	}

    /**
     * Built fresh for each item, because its default depends on that item's severity flag.
     */
    private ParameterDefinition generateSeverityParameter(AlertSeverity severity) {
        return new ParameterDefinition(SEVERITY_PARAMETER_NAME, BASIC_SETTINGS_STRING,
                "Alert Severity",
                "The alert's severity setting of a specific automation policy item or a specific object under a specific automation policy item.",
                UIType.ENUM, severity);
    }

    private ParameterDefinition generateAlertSettingsParameter(AutomationPolicyItemAlertSetting alertSetting) {
        return new ParameterDefinition(ALERT_PARAMETER_NAME, BASIC_SETTINGS_STRING,
                "Automation Policy Item Alert",
                "The alert or log setting of a specific automation policy item or a specific object under a specific automation policy item.",
                UIType.ENUM, alertSetting);
    }

}
