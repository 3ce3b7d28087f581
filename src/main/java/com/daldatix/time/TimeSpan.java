package com.daldatix.time;

import com.fasterxml.jackson.annotation.JsonValue;

/**
 * A length of time held as milliseconds. Equal spans are equal; Jackson writes a span as its
 * millisecond count.
 */
public final class TimeSpan {

    private final long milliseconds;

    private TimeSpan(long milliseconds) {
        this.milliseconds = milliseconds;
    }

    public static TimeSpan fromMilliseconds(long milliseconds) {
        return new TimeSpan(milliseconds);
    }

    @JsonValue
    public long toMilliseconds() {
        return milliseconds;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TimeSpan && ((TimeSpan) o).milliseconds == milliseconds;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(milliseconds);
    }
}
