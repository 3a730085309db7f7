package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.accessibility.AccessibilityManager;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import net.soldenia.android.chromecast.CastPlayerActivity;
import net.soldenia.android.databinding.ExoPlayerMenuSeekbarAndControlsBinding;
import net.soldenia.androidmobile.R;
import net.soldenia.core.model.UiPlayerChannelItem;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class DispatchingLambda2 implements Function0 {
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
        tg6 match = null;
        Object result2 = null;
        int index = 0;
        switch (switchId) {
            case 9: {
                bp9 newState = (bp9) this.receiver;
                MutableState current = (MutableState) this.argument;
                if (!rq9.b(newState.b, ((bp9) current.getValue()).b) || !Intrinsics.areEqual(newState.c, ((bp9) current.getValue()).c)) {
                    current.setValue(newState);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                ArrayList channels = (ArrayList) this.receiver;
                String channelId = (String) this.argument;
                for (ChannelCategoryFilter channel : (ArrayList<ChannelCategoryFilter>) channels) {
                    if (Intrinsics.areEqual(channel.id, channelId)) {
                        matchIndex = index;
                        break;
                    }
                    index++;
                }
                return matchIndex;
            }
            case 20:
                ((Function1) this.receiver).invoke(((UiPlayerChannelItem) this.argument).getChannelId());
                return Unit.INSTANCE;
            default: {
                wm9 handler = (wm9) this.receiver;
                bn9 event = (bn9) this.argument;
                handler.d.invoke(event);
                return Unit.INSTANCE;
            }
        }
    }
}
