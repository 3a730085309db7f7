/*
 * Holds a shared EMPTY NoValue built with all four arguments null.
 */
package unnamed;

import java.io.Serializable;

public abstract class EmptyConstants implements Serializable {

    public static final NoValue EMPTY = new NoValue(null, null, null, null);

}
