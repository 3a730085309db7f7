/*
 * Acts as a no-argument function that returns a default value chosen by a variant byte fixed at
 * construction. invoke switches on that byte. Most cases return a shared singleton, a fixed value
 * or null, and two cases throw IllegalStateException instead of returning. The default branch
 * builds a sealed-class serializer for LoginRoute on each call.
 */
package unnamed;

import java.lang.annotation.Annotation;

import net.soldenia.core.repository.model.inappsubscription.InAppSubscription;
import net.soldenia.core.services.player.exoplayer.IExoPlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlin.jvm.internal.Reflection;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class CompositionDefaults implements Function0 {
    public final byte variant;

    public CompositionDefaults(byte b) {
        this.variant = b;
    }

    @Override
    public final Object invoke() {
        // Any variant outside 0 to 28, negative bytes included, reaches the default branch; new
        // CompositionDefaults((byte) 40).invoke() returns the LoginRoute serializer.
        switch (this.variant) {
            case 0: return IExoPlayer.defaultValue();
            case 1: return IExoPlayer.initialValue();
            case 2: {
                CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                return Dispatchers.getIO();
            }
            case 3: return (SharedState) LazyStateHolder.INSTANCE.getValue();
            case 4: return InAppSubscription.createProviderSerializer();
            case 5: {
                LocalDefinition local = ScopeLocals.LOCAL;
                return ComposeModifierHelper.INSTANCE;
            }
            case 6: return null;
            // A new FloatComparisons is built on every call, unlike the singleton cases.
            case 7: return new FloatComparisons(48.0F);
            case 8: return Unit.INSTANCE;
            case 9: return Unit.INSTANCE;
            case 10: return Shape.INSTANCE;
            case 11: return RoundedCornerShape.INSTANCE;
            case 12: return MobileOqeeShapes.INSTANCE;
            case 13: return WedgeShape.INSTANCE;
            case 14: return PlayerViewModel.INSTANCE;
            case 15: return new TypeHolder(3);
            case 16: return Unit.INSTANCE;
            // Returned boxed as a Long zero.
            case 17: return 0L;
            case 18: return Unit.INSTANCE;
            case 19: return Unit.INSTANCE;
            case 20: return Unit.INSTANCE;
            case 21: return Unit.INSTANCE;
            case 22: return FallbackOwner.INSTANCE;
            case 23: return FallbackLocal.INSTANCE;
            // This variant never returns a value; invoking it throws with a message naming the
            // missing composition local, and case 28 does the same.
            case 24: throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 25: return null;
            case 26: return null;
            case 27: {
                LocalDefinition local = LayoutLocals.LOCAL;
                return ComposeLocalsHolder.defaultParent;
            }
            case 28: throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            default: {
                // The subclasses array and the serializers array are parallel: FreeSubscriberMenu
                // at index 0 pairs with its ObjectSerializer at index 0, and MainMenu pairs with
                // the one at index 1. Adding a subclass therefore means adding to both arrays at
                // the same position.
                KClass baseClass = Reflection.getOrCreateKotlinClass(LoginRoute.class);
                KClass[] subclasses = {Reflection.getOrCreateKotlinClass(FreeSubscriberMenu.class), Reflection.getOrCreateKotlinClass(MainMenu.class)};
                FreeSubscriberMenu freeSubscriberMenu = FreeSubscriberMenu.INSTANCE;
                Annotation[] annotations = new Annotation[0];
                ObjectSerializer freeSubscriberMenuSerializer = new ObjectSerializer("net.soldenia.android.ui.login.composable.LoginRoute.FreeSubscriberMenu", freeSubscriberMenu,
                        annotations);
                MainMenu mainMenu = MainMenu.INSTANCE;
                Annotation[] annotations1 = new Annotation[0];
                KSerializer[] serializers = {freeSubscriberMenuSerializer,
                        new ObjectSerializer("net.soldenia.android.ui.login.composable.LoginRoute.MainMenu", mainMenu, annotations1)};
                Annotation[] annotations2 = new Annotation[0];
                return new SealedSerializer("net.soldenia.android.ui.login.composable.LoginRoute", baseClass, subclasses, serializers, annotations2);
            }
        }
    }

    /**
     * The first argument is not kept; only the variant is stored.
     */
    public CompositionDefaults(Object obj, byte b) {
        this.variant = b;
    }
}
