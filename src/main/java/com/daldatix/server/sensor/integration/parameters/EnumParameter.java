/*
 * Accepts a default of any enum type through Enum<?>, such as AlertSeverity.WARN, and marks it
 * with the ENUM UI type. The constructor forwards the five values, and getUiType adds the input
 * kind.
 */
package com.daldatix.server.sensor.integration.parameters;

import com.daldatix.server.params.ConfigurationParameter;
import com.daldatix.server.params.ParameterDefinition.UIType;

public class EnumParameter extends ConfigurationParameter {

	// For Jackson, which sets the fields from the JSON.
	private EnumParameter() {
		super(null, null);
	}

	public EnumParameter(String categoryName, String parameterName, String parameterFriendlyName, String parameterDescription, Enum<?> defaultValue) {
		super(categoryName, parameterName, parameterFriendlyName, parameterDescription, defaultValue);
	}

	@Override
	public UIType getUiType() {
		// Fixed per class, whatever default was given.
		return UIType.ENUM;
	}
}
