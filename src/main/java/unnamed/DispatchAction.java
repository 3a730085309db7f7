package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.soldenia.android.ui.main.channels.live.subscription.code.EnterPurchaseCodeActivity;
import net.soldenia.android.ui.moregrid.ShowMoreActivity;
import net.soldenia.android.ui.settings.subscriptions.details.SubscriptionDetailsActivity;
import net.soldenia.core.repository.model.ChannelOffer;
import net.soldenia.core.repository.model.TvSubscription;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.coroutines.CoroutineStart;

/**
 * One Function0 covering many unrelated actions. kind picks the action, and first and second must
 * have the types that branch casts to, or a ClassCastException follows.
 */
public final class DispatchAction implements Function0 {

    public final byte kind;

    public final Object first;

    public final Object second;

    @Override
    public final Object invoke() {
        boolean fallback = true;
        SegmentationDescriptor match = null;
        Object result = null;
        switch (this.kind) {
            case 0: {
                Scte35MetadataListener listener = (Scte35MetadataListener) this.first;
                SegmentationDescriptor descriptor = (SegmentationDescriptor) this.second;
                // Logging happens only while ad break text is set.
                if (listener.currentCue != null) {
                    String message = "onAdEnd: " + descriptor.segmentationUpid + "/" + descriptor.numberOfAdsInAdBreak;
                    synchronized (LogLock.lock) {
                        Log.d("Scte35MetadataHdlr", message, null);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Scte35MetadataListener listener = (Scte35MetadataListener) this.first;
                // Takes the first segmentation descriptor whose type is 2. If none is found, null
                // is passed on.
                for (MetadataEntry entry : (List<MetadataEntry>) this.second) {
                    if (!(entry instanceof SegmentationDescriptor)) {
                        continue;
                    }
                    SegmentationDescriptor candidate = (SegmentationDescriptor) entry;
                    if (candidate.descriptorType == 2) {
                        match = candidate;
                        break;
                    }
                }
                listener.handleAdBreakStartAlt(0L, match);
                return Unit.INSTANCE;
            }
            case 8: {
                ActionHandler2 handler = (ActionHandler2) this.first;
                WorkDatabase workDatabase = (WorkDatabase) this.second;
                return handler.invoke(workDatabase);
            }
            case 11:
                ((Function1) this.first).invoke((ProgramData2) this.second);
                return Unit.INSTANCE;
            case 14: {
                CoroutineScope scope = (CoroutineScope) this.first;
                Function1 scopeBlock = (Function1) this.second;
                // UNDISPATCHED runs the block at once in the calling thread until its first
                // suspension.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new SuspendWrapperCoroutine((byte) 3, null, scopeBlock));
                return Unit.INSTANCE;
            }
            case 19: {
                Scte35MetadataListener listener = (Scte35MetadataListener) this.first;
                SegmentationDescriptor descriptor = (SegmentationDescriptor) this.second;
                // Same as kind 0, but with a different log tag and no lock.
                if (listener.currentCue != null) {
                    StringBuilder sb = new StringBuilder("onAdEnd: ");
                    sb.append(descriptor.segmentationUpid);
                    sb.append('/');
                    sb.append(descriptor.numberOfAdsInAdBreak);
                    Log.d("Scte35MetadataHandler", sb.toString());
                }
                return Unit.INSTANCE;
            }
            default: {
                Scte35MetadataListener listener = (Scte35MetadataListener) this.first;
                for (MetadataEntry entry : (List<MetadataEntry>) this.second) {
                    if (!(entry instanceof SegmentationDescriptor)) {
                        continue;
                    }
                    SegmentationDescriptor candidate = (SegmentationDescriptor) entry;
                    if (candidate.descriptorType == 2) {
                        match = candidate;
                        break;
                    }
                }
                // Same search as kind 1, but it ends in the other start handler.
                listener.handleAdBreakStart(0L, match);
                return Unit.INSTANCE;
            }
        }
    }

    public DispatchAction(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }
}
