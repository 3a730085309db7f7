/*
 * Holds up to five captured objects, a flag word and a kind, and on invoke calls one composable
 * chosen by kind with those objects cast to its parameter types, followed by the Composer it was
 * given. The three constructors fill the same fields. The first fixes kind 10, the second fixes
 * kind 4, and the third takes kind as a parameter, so any kind other than 0 to 10 runs the default
 * branch. Every branch returns Unit.INSTANCE. None of them reads the second invoke argument; each
 * works from the captured flags instead.
 */
package unnamed;

import android.icu.util.Calendar;

import java.util.List;

import net.soldenia.core.repository.model.ChannelOffer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class CapturedCallLambda implements Function2 {
    /**
     * Picks the switch branch in invoke and is fixed at construction. The same five slots stand
     * for different parameters under each kind.
     */
    public final byte kind;
    /**
     * The slots are matched to parameters by position within each branch, not by field name. For
     * example, kind 10 reads its slider range from fourth, and kind 4 keeps its composable lambda
     * in first but passes it last.
     */
    public final Object first;
    public final Object fourth;
    public final Object second;
    public final Object third;
    public final Object fifth;
    /**
     * Each call receives RecomposeScopeImplKt.updateChangedFlags applied to these flags with bit 0
     * set. Kind 0 is the exception: it sets bit 0 after the update.
     */
    public final int changed;

    /**
     * Constructor for kind 10. Second and third stay untyped because animateTextTransition
     * receives them as they are; the other three are typed to match the casts in that branch.
     */
    public CapturedCallLambda(Transition2 first, SliderRange fourth, Object second, Object third, TextAnimationSpec fifth, int changed) {
        kind = 10;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.changed = changed;
    }

    // Re-invokes the captured composable with updated change flags
    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        // The fields are copied to locals once and each branch casts the ones it needs. A captured
        // object of the wrong type for its kind fails with ClassCastException at the cast.
        byte kind = this.kind;
        Object third = this.third;
        Object second = this.second;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Unit unit = Unit.INSTANCE;
        int changed = this.changed;
        Object first = this.first;
        switch (kind) {
            case 0:
                {
                    androidx.compose.runtime.internal.ComposableLambda lambda = (androidx.compose.runtime.internal.ComposableLambda) first;
                    Composer scope = (Composer) composer;
                    // Here bit 0 is ORed in after updateChangedFlags rather than before. For
                    // changed = 6 the call gets updateChangedFlags(6) | 1 instead of
                    // updateChangedFlags(7).
                    int updated = RecomposeScopeImplKt.updateChangedFlags(changed) | 1;
                    // The other four slots reach lambda.g uncast, in the order second, third,
                    // fourth, fifth.
                    lambda.g(this.second, this.third, this.fourth, this.fifth, scope, updated);
                    return unit;
                }
            case 1:
                {
                    Calendar calendar = (Calendar) first;
                    Function0 firstCallback = (Function0) second;
                    Function0 secondCallback = (Function0) third;
                    Function1 onSelect = (Function1) fourth;
                    Function0 thirdCallback = (Function0) fifth;
                    Composer scope = (Composer) composer;
                    // The arguments go in slot order first to fifth, then the Composer and the
                    // updated flags. Most branches follow this pattern; kinds 0, 4 and 10 do not.
                    ge4.CalendarContent(calendar, firstCallback, secondCallback, onSelect, thirdCallback, scope, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return unit;
                }
            case 2:
                {
                    Modifier modifier = (Modifier) first;
                    List list = (List) second;
                    Function1 firstAction = (Function1) third;
                    Function1 secondAction = (Function1) fourth;
                    Function0 callback = (Function0) fifth;
                    Composer scope = (Composer) composer;
                    ComposableFunction.ListContent(modifier, list, firstAction, secondAction, callback, scope, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return unit;
                }
            case 3:
                {
                    ScreenState state = (ScreenState) first;
                    Function1 firstAction = (Function1) second;
                    Function1 secondAction = (Function1) third;
                    Function0 callback = (Function0) fourth;
                    Modifier modifier = (Modifier) fifth;
                    Composer scope = (Composer) composer;
                    ColorUtil.StateScreen(state, firstAction, secondAction, callback, modifier, scope, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return unit;
                }
            case 4:
                {
                    y71 colors = (y71) second;
                    l06 specs = (l06) third;
                    hs8 shapes = (hs8) fourth;
                    c5a typography = (c5a) fifth;
                    // The lambda captured in first is passed fifth, after the four typed values.
                    // This matches the kind 4 constructor, which stores it in first.
                    androidx.compose.runtime.internal.ComposableLambda lambda = (androidx.compose.runtime.internal.ComposableLambda) first;
                    Composer scope = (Composer) composer;
                    ik5.a(colors, specs, shapes, typography, lambda, scope, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return unit;
                }
            case 5:
                {
                    Function0 callback = (Function0) first;
                    OfferGroup group = (OfferGroup) second;
                    OffersItem item = (OffersItem) third;
                    Function1 action = (Function1) fourth;
                    List list = (List) fifth;
                    Composer scope = (Composer) composer;
                    UiHelpers3.OfferList(callback, group, item, action, list, scope, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return unit;
                }
            case 6:
                {
                    Modifier modifier = (Modifier) first;
                    ChannelOffer offer = (ChannelOffer) second;
                    List list = (List) third;
                    Function0 firstCallback = (Function0) fourth;
                    Function0 secondCallback = (Function0) fifth;
                    Composer scope = (Composer) composer;
                    // The offer and list sit in the second and third slots, after the modifier in
                    // first.
                    ChannelFactory.ChannelOfferContent(modifier, offer, list, firstCallback, secondCallback, scope, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return unit;
                }
            case 7:
                {
                    MarkerItem item = (MarkerItem) first;
                    MarkerStyle style = (MarkerStyle) second;
                    Function0 firstCallback = (Function0) third;
                    Function0 secondCallback = (Function0) fourth;
                    Modifier modifier = (Modifier) fifth;
                    Composer scope = (Composer) composer;
                    AbstractMarkerBase.MarkerContent(item, style, firstCallback, secondCallback, modifier, scope, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return unit;
                }
            case 8:
                {
                    Modifier modifier = (Modifier) first;
                    UiStateBase state = (UiStateBase) second;
                    Function0 firstCallback = (Function0) third;
                    Function0 secondCallback = (Function0) fourth;
                    StateOptions options = (StateOptions) fifth;
                    Composer scope = (Composer) composer;
                    // The options object in fifth is passed just before the Composer.
                    CoroutineDelay.StateContent(modifier, state, firstCallback, secondCallback, options, scope, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return unit;
                }
            case 9:
                {
                    String firstText = (String) first;
                    String secondText = (String) second;
                    String thirdText = (String) third;
                    Modifier modifier = (Modifier) fourth;
                    LockState lockState = (LockState) fifth;
                    Composer scope = (Composer) composer;
                    // The three strings are only cast, so a null in any of those slots reaches
                    // TextBlocks.TitledText unchanged.
                    TextBlocks.TitledText(firstText, secondText, thirdText, modifier, lockState, scope, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return unit;
                }
            case 10:
                {
                    Transition2 transition = (Transition2) first;
                    SliderRange range = (SliderRange) fourth;
                    TextAnimationSpec spec = (TextAnimationSpec) fifth;
                    Composer scope = (Composer) composer;
                    int updated = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                    // The slider range, read from fourth, is passed second, ahead of the untyped
                    // second and third slots. Those two are read straight from the fields.
                    UiHelpers3.animateTextTransition(transition, range, this.second, this.third, spec, scope, updated);
                    return unit;
                }
            default:
                {
                    // Reached for kind 11 and for any other byte outside 0 to 10, including
                    // negative values the general constructor may receive.
                    VideoQualityState state = (VideoQualityState) first;
                    Function1 firstAction = (Function1) second;
                    Function1 secondAction = (Function1) third;
                    Function1 thirdAction = (Function1) fourth;
                    Function0 callback = (Function0) fifth;
                    Composer scope = (Composer) composer;
                    ComposeAndWireHelpers.VideoQualityContent(state, firstAction, secondAction, thirdAction, callback, scope, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    return unit;
                }
        }
    }

    /**
     * Constructor for kind 4. Each parameter fills the slot of the same name, so the composable
     * lambda lands in first even though it is the fifth parameter.
     */
    public CapturedCallLambda(y71 second, l06 third, hs8 fourth, c5a fifth, androidx.compose.runtime.internal.ComposableLambda first, int changed) {
        kind = 4;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.first = first;
        this.changed = changed;
    }

    /**
     * General constructor, with kind as the last parameter. The caller must pair kind with objects
     * of the types that branch casts to.
     */
    public CapturedCallLambda(Object first, Object second, Object third, Object fourth, Object fifth, int changed, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.changed = changed;
    }
}
