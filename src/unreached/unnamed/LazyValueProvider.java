// Cases of unnamed.LazyValueProvider that no file of the tree creates, moved here as they stood (see README)
// case 0 (from LazyValueProvider.invoke)
            case 0:
                return ChannelsDefaults.DEFAULT;
// cases 3 to 9 (from LazyValueProvider.invoke)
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
// cases 10 to 14 (from LazyValueProvider.invoke)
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
// case 16 (from LazyValueProvider.invoke)
            case 16:
                DispatcherBase dispatcher = DispatcherHolder.DEFAULT;
                return DefaultDispatcher2.INSTANCE;
// cases 18 and 19 (from LazyValueProvider.invoke)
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
// case 21 (from LazyValueProvider.invoke)
            case 21:
                // Called for its side effect on the shared player; the caller gets unit.
                IExoPlayer.INSTANCE.setUpdateVideoSizeConstraint(true);
                return unit;
// cases 24 to 28 and default (from LazyValueProvider.invoke; no file creates the other kinds)
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
            default:
                int id = PlayerFragment.ID;
                return unit;
// case 2 (from LazyValueProvider.invoke): the serialization plugin's lazy serializer of the @Serializable sealed OqeeRoute.ChannelsRoute, copied into Java (its only creator, LazyDefaults, is the Java copy of that class's generated companion, out of the build); the plugin generates it once the routes are Kotlin, and the route objects EpgRoute, FavoriteRoute, IncludedRoute, LiveRoute have no file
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
// case 1 (from LazyValueProvider.invoke): the same for the sealed OqeeRoute (its creator ParcelableLazyHolder is the Java copy of OqeeRoute's generated companion, out of the build); BrowseState, SearchRouteMarker, SuggestionsRouteMarker have no file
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
