/*
 * Takes a String default like StringParameter but reports MULTILINE_TEXT. The two classes differ
 * only in the UI type that getUiType returns.
 */
package com.daldatix.server.sensor.integration.parameters;

import com.daldatix.server.params.ConfigurationParameter;
import com.daldatix.server.params.ParameterDefinition.UIType;

public class MultiLineStringParameter extends ConfigurationParameter {

	// For Jackson, which sets the fields from the JSON.
	private MultiLineStringParameter() {
		super(null, null);
	}

	public MultiLineStringParameter(String categoryName, String parameterName, String parameterFriendlyName, String parameterDescription, String defaultValue) {
		super(categoryName, parameterName, parameterFriendlyName, parameterDescription, defaultValue);
	}

	@Override
	public UIType getUiType() {
		// This constant is the only difference from StringParameter.
		return UIType.MULTILINE_TEXT;
	}
}
