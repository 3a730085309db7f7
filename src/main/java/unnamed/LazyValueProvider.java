package unnamed;

import android.graphics.PathMeasure;

import java.lang.annotation.Annotation;
import java.util.Map;

import net.soldenia.android.ui.player.PlaybackPlayerActivity;
import net.soldenia.core.repository.UserRepository;
import net.soldenia.core.repository.model.PlaybackInfo;
import net.soldenia.core.services.player.PlayerManager;
import net.soldenia.core.services.player.exoplayer.IExoPlayer;
import kotlin.Unit;

/**
 * kind picks what each call returns, and most cases build a new object every time. Cases 15 and 17
 * return null. Cases 24 to 28 and unknown kinds return unit.
 */
public final class LazyValueProvider implements Producer {
    public final byte kind;

    public LazyValueProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                return ChannelsDefaults.DEFAULT;
            case 1:
                ReflectionFactory factory = KClassMapper.factory;
                KClassRef baseClass = factory.kclass(BrowseState.class);
                // The subclass list and the route entries are listed in the same order. Keep them
                // aligned when adding a route.
                KClassRef[] subclasses = {factory.kclass(EpgRoute.class), factory.kclass(FavoriteRoute.class), factory.kclass(IncludedRoute.class), factory.kclass(LiveRoute.class), factory.kclass(SearchRouteMarker.class), factory.kclass(SuggestionsRouteMarker.class)};
                EpgRoute epg = EpgRoute.INSTANCE;
                Annotation[] epgAnnotations = new Annotation[0];
                // These serial names appear again in cases 2 to 9, so a rename has to change every
                // copy.
                RouteEntry epgEntry = new RouteEntry("net.soldenia.android.ui.navigation.OqeeRoute.ChannelsRoute.EPG", epg, epgAnnotations);
                FavoriteRoute favorite = FavoriteRoute.INSTANCE;
                Annotation[] favoriteAnnotations = new Annotation[0];
                RouteEntry favoriteEntry = new RouteEntry("net.soldenia.android.ui.navigation.OqeeRoute.ChannelsRoute.FavoriteChannels", favorite, favoriteAnnotations);
                IncludedRoute included = IncludedRoute.INSTANCE;
                Annotation[] includedAnnotations = new Annotation[0];
                RouteEntry includedEntry = new RouteEntry("net.soldenia.android.ui.navigation.OqeeRoute.ChannelsRoute.IncludedChannels", included, includedAnnotations);
                LiveRoute live = LiveRoute.INSTANCE;
                Annotation[] liveAnnotations = new Annotation[0];
                RouteEntry liveEntry = new RouteEntry("net.soldenia.android.ui.navigation.OqeeRoute.ChannelsRoute.LiveChannels", live, liveAnnotations);
                SearchRouteMarker search = SearchRouteMarker.INSTANCE;
                Annotation[] searchAnnotations = new Annotation[0];
                return new SealedDescriptor("net.soldenia.android.ui.navigation.OqeeRoute", baseClass, subclasses, new SerializerEntry[]{epgEntry, favoriteEntry, includedEntry, liveEntry, new RouteEntry("net.soldenia.android.ui.navigation.OqeeRoute.SearchRoute.Search", search, searchAnnotations), new RouteEntry("net.soldenia.android.ui.navigation.OqeeRoute.SearchRoute.Suggestions", SuggestionsRouteMarker.INSTANCE, new Annotation[0])}, new Annotation[0]);
            case 2:
                ReflectionFactory factory2 = KClassMapper.factory;
                // Only the four channel routes, without the search routes.
                KClassRef baseClass2 = factory2.kclass(ChannelsMarker.class);
                KClassRef[] subclasses2 = {factory2.kclass(EpgRoute.class), factory2.kclass(FavoriteRoute.class), factory2.kclass(IncludedRoute.class), factory2.kclass(LiveRoute.class)};
                EpgRoute epg2 = EpgRoute.INSTANCE;
                Annotation[] epgAnnotations2 = new Annotation[0];
                RouteEntry epgEntry2 = new RouteEntry("net.soldenia.android.ui.navigation.OqeeRoute.ChannelsRoute.EPG", epg2, epgAnnotations2);
                FavoriteRoute favorite2 = FavoriteRoute.INSTANCE;
                Annotation[] favoriteAnnotations2 = new Annotation[0];
                RouteEntry favoriteEntry2 = new RouteEntry("net.soldenia.android.ui.navigation.OqeeRoute.ChannelsRoute.FavoriteChannels", favorite2, favoriteAnnotations2);
                IncludedRoute included2 = IncludedRoute.INSTANCE;
                Annotation[] includedAnnotations2 = new Annotation[0];
                RouteEntry includedEntry2 = new RouteEntry("net.soldenia.android.ui.navigation.OqeeRoute.ChannelsRoute.IncludedChannels", included2, includedAnnotations2);
                LiveRoute live2 = LiveRoute.INSTANCE;
                Annotation[] liveAnnotations2 = new Annotation[0];
                return new SealedDescriptor("net.soldenia.android.ui.navigation.OqeeRoute.ChannelsRoute", baseClass2, subclasses2, new SerializerEntry[]{epgEntry2, favoriteEntry2, includedEntry2, new RouteEntry("net.soldenia.android.ui.navigation.OqeeRoute.ChannelsRoute.LiveChannels", live2, liveAnnotations2)}, new Annotation[0]);
            case 3:
                EpgRoute epg3 = EpgRoute.INSTANCE;
                Annotation[] epgAnnotations3 = new Annotation[0];
                return new RouteEntry("net.soldenia.android.ui.navigation.OqeeRoute.ChannelsRoute.EPG", epg3, epgAnnotations3);
            case 4:
                FavoriteRoute favorite3 = FavoriteRoute.INSTANCE;
                Annotation[] favoriteAnnotations3 = new Annotation[0];
                return new RouteEntry("net.soldenia.android.ui.navigation.OqeeRoute.ChannelsRoute.FavoriteChannels", favorite3, favoriteAnnotations3);
            case 5:
                IncludedRoute included3 = IncludedRoute.INSTANCE;
                Annotation[] includedAnnotations3 = new Annotation[0];
                return new RouteEntry("net.soldenia.android.ui.navigation.OqeeRoute.ChannelsRoute.IncludedChannels", included3, includedAnnotations3);
            case 6:
                LiveRoute live3 = LiveRoute.INSTANCE;
                Annotation[] liveAnnotations3 = new Annotation[0];
                return new RouteEntry("net.soldenia.android.ui.navigation.OqeeRoute.ChannelsRoute.LiveChannels", live3, liveAnnotations3);
            case 7:
                ReflectionFactory factory3 = KClassMapper.factory;
                // Only the two search routes.
                return new SealedDescriptor("net.soldenia.android.ui.navigation.OqeeRoute.SearchRoute", factory3.kclass(SearchStateMarker.class), new KClassRef[]{factory3.kclass(SearchRouteMarker.class), factory3.kclass(SuggestionsRouteMarker.class)}, new SerializerEntry[]{new RouteEntry("net.soldenia.android.ui.navigation.OqeeRoute.SearchRoute.Search", SearchRouteMarker.INSTANCE, new Annotation[0]), new RouteEntry("net.soldenia.android.ui.navigation.OqeeRoute.SearchRoute.Suggestions", SuggestionsRouteMarker.INSTANCE, new Annotation[0])}, new Annotation[0]);
            case 8:
                SearchRouteMarker search2 = SearchRouteMarker.INSTANCE;
                Annotation[] searchAnnotations2 = new Annotation[0];
                return new RouteEntry("net.soldenia.android.ui.navigation.OqeeRoute.SearchRoute.Search", search2, searchAnnotations2);
            case 9:
                SuggestionsRouteMarker suggestions = SuggestionsRouteMarker.INSTANCE;
                Annotation[] suggestionsAnnotations = new Annotation[0];
                return new RouteEntry("net.soldenia.android.ui.navigation.OqeeRoute.SearchRoute.Suggestions", suggestions, suggestionsAnnotations);
            case 10:
                return new ChannelsFactory();
            case 11:
                return new EpgFactory();
            case 12:
                return new FavoriteFactory();
            case 13:
                return new LiveFactory();
            case 14:
                return new PathHolder(new PathMeasure());
            case 15:
            case 17:
                return null;
            case 16:
                DispatcherBase dispatcher = DispatcherHolder.DEFAULT;
                return DefaultDispatcher2.INSTANCE;
            case 18:
                AppUtilsBridge companion = PlaybackPlayerActivity.companion;
                Map<String, Object> map = IntentExtras.extras;
                // The entry is taken out of the shared extras map, so a second call returns null.
                // A value of another type also yields null and is still removed.
                Object obj = MapBuilder.asMutableMap(map).get("PLAYBACK_PLAYER_DATA");
                PlaybackContent playbackContent = obj instanceof PlaybackContent ? (PlaybackContent) obj : null;
                map.remove("PLAYBACK_PLAYER_DATA");
                return playbackContent;
            case 19:
                AppUtilsBridge companion2 = PlaybackPlayerActivity.companion;
                Map<String, Object> map2 = IntentExtras.extras;
                // Same one-shot read as case 18, for the playback info key.
                Object obj2 = MapBuilder.asMutableMap(map2).get("PLAYBACK_INFO_DATA");
                PlaybackInfo playbackInfo = obj2 instanceof PlaybackInfo ? (PlaybackInfo) obj2 : null;
                map2.remove("PLAYBACK_INFO_DATA");
                return playbackInfo;
            case 20:
                return UserRepository.INSTANCE;
            case 21:
                // Called for its side effect on the shared player; the caller gets unit.
                IExoPlayer.INSTANCE.setUpdateVideoSizeConstraint(true);
                return unit;
            case 22:
                return PlayerManager.getSharedStatsReporter();
            case 23:
                return new DefaultStatsHolder();
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            default:
                int id = PlayerFragment.ID;
                return unit;
        }
    }
}
