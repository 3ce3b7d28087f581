/*
 * Abstract base for a named configuration setting that Jackson reads and writes polymorphically.
 * The "type" property selects one of the registered subclasses, and the annotated fields map to
 * the JSON keys category, name, displayName, description and value. Each subclass supplies its UI
 * type, which is written on output but ignored on input. Null fields are left out of the JSON. The
 * stored value becomes a ParameterValue only on request, and equality ignores that value.
 */
package com.daldatix.server.params;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.daldatix.server.params.ParameterDefinition.UIType;
import com.daldatix.server.sensor.integration.parameters.BooleanParameter;
import com.daldatix.server.sensor.integration.parameters.DoubleParameter;
import com.daldatix.server.sensor.integration.parameters.EnumParameter;
import com.daldatix.server.sensor.integration.parameters.IgnoredItemsParameter;
import com.daldatix.server.sensor.integration.parameters.IntegerParameter;
import com.daldatix.server.sensor.integration.parameters.LongParameter;
import com.daldatix.server.sensor.integration.parameters.MultiLineStringParameter;
import com.daldatix.server.sensor.integration.parameters.StringParameter;
import com.daldatix.server.sensor.integration.parameters.TimespanParameter;

import java.io.Serializable;

@JsonTypeInfo(
        use=JsonTypeInfo.Id.NAME,
        include=JsonTypeInfo.As.PROPERTY,
        property="type")
@JsonSubTypes({
        @JsonSubTypes.Type(value=StringParameter.class, name="string"),
        @JsonSubTypes.Type(value=MultiLineStringParameter.class, name="multiLineString"),
        @JsonSubTypes.Type(value=IntegerParameter.class, name="integer"),
        @JsonSubTypes.Type(value=LongParameter.class, name="long"),
        @JsonSubTypes.Type(value=DoubleParameter.class, name="double"),
        @JsonSubTypes.Type(value=BooleanParameter.class, name="boolean"),
        @JsonSubTypes.Type(value= TimespanParameter.class, name="timespan"),
        @JsonSubTypes.Type(value= IgnoredItemsParameter.class, name="ignoredItems"),
        @JsonSubTypes.Type(value= EnumParameter.class, name="enum")
})
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(value = "uiType", allowGetters = true)
@Deprecated
public abstract class ConfigurationParameter {
	
	@JsonProperty("category")
	private String categoryName;
	
	@JsonProperty("name")
	private String parameterName;

	@JsonProperty("displayName")
	private String parameterFriendlyName;

	@JsonProperty("description")
	private String parameterDescription;

	// Serialized as "value". asParameterValue converts it through ParameterValue(Object), which
	// accepts only String, Integer, Double, Long, Boolean, TimeSpan or Enum and throws for any
	// other type.
	@JsonProperty("value")
	private Object defaultValue;
	
	public ConfigurationParameter(String categoryName, String parameterName, String parameterFriendlyName, String parameterDescription, Object defaultValue) {
		this.categoryName = categoryName;
		this.parameterName = parameterName;
		this.parameterFriendlyName = parameterFriendlyName;
		this.parameterDescription = parameterDescription;
		this.defaultValue = defaultValue;
	}

	// Leaves category, display name and description null, so those keys are omitted when the
	// parameter is serialized.
	public ConfigurationParameter(String parameterName, Object defaultValue) {
		this(null, parameterName, null, null, defaultValue);
	}

	public String getCategoryName() {
		return categoryName;
	}
	
	public String getParameterName() {
		return parameterName;
	}
	
	public String getParameterFriendlyName() {
		return parameterFriendlyName;
	}

	public String getParameterDescription() {
		return parameterDescription;
	}

	// Builds a new ParameterValue on each call; a null defaultValue makes that constructor throw
	// NullPointerException.
	public ParameterValue asParameterValue() {
		return new ParameterValue(defaultValue);
	}
	
	abstract public UIType getUiType();

	// Compares the exact class, category, display name, description and name, but not
	// defaultValue, so two parameters that differ only in value are equal. parameterName is
	// treated as required: it is dereferenced without a null check.
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		ConfigurationParameter that = (ConfigurationParameter) o;

		if (categoryName != null ? !categoryName.equals(that.categoryName) : that.categoryName != null) return false;
		if (parameterDescription != null ? !parameterDescription.equals(that.parameterDescription) : that.parameterDescription != null)
			return false;
		if (parameterFriendlyName != null ? !parameterFriendlyName.equals(that.parameterFriendlyName) : that.parameterFriendlyName != null)
			return false;
		if (!parameterName.equals(that.parameterName)) return false;

		return true;
	}

	// Hashes the same four fields that equals compares, so equal parameters always get equal
	// hashes.
	@Override
	public int hashCode() {
		int result = categoryName != null ? categoryName.hashCode() : 0;
		result = 31 * result + parameterName.hashCode();
		result = 31 * result + (parameterFriendlyName != null ? parameterFriendlyName.hashCode() : 0);
		result = 31 * result + (parameterDescription != null ? parameterDescription.hashCode() : 0);
		return result;
	}

	// Serializable wrapper that marks text as multi-line; the wrapped text may be null.
	public static class MultiLineString implements Serializable {
		private static final long serialVersionUID = 4190133852050478775L;
		
		String str;
		
		public MultiLineString(String text) {
			this.str = text;
		}
		
		@Override
		public int hashCode() {
			return str == null ? 0 : str.hashCode();
		}
		
		@Override
		public boolean equals(Object obj) {
			if (this == obj)
				return true;
			if (obj == null)
				return false;
			if (getClass() != obj.getClass())
				return false;
			MultiLineString other = (MultiLineString) obj;
			if (str == null) {
				if (other.str != null)
					return false;
			} else if (!str.equals(other.str))
				return false;
			return true;
		}
		
		@Override
		public String toString() {
			// Returns an empty string for null text, so callers never see the word "null".
			if (null == str)
				return "";
			else
				return str;
		}
	}

    // For example, name "timeout" with value 30 prints as "timeout -> 30".
    @Override
    public String toString() {
	return parameterName + " -> " + defaultValue;
    }
}
