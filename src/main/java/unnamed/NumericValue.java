/*
 * Wraps a JsonValue scalar held as a ParsedNumber, a Boolean or a String, and compares values by
 * meaning. Integral types compare as longs, other numbers as doubles, and non-numbers by their own
 * equals. hashCode follows the same split so that equal values hash alike, and toNumber turns a
 * String into a ParsedNumber when a number is needed.
 */
package unnamed;

import java.io.Serializable;
import java.math.BigInteger;

public final class NumericValue extends JsonValue {
    public final Serializable value;

    public NumericValue(ParsedNumber value) {
        this.value = value;
    }

    public static boolean isIntegral(NumericValue value) {
        Serializable serializable = value.value;
        if (!(serializable instanceof Number)) {
            return false;
        }
        Number number = (Number) serializable;
        return (number instanceof BigInteger) || (number instanceof Long) || (number instanceof Integer) || (number instanceof Short) || (number instanceof Byte);
    }

    @Override
    public final int asInt() {
        // A Boolean value reaches Integer.parseInt as "true" or "false" and so throws
        // NumberFormatException.
        return this.value instanceof Number ? toNumber().intValue() : Integer.parseInt(asString());
    }

    @Override
    public final String asString() {
        Serializable serializable = this.value;
        if (!(serializable instanceof Number)) {
            return serializable instanceof Boolean ? ((Boolean) serializable).toString() : (String) serializable;
        }
        return toNumber().toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            return other != null && NumericValue.class == other.getClass() && equalsUsingType(this, (NumericValue) other);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        long bits;
        // Integral values hash through their long value, so Integer 1 and Long 1 both give 1.
        // Other numbers hash the same way when they hold a whole long value, else through their double bits.
        if (isIntegral(this)) {
            bits = toNumber().longValue();
        } else {
            Serializable serializable = this.value;
            if (!(serializable instanceof Number)) {
                return serializable.hashCode();
            }
            double doubleValue = toNumber().doubleValue();
            long longValue = (long) doubleValue;
            bits = longValue == doubleValue ? longValue : Double.doubleToLongBits(doubleValue);
        }
        // Folds the high 32 bits into the low ones, as Long.hashCode does; bits 1 give 0 ^ 1 = 1.
        return (int) ((bits >>> 32) ^ bits);
    }

    private static boolean equalsUsingType(NumericValue value, NumericValue other) {
        Serializable otherValue = other.value;
        if (isIntegral(value) && isIntegral(other)) {
            if (value.toNumber().longValue() == other.toNumber().longValue()) {
                return true;
            }
        } else {
            Serializable serializable = value.value;
            // Mixed number types land in the double path: a Long 1 and a ParsedNumber reading 1.0
            // compare as 1.0 == 1.0 and are equal, and both hash to 1. When either side is not a
            // Number, the plain equals of this side's value decides.
            if (!(serializable instanceof Number) || !(otherValue instanceof Number)) {
                return serializable.equals(otherValue);
            }
            double doubleValue = value.toNumber().doubleValue();
            double otherDoubleValue = other.toNumber().doubleValue();
            // NaN counts as equal to NaN so equals stays reflexive, while 0.0 and -0.0 are already
            // equal under ==.
            if (doubleValue == otherDoubleValue || (Double.isNaN(doubleValue) && Double.isNaN(otherDoubleValue))) {
                return true;
            }
        }
        return false;
    }

    public final Number toNumber() {
        Serializable serializable = this.value;
        // A String is parsed into a new ParsedNumber on each call, and a Boolean would fail the
        // cast; the callers shown here reach this only after checking for Number.
        return serializable instanceof String ? new ParsedNumber((String) serializable) : (Number) serializable;
    }

    public NumericValue(Boolean value) {
        this.value = value;
    }

    public NumericValue(String value) {
        // getClass() throws NullPointerException on a null argument, so a null string is rejected
        // here.
        value.getClass();
        this.value = value;
    }
}
