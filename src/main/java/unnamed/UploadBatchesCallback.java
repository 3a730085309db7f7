/*
 * A binder stub registered under the given interface descriptor. For transaction code 2 it runs
 * the stored task through `onComplete` and reports the call handled. It returns `false` for any
 * other code.
 */
package unnamed;

import android.os.Parcel;

public final class UploadBatchesCallback extends RemoteStub implements RemoteCallback {
  public final TaskRunner callback;

  public UploadBatchesCallback(ServiceHandle service, TaskRunner callback) {
    super("com.google.android.gms.measurement.api.internal.IDynamiteUploadBatchesCallback");
    this.callback = callback;
  }

  @Override
  public final void onComplete() {
    this.callback.run();
  }

  @Override
  public final boolean onTransact(int code, Parcel data, Parcel reply) {
    // The `data` and `reply` parcels are not read or written, even for the handled code.
    if (code == 2) {
      onComplete();
      return true;
    }
    return false;
  }
}
