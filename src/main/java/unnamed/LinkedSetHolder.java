/*
 * Keeps one static insertion-ordered set that every user of the class shares.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class LinkedSetHolder {
    public static final LinkedHashSet values = new LinkedHashSet<>();
}
