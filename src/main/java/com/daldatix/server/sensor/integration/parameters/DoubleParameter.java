/*
 * Pairs a Double default with the DOUBLE UI type. The constructor forwards category, name, display
 * name, description and default, and getUiType adds the input kind.
 */
package com.daldatix.server.sensor.integration.parameters;

import com.daldatix.server.params.ConfigurationParameter;
import com.daldatix.server.params.ParameterDefinition.UIType;

public class DoubleParameter extends ConfigurationParameter {

	// For Jackson, which sets the fields from the JSON.
	private DoubleParameter() {
		super(null, null);
	}

	public DoubleParameter(String categoryName, String parameterName, String parameterFriendlyName, String parameterDescription, Double defaultValue) {
		super(categoryName, parameterName, parameterFriendlyName, parameterDescription, defaultValue);
	}

	@Override
	public UIType getUiType() {
		// Fixed per class, whatever default was given.
		return UIType.DOUBLE;
	}
}
