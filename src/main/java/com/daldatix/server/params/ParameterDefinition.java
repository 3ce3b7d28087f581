/*
 * Holds a parameter's name, category, display name, description, UI type and default value, all
 * set once in the constructor, and compares two definitions field by field.
 */
package com.daldatix.server.params;

import java.util.Objects;

/**
 * The definition of a parameter: its name, where and how the UI shows it, and its default value.
 * Equality and hashing use all fields.
 */
public final class ParameterDefinition {

    public enum UIType {
        STRING, MULTILINE_TEXT, INTEGER, LONG, DOUBLE, BOOLEAN, TIMESPAN, IGNORED_ITEMS, ENUM
    }

    private final String name;
    private final String category;
    private final String friendlyName;
    private final String description;
    private final UIType uiType;
    /**
     * Typed Object, so definition equality defers to the value's own equals; for example, two
     * TimeSpan defaults of 5000 milliseconds match.
     */
    private final Object defaultValue;

    public ParameterDefinition(String name, String category, String friendlyName, String description, UIType uiType, Object defaultValue) {
        this.name = name;
        this.category = category;
        this.friendlyName = friendlyName;
        this.description = description;
        this.uiType = uiType;
        this.defaultValue = defaultValue;
    }

    public String getName() {
        return name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ParameterDefinition that = (ParameterDefinition) o;

        // Objects.equals counts two null fields as equal, and uiType can use == because each enum
        // constant is a single instance.
        return Objects.equals(name, that.name) && Objects.equals(category, that.category)
                && Objects.equals(friendlyName, that.friendlyName) && Objects.equals(description, that.description)
                && uiType == that.uiType && Objects.equals(defaultValue, that.defaultValue);
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal definitions always get equal
        // hash codes.
        return Objects.hash(name, category, friendlyName, description, uiType, defaultValue);
    }
}
