package unnamed;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import net.soldenia.core.repository.model.PortalProgramJsonAdapter;
import net.soldenia.core.services.ProfilesService;
import net.soldenia.stats.repository.RetrofitClient;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

/**
 * Each instance always yields the same branch, since kind is final. Kinds above 28 and negative
 * bytes fall to the default and return the global OkHttp client.
 */
public final class SwitchSupplier implements Invokable {
    public final byte kind;

    public SwitchSupplier(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        int index = 0;
        Unit unit = Unit.INSTANCE;
        // Cases 0 to 9, 18, 19, 22 and 23 all return the shared unit value. Case 10 returns the
        // boxed long 0.
        switch (kind) {
            case 0: {
                // The stability value read here is discarded.
                int stability = PlayerViewModel.stability;
                return unit;
            }
            case 1: {
                int stability = PlayerViewModel.stability;
                return unit;
            }
            case 2: {
                int stability = PlayerViewModel.stability;
                return unit;
            }
            case 3: {
                int stability = PlayerViewModel.stability;
                return unit;
            }
            case 4: {
                int stability = PlayerViewModel.stability;
                return unit;
            }
            case 5: {
                int stability = PlayerViewModel.stability;
                return unit;
            }
            case 6: {
                int stability = PlayerViewModel.stability;
                return unit;
            }
            case 7: {
                int stability = PlayerViewModel.stability;
                return unit;
            }
            case 8: {
                int stability = PlayerViewModel.stability;
                return unit;
            }
            case 9: {
                int stability = PlayerViewModel.stability;
                return unit;
            }
            case 10: {
                int stability = PlayerViewModel.stability;
                return 0L;
            }
            case 11:
                return PortalProgramJsonAdapter.moshi();
            case 12:
                // The subclass array and the serializer array are matched by position. Both must
                // list Age, Name, PictureBackground and PictureShape in the same order. The serial
                // names must equal those in cases 13 to 16.
                return new SealedHierarchySerializer("net.soldenia.android.ui.settings.profile.update.avatar.ProfileRoute", ReflectionHolder.factory.classOf(ProfileRoute.class), new ClassReference[]{ReflectionHolder.factory.classOf(AgeRoute.class), ReflectionHolder.factory.classOf(NameRoute.class), ReflectionHolder.factory.classOf(PictureBackgroundRoute.class), ReflectionHolder.factory.classOf(PictureShapeRoute.class)}, new ValueSerializer[]{new SingletonSerializer("net.soldenia.android.ui.settings.profile.update.avatar.ProfileRoute.Age", AgeRoute.INSTANCE, new Annotation[0]), new SingletonSerializer("net.soldenia.android.ui.settings.profile.update.avatar.ProfileRoute.Name", NameRoute.INSTANCE, new Annotation[0]), new SingletonSerializer("net.soldenia.android.ui.settings.profile.update.avatar.ProfileRoute.PictureBackground", PictureBackgroundRoute.INSTANCE, new Annotation[0]), new SingletonSerializer("net.soldenia.android.ui.settings.profile.update.avatar.ProfileRoute.PictureShape", PictureShapeRoute.INSTANCE, new Annotation[0])}, new Annotation[0]);
            case 13:
                return new SingletonSerializer("net.soldenia.android.ui.settings.profile.update.avatar.ProfileRoute.Age", AgeRoute.INSTANCE, new Annotation[0]);
            case 14:
                return new SingletonSerializer("net.soldenia.android.ui.settings.profile.update.avatar.ProfileRoute.Name", NameRoute.INSTANCE, new Annotation[0]);
            case 15:
                return new SingletonSerializer("net.soldenia.android.ui.settings.profile.update.avatar.ProfileRoute.PictureBackground", PictureBackgroundRoute.INSTANCE, new Annotation[0]);
            case 16:
                return new SingletonSerializer("net.soldenia.android.ui.settings.profile.update.avatar.ProfileRoute.PictureShape", PictureShapeRoute.INSTANCE, new Annotation[0]);
            case 17:
                return ProfilesService.getUserRepositoryInstance();
            case 18:
            case 19:
                return unit;
            case 20: {
                List primaryConfig = (List) PlayerConfigs.primaryConfigs.getValue();
                // Builds one CallbackPair per primary config. Each pair wraps a CallbackLambda of
                // kind 24 with ContentModel's class reference. An empty config list gives an empty
                // result.
                List list = CollectionsKt.sortedWith(new ConfigComparator((byte) 0), primaryConfig);
                ArrayList arrayList = new ArrayList<>();
                int size = list.size();
                for (; index < size; index++) {
                    CallbackLambda callback = new CallbackLambda((byte) 24);
                    CallbackWrapper wrapper = new CallbackWrapper(callback);
                    ClassReference resultType = ReflectionHolder.factory.classOf(ContentModel.class);
                    arrayList.add(new CallbackPair(wrapper, resultType));
                }
                return arrayList;
            }
            case 21: {
                List secondaryConfig = (List) PlayerConfigs.secondaryConfigs.getValue();
                List list = CollectionsKt.sortedWith(new ConfigComparator((byte) 1), secondaryConfig);
                ArrayList arrayList = new ArrayList<>();
                // With no secondary configs the result is an empty list.
                if (list.size() > 0) {
                    ErrorHelper.fail();
                    arrayList = null;
                }
                return arrayList;
            }
            case 22:
            case 23:
                return unit;
            case 24:
                // Cases 24 and 27 use the stats RetrofitClient. Cases 25, 26, 28 and the default
                // use the core one, so the two must not be swapped.
                return RetrofitClient.getRetrofit();
            case 25:
                return net.soldenia.core.repository.RetrofitClient.createInterceptor();
            case 26:
                return net.soldenia.core.repository.RetrofitClient.getRetrofitWithoutCache();
            case 27:
                return RetrofitClient.createMoshi();
            case 28:
                return net.soldenia.core.repository.RetrofitClient.createMoshi();
            default:
                return net.soldenia.core.repository.RetrofitClient.globalOkHttpClient();
        }
    }
}
