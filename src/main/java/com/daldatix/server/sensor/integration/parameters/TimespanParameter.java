/*
 * Pairs a TimeSpan default with the TIMESPAN UI type. Jackson writes such a default as its
 * millisecond count, so 90 seconds appears as 90000.
 */
package com.daldatix.server.sensor.integration.parameters;

import com.daldatix.server.params.ConfigurationParameter;
import com.daldatix.server.params.ParameterDefinition.UIType;
import com.daldatix.time.TimeSpan;

public class TimespanParameter extends ConfigurationParameter {

	// For Jackson, which sets the fields from the JSON.
	private TimespanParameter() {
		super(null, null);
	}

	public TimespanParameter(String categoryName, String parameterName, String parameterFriendlyName, String parameterDescription, TimeSpan defaultValue) {
		super(categoryName, parameterName, parameterFriendlyName, parameterDescription, defaultValue);
	}

	@Override
	public UIType getUiType() {
		// Fixed per class, whatever default was given.
		return UIType.TIMESPAN;
	}
}
