/*
 * Puts a Compose UI into an activity's window. setContent first looks for a ComposeView that is
 * already the first child of the window's content root, and if it finds one it only swaps the
 * composable. Otherwise it builds a new ComposeView and tags the decor view with the activity as
 * lifecycle, view-model-store and saved-state owner wherever none is set. Only then does it make
 * that view the activity's content.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import net.soldenia.androidmobile.R;
import androidx.compose.ui.platform.ComposeView;
import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;
import kotlin.jvm.functions.Function2;

public abstract class ComposeContentInstaller {
    /**
     * -2 is ViewGroup.LayoutParams.WRAP_CONTENT, so a newly installed view gets wrap-content width
     * and height.
     */
    public static final ViewGroup.LayoutParams wrapContentParams = new ViewGroup.LayoutParams(-2, -2);

    public static void setContent(ComponentActivity componentActivity, androidx.compose.runtime.internal.ComposableLambda composableLambdaImpl) {
        View childAt = ((ViewGroup) componentActivity.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView composeView = childAt instanceof ComposeView ? (ComposeView) childAt : null;
        // Reuse path: the view is already attached, so the owner tags and setContentView are not
        // repeated.
        if (composeView != null) {
            composeView.setParentCompositionContext(null);
            composeView.setContent((Function2) composableLambdaImpl);
            return;
        }
        ComposeView composeView2 = new ComposeView(componentActivity);
        composeView2.setParentCompositionContext(null);
        composeView2.setContent((Function2) composableLambdaImpl);
        // The tags go on before setContentView so the owners are already present when the new view
        // attaches.
        View decorView = componentActivity.getWindow().getDecorView();
        // Register the activity as view tree owner where none is set yet
        if (ViewTreeLifecycleOwner.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_lifecycle_owner, componentActivity);
        }
        if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_view_model_store_owner, componentActivity);
        }
        if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
            decorView.setTag(R.id.view_tree_saved_state_registry_owner, componentActivity);
        }
        componentActivity.setContentView(composeView2, wrapContentParams);
    }

    /** The name some callers give {@link #setContent} */
    public static void install(ComponentActivity componentActivity, androidx.compose.runtime.internal.ComposableLambda content) {
        setContent(componentActivity, content);
    }
}
