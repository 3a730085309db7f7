/*
 * Option that holds a string value and reports a fixed numeric type code.
 */
package unnamed;

public final class StringTypedItem implements Option {

    public final String value;

    @Override
    public final int getType() {
        return 1852994675;
    }

    public StringTypedItem(final String value) {
        this.value = value;
    }

}
