/*
 * Abstract base that holds a ServiceClient, a result code and a bundle; subclasses handle a
 * ResultInfo and report whether they are enabled. The owner is stored in two fields, and reset
 * starts as TRUE.
 */
package unnamed;

import android.os.Bundle;

public abstract class ViewStateHolder {
    public final ServiceClient owner;
    public final ServiceClient beginTransaction;
    public boolean existingFragmentUpdated;
    public final int resultCode;
    public final Bundle getSharedElementNames;
    public Boolean reset = Boolean.TRUE;

    public ViewStateHolder(ServiceClient owner, int resultCode, Bundle bundle) {
        this.owner = owner;
        this.beginTransaction = owner;
        this.existingFragmentUpdated = false;
        this.resultCode = resultCode;
        this.getSharedElementNames = bundle;
    }

    public abstract void handle(ResultInfo result);

    public abstract boolean isEnabled();
}
