/*
 * Binder callback stub for a usage-reporting interface: it reads each incoming transaction's
 * arguments from the Parcel, choosing the layout by transaction code. Only code 2 returns true. It
 * turns a Status and a payload into a result and passes them with the stored SignalCompleter to
 * TaskResultHelper.complete. Codes 3, 4 and 6 to 15 read their arguments, call enforceNoDataAvail,
 * then call the CoroutineErrors helper and return false. Code 5 throws IllegalStateException, and
 * unknown codes return false.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;

public final class UsageReportingCallbacksStub extends BaseBinderStub implements IInterface {
    public final SignalCompleter completer;

    public UsageReportingCallbacksStub(UsageReportingClient client, SignalCompleter signalCompleter) {
        // The descriptor string passed to the base stub names the binder interface whose
        // transactions this stub dispatches.
        super("com.google.android.gms.usagereporting.internal.IUsageReportingCallbacks", (byte) 2);
        this.completer = signalCompleter;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        switch(code) {
            case 2: {
                // Arguments must be read in the order the sender wrote them: for code 2, a Status
                // and then the payload.
                Status status = (Status)ParcelReader.readParcelable(data, Status.CREATOR);
                SafeParcelPayload payload = (SafeParcelPayload)ParcelReader.readParcelable(data, SafeParcelPayload.CREATOR);
                // In every case, enforceNoDataAvail is called only after the last argument has
                // been read.
                ParcelReader.enforceNoDataAvail(data);
                UsageReportingResult usageReportingPayload = new UsageReportingResult(payload);
                PayloadHolder result = new PayloadHolder();
                // The payload is wrapped twice, first in UsageReportingResult and then in a
                // PayloadHolder, before the status and the stored completer are handed on.
                result.payload = usageReportingPayload;
                TaskResultHelper.complete(status, result, this.completer);
                return true;
            }
            case 3: {
                // Codes 3, 4, 7, 11 and 13 carry only a Status.
                Status status = (Status)ParcelReader.readParcelable(data, Status.CREATOR);
                ParcelReader.enforceNoDataAvail(data);
                CoroutineErrors.notImplemented("Not implemented.");
                return false;
            }
            case 4: {
                Status status = (Status)ParcelReader.readParcelable(data, Status.CREATOR);
                ParcelReader.enforceNoDataAvail(data);
                CoroutineErrors.notImplemented("Not implemented.");
                return false;
            }
            case 5: {
                Status status = (Status)ParcelReader.readParcelable(data, Status.CREATOR);
                ParcelReader.enforceNoDataAvail(data);
                // Code 5 throws directly instead of calling the helper, so it never returns.
                throw new IllegalStateException("Not implemented.");
            }
            case 6: {
                Status status = (Status)ParcelReader.readParcelable(data, Status.CREATOR);
                // The string list is read only to move past it; its value is discarded.
                data.createStringArrayList();
                ParcelReader.enforceNoDataAvail(data);
                CoroutineErrors.notImplemented("Not implemented.");
                return false;
            }
            case 7: {
                Status status = (Status)ParcelReader.readParcelable(data, Status.CREATOR);
                ParcelReader.enforceNoDataAvail(data);
                CoroutineErrors.notImplemented("Not implemented.");
                return false;
            }
            case 8: {
                Status status = (Status)ParcelReader.readParcelable(data, Status.CREATOR);
                // The int between the status and the options is read and discarded so that the
                // options are read from the right position.
                data.readInt();
                ReportingOptions options = (ReportingOptions)ParcelReader.readParcelable(data, ReportingOptions.CREATOR);
                ParcelReader.enforceNoDataAvail(data);
                CoroutineErrors.notImplemented("Not implemented.");
                return false;
            }
            case 9: {
                Status status = (Status)ParcelReader.readParcelable(data, Status.CREATOR);
                ReportingOptions options = (ReportingOptions)ParcelReader.readParcelable(data, ReportingOptions.CREATOR);
                ParcelReader.enforceNoDataAvail(data);
                CoroutineErrors.notImplemented("Not implemented");
                return false;
            }
            case 10: {
                // Code 10 is the only one without a Status; it carries just a PendingIntent.
                PendingIntent intent = (PendingIntent)ParcelReader.readParcelable(data, PendingIntent.CREATOR);
                ParcelReader.enforceNoDataAvail(data);
                CoroutineErrors.notImplemented("Not implemented");
                return false;
            }
            case 11: {
                Status status = (Status)ParcelReader.readParcelable(data, Status.CREATOR);
                ParcelReader.enforceNoDataAvail(data);
                CoroutineErrors.notImplemented("Not implemented.");
                return false;
            }
            case 12: {
                Status status = (Status)ParcelReader.readParcelable(data, Status.CREATOR);
                // Code 12 carries a Status followed by a consent object.
                ReportingConsent consent = (ReportingConsent)ParcelReader.readParcelable(data, ReportingConsent.CREATOR);
                ParcelReader.enforceNoDataAvail(data);
                CoroutineErrors.notImplemented("Not implemented.");
                return false;
            }
            case 13: {
                Status status = (Status)ParcelReader.readParcelable(data, Status.CREATOR);
                ParcelReader.enforceNoDataAvail(data);
                CoroutineErrors.notImplemented("Not implemented.");
                return false;
            }
            case 14: {
                Status status = (Status)ParcelReader.readParcelable(data, Status.CREATOR);
                // Code 14 carries a Status followed by a state object.
                ReportingState state = (ReportingState)ParcelReader.readParcelable(data, ReportingState.CREATOR);
                ParcelReader.enforceNoDataAvail(data);
                CoroutineErrors.notImplemented("Not implemented.");
                return false;
            }
            case 15: {
                Status status = (Status)ParcelReader.readParcelable(data, Status.CREATOR);
                ReportingOptions options = (ReportingOptions)ParcelReader.readParcelable(data, ReportingOptions.CREATOR);
                ParcelReader.enforceNoDataAvail(data);
                CoroutineErrors.notImplemented("Not implemented.");
                return false;
            }
            default: {
                // Unknown codes return false without reading the parcel.
                return false;
            }
        }
    }
}
