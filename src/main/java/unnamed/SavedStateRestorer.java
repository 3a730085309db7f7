/*
 * Gives a saved-state bundle in one of two modes chosen by which constructor ran. The registry
 * form registers itself under the Restarter key while it is being built, and its bundle lists the
 * set's strings in insertion order. The owner form returns an empty bundle after null-checking the
 * owner's delegate.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.LinkedHashSet;
import kotlin.collections.CollectionsKt;
import kotlin.Pair;
import androidx.core.os.BundleKt;

public final class SavedStateRestorer implements BundleProvider {
    // 0: payload is a SavedStateOwner, otherwise payload is the set of classes to restore
    public final byte saveState;

    public final Object payload;

    public SavedStateRestorer(SavedStateOwner savedStateOwner) {
        this.saveState = (byte) 0;
        this.payload = savedStateOwner;
    }

    public SavedStateRestorer(SavedStateRegistry savedStateRegistry) {
        this.saveState = (byte) 1;
        this.payload = new LinkedHashSet();
        // Registration happens in the constructor, so the registry can call getBundle as soon as
        // construction ends.
        savedStateRegistry.registerSavedStateProvider("androidx.savedstate.Restarter", this);
    }

    @Override // unnamed.BundleProvider
    public final Bundle getBundle() {
        switch (this.saveState) {
            case 0:
                Bundle bundle = new Bundle();
                SavedStateOwner savedStateOwner = (SavedStateOwner) this.payload;
                // Only a null check: a null delegate throws NullPointerException; the bundle stays
                // empty.
                savedStateOwner.getDelegate().getClass();
                return bundle;
            default:
                Bundle bundleOf2 = BundleKt.bundleOf(Arrays.copyOf(new Pair[0], 0));
                // The LinkedHashSet keeps insertion order without duplicates; an empty set stores
                // an empty list.
                ClientIdProvider.putStringList(bundleOf2, "classes_to_restore", CollectionsKt.toList((LinkedHashSet) this.payload));
                return bundleOf2;
        }
    }
}
