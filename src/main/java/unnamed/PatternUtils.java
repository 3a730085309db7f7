/*
 * Holds a flags constant that is set to zero during class initialization.
 */
package unnamed;

import java.util.regex.Pattern;

public abstract class PatternUtils {
    public static final int EMPTY_FLAGS;

    static {
        EMPTY_FLAGS = 0;
        Pattern.compile("");
    }
}
