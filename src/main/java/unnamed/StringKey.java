/*
 * Key that wraps the id copied from an IdHolder and compares and hashes by that id alone.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Objects;

public final class StringKey {
    public final String id;

    public StringKey(IdHolder idHolder) {
        this.id = idHolder.id;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof StringKey) {
                StringKey stringKey = (StringKey) obj;
                // TextUtils.equals(null, null) is always true, so equality reduces to id equality;
                // a null id throws here.
                return this.id.equals(stringKey.id) && TextUtils.equals(null, null);
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The extra constants are the same for every key, so equal ids give equal hashes.
        return Objects.hash(this.id, 1, 0, 0, null);
    }
}
