package unnamed;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.os.Build;
import android.util.Log;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;

import net.soldenia.android.ui.settings.profile.menu.UpdateProfilesSettingsMenuActivity;
import net.soldenia.android.ui.settings.usage.videosettings.VideoQualitySettingsActivity;
import net.soldenia.android.ui.vod.VodPortalActivity;
import net.soldenia.androidmobile.R;
import net.soldenia.core.model.ChannelData;
import net.soldenia.core.services.player.exoplayer.IExoPlayer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class SwitchRunnable implements Function0 {
    public final byte kind;
    public final Object target;

    public SwitchRunnable(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        byte b = this.kind;
        int i = 0;
        Object obj = this.target;
        switch (b) {
            case 0:
                ((CreateProfileViewModel) obj).goBack();
                return Unit.INSTANCE;
            case 1:
                ((UpdateProfilesSettingsMenuActivity) obj).getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            case 3:
                ((VideoQualitySettingsActivity) obj).finish();
                return Unit.INSTANCE;
            case 6:
                ((VodPortalActivity) obj).getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            default:
                Scte35MetadataListener scte35MetadataListener = (Scte35MetadataListener) obj;
                if (scte35MetadataListener.isReady) {
                    scte35MetadataListener.isReady = false;
                    String adBreakId = scte35MetadataListener.currentCue;
                    if (adBreakId != null) {
                        Scte35AdsController scte35AdsListener = (Scte35AdsController) scte35MetadataListener.buffer;
                        Log.d("Scte35MetadataHandler", "onAdBreakEnd: [" + adBreakId + "]");
                        Scte35AdsController.updateAdBreakState(scte35AdsListener, adBreakId, null, Boolean.FALSE, 2);
                        scte35AdsListener.isStarted = false;
                        scte35AdsListener.adsView.setVisibility(8);
                        androidx.media3.common.Player adsPlayer = scte35AdsListener.adsPlayer;
                        if (adsPlayer != null) {
                            adsPlayer.stop();
                            adsPlayer.release();
                        }
                        synchronized (scte35AdsListener) {
                            scte35AdsListener.adBreaks.remove(adBreakId);
                        }
                        AdRepository adCueRegistry = scte35AdsListener.adsPlaylistHandler;
                        AdCueEntry adCueEntry = (AdCueEntry) adCueRegistry.cues.get(adBreakId);
                        if (adCueEntry != null) {
                            Job cancelable = adCueEntry.cancellable;
                            if (cancelable != null && cancelable.isActive()) {
                                cancelable.cancel(null);
                            }
                        }
                        AdDownloader adDownloader = scte35AdsListener.scte35Downloader;
                        adDownloader.getClass();
                        Log.d("Scte35AdsMediaDownloader", "cancelDownloads: [" + adBreakId + "]");
                        DownloadTaskGroup downloadTaskGroup = (DownloadTaskGroup) adDownloader.groups.get(adBreakId);
                        if (downloadTaskGroup != null) {
                            ArrayList arrayList = downloadTaskGroup.tasks;
                            int size = arrayList.size();
                            while (i < size) {
                                Object item = arrayList.get(i);
                                i++;
                                DownloadTask downloadTask = (DownloadTask) item;
                                if (downloadTask.status == 4) {
                                    DownloadEventSink downloadEventSink = adDownloader.sink;
                                    String join = ListToStringAppender.join(adBreakId, "#_#", downloadTask.request.id);
                                    downloadEventSink.pending++;
                                    downloadEventSink.handler.obtainMessage(8, join).sendToTarget();
                                }
                            }
                        }
                        AdDownloader downloader = scte35AdsListener.scte35Downloader;
                        downloader.getClass();
                        DownloadTaskGroup pendingGroup = (DownloadTaskGroup) downloader.groups.get(adBreakId);
                        if (pendingGroup != null) {
                            BuildersKt.launch(downloader, downloader.scope, CoroutineStart.DEFAULT, new DispatchingSuspendLambda(pendingGroup, downloader, adBreakId, null, (byte) 19));
                        }
                        IExoPlayer.setCurrentAdBreak(null);
                    }
                    scte35MetadataListener.currentCue = null;
                }
                return Unit.INSTANCE;
        }
    }
}
