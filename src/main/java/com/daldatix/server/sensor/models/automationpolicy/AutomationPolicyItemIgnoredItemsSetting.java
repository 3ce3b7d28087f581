package com.daldatix.server.sensor.models.automationpolicy;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.Set;
import java.util.TreeSet;

/**
 * The items an automation policy item ignores. A new setting ignores nothing.
 */
public class AutomationPolicyItemIgnoredItemsSetting {

    private static final ObjectMapper MAPPER = new ObjectMapper();

    @JsonProperty("ignoredItems")
    private final Set<String> ignoredItems = new TreeSet<>();

    /**
     * The setting as JSON, the form in which it is stored as a parameter value.
     */
    public String toPersistableString() {
        try {
            return MAPPER.writeValueAsString(this);
        } catch (JsonProcessingException e) {
            throw new IllegalStateException(e);
        }
    }
}
