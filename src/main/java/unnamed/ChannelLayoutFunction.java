/*
 * One function object serves two callbacks, picked by caseIndex: mode 0 takes a playback position
 * and launches a coroutine on the controller to resolve a live source URL, and mode 1 places the
 * navigation, title and actions children of a top bar. The shared Object fields hold different
 * types per mode and are cast back in invoke, so each constructor's argument order must match its
 * case.
 */
package unnamed;

import net.soldenia.core.model.ChannelData;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.ui.layout.Placeable.PlacementScope;
import androidx.compose.ui.unit.Constraints;

public final class ChannelLayoutFunction implements Function1 {
    public final int height;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object payload;
    /**
     * Set to 0 by the controller constructor and 1 by the layout constructor; any value other than
     * 0 takes the layout path.
     */
    public final byte caseIndex;
    /**
     * Mode 0 passes this on as a width; mode 1 treats it as packed Constraints and reads only
     * maxWidth from it.
     */
    public final long width;

    public ChannelLayoutFunction(LivePlayerController2 controller, LiveChannelData channel, ChannelData channelData, int height, String url, long width) {
        this.caseIndex = (byte)0;
        this.first = controller;
        this.second = channel;
        this.third = channelData;
        this.height = height;
        this.payload = url;
        this.width = width;
    }

    @Override
    public final Object invoke(Object arg) {
        Object payload = this.payload;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        Unit unit = Unit.INSTANCE;
        switch (caseIndex) {
            case 0: {
                LivePlayerController2 controller = (LivePlayerController2)first;
                LiveChannelData channel = (LiveChannelData)second;
                ChannelData channelData = (ChannelData)third;
                String url = (String)payload;
                Long position = (Long)arg;
                // The controller is the coroutine scope; launch returns at once, so invoke yields
                // Unit without waiting for the URL.
                BuildersKt.launch(controller, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LiveSourceUrlCoroutine(channel, position, controller, channelData, this.height, url, this.width, null));
                return unit;
            }
            default: {
                AlignmentLayout navigation = (AlignmentLayout)first;
                AlignmentLayout title = (AlignmentLayout)second;
                AlignmentLayout actions = (AlignmentLayout)third;
                DrmConfig density = (DrmConfig)payload;
                PlacementScope scope = (PlacementScope)arg;
                int navigationHeight = navigation.height;
                int layoutHeight = this.height;
                // Navigation sits at x 0, centred vertically with integer division: layout height
                // 56 and child height 24 give y 16.
                PlacementScope.place(scope, navigation, 0, (layoutHeight - navigationHeight) / 2);
                // The title may not start left of the larger of the horizontal padding in pixels
                // and the navigation width, e.g. max(48, 120) = 120.
                int minStart = Math.max(density.roundToPx(BarDimens.horizontalPadding), navigation.width);
                int actionsWidth = actions.width;
                int titleWidth = title.width;
                long constraints = this.width;
                // bias factor (1 + -1) keeps the title offset at the start before clamping
                int titleX = Math.round((1.0F + -1.0F) * ((Constraints.maxWidth(constraints) - titleWidth) / 2.0F));
                int shift;
                // Only one clamp runs, so a title pushed right to clear minStart is not rechecked
                // against the actions edge; with titleX 0 and minStart 120 the title lands at 120.
                if (titleX < minStart) {
                    shift = minStart - titleX;
                    titleX += shift;
                } else if (title.width + titleX > Constraints.maxWidth(constraints) - actionsWidth) {
                    // The shift is minus the overflow: maxWidth 1000, actions 200 and a title 900
                    // wide at x 0 overrun 800 by 100, so titleX becomes -100.
                    shift = Constraints.maxWidth(constraints) - actionsWidth - (title.width + titleX);
                    titleX += shift;
                }

                PlacementScope.place(scope, title, titleX, (layoutHeight - title.height) / 2);
                PlacementScope.place(scope, actions, Constraints.maxWidth(constraints) - actions.width, (layoutHeight - actions.height) / 2);
                return unit;
            }
        }
    }

    /**
     * Mode 1 constructor; the Unused value and the two trailing ints are accepted but not stored.
     */
    public ChannelLayoutFunction(AlignmentLayout navigation, int height, AlignmentLayout title, AlignmentLayout actions, long width, DrmConfig density, Unused unused, int flags, int mask) {
        this.caseIndex = (byte)1;
        this.first = navigation;
        this.height = height;
        this.second = title;
        this.third = actions;
        this.width = width;
        this.payload = density;
    }
}
