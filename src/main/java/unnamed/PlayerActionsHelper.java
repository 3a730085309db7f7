/*
 * Builds the intents that open the player, show-more and replay-portal screens, creates navigation
 * back stack entries, and assembles the ordered action buttons that a details screen shows for a
 * live diffusion, a recording, a replay or a VOD item. Each getActionsFor method collects actions
 * in a list builder and returns the built list. The diffusion and recording variants share
 * createRecordingAction, which picks a record, cancel, delete or no button from the schedule
 * state. Player data and show-more items pass through static holders, IntentExtras and
 * ShowMoreActivity.pendingItems, rather than through the intent itself.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Path;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;


import java.io.EOFException;
import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import net.soldenia.android.ui.main.replay.ReplayPortalsActivity;
import net.soldenia.android.ui.moregrid.ShowMoreActivity;
import net.soldenia.android.ui.player.PlaybackPlayerActivity;
import net.soldenia.android.ui.player.v2.PlayerActivity;
import net.soldenia.android.ui.program.handlers.ProgramActionsHandler;
import net.soldenia.androidmobile.R;
import net.soldenia.core.model.vod.VodState;
import net.soldenia.core.repository.model.Feature;
import net.soldenia.core.repository.model.PlaybackInfo;
import net.soldenia.core.repository.model.Record;
import net.soldenia.core.repository.model.RecordInfo;
import net.soldenia.core.services.SharedPrefService;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.text.CharsKt;
import okhttp3.Protocol;
import okhttp3.TlsVersion;
import okio.Buffer;
import androidx.lifecycle.Lifecycle;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDestination;
import androidx.navigation.NavViewModelStoreProvider;
import androidx.media3.common.Format;
import androidx.media3.extractor.text.SubtitleParser;
import kotlin.Pair;

public final class PlayerActionsHelper implements ProgramActionsHandler {
   public final byte kind;

   public PlayerActionsHelper(byte kind) {
      this.kind = kind;
   }

   /**
    * The PLAYER_V2 feature flag chooses the player screen. The v2 branch stores player data and
    * the prefetched playback info through IntentExtras and attaches only parentNeedParentalCode,
    * while the older branch attaches both parental-code flags.
    */
   public static Intent createPlayerIntent(Context context, CastItem content, PlaybackInfo playbackInfo, boolean needParentalCode, boolean parentNeedParentalCode) {
      if (SharedPrefService.INSTANCE.hasFeature(Feature.PLAYER_V2)) {
         Intent intent = new Intent(context, PlayerActivity.class);
         IntentExtras.put("PLAYER_DATA", content.toPlayerData());
         IntentExtras.put("PREFETCH_PLAYBACK_INFO_KEY", playbackInfo);
         Intent configuredIntent = new Intent(context, PlayerActivity.class);
         configuredIntent.putExtra("PARENT_NEED_PARENTAL_CODE_KEY", parentNeedParentalCode);
         configuredIntent.removeExtra("CHANNEL_NUMBER_KEY");
         configuredIntent.removeExtra("KEEP_PLAYER_KEY");
         configuredIntent.removeExtra("SELECTED_CHANNELS_TAB_KEY");
         configuredIntent.removeExtra("SEEK_OFFSET_FROM_LIVE_MS");
         // The intent that carries the parental-code extra is the one started.
         return configuredIntent;
      } else {
         // The legacy player gets the CastItem itself and the playback info through IntentExtras
         // under its own keys.
         IntentExtras.put("PLAYBACK_PLAYER_DATA", content);
         IntentExtras.put("PLAYBACK_INFO_DATA", playbackInfo);
         Intent playbackIntent = new Intent(context, PlaybackPlayerActivity.class);
         playbackIntent.putExtra("NEED_PARENTAL_CODE_KEY", needParentalCode);
         playbackIntent.putExtra("PARENT_NEED_PARENTAL_CODE_KEY", parentNeedParentalCode);
         return playbackIntent;
      }
   }

   /**
    * Default-argument bridge: position is always 0, and when bit 0x20 of mask is set, items is
    * replaced by null. Example: mask 0x20 with a non-empty list still passes null.
    */
   public static Intent buildShowMoreIntent$default(int mask, ShowMoreLayout layout, BaseReplayCollection source, Context context, String title, List items, boolean needParentalCode, boolean parentNeedParentalCode) {
      return buildShowMoreIntent(0, layout, source, context, title, (mask & 0x20) != 0 ? null : items, needParentalCode, parentNeedParentalCode);
   }

   public static Intent buildShowMoreIntent(int position, ShowMoreLayout layout, BaseReplayCollection source, Context context, String title, List items, boolean needParentalCode, boolean parentNeedParentalCode) {
      // The item list travels through a static field on ShowMoreActivity instead of the intent, so
      // a later call overwrites the items of an earlier one.
      ShowMoreActivity.pendingItems = items;
      // The layout is sent as its ordinal, so the reader must rebuild it from the same enum order.
      Intent intent = (new Intent(context, ShowMoreActivity.class)).putExtra("POSITION_KEY", position).putExtra("TITLE_KEY", title).putExtra("LAYOUT_KEY", layout.ordinal()).putExtra("SOURCE_KEY", source);
      return ContextUtil.withBooleanExtras(intent, "NEED_PARENTAL_CODE_KEY", needParentalCode, "PARENT_NEED_PARENTAL_CODE_KEY", parentNeedParentalCode);
   }

   /**
    * Sends the home id plus both parental-code flags, the flags going through
    * ContextUtil.withBooleanExtras.
    */
   public static Intent createReplayPortalsIntent(Activity activity, String homeId, boolean needParentalCode, boolean parentNeedParentalCode) {
      Intent intent = (new Intent(activity, ReplayPortalsActivity.class)).putExtra("HOME_ID_KEY", homeId);
      return ContextUtil.withBooleanExtras(intent, "NEED_PARENTAL_CODE_KEY", needParentalCode, "PARENT_NEED_PARENTAL_CODE_KEY", parentNeedParentalCode);
   }



   /**
    * Each call gets a fresh random UUID as the entry id, so two entries for the same destination
    * stay distinct; no saved state is passed.
    */
   public static NavBackStackEntry createBackStackEntry(Context navigationContext, NavDestination destination, Bundle arguments, Lifecycle.State hostLifecycleState, NavViewModelStoreProvider storeProvider) {
      String id = UUID.randomUUID().toString();
      return NavBackStackEntry.Companion.create(navigationContext, destination, arguments, hostLifecycleState, storeProvider, id, null);
   }




















   /**
    * Returns null when recording is disabled. With a record id, a finished item (neither ongoing
    * nor upcoming) gets a delete button, and an ongoing or upcoming one gets a cancel-scheduled
    * button with its icon, style and long and short descriptions. Example: enabled, id r1 and
    * upcoming true give the cancel button, and restricted is not consulted in that case.
    */
   public static ItemData createRecordingAction(boolean canRecord, boolean recordingEnabled, boolean restricted, String recordId, boolean ongoing, boolean upcoming, Function0 onRecord, Function1 onDeleteRecord, Function1 onCancelScheduled, Function1 onRecordUnavailable) {
      if (recordingEnabled) {
         if (recordId != null) {
            if (!ongoing && !upcoming) {
               return new ButtonAction(new IdActionCallback(onDeleteRecord, recordId, (byte) 2), (byte) 2);
            }
            return new ButtonAction(new IdActionCallback(onCancelScheduled, recordId, (byte) 1), R.drawable.ic_action_recording_scheduled, ActionStyles.recording,
                  CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.string.details_cancel_scheduled_recording_action_description),
                  Integer.valueOf(R.string.details_cancel_scheduled_recording_action_description_short)}));
         }

         // Without a record id, only an ongoing or upcoming item that is not restricted gets a
         // record button, which calls onRecordUnavailable instead when canRecord is false; past or
         // restricted items fall through to null.
         if ((ongoing || upcoming) && !restricted) {
            return new ButtonAction(!canRecord ? new RowActionCallback(onRecordUnavailable, (byte) 8) : onRecord, (byte) 6);
         }
      }

      return null;
   }




   @Override
   public List getActionsForDiffusion(PromoInfo promoInfo, boolean replayAvailable, boolean canRecord, boolean recordingEnabled, String diffusionId, Long startTime, Long endTime, List records, boolean startOverAvailable, Function0 onPlay, Function0 onReplay, Function1 onStartOver, Function0 onRecord, Function1 onDeleteRecord, Function2 onCancelScheduled, Function0 onMore, Function1 onUnavailable) {
      // The record matching this diffusion's id supplies the record id that decides the recording
      // button; a missing record or missing record info leaves it null.
      Record record = CoroutineDelay.findRecordByLiveId(diffusionId, records);
      RecordInfo recordInfo;
      String recordId;
      if (record != null && (recordInfo = record.getRecord()) != null) {
         recordId = recordInfo.getId();
      } else {
         recordId = null;
      }

      boolean restricted = promoInfo.isLocked();
      boolean ongoing;
      // When both times are null the diffusion counts as ongoing, so it is treated like live
      // content.
      if (startTime == null && endTime == null) {
         ongoing = true;
      } else {
         ongoing = DateUtils.isNowBetween(startTime, endTime);
      }

      // onCancelScheduled takes two arguments, so it is wrapped in RecordingActionCallback before
      // being passed where createRecordingAction expects a one-argument callback.
      ItemData recordingAction = createRecordingAction(canRecord, recordingEnabled, restricted, recordId, ongoing, DateUtils.isUpcoming(startTime), onRecord, onDeleteRecord, new RecordingActionCallback(onCancelScheduled, (byte) 1), onUnavailable);
      List actions = CollectionsKt.createListBuilder();
      // Restricted content gets only a start-over button, whose kind depends on
      // startOverAvailable. Expired content gets play alone. Ongoing content gets play plus
      // replay, or an unavailable button routed to onUnavailable when replay is off. Content that
      // is neither gets no play button.
      if (restricted) {
         actions.add(startOverAvailable ? new ButtonAction(new RowActionCallback(onStartOver, (byte) 9), (byte) 9) : new ButtonAction(new RowActionCallback(onStartOver, (byte) 6), (byte) 8));
      } else if (DateUtils.isExpired(endTime, TimeUnit.SECONDS)) {
         actions.add(new PlayAction(onPlay));
      } else if (ongoing) {
         actions.add(new PlayAction(onPlay));
         actions.add(new ButtonAction(replayAvailable ? onReplay : new RowActionCallback(onUnavailable, (byte) 7), (byte) 7));
      }

      // The recording button, when there is one, always comes last.
      if (recordingAction != null) {
         actions.add(recordingAction);
      }

      return CollectionsKt.build(actions);
   }

   @Override
   public List getActionsForRecording(String recordId, boolean bookmarkable, PromoInfo promoInfo, List records, Function0 onPlay, Function1 onDeleteRecord, Function2 onCancelScheduled, Function0 onMore, Function1 onRecordUnavailable, Function0 onBookmark) {
      // Boxed zero used for both ends of the range when no record info is found.
      Long zero = 0L;
      Record record = CoroutineDelay.findRecordByRecordId(recordId, records);
      RecordInfo recordInfo;
      Pair range;
      if (record != null && (recordInfo = record.getRecord()) != null) {
         // A missing margin, start time or duration counts as 0.
         Integer marginBefore = recordInfo.getMarginBefore();
         long before = marginBefore != null ? marginBefore.intValue() : 0L;
         Integer marginAfter = recordInfo.getMarginAfter();
         long after = marginAfter != null ? marginAfter.intValue() : 0L;
         Long startTime = recordInfo.getStartTime();
         // The window opens marginBefore ahead of the start, clamped at 0, and closes duration
         // plus marginAfter after that clamped start. Example: start 1000, before 60, duration
         // 3600 and after 120 give 940 to 4660, while start 30, before 60, duration 100 and after
         // 10 give 0 to 110.
         long start = (startTime != null ? startTime.longValue() : 0L) - before;
         if (start < 0L) {
            start = 0L;
         }

         Integer duration = recordInfo.getDuration();
         long end = (duration != null ? duration.intValue() : 0L) + start + after;
         range = new Pair(start, end);
      } else {
         range = new Pair(zero, zero);
      }

      long rangeStart = ((Number) range.getFirst()).longValue();
      long rangeEnd = ((Number) range.getSecond()).longValue();
      // Ongoing, upcoming and ended are all judged on the margin-extended window, with the end
      // checked in seconds.
      boolean ongoing = DateUtils.isNowBetween(rangeStart, rangeEnd);
      boolean upcoming = DateUtils.isUpcoming(rangeStart);
      boolean ended = DateUtils.isExpired(rangeEnd, TimeUnit.SECONDS);
      // Recording is passed as both allowed and enabled here; with a non-null recordId,
      // createRecordingAction picks delete or cancel and never calls the DefaultCallback given as
      // onRecord.
      ItemData recordingAction = createRecordingAction(true, true, promoInfo.isLocked(), recordId, ongoing, upcoming, new DefaultCallback((byte) 19), onDeleteRecord, new RecordingActionCallback(onCancelScheduled, (byte) 0), onRecordUnavailable);
      List actions = CollectionsKt.createListBuilder();
      // Play appears only once the window has ended, followed by the bookmark and then the
      // recording button.
      if (ended) {
         actions.add(new PlayAction(onPlay));
      }

      if (bookmarkable) {
         actions.add(new ButtonAction(new SimpleActionCallback(onBookmark, (byte) 9), (byte) 3));
      }

      if (recordingAction != null) {
         actions.add(recordingAction);
      }

      return CollectionsKt.build(actions);
   }

   @Override
   public List getActionsForReplay(boolean playable, boolean bookmarkable, String externalId, boolean startOverAvailable, Function0 onPlay, Function0 onStartOver, Function1 onOpenExternal, Function0 onMore, Function0 onBookmark) {
      // An external id short-circuits everything else: the only action opens the external content.
      if (externalId != null) {
         return CollectionsKt.listOf(new ButtonAction(new IdActionCallback(onOpenExternal, externalId, (byte) 0), R.drawable.ic_action_external, ActionStyles.external,
               CollectionsKt.listOf(Integer.valueOf(R.string.details_play_action_description))));
      }

      // A non-playable replay gets only a start-over button, its kind set by startOverAvailable.
      if (!playable) {
         return CollectionsKt.listOf(startOverAvailable ? new ButtonAction(onStartOver, (byte) 9) : new ButtonAction(onStartOver, (byte) 8));
      }

      // Playable replays list play first, then an optional bookmark.
      List actions = CollectionsKt.createListBuilder();
      actions.add(new PlayAction(onPlay));
      if (bookmarkable) {
         actions.add(new ButtonAction(new SimpleActionCallback(onBookmark, (byte) 8), (byte) 3));
      }

      return CollectionsKt.build(actions);
   }

   @Override
   public List getActionsForVod(VodState state, Integer downloadProgress, boolean bookmarkable, Function0 onPlay, Function1 onDownload, Function0 onMore, Function2 onUnavailable, Function0 onBookmark) {
      List actions = CollectionsKt.createListBuilder();
      // The order is play or unavailable, then bookmark, then the trailer. The trailer appears only
      // when a trailer id is given.
      if (state.isPlayable()) {
         // Non-playable items get an unavailable button routed to onUnavailable in place of play.
         actions.add(new PlayAction(onPlay));
      } else {
         actions.add(new ButtonAction(new VodActionCallback(onUnavailable, (byte) 15), (byte) 1));
      }

      if (bookmarkable) {
         actions.add(new ButtonAction(new SimpleActionCallback(onBookmark, (byte) 10), (byte) 3));
      }

      // A download button carrying the current progress is added last, and only when
      // downloadProgress is non-null.
      if (downloadProgress != null) {
         int progress = downloadProgress.intValue();
         actions.add(new ButtonAction(new ProgressActionCallback((byte) 1, progress, onDownload), (byte) 10));
      }

      return CollectionsKt.build(actions);
   }


}
