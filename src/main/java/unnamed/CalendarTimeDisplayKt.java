package unnamed;

import android.icu.util.Calendar;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Time selection dialog that starts from the hour and minute of a {@link Calendar}.
 */
public abstract class CalendarTimeDisplayKt {

    public static final ClockColors clockColors;

    static {
        long accent = Palette.accent;
        long surface = Palette.surface;
        long foreground = Palette.foreground;
        long muted = Palette.muted;
        long clear = ColorUtils.clear;
        long faded = ColorUtils.withAlpha(0.25F, foreground);
        clockColors = new ClockColors(accent, foreground, surface, clear, surface, foreground, muted, accent, foreground,
            faded, muted, accent, foreground, foreground);
    }

    public static final void showTime(
        Calendar calendar,
        Function1 onConfirm,
        Function0 onDismiss,
        ComposeScope composer2,
        int i
    ) {
        onConfirm.getClass();
        onDismiss.getClass();
        ComposerCore composer = (ComposerCore) composer2;
        composer.startGroup(-289312684);
        int changed = (composer.changed(calendar) ? 4 : 2) | i | (composer.changed(onConfirm) ? 32 : 16);
        if (composer.shouldRun(changed & 1, (changed & 147) != 146)) {
            int hour = calendar.get(11);
            int minute = calendar.get(12);
            float clockSize = ClockDimens.size;
            // Recreate the initial state factory when the hour or minute changes
            boolean timeChanged = composer.changedInt(hour) | composer.changedInt(minute);
            Object factory = composer.cachedValue();
            if (timeChanged || factory == CompositionMarkers.empty) {
                factory = new LazyFactory((byte) 1, hour, minute);
                composer.storeCachedValue(factory);
            }
            ClockState clockState = (ClockState) SaveableRemember.rememberSaved(
                new Object[0],
                new StateSaver(
                    new SaveFunction((byte) 8),
                    new RestoreFunction((byte) 18),
                    (byte) 3
                ),
                (Function0) factory,
                composer, 0
            );
            long containerColor = Palette.surface;
            OutlineShape shape = ((ShapeSet) composer.readLocal(ShapeLocals.current)).cornerShape;
            InputWrapperKt.render(
                onDismiss,
                ComposableLambdas.rememberLambda(764525212, composer, new ClockDialogLambda(calendar, clockState, onConfirm, (byte) 6)),
                null,
                ComposableLambdas.rememberLambda(1127991710, composer, new ContentLambda2(onDismiss, (byte) 22)),
                ComposableLambdas.rememberLambda(1673191457, composer, new StateLambda(clockState, (byte) 16)),
                shape, containerColor, 0L, 0L,
                0L, null, composer, 1575990
            );
        } else {
            composer.skipGroup();
        }
        ScopeUpdate scopeUpdate = composer.endGroup();
        if (scopeUpdate != null) {
            scopeUpdate.onRestart = new ClockDialogLambda(calendar, onConfirm, onDismiss, i, (byte) 7);
        }
    }
}
