/*
 * Wraps a raw config string and a state flag and converts the string to a string, long, double or
 * boolean. When state is 0, every accessor returns a default (an empty string, 0, 0.0 or false)
 * without reading value. Otherwise each conversion works on the trimmed value and throws
 * IllegalArgumentException when the value is null or cannot be parsed.
 */
package app.chat.navigation;

import zk.g_2;

public final class StringConfigValue implements g_2 {
    public final String value;
    public final int state;

    public StringConfigValue(String value, int state) {
        this.value = value;
        this.state = state;
    }

    public final String asString() {
        // Any state other than 0 reads value through getValue, which throws when value is null.
        return state == 0 ? "" : getValue();
    }

    public final long asLong() {
        if (state == 0) {
            return 0L;
        }
        String trimmedLongValue = getTrimmedValue();

        try {
            // Long.valueOf parses only plain decimal, so " 42 " trims to 42 while "0x10" or "4.2"
            // end in the IllegalArgumentException below, with the parse error as its cause.
            return Long.valueOf(trimmedLongValue);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(
                    String.format(
                            "[Value: %s] cannot be converted to a %s.", trimmedLongValue, "long"),
                    e);
        }
    }

    public final double asDouble() {
        if (state == 0) {
            return 0.0;
        }
        String trimmedDoubleValue = getTrimmedValue();

        try {
            // Double.valueOf also accepts forms such as "1e3", which gives 1000.0.
            return Double.valueOf(trimmedDoubleValue);
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(
                    String.format(
                            "[Value: %s] cannot be converted to a %s.", trimmedDoubleValue, "double"),
                    e);
        }
    }

    public final boolean asBoolean() {
        if (state == 0) {
            return false;
        }
        String trimmedBooleanValue = getTrimmedValue();

        // A value that matches neither pattern throws instead of falling back to false.
        if (BooleanPatterns.TRUE_PATTERN.matcher(trimmedBooleanValue).matches()) {
            return true;
        } else if (BooleanPatterns.FALSE_PATTERN.matcher(trimmedBooleanValue).matches()) {
            return false;
        } else {
            throw new IllegalArgumentException(
                    String.format(
                            "[Value: %s] cannot be converted to a %s.",
                            trimmedBooleanValue, "boolean"));
        }
    }

    private String getValue() {
        if (value == null) {
            throw new IllegalArgumentException("Value is null, and cannot be converted to the desired type.");
        }
        return value;
    }

    /**
     * Goes through asString, so it returns an empty string when state is 0 and throws when value
     * is null.
     */
    public final String getTrimmedValue() {
        return asString().trim();
    }

}
