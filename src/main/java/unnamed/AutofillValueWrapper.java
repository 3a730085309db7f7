/*
 * Adapts an Android AutofillValue to the v53 interface, exposing its toggle or text content; each
 * accessor returns null when the value holds the other kind.
 */
package unnamed;

import android.view.autofill.AutofillValue;

public final class AutofillValueWrapper implements v53 {
    public final AutofillValue value;

    public AutofillValueWrapper(AutofillValue value) {
        this.value = value;
    }

    public final Boolean toggleState() {
        if (this.value.isToggle()) {
            return Boolean.valueOf(this.value.getToggleValue());
        }
        return null;
    }

    public final CharSequence textValue() {
        if (this.value.isText()) {
            return this.value.getTextValue();
        }
        return null;
    }
}
