/*
 * Supplies a fixed clock color set and a composable that opens a time dialog seeded from a
 * Calendar's hour of day and minute. showTime keeps an initial-state factory in the composer's
 * cache and rebuilds it only when the hour or minute changes. It passes that factory to a saveable
 * remember, which yields the ClockState shared by two of the three composable slots given to the
 * render call. onDismiss goes both to the dialog itself and to the remaining slot. When the group
 * ends, a restart lambda is registered with the same arguments.
 */
package unnamed;

import android.icu.util.Calendar;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Time selection dialog that starts from the hour and minute of a {@link Calendar}.
 */
public abstract class CalendarTimeDisplayKt {

    public static final ClockColors clockColors;

    static {
        // Built once at class load from the shared palette. The ClockColors constructor takes
        // these fourteen values by position, so reordering them changes which part gets which
        // color.
        long accent = Palette.accent;
        long surface = Palette.surface;
        long foreground = Palette.foreground;
        long muted = Palette.muted;
        long clear = ColorUtils.clear;
        // Foreground at 25% alpha, the only color computed here rather than read from a constant.
        long faded = ColorUtils.withAlpha(0.25F, foreground);
        clockColors = new ClockColors(accent, foreground, surface, clear, surface, foreground, muted, accent, foreground,
            faded, muted, accent, foreground, foreground);
    }

    public static final void showTime(
        Calendar calendar,
        Function1 onConfirm,
        Function0 onDismiss,
        Composer composer2,
        int i
    ) {
        // Calling getClass() throws NullPointerException at once if either callback is null.
        onConfirm.getClass();
        onDismiss.getClass();
        Composer composer = (Composer) composer2;
        composer.startReplaceGroup(-289312684);
        // Calendar contributes 4 if changed and 2 if unchanged, and onConfirm contributes 32 or 16
        // the same way; i adds the caller's bits. With both unchanged, bit 128 set in i and bit 1
        // clear, the value masked with 147 is 146, and only then may a skipping composer skip the
        // body.
        int changed = (composer.changed(calendar) ? 4 : 2) | i | (composer.changed(onConfirm) ? 32 : 16);
        if (((changed & 147) != 146 || !composer.getSkipping())) {
            int hour = calendar.get(11);
            int minute = calendar.get(12);
            float clockSize = ClockDimens.size;
            // Recreate the initial state factory when the hour or minute changes
            boolean timeChanged = composer.changed(hour) | composer.changed(minute);
            Object factory = composer.cachedValue();
            // The empty marker means nothing has been cached yet, so the first composition also
            // builds the factory.
            if (timeChanged || factory == CompositionMarkers.empty) {
                factory = new LazyFactory((byte) 1, hour, minute);
                composer.storeCachedValue(factory);
            }
            // The factory built above supplies the initial ClockState, and the saver made from the
            // save and restore functions is passed with it.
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
            // The dialog's corner shape is read from the current ShapeLocals composition local.
            OutlineShape shape = ((ShapeSet) composer.consume(ShapeLocals.current)).cornerShape;
            InputWrapperKt.render(
                onDismiss,
                ComposableLambdaKt.rememberComposableLambda(764525212, true, new ClockDialogLambda(calendar, clockState, onConfirm, (byte) 6), composer, 54),
                null,
                ComposableLambdaKt.rememberComposableLambda(1127991710, true, new ContentLambda2(onDismiss, (byte) 22), composer, 54),
                ComposableLambdaKt.rememberComposableLambda(1673191457, true, new StateLambda(clockState, (byte) 16), composer, 54),
                shape, containerColor, 0L, 0L,
                0L, null, composer, 1575990
            );
        } else {
            composer.skipToGroupEnd();
        }
        // The registered restart lambda replays showTime with the same calendar, callbacks and
        // flags when this scope recomposes.
        ScopeUpdateScope scopeUpdate = composer.endGroup();
        if (scopeUpdate != null) {
            scopeUpdate.onRestart = new ClockDialogLambda(calendar, onConfirm, onDismiss, i, (byte) 7);
        }
    }
}
