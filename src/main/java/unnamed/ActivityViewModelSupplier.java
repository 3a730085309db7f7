/*
 * Lazily hands out pieces of a MainActivity's view-model setup through the Function0 interface,
 * reading from the activity only when invoke runs.
 */
package unnamed;

import net.soldenia.android.ui.main.MainActivity;
import kotlin.jvm.functions.Function0;

public final class ActivityViewModelSupplier implements Function0 {

    public final byte kind;

    public final MainActivity activity;

    public ActivityViewModelSupplier(MainActivity mainActivity, byte kind) {
        this.kind = kind;
        this.activity = mainActivity;
    }

    @Override
    public final Object invoke() {
        // Kind 0 yields the provider factory and 1 the store; every other value, negatives
        // included, falls through to the creation extras.
        switch (this.kind) {
            case 0:
                return this.activity.getDefaultViewModelProviderFactory();
            case 1:
                return this.activity.getViewModelStore();
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
