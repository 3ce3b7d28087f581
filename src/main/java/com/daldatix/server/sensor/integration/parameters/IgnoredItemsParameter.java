/*
 * Marks a String default with the IGNORED_ITEMS UI type. A fitting default is the JSON from
 * AutomationPolicyItemIgnoredItemsSetting.toPersistableString, such as {"ignoredItems":[]} for a
 * new setting.
 */
package com.daldatix.server.sensor.integration.parameters;

import com.daldatix.server.params.ConfigurationParameter;
import com.daldatix.server.params.ParameterDefinition.UIType;

public class IgnoredItemsParameter extends ConfigurationParameter {

	// For Jackson, which sets the fields from the JSON.
	private IgnoredItemsParameter() {
		super(null, null);
	}

	public IgnoredItemsParameter(String categoryName, String parameterName, String parameterFriendlyName, String parameterDescription, String defaultValue) {
		super(categoryName, parameterName, parameterFriendlyName, parameterDescription, defaultValue);
	}

	@Override
	public UIType getUiType() {
		// Fixed per class, whatever default was given.
		return UIType.IGNORED_ITEMS;
	}
}
