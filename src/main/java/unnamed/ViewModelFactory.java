/*
 * Creates view models in one of three ways, chosen by kind. Kind 0 builds an activity-retained
 * component from the application context and pairs it with a saved-state holder. Kind 1 resolves a
 * Hilt view model by class name, either from a provider map or from an assisted-factory map, and
 * registers a cleanup hook on the result. Any other kind searches an initializer array for an
 * entry whose class matches and reports an error when none produces a view model.
 */
package unnamed;

import android.content.Context;

import java.io.Closeable;
import java.util.Arrays;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KClass;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelFactory implements ViewModelProviderFactory {
    /**
     * Its meaning depends on kind: a Context for kind 0, a ViewModelComponentBuilder for kind 1,
     * and a ViewModelInitializer array otherwise.
     */
    public final Object argument;
    public final byte kind;

    public ViewModelFactory(Object obj, byte kind) {
        this.kind = kind;
        this.argument = obj;
    }

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        byte kind = this.kind;
        Object argument = this.argument;
        ViewModel viewModel = null;
        switch (kind) {
            case 0: {
                // Built from this request's creation extras and handed to the resulting view model
                // alongside the new component.
                SavedStateHandleHolder savedStateHandleHolder = new SavedStateHandleHolder(extras);
                // The singleton component is looked up through the application-level entry point
                // of the Context argument and becomes the parent of a new activity-retained
                // component.
                SingletonComponent singletonComponent = ((SingletonComponent) (ActivityRetainedComponentEntryPoint)
                        EntryPointAccessors.fromApplication((Context) argument, ActivityRetainedComponentEntryPoint.class)).singletonComponent;
                ActivityRetainedComponent retainedComponent = new ActivityRetainedComponent(singletonComponent);
                return new ActivityRetainedComponentViewModel(retainedComponent, savedStateHandleHolder);
            }
            case 1: {
                ViewModelLifecycle lifecycle = new ViewModelLifecycle();
                // Ten slots hold five key-value pairs in turn, with class-name keys at even
                // indexes and their assisted factories at odd ones. Index 0 is filled now and the
                // rest are filled below.
                Object[] keysAndValues = new Object[10];
                keysAndValues[0] = "net.soldenia.android.ui.main.home.replay.HomeReplayViewModel";
                ViewModelComponentBuilder builder = (ViewModelComponentBuilder) argument;
                SavedStateHandle savedStateHandle = SavedStateHandleSupport.createSavedStateHandle(extras);
                // A fresh component is built for each create call from the builder's singleton and
                // activity-retained components plus a SavedStateHandle made from the extras, so
                // the providers taken from it belong to this request.
                ViewModelComponent component = new ViewModelComponent((SingletonComponent) builder.singletonComponent,
                        (ActivityRetainedComponent) builder.activityRetainedComponent, savedStateHandle);
                ViewModelComponent viewModelFactories = (ViewModelComponent) (ViewModelFactoriesEntryPoint)
                        SupportUtils.getEntryPoint(component, ViewModelFactoriesEntryPoint.class);
                // The value 58 is both checked as a size and used as the expected size of the
                // provider map, matching the 58 put calls that follow.
                AppUtils.checkNonnegative(58, "expectedSize");
                ImmutableMapBuilder mapBuilder = new ImmutableMapBuilder(58);
                mapBuilder.put("s5", viewModelFactories.s5Provider);
                mapBuilder.put("cb", viewModelFactories.cbProvider);
                mapBuilder.put("net.soldenia.android.ui.settings.account.password.ChangePasswordViewModel", viewModelFactories.changePasswordViewModelProvider);
                mapBuilder.put("a01", viewModelFactories.a01Provider);
                mapBuilder.put("br1", viewModelFactories.br1Provider);
                mapBuilder.put("r82", viewModelFactories.r82Provider);
                mapBuilder.put("pn2", viewModelFactories.pn2Provider);
                mapBuilder.put("av2", viewModelFactories.av2Provider);
                mapBuilder.put("by2", viewModelFactories.by2Provider);
                mapBuilder.put("q33", viewModelFactories.q33Provider);
                mapBuilder.put("x33", viewModelFactories.x33Provider);
                mapBuilder.put("se3", viewModelFactories.se3Provider);
                mapBuilder.put("net.soldenia.android.ui.main.channels.HomeChannelsViewModel", viewModelFactories.homeChannelsViewModelProvider);
                mapBuilder.put("gv3", viewModelFactories.gv3Provider);
                mapBuilder.put("yw3", viewModelFactories.yw3Provider);
                mapBuilder.put("cx3", viewModelFactories.cx3Provider);
                mapBuilder.put("h84", viewModelFactories.h84Provider);
                mapBuilder.put("m84", viewModelFactories.m84Provider);
                mapBuilder.put("vs4", viewModelFactories.vs4Provider);
                mapBuilder.put("et4", viewModelFactories.et4Provider);
                mapBuilder.put("uc5", viewModelFactories.uc5Provider);
                mapBuilder.put("kd5", viewModelFactories.kd5Provider);
                mapBuilder.put("zg5", viewModelFactories.zg5Provider);
                mapBuilder.put("g36", viewModelFactories.g36Provider);
                mapBuilder.put("m66", viewModelFactories.m66Provider);
                mapBuilder.put("v66", viewModelFactories.v66Provider);
                mapBuilder.put("lc6", viewModelFactories.lc6Provider);
                mapBuilder.put("nc6", viewModelFactories.nc6Provider);
                mapBuilder.put("me6", viewModelFactories.me6Provider);
                mapBuilder.put("ue6", viewModelFactories.ue6Provider);
                mapBuilder.put("kf6", viewModelFactories.kf6Provider);
                mapBuilder.put("jh6", viewModelFactories.jh6Provider);
                mapBuilder.put("t47", viewModelFactories.t47Provider);
                mapBuilder.put("x77", viewModelFactories.x77Provider);
                mapBuilder.put("yg7", viewModelFactories.yg7Provider);
                mapBuilder.put("hh7", viewModelFactories.hh7Provider);
                mapBuilder.put("th7", viewModelFactories.th7Provider);
                mapBuilder.put("io7", viewModelFactories.io7Provider);
                mapBuilder.put("et7", viewModelFactories.et7Provider);
                mapBuilder.put("pt7", viewModelFactories.pt7Provider);
                mapBuilder.put("j08", viewModelFactories.j08Provider);
                mapBuilder.put("ra8", viewModelFactories.ra8Provider);
                mapBuilder.put("va8", viewModelFactories.va8Provider);
                mapBuilder.put("wb8", viewModelFactories.wb8Provider);
                mapBuilder.put("nh8", viewModelFactories.nh8Provider);
                mapBuilder.put("ik8", viewModelFactories.ik8Provider);
                mapBuilder.put("qq8", viewModelFactories.qq8Provider);
                mapBuilder.put("dv8", viewModelFactories.dv8Provider);
                mapBuilder.put("yw8", viewModelFactories.yw8Provider);
                mapBuilder.put("m49", viewModelFactories.m49Provider);
                mapBuilder.put("r79", viewModelFactories.r79Provider);
                mapBuilder.put("pf9", viewModelFactories.pf9Provider);
                mapBuilder.put("xf9", viewModelFactories.xf9Provider);
                mapBuilder.put("bg9", viewModelFactories.bg9Provider);
                mapBuilder.put("dfa", viewModelFactories.dfaProvider);
                mapBuilder.put("hfa", viewModelFactories.hfaProvider);
                mapBuilder.put("ria", viewModelFactories.riaProvider);
                mapBuilder.put("lna", viewModelFactories.lnaProvider);
                // Looks up the provider by the requested class's binary name; a class that is
                // absent from the map yields null.
                Provider provider = (Provider) mapBuilder.build(true).get(modelClass.getName());
                // The creation callback is optional here; it becomes required only for classes
                // found in the assisted map below.
                Function1 creationCallback = (Function1) extras.get(HiltViewModelExtras.CREATION_CALLBACK_KEY);
                ViewModelComponent assistedFactories = (ViewModelComponent) (ViewModelFactoriesEntryPoint)
                        SupportUtils.getEntryPoint(component, ViewModelFactoriesEntryPoint.class);
                // Each assisted factory is fetched eagerly from its provider and stored at the odd
                // index after its key, for example at index 1 after the key at index 0.
                Object homeReplayFactory = keysAndValues[1] = assistedFactories.homeReplayViewModelFactoryProvider.get();
                keysAndValues[2] = "net.soldenia.android.ui.main.home.vod.HomeVodViewModel";
                Object homeVodFactory = keysAndValues[3] = assistedFactories.homeVodViewModelFactoryProvider.get();
                keysAndValues[4] = "net.soldenia.android.ui.vod.partner.PartnerSplashViewModel";
                Object partnerSplashFactory = keysAndValues[5] = assistedFactories.partnerSplashViewModelFactoryProvider.get();
                keysAndValues[6] = "oa7";
                Object oa7Factory = keysAndValues[7] = assistedFactories.oa7FactoryProvider.get();
                keysAndValues[8] = "net.soldenia.android.ui.moregrid.ShowMoreGridViewModel";
                Object showMoreGridFactory = assistedFactories.showMoreGridViewModelFactoryProvider.get();
                // All five factories are checked for null before the map is built; the last one is
                // written to index 9 only after its check.
                AppUtils.checkEntryNotNull("net.soldenia.android.ui.main.home.replay.HomeReplayViewModel", homeReplayFactory);
                AppUtils.checkEntryNotNull("net.soldenia.android.ui.main.home.vod.HomeVodViewModel", homeVodFactory);
                AppUtils.checkEntryNotNull("net.soldenia.android.ui.vod.partner.PartnerSplashViewModel", partnerSplashFactory);
                AppUtils.checkEntryNotNull("oa7", oa7Factory);
                AppUtils.checkEntryNotNull("net.soldenia.android.ui.moregrid.ShowMoreGridViewModel", showMoreGridFactory);
                keysAndValues[9] = showMoreGridFactory;
                // The map is created from the five pairs in keysAndValues and queried with the
                // same class name as the provider map.
                Object assistedFactory = RegularImmutableMap.create(5, keysAndValues, null).get(modelClass.getName());
                // A class found in neither map, in both maps, or in the assisted map without a
                // callback is reported with its name, and so is a callback for a non-assisted
                // class. Only the provider-only case and the assisted-with-callback case create a
                // view model.
                if (assistedFactory == null) {
                    if (creationCallback != null) {
                        Errors.throwIllegalState("Found creation callback but class ", modelClass.getName(),
                                " does not have an assisted factory specified in @HiltViewModel.");
                        return viewModel;
                    }
                    if (provider == null) {
                        Errors.throwIllegalState("Expected the @HiltViewModel-annotated class ", modelClass.getName(),
                                " to be available in the multi-binding of @HiltViewModelMap but none was found.");
                        return viewModel;
                    }
                    // View models without an assisted factory are obtained from their entry in the
                    // provider map.
                    viewModel = (ViewModel) provider.get();
                } else {
                    // A class found in both maps is rejected before the callback is checked.
                    if (provider != null) {
                        StateChecks.throwIllegalState("Found the @HiltViewModel-annotated class ", modelClass.getName(),
                                " in both the multi-bindings of @HiltViewModelMap and @HiltViewModelAssistedMap.");
                        return viewModel;
                    }
                    if (creationCallback == null) {
                        Errors.throwIllegalState("Found @HiltViewModel-annotated class ", modelClass.getName(),
                                " using @AssistedInject but no creation callback was provided in CreationExtras.");
                        return viewModel;
                    }
                    // Assisted view models are created by the caller's callback, which receives
                    // the assisted factory for this class.
                    viewModel = (ViewModel) creationCallback.invoke(assistedFactory);
                }
                // Whichever path created the view model, the dispatchOnCleared method of the
                // lifecycle made for this call is registered as one of its Closeables.
                viewModel.addCloseable((Closeable) lifecycle::dispatchOnCleared);
                return viewModel;
            }
            default: {
                // The Java class is turned into a Kotlin class so that it can be compared with
                // each initializer's clazz.
                KClass kClass = Reflection.factory.getOrCreateKotlinClass(modelClass);
                ViewModelInitializer[] initializers = (ViewModelInitializer[]) argument;
                // The search runs over a copy of the array and stops at the first initializer
                // whose class matches, so with duplicates the earlier entry wins.
                ViewModelInitializer[] initializersCopy = Arrays.copyOf(initializers, initializers.length);
                int length = initializersCopy.length;
                int i = 0;
                ViewModelInitializer initializer;
                while (true) {
                    if (i >= length) {
                        initializer = null;
                        break;
                    }
                    initializer = initializersCopy[i];
                    if (Intrinsics.areEqual(initializer.clazz, kClass)) {
                        break;
                    }
                    i++;
                }
                Function1 initializerFunction;
                ViewModel created;
                // A matching initializer with a null function is treated like no match, and so is
                // a function that returns null.
                if (initializer != null && (initializerFunction = initializer.initializer) != null) {
                    created = (ViewModel) initializerFunction.invoke(extras);
                } else {
                    created = null;
                }
                if (created != null) {
                    viewModel = created;
                } else {
                    // Both of those cases end here and are reported with the qualified class name.
                    Errors.throwIllegalArgument(Intrinsics.stringPlus("No initializer set for given class ", kClass.getQualifiedName()));
                }
                return viewModel;
            }
        }
    }
}
