/*
 * Holds one shared yub, built once from five short field-name strings.
 */
package unnamed;

public abstract class JsonFieldNames {
    public static final yub JSON_FIELD_NAMES = yub.w("nm", "p", "s", "r", "hd");
}
