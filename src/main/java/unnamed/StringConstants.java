/*
 * Holds one shared EntryMetadata built with WireFieldType.STRING for both of its type arguments.
 */
package unnamed;

public abstract class StringConstants {
    public static final EntryMetadata STRING_TYPE = new EntryMetadata(WireFieldType.STRING, WireFieldType.STRING, "");
}
