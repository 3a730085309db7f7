package unnamed;

import android.graphics.PathMeasure;

import java.lang.annotation.Annotation;
import java.util.Map;

import net.soldenia.core.repository.UserRepository;
import net.soldenia.core.repository.model.PlaybackInfo;
import net.soldenia.core.services.player.PlayerManager;
import net.soldenia.core.services.player.exoplayer.IExoPlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;
import kotlinx.serialization.internal.ObjectSerializer;

/**
 * kind picks what each call returns, and most cases build a new object every time. Cases 15 and 17
 * return null. Cases 24 to 28 and unknown kinds return unit.
 */
public final class LazyValueProvider implements Function0 {
    public final byte kind;

    public LazyValueProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 1:
                KClass baseClass = Reflection.getOrCreateKotlinClass(BrowseState.class);
                // The subclass list and the route entries are listed in the same order. Keep them
                // aligned when adding a route.
                KClass[] subclasses = {Reflection.getOrCreateKotlinClass(EpgRoute.class), Reflection.getOrCreateKotlinClass(FavoriteRoute.class), Reflection.getOrCreateKotlinClass(IncludedRoute.class), Reflection.getOrCreateKotlinClass(LiveRoute.class), Reflection.getOrCreateKotlinClass(SearchRouteMarker.class), Reflection.getOrCreateKotlinClass(SuggestionsRouteMarker.class)};
                EpgRoute epg = EpgRoute.INSTANCE;
                Annotation[] epgAnnotations = new Annotation[0];
                // These serial names appear again in cases 2 to 9, so a rename has to change every
                // copy.
                ObjectSerializer epgEntry = new ObjectSerializer("net.soldenia.android.ui.navigation.OqeeRoute.ChannelsRoute.EPG", epg, epgAnnotations);
                FavoriteRoute favorite = FavoriteRoute.INSTANCE;
                Annotation[] favoriteAnnotations = new Annotation[0];
                ObjectSerializer favoriteEntry = new ObjectSerializer("net.soldenia.android.ui.navigation.OqeeRoute.ChannelsRoute.FavoriteChannels", favorite, favoriteAnnotations);
                IncludedRoute included = IncludedRoute.INSTANCE;
                Annotation[] includedAnnotations = new Annotation[0];
                ObjectSerializer includedEntry = new ObjectSerializer("net.soldenia.android.ui.navigation.OqeeRoute.ChannelsRoute.IncludedChannels", included, includedAnnotations);
                LiveRoute live = LiveRoute.INSTANCE;
                Annotation[] liveAnnotations = new Annotation[0];
                ObjectSerializer liveEntry = new ObjectSerializer("net.soldenia.android.ui.navigation.OqeeRoute.ChannelsRoute.LiveChannels", live, liveAnnotations);
                SearchRouteMarker search = SearchRouteMarker.INSTANCE;
                Annotation[] searchAnnotations = new Annotation[0];
                return new SealedClassSerializer("net.soldenia.android.ui.navigation.OqeeRoute", baseClass, subclasses, new KSerializer[]{epgEntry, favoriteEntry, includedEntry, liveEntry, new ObjectSerializer("net.soldenia.android.ui.navigation.OqeeRoute.SearchRoute.Search", search, searchAnnotations), new ObjectSerializer("net.soldenia.android.ui.navigation.OqeeRoute.SearchRoute.Suggestions", SuggestionsRouteMarker.INSTANCE, new Annotation[0])}, new Annotation[0]);
            case 2:
                // Only the four channel routes, without the search routes.
                KClass baseClass2 = Reflection.getOrCreateKotlinClass(ChannelsMarker.class);
                KClass[] subclasses2 = {Reflection.getOrCreateKotlinClass(EpgRoute.class), Reflection.getOrCreateKotlinClass(FavoriteRoute.class), Reflection.getOrCreateKotlinClass(IncludedRoute.class), Reflection.getOrCreateKotlinClass(LiveRoute.class)};
                EpgRoute epg2 = EpgRoute.INSTANCE;
                Annotation[] epgAnnotations2 = new Annotation[0];
                ObjectSerializer epgEntry2 = new ObjectSerializer("net.soldenia.android.ui.navigation.OqeeRoute.ChannelsRoute.EPG", epg2, epgAnnotations2);
                FavoriteRoute favorite2 = FavoriteRoute.INSTANCE;
                Annotation[] favoriteAnnotations2 = new Annotation[0];
                ObjectSerializer favoriteEntry2 = new ObjectSerializer("net.soldenia.android.ui.navigation.OqeeRoute.ChannelsRoute.FavoriteChannels", favorite2, favoriteAnnotations2);
                IncludedRoute included2 = IncludedRoute.INSTANCE;
                Annotation[] includedAnnotations2 = new Annotation[0];
                ObjectSerializer includedEntry2 = new ObjectSerializer("net.soldenia.android.ui.navigation.OqeeRoute.ChannelsRoute.IncludedChannels", included2, includedAnnotations2);
                LiveRoute live2 = LiveRoute.INSTANCE;
                Annotation[] liveAnnotations2 = new Annotation[0];
                return new SealedClassSerializer("net.soldenia.android.ui.navigation.OqeeRoute.ChannelsRoute", baseClass2, subclasses2, new KSerializer[]{epgEntry2, favoriteEntry2, includedEntry2, new ObjectSerializer("net.soldenia.android.ui.navigation.OqeeRoute.ChannelsRoute.LiveChannels", live2, liveAnnotations2)}, new Annotation[0]);
            case 15:
            case 17:
                return null;
            case 20:
                return UserRepository.INSTANCE;
            case 22:
                return PlayerManager.getSharedStatsReporter();
            case 23:
                return new DefaultStatsHolder();
            default:
                return unit;
        }
    }
}
