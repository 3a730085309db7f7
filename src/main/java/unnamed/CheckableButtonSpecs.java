/*
 * Value holder pairing a button title with the callback run when it is checked, with equality and
 * hashing over both fields.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class CheckableButtonSpecs {
    public final ErrorText title;
    public final Function0 onChecked;

    public CheckableButtonSpecs(ErrorText title, Function0 onChecked) {
        this.title = title;
        this.onChecked = onChecked;
    }

    @Override
    public final boolean equals(Object object) {
        if(this == object) {
            return true;
        }
        if(object instanceof CheckableButtonSpecs) {
            CheckableButtonSpecs other = (CheckableButtonSpecs)object;
            // Titles are compared first; onChecked is only consulted when the titles are equal.
            return this.title.equals(other.title) ? this.onChecked.equals(other.onChecked) : false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Weights the title hash by 31 cubed (29791): a title hash of 1 and a callback hash of 2
        // give 29791 + 2 = 29793.
        return this.onChecked.hashCode() + this.title.hashCode() * 31 * 31 * 31;
    }

    @Override
    public final String toString() {
        return "CheckableButtonSpecs(title=" + this.title + ", subtitle=" + null + ", iconResId=" + null + ", onChecked=" + this.onChecked + ")";
    }
}
