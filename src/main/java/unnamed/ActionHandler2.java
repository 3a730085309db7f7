package unnamed;



import java.util.List;

import net.soldenia.android.ui.record.suggested.SuggestedRecordsActivity;
import kotlin.Unit;
import kotlinx.serialization.KSerializer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

// One-argument function whose behaviour is selected by the kind byte
public final class ActionHandler2 implements Function1 {
    public final byte kind;
    public final Object target;

    public ActionHandler2(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Each kind casts target and arg to its own types, so a kind paired with the wrong objects
     * fails with ClassCastException. Kinds with no result return Unit.INSTANCE. Any kind above 28 falls to
     * the default case.
     */
    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        switch (kind) {
            case 3: {
                ReplayCatalogAdapter adapter = (ReplayCatalogAdapter) this.target;
                int position = (Integer) arg;
                Function1 callback = adapter.scope;
                Object item = adapter.getItem(position);
                // A null item fails here before the callback runs.
                item.getClass();
                callback.invoke(item);
                return Unit.INSTANCE;
            }
            case 10: {
                ScrollStateHolder holder = (ScrollStateHolder) this.target;
                float delta = (Float) arg;
                IntHolder position = holder.capacity;
                // The leftover fraction from the previous step is added before clamping to the
                // range from 0 to the maximum. For position 100, delta 2.7 and leftover 0, the
                // position moves to 103 and the leftover becomes -0.3.
                float next = position.h() + delta + holder.lastDelta;
                float clamped = RangesKt.coerceIn(next, 0.0F, holder.limit.h());
                boolean inBounds = next == clamped;
                float consumed = clamped - position.h();
                int round = Math.round(consumed);
                position.i(position.h() + round);
                // Keep the fractional remainder for the next drag step
                holder.lastDelta = consumed - round;
                // Reports the whole delta while in bounds, otherwise only the part that was used.
                return !inBounds ? consumed : delta;
            }
            case 16: {
                KSerializer serializer = (KSerializer) this.target;
                ((List) arg).getClass();
                return serializer;
            }
            case 20: {
                ShadowGraphicsLayerElement element = (ShadowGraphicsLayerElement) this.target;
                a58 layer = (a58) arg;
                float elevation = element.getElevation();
                layer.m(layer.t.a() * elevation);
                layer.o(element.getShape());
                layer.f(element.getClip());
                layer.d(element.getAmbientColor());
                layer.p(element.getSpotColor());
                return Unit.INSTANCE;
            }
            case 24: {
                SingleSubscriptionManager manager = (SingleSubscriptionManager) this.target;
                SerialDescriptorProvider subscription = manager.activeSubscription;
                subscription.getClass();
                if (!Intrinsics.areEqual(manager.activeSubscription, subscription)) {
                    dd7.b("Requested a SingleSubscriptionSnapshotFlowManager to manage multiple subscriptions");
                }

                Registry pendingSnapshot = manager.pendingSnapshot;
                Object pendingRestore = manager.pendingRestore;
                // The first value is held alone in pendingRestore. The second moves both into a
                // new Registry. Later values are appended. The two fields are never both non-null.
                if (pendingSnapshot == null) {
                    if (pendingRestore == null) {
                        manager.pendingRestore = arg;
                    } else {
                        Registry emptyRegistry = ha8.a;
                        Registry snapshot = new Registry();
                        snapshot.a(pendingRestore);
                        snapshot.a(arg);
                        manager.pendingSnapshot = snapshot;
                        manager.pendingRestore = null;
                    }
                } else {
                    if (pendingRestore != null) {
                        dd7.b("workingSoleWatchedObject must be null when workingWatchSet is non-null");
                    }

                    pendingSnapshot.a(arg);
                }

                return Unit.INSTANCE;
            }
            default: {
                SuggestedRecordsActivity activity = (SuggestedRecordsActivity) this.target;
                ScreenName screenName = (ScreenName) arg;
                int companionValue = SuggestedRecordsActivity.I;
                screenName.getClass();
                activity.uiState = screenName;
                return Unit.INSTANCE;
            }
        }
    }
}
