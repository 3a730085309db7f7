/*
 * Bundles three unrelated zero-argument actions into one Function0 and picks one by switchId,
 * casting receiver and argument to the types that branch expects. Branch 9 writes a TextFieldValue
 * into a MutableState, branch 16 finds the position of a channel id in a list, and every other id
 * passes a UiPlayerChannelItem's channel id to a Function1 callback.
 */
package unnamed;


import java.util.ArrayList;

import net.soldenia.core.model.UiPlayerChannelItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

public final class DispatchingLambda2 implements Function0 {
    /**
     * Chooses the branch in invoke; if receiver and argument don't match the casts in that branch,
     * invoke throws ClassCastException.
     */
    public final byte switchId;
    public final Object receiver;
    public final Object argument;

    public DispatchingLambda2(Object receiver, Object argument, byte switchId) {
        this.switchId = switchId;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        byte switchId = this.switchId;
        float result = 0.0F;
        int matchIndex = -1;
        Object result2 = null;
        int index = 0;
        switch (switchId) {
            case 9: {
                TextFieldValue newState = (TextFieldValue) this.receiver;
                MutableState current = (MutableState) this.argument;
                // The write happens only when the helper reports a mismatch with the state's
                // current value, so a matching value leaves the state untouched.
                if (!TextFieldValues.sameSelectionAndComposition(newState, (TextFieldValue) current.getValue())) {
                    current.setValue(newState);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                ArrayList channels = (ArrayList) this.receiver;
                String channelId = (String) this.argument;
                // For ids [a, b, c] and channelId b, index reaches 1 and that is returned; if
                // nothing matches, -1 is returned. Intrinsics.areEqual lets a null channelId match
                // a null id.
                for (ChannelCategoryFilter channel : (ArrayList<ChannelCategoryFilter>) channels) {
                    if (Intrinsics.areEqual(channel.id, channelId)) {
                        matchIndex = index;
                        break;
                    }
                    index++;
                }
                return matchIndex;
            }
            // Case 20 and any id not listed above end up here.
            case 20:
            default:
                ((Function1) this.receiver).invoke(((UiPlayerChannelItem) this.argument).getChannelId());
                return Unit.INSTANCE;
        }
    }
}
