/*
 * Pairs a boxed Long default with the LONG UI type. The constructor forwards the five values, and
 * getUiType supplies the input kind.
 */
package com.daldatix.server.sensor.integration.parameters;

import com.daldatix.server.params.ConfigurationParameter;
import com.daldatix.server.params.ParameterDefinition.UIType;

public class LongParameter extends ConfigurationParameter {

	// For Jackson, which sets the fields from the JSON.
	private LongParameter() {
		super(null, null);
	}

	/**
	 * Because the default is boxed, a null default compiles here.
	 */
	public LongParameter(String categoryName, String parameterName, String parameterFriendlyName, String parameterDescription, Long defaultValue) {
		super(categoryName, parameterName, parameterFriendlyName, parameterDescription, defaultValue);
	}

	@Override
	public UIType getUiType() {
		return UIType.LONG;
	}
}
