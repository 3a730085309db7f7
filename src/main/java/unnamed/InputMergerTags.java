/*
 * Holds the InputMerger logging tag, created once through Logs.tag.
 */
package unnamed;

public abstract class InputMergerTags {

    public static final String TAG = Logs.tag("InputMerger");
}
