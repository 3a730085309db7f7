// Cases of unnamed.DispatchLambda2 that no file of the tree creates, moved here as they stood (see README)
// case 0 (from DispatchLambda2.invoke)
            case 0:
                ((Integer) p0).intValue();
                ComponentItem component = (ComponentItem) p1;
                component.getClass();
                callback.invoke(component);
                return unit;
// case 1 (from DispatchLambda2.invoke)
            case 1:
                ((Integer) p0).intValue();
                FilmItem film = (FilmItem) p1;
                film.getClass();
                callback.invoke(film);
                return unit;
// case 2 (from DispatchLambda2.invoke)
            case 2:
                ContentItem series = (ContentItem) p0;
                String streamId = (String) p1;
                series.getClass();
                streamId.getClass();
                callback.invoke(series);
                return unit;
// case 3 (from DispatchLambda2.invoke)
            case 3:
                GridSpanScope scope = (GridSpanScope) p0;
                ((Integer) p1).getClass();
                // Only mode 3 returns the callback result. A result that is not a GridItemSpan
                // throws ClassCastException.
                return (GridItemSpan) callback.invoke(scope);
// case 4 (from DispatchLambda2.invoke)
            case 4:
                ((Integer) p0).intValue();
                OffersItem offersItem = (OffersItem) p1;
                offersItem.getClass();
                callback.invoke(offersItem);
                return unit;
