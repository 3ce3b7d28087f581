/*
 * Pairs a Boolean default with the BOOLEAN UI type. The public constructor passes the five
 * descriptive values to ConfigurationParameter, and getUiType supplies the input kind, which no
 * constructor argument carries.
 */
package com.daldatix.server.sensor.integration.parameters;

import com.daldatix.server.params.ConfigurationParameter;
import com.daldatix.server.params.ParameterDefinition.UIType;

public class BooleanParameter extends ConfigurationParameter {

	// For Jackson, which sets the fields from the JSON.
	private BooleanParameter() {
		super(null, null);
	}

	public BooleanParameter(String categoryName, String parameterName, String parameterFriendlyName, String parameterDescription, Boolean defaultValue) {
		super(categoryName, parameterName, parameterFriendlyName, parameterDescription, defaultValue);
	}

	@Override
	public UIType getUiType() {
		// Fixed for the class, whatever default was stored.
		return UIType.BOOLEAN;
	}
}
