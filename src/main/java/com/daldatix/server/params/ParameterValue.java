/*
 * Holds a parameter value as one non-null string and converts it back to typed values on request.
 * The Object constructor turns supported types into text: numbers and booleans through toString, a
 * TimeSpan as its millisecond count, and an enum by its name. The as... methods parse that text,
 * so a value reads back cleanly only as the type it was stored from.
 */
package com.daldatix.server.params;

import com.google.common.base.Objects;
import com.daldatix.time.TimeSpan;

/**
 * A class which represents a parameter value. The class is used both as a value holder, and it also supports casting
 * the value to predefined types.
 */
public final class ParameterValue  {

    private final String value;

    /**
     * Stores the text unchanged; no format is checked until one of the as... methods parses it.
     */
    public ParameterValue(String value) throws NullPointerException {

        if (value == null)
        {
            throw new NullPointerException("Parameter value cannot be null");
        }

        this.value = value;
    }

    public ParameterValue(Object value) throws IllegalArgumentException {
        this.value = toRaw(value);
    }

    //region Output Methods
    public String asString() {
        return value;
    }

    public Integer asInteger() throws NumberFormatException {
        return Integer.valueOf(value);
    }

    public Long asLong() throws NumberFormatException {
        return Long.valueOf(value);
    }

    public Double asDouble() throws NumberFormatException {
        return Double.valueOf(value);
    }

    /**
     * Reads the text as a millisecond count, which is the form toRaw writes for a TimeSpan.
     */
    public TimeSpan asTimeSpan() throws NumberFormatException {
        return TimeSpan.fromMilliseconds(asLong());
    }

    /**
     * Never throws: "true" in any letter case gives true, and any other text gives false.
     */
    public Boolean asBoolean() {
        return Boolean.valueOf(value);
    }

    /**
     * Matches the exact, case-sensitive constant name, which is the form toRaw writes for an enum.
     * For example, "WARN" matches only a constant named WARN.
     */
    public <E extends Enum<E>> E asEnumValue(Class<E> clazz) throws IllegalArgumentException {
        E[] enumConstants = clazz.getEnumConstants();
        for (E enumConstant : enumConstants) {
            if (enumConstant.name().equals(value))
                return enumConstant;
        }

        throw new IllegalArgumentException("The value '" + value + "' doesn't match any value of the enum '" + clazz + "'");
    }
    //endregion

    @Override
    public String toString() {
        return "value='" + value + '\'';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ParameterValue that = (ParameterValue) o;

        return value != null ? value.equals(that.value) : that.value == null;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(value);
    }

    /**
     * A null value throws NullPointerException, the same as the String constructor. Any type that
     * is not in the supported list throws IllegalArgumentException.
     */
    private String toRaw(Object value) throws IllegalArgumentException {

        if (value == null)
        {
            throw new NullPointerException("Parameter value cannot be null");
        }

        if (value instanceof String ||
                value instanceof Integer ||
                value instanceof Double ||
                value instanceof Long ||
                value instanceof Boolean) {

            return value.toString();
        }

        if (value instanceof TimeSpan) {
            return Long.valueOf(((TimeSpan)value).toMilliseconds()).toString();
        }

        if (value instanceof Enum)
        {
            return ((Enum) value).name();
        }

        throw new IllegalArgumentException("Unknown parameter value class: " + value.getClass());
    }
}
