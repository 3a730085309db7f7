/*
 * Parcelable dialog arguments holding four ErrorText sources, which are also passed to the
 * DialogArguments constructor along with null and 16.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class QuadImageData extends DialogArguments {
    public static final Parcelable.Creator<QuadImageData> CREATOR = new ParcelCreator((byte) 24);
    public final ErrorText firstSource;
    public final ErrorText secondSource;
    public final ErrorText thirdSource;
    public final ErrorText fourthSource;

    public QuadImageData(ErrorText errorText, ErrorText errorText2, ErrorText errorText3, ErrorText errorText4) {
        super(errorText, errorText2, errorText3, errorText4, null, 16);
        // Only the second and third sources are null-checked here: getClass throws
        // NullPointerException on null.
        errorText2.getClass();
        errorText3.getClass();
        this.firstSource = errorText;
        this.secondSource = errorText2;
        this.thirdSource = errorText3;
        this.fourthSource = errorText4;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        // Parcels are read sequentially, so unparcelling must take the four sources in this same
        // first-to-fourth order.
        parcel.writeParcelable(this.firstSource, i);
        parcel.writeParcelable(this.secondSource, i);
        parcel.writeParcelable(this.thirdSource, i);
        parcel.writeParcelable(this.fourthSource, i);
    }
}
