/*
 * An immutable Parcelable value holding four launch settings: whether to relaunch a running
 * target, a language tag, a receiver-compatibility flag and optional ExtraData. equals and
 * hashCode cover all four fields. The no-argument constructor takes the language from the device
 * locale and leaves both flags false and extra null. writeToParcel writes the fields under
 * numbered ids through UiHelpers, between a begin-header call and an end-header call.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Arrays;
import java.util.Locale;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

public final class LaunchOptions
extends ParcelableBase {
    public static final Parcelable.Creator<LaunchOptions> CREATOR = new ParcelCreators((byte) 7);
    public final boolean relaunchIfRunning;
    public final String language;
    public final boolean androidReceiverCompatible;
    public final ExtraData extra;

    public LaunchOptions() {
        this(false, LaunchOptions.defaultLanguage(), false, null);
    }

    // Builds a language tag such as "en-US" from the default locale
    private static String defaultLanguage() {
        Locale locale = Locale.getDefault();
        Pattern pattern = ObjectChecks.PATTERN;
        StringBuilder stringBuilder = new StringBuilder(20);
        stringBuilder.append(locale.getLanguage());
        String string = locale.getCountry();
        // An empty country adds nothing, so language "de" with no country or variant yields just
        // "de".
        if (!TextUtils.isEmpty((CharSequence)string)) {
            stringBuilder.append('-');
            stringBuilder.append(string);
        }
        if (!TextUtils.isEmpty((CharSequence)(string = locale.getVariant()))) {
            stringBuilder.append('-');
            stringBuilder.append(string);
        }
        return stringBuilder.toString();
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof LaunchOptions)) {
            return false;
        }
        LaunchOptions other = (LaunchOptions)object;
        return this.relaunchIfRunning == other.relaunchIfRunning && Intrinsics.areEqual(this.language, other.language) && this.androidReceiverCompatible == other.androidReceiverCompatible && Intrinsics.areEqual(this.extra, other.extra);
    }

    @Override
    public final int hashCode() {
        Object object = this.language;
        Boolean receiverCompatible = this.androidReceiverCompatible;
        ExtraData extra = this.extra;
        return Arrays.hashCode(new Object[]{this.relaunchIfRunning, object, receiverCompatible, extra});
    }

    @Override
    public final String toString() {
        // Shows the two flags and the language, and leaves out extra.
        return DescriptorUtil.appendWithSuffix(new StringBuilder("LaunchOptions(relaunchIfRunning=").append(this.relaunchIfRunning).append(", language=").append(this.language).append(", androidReceiverCompatible: "), this.androidReceiverCompatible, ")");
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // headerStart records where the enclosing header began and is passed to endParcelHeader,
        // which must come after every field has been written.
        int headerStart = UiHelpers.beginParcelHeader(20293, parcel);
        // Each boolean field is a small header carrying its id, followed by an int that is 1 for
        // true and 0 for false; ids 2 to 5 follow the field order.
        UiHelpers.writeSmallHeader(parcel, 2, 4);
        parcel.writeInt(this.relaunchIfRunning ? 1 : 0);
        UiHelpers.writeNullableString(parcel, 3, this.language);
        UiHelpers.writeSmallHeader(parcel, 4, 4);
        parcel.writeInt(this.androidReceiverCompatible ? 1 : 0);
        // extra may be null, which is how the default constructor leaves it.
        UiHelpers.writeNullableParcelable(parcel, 5, this.extra, flags);
        UiHelpers.endParcelHeader(headerStart, parcel);
    }

    public LaunchOptions(boolean relaunchIfRunning, String language, boolean androidReceiverCompatible, ExtraData extra) {
        this.relaunchIfRunning = relaunchIfRunning;
        this.language = language;
        this.androidReceiverCompatible = androidReceiverCompatible;
        this.extra = extra;
    }
}
