/*
 * Acts as a one-argument Kotlin function reference whose behaviour is picked by a case byte fixed
 * at construction. Cases 0 to 4 pass the stored callback and the argument to
 * Scte35AdsController.forEachString. Any other value goes to the default branch, which the second
 * constructor selects with 5: it treats the receiver as a text-input node and applies the
 * argument's matrix to that node's current state. invoke returns Unit in every branch.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.compose.foundation.text.input.internal.LegacyPlatformTextInputServiceAdapter.LegacyPlatformTextInputNode;

public final class CallUrlsFunctionReference extends FunctionReferenceImpl implements Function1 {
    /**
     * Picks the branch in invoke: the second constructor fixes it at 5, and the first takes it
     * from the caller.
     */
    public final byte caseId;
    public final Object receiver;

    public CallUrlsFunctionReference(TaggedReceiverCallback receiver, byte caseId) {
        // The arity, owner class, name and signature only describe the reference to
        // FunctionReferenceImpl, and invoke never reads them.
        super(1, fetchNoBufferItem.class, "callUrls", "createMediaEvents$callUrls(Lkotlin/jvm/functions/Function1;Ljava/lang/Object;)V", 0);
        this.caseId = caseId;
        // Every branch stores the receiver the same way, so caseId matters only in invoke.
        switch (caseId) {
            case 1:
                this.receiver = receiver;
                return;
            case 2:
                this.receiver = receiver;
                return;
            case 3:
                this.receiver = receiver;
                return;
            case 4:
                this.receiver = receiver;
                return;
            default:
                this.receiver = receiver;
                return;
        }
    }

    @Override
    public final Object invoke(Object arg) {
        byte caseId = this.caseId;
        Unit unit = Unit.INSTANCE;
        Object target = this.receiver;
        switch (caseId) {
            case 0:
                Scte35AdsController.forEachString((TaggedReceiverCallback) target, arg);
                return unit;
            case 1:
                Scte35AdsController.forEachString((TaggedReceiverCallback) target, arg);
                return unit;
            case 2:
                Scte35AdsController.forEachString((TaggedReceiverCallback) target, arg);
                return unit;
            case 3:
                Scte35AdsController.forEachString((TaggedReceiverCallback) target, arg);
                return unit;
            case 4:
                Scte35AdsController.forEachString((TaggedReceiverCallback) target, arg);
                return unit;
            default:
                // Casts the argument to FloatArrayHolder and the receiver to
                // LegacyPlatformTextInputNode, so this branch throws ClassCastException if either
                // has another type.
                float[] matrix = ((FloatArrayHolder) arg).matrix;
                Event2 event2 = (Event2) ((LegacyPlatformTextInputNode) target).state.getValue();
                // Skips the transform when the state holds null or an event whose isValid returns
                // false.
                if (event2 != null) {
                    if (!event2.isValid()) {
                        event2 = null;
                    }
                    if (event2 != null) {
                        event2.transform(matrix);
                    }
                }
                return unit;
        }
    }

    /**
     * Fixing caseId at 5 sends every call of invoke to the default branch, with this node as the
     * receiver.
     */
    public CallUrlsFunctionReference(LegacyPlatformTextInputNode node) {
        super(1, fetchNoBufferItem.class, "localToScreen", "startInput$localToScreen(Landroidx/compose/foundation/text/input/internal/LegacyPlatformTextInputServiceAdapter$LegacyPlatformTextInputNode;[F)V", 0);
        this.caseId = 5;
        this.receiver = node;
    }
}
