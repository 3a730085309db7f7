/*
 * Holds an activity's result code and an optional Intent, and writes them to a Parcel in a fixed
 * order: the code, then a 0 or 1 flag, then the Intent's own parcel data only when the flag is 1.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {
    public static final Parcelable.Creator<ActivityResult> CREATOR = new ParcelCreator((byte) 1);
    public final Intent data;
    public final int resultCode;

    public ActivityResult(int resultCode, Intent intent) {
        this.resultCode = resultCode;
        this.data = intent;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        String label;
        StringBuilder sb = new StringBuilder("ActivityResult{resultCode=");
        int code = this.resultCode;
        // -1 and 0 are the platform's RESULT_OK and RESULT_CANCELED values; any other code prints
        // as a number, e.g. 5 gives "resultCode=5".
        if (code != -1) {
            if (code != 0) {
                label = String.valueOf(code);
            } else {
                label = "RESULT_CANCELED";
            }
        } else {
            label = "RESULT_OK";
        }
        sb.append(label).append(", data=");
        sb.append(this.data).append('}');
        String result = sb.toString();
        return result;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.resultCode);
        Intent intent = this.data;
        // A null Intent writes only the flag 0, so the flag tells a reader whether Intent bytes
        // follow.
        parcel.writeInt(intent == null ? 0 : 1);
        if (intent != null) {
            intent.writeToParcel(parcel, flags);
        }
    }
}
