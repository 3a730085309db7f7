/*
 * Two-argument function object that stores a selector byte, a receiver, five further values and an
 * int for invoke to branch on. Three constructors fill the same slots: one fixes selector 1 for a
 * ComposableLambda, one fixes selector 7 for a PurchaseCodeUiState, and one takes the selector
 * from its caller. The slot names do not describe their contents; each constructor decides what
 * goes where.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Alignment;

public final class ComposeRecomposeLambda implements Function2 {
    // Selects which composable body this instance runs
    public final byte switchId;
    public final Object receiver;
    public final Object carouselIndices;
    public final Object refreshCarouselItems;
    public final Object refreshItems;
    public final Object recordsInfo;
    public final Object remindersInfo;
    public final int checkConfiguration;

    /**
     * The Boolean goes into refreshCarouselItems and obj2 into remindersInfo, an order unlike the
     * general constructor's, so invoke must read the slots according to the selector.
     */
    public ComposeRecomposeLambda(androidx.compose.runtime.internal.ComposableLambda composableLambda2, Object obj, Boolean bool, Object obj2, Object obj3, Object obj4, int i) {
        this.switchId = (byte) 1;
        this.receiver = composableLambda2;
        this.recordsInfo = obj;
        this.refreshCarouselItems = bool;
        this.remindersInfo = obj2;
        this.carouselIndices = obj3;
        this.refreshItems = obj4;
        this.checkConfiguration = i;
    }


    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = switchId;
        Object refreshCarouselItems = this.refreshCarouselItems;
        Object refreshItems = this.refreshItems;
        Object remindersInfo = this.remindersInfo;
        Object recordsInfo = this.recordsInfo;
        Object carouselIndices = this.carouselIndices;
        Unit unit2 = Unit.INSTANCE;
        int i = checkConfiguration;


        switch (b) {
            default:
                // The default body is in src/unreached: no file creates a kind that reaches it.
                throw new IllegalStateException("unreached kind " + b);
        }
    }

    /**
     * The suspend function lands in remindersInfo, the first Function0 in carouselIndices, the
     * Integer in refreshItems and the second Function0 in refreshCarouselItems.
     */
    public ComposeRecomposeLambda(PurchaseCodeUiState purchaseCodeUiState, String str, Function2 suspendFunction2, Function0 function0, Integer num, Function0 function02, int i) {
        this.switchId = (byte) 7;
        this.receiver = purchaseCodeUiState;
        this.recordsInfo = str;
        this.remindersInfo = suspendFunction2;
        this.carouselIndices = function0;
        this.refreshItems = num;
        this.refreshCarouselItems = function02;
        this.checkConfiguration = i;
    }

    /**
     * The six objects fill receiver, recordsInfo, remindersInfo, carouselIndices, refreshItems and
     * refreshCarouselItems in that order.
     */
    public ComposeRecomposeLambda(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i, byte switchId) {
        this.switchId = switchId;
        this.receiver = obj;
        this.recordsInfo = obj2;
        this.remindersInfo = obj3;
        this.carouselIndices = obj4;
        this.refreshItems = obj5;
        this.refreshCarouselItems = obj6;
        this.checkConfiguration = i;
    }


}
