/*
 * Four-argument function object whose behavior is chosen by a byte tag fixed at construction.
 * invoke switches on that tag. As shown, every tag falls to the default branch, which throws an
 * IllegalStateException that names the tag.
 */
package unnamed;

import androidx.compose.runtime.EffectsKt;
import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import net.soldenia.android.ui.main.home.vod.HomeVodViewModel;
import net.soldenia.android.ui.main.home.vod.VodScreenKt;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.flow.StateFlow;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavHostController;
import androidx.compose.runtime.State;
import androidx.navigation.NavBackStackEntry;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.internal.Reflection;
import androidx.hilt.navigation.compose.HiltViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.lifecycle.compose.LifecycleEffectKt;
import androidx.lifecycle.Lifecycle;
import androidx.compose.animation.AnimatedContentScope;

public final class ComposableBlock implements Function4 {

    /**
     * The tag is set once by the constructor and read only by invoke's switch.
     */
    public final byte $id;

    public ComposableBlock(byte b) {
        this.$id = b;
    }

    /**
     * None of the four arguments is read, and no value is ever returned, because each call ends in
     * the thrown exception.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Object empty = Composer.Companion.getEmpty();
        Unit result = null;
        Unit unit = Unit.INSTANCE;
        // The switch has no case labels, so every tag value, including zero and negative bytes,
        // takes the default branch.
        switch (this.$id) {
            default:
                // The default body is in src/unreached: no file creates a kind that reaches it.
                throw new IllegalStateException("unreached kind " + $id);
        }
    }
}
