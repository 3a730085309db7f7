package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DispatchLambda2 implements Function2 {
    public final byte mode;

    public final Invokable1 callback;

    // The int argument is not used; this constructor always selects the default branch.
    public DispatchLambda2(Invokable1 callback, int i) {
        this.mode = 5;
        this.callback = callback;
    }

    public DispatchLambda2(Invokable1 invokable1, byte b) {
        this.mode = b;
        this.callback = invokable1;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        byte b = this.mode;
        Unit unit = Unit.a;
        Invokable1 callback = this.callback;
        // Modes 0, 1 and 4 unbox p0 as an index and pass the item in p1. Mode 2 passes p0 and only
        // null-checks the String. Any other mode renders content.
        switch (b) {
            case 0:
                ((Integer) p0).intValue();
                ComponentItem component = (ComponentItem) p1;
                component.getClass();
                callback.invoke(component);
                return unit;
            case 1:
                ((Integer) p0).intValue();
                FilmItem film = (FilmItem) p1;
                film.getClass();
                callback.invoke(film);
                return unit;
            case 2:
                ContentItem series = (ContentItem) p0;
                String streamId = (String) p1;
                series.getClass();
                streamId.getClass();
                callback.invoke(series);
                return unit;
            case 3:
                GridSpanScope scope = (GridSpanScope) p0;
                ((Integer) p1).getClass();
                // Only mode 3 returns the callback result. A result that is not a GridItemSpan
                // throws ClassCastException.
                return (GridItemSpan) callback.invoke(scope);
            case 4:
                ((Integer) p0).intValue();
                OffersItem offersItem = (OffersItem) p1;
                offersItem.getClass();
                callback.invoke(offersItem);
                return unit;
            default:
                Composer composeScope = (Composer) p0;
                ((Integer) p1).getClass();
                // Flags are always updateChangedFlags(1). p1 is only null-checked.
                TraceHelper.renderContent(callback, composeScope, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }
}
