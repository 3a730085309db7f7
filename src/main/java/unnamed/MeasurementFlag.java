/*
 * Turns a tap on a home row or a row entry into the next screen. openShowMore opens a show-more
 * list for a whole row, and openItem picks a destination from the type of the entry's payload.
 * Both methods first resolve the Activity behind the given Context and do nothing if there is
 * none. Both then read the current screen's NEED_PARENTAL_CODE_KEY flag and pass it on as the
 * parent requirement, combining it with the item's own flag where the payload carries one. The
 * kind byte is stored but never read by these methods, and isMainThread is a standalone looper
 * check.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import androidx.media3.common.PlaybackException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.soldenia.android.ui.main.home.vod.adult.AdultVodActivity;
import net.soldenia.android.ui.main.mylist.mylistSection.MyListSectionActivity;
import net.soldenia.android.ui.moregrid.ShowMoreActivity;
import net.soldenia.android.ui.program.multi.MultiProgramActivity;
import net.soldenia.android.ui.program.single.SingleProgramActivity;
import net.soldenia.android.ui.vod.VodPortalActivity;
import net.soldenia.androidmobile.R;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

/**
 * The app's NavigationHost: opens the screen a VOD row or item leads to; it behaves the same for
 * every kind.
 */
public final class MeasurementFlag implements NavigationHost {

    /**
     * Only records kind; navigation below does not depend on it.
     */
    public MeasurementFlag(byte i) {
        this.kind = i;
    }

    /**
     * True only when the calling thread's looper is the main looper; a thread with no looper gets
     * null from myLooper and so false.
     */
    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    @Override public final void openShowMore(Context context, CategoryRow row, int index, BaseReplayCollection store) {
        // Throws a NullPointerException right away when context is null.
        context.getClass();
        Activity activity = FindActivityKt.findActivity(context);
        // Without an Activity to start from, the call does nothing at all.
        if (activity != null) {
            // The current screen's own requirement: the NEED_PARENTAL_CODE_KEY it was opened with (as
            // ProgramNavigationActivity.needsParentalCode reads it), which the screens opened from here inherit.
            boolean parentalCodeRequired = activity.getIntent().getBooleanExtra("NEED_PARENTAL_CODE_KEY", false);
            List<?> items = ShowMoreActivity.pendingItems;
            String titleResolved = row.getType().getTitle();
            // The row's own items go to the show-more screen as its initial card list.
            List<Object> card = (List) row.getItems();
            CategoryKind layout = row.getKind();
            layout.getClass();
            ShowMoreLayout layout2;
            // The row's kind gives its layout as the home rows draw it (HomeSelectionViewModel.buildEntry):
            // a VOD row holds posters (PORTRAIT); the other kinds hold landscape entries (LANDSCAPE).
            if (layout == CategoryKind.VOD) {
                layout2 = ShowMoreLayout.PORTRAIT;
            } else {
                layout2 = ShowMoreLayout.LANDSCAPE;
            }
            // The row adds no parental requirement of its own, so the child's need and the parent
            // flag are both the current screen's value.
            activity.startActivity(PlayerActionsHelper.buildShowMoreIntent(index, layout2, store, context, titleResolved, card, parentalCodeRequired, parentalCodeRequired));
        }
    }
    @Override public final void openItem(Context context, ListEntry item, String namespace) {
        context.getClass();
        Activity activity = FindActivityKt.findActivity(context);
        if (activity != null) {
            // The current screen's own requirement: the NEED_PARENTAL_CODE_KEY it was opened with (as
            // ProgramNavigationActivity.needsParentalCode reads it), which the screens opened from here inherit.
            boolean parentalCodeRequired = activity.getIntent().getBooleanExtra("NEED_PARENTAL_CODE_KEY", false);
            // Payload types are checked in order and the first match wins, so a payload matching
            // no branch ends at the "available soon" toast.
            Object eventMessage = item.getPayload();
            if (eventMessage instanceof VodRef) {
                // A VodRef carries channel, start time, end time and title straight into the
                // ProgramRequest.
                activity.startActivity(AppUtilsBridge.buildSingleProgramIntent(context, new ProgramRequest(((VodRef) eventMessage).channelId, 16, ((VodRef) eventMessage).startTime, ((VodRef) eventMessage).endTime, ((VodRef) eventMessage).title), parentalCodeRequired, parentalCodeRequired));
            } else if (eventMessage instanceof PortalRef) {
                String portalId = ((PortalRef) eventMessage).portalId;
                String title = item.getTitle();
                // The portal needs a code if either the current screen or the portal does; for
                // example, parent false and portal true give NEED true and PARENT false.
                activity.startActivity(ContextUtil.withBooleanExtras(new Intent(context, VodPortalActivity.class).putExtra("PORTAL_ID_KEY", portalId).putExtra("PORTAL_NAME_KEY", title), "NEED_PARENTAL_CODE_KEY", parentalCodeRequired || ((PortalRef) eventMessage).parentalCodeRequired, "PARENT_NEED_PARENTAL_CODE_KEY", parentalCodeRequired));
            } else {
                // Groups and grids both open as portrait poster lists.
                ShowMoreLayout vodPoster = ShowMoreLayout.PORTRAIT;
                if (eventMessage instanceof GroupRef) {
                    List<?> items = ShowMoreActivity.pendingItems;
                    String title2 = item.getTitle();
                    // A group opens by id within the caller's namespace, with no preloaded card
                    // list.
                    activity.startActivity(PlayerActionsHelper.buildShowMoreIntent$default(40, vodPoster, new VodGroup(((GroupRef) eventMessage).groupId, namespace), context, title2, null, parentalCodeRequired || ((GroupRef) eventMessage).parentalCodeRequired, parentalCodeRequired));
                } else if (eventMessage instanceof GridRef) {
                    List<?> items2 = ShowMoreActivity.pendingItems;
                    String title3 = item.getTitle();
                    // Same as the group branch, but keyed by grid id.
                    activity.startActivity(PlayerActionsHelper.buildShowMoreIntent$default(40, vodPoster, new VodGrid(((GridRef) eventMessage).gridId, namespace), context, title3, null, parentalCodeRequired || ((GridRef) eventMessage).parentalCodeRequired, parentalCodeRequired));
                } else if (eventMessage instanceof RecordContent) {
                    // A recording opens its program screen by record id.
                    activity.startActivity(AppUtilsBridge.buildSingleProgramIntent(context, new RecordingNavArgs(((RecordContent) eventMessage).getRecordId(), false), parentalCodeRequired, parentalCodeRequired));
                } else if (eventMessage instanceof VodContent) {
                    // A VOD of the home rows (and the show-more grids) opens its program screen, as a VOD deep link does.
                    activity.startActivity(AppUtilsBridge.buildSingleProgramIntent(context, new ChannelNavArgs(((VodContent) eventMessage).getContentId(), null, null, ((VodContent) eventMessage).isResume(), null), parentalCodeRequired, parentalCodeRequired));
                } else if (eventMessage instanceof ChannelContent && activity instanceof BaseNavigationActivity) {
                    // A live programme: its channel's live player (its subscription was checked when it was tapped).
                    ChannelContent channel = (ChannelContent) eventMessage;
                    // A ChannelContent opened from an activity that is not a
                    // BaseNavigationActivity does not stop here; it falls through the remaining
                    // checks to the toast.
                    BaseNavigationActivity.launchPlayer((BaseNavigationActivity) activity, null, channel.getChannelId(), channel.getNumber(), channel.getAccess(), false, false, 0L, 112);
                } else if (eventMessage instanceof ReplayContent) {
                    // A replay programme (of the home rows or a portal's show-more grid) opens its program screen, as the replay portals open theirs.
                    activity.startActivity(AppUtilsBridge.buildSingleProgramIntent(context, new ReplayNavArgs(((ReplayContent) eventMessage).getPortalId(), ((ReplayContent) eventMessage).isResume()), parentalCodeRequired, parentalCodeRequired));
                } else if (eventMessage instanceof SeriesContent || eventMessage instanceof ReplayCollectionContent) {
                    // A series opens its collection's programs, a replay collection its replays (MultiProgramActivity).
                    ProgramNavArgs args = eventMessage instanceof SeriesContent ? new ProgramNavArgs.Replay(((SeriesContent) eventMessage).getId()) : new ProgramNavArgs.Channel(((ReplayCollectionContent) eventMessage).getId());
                    // Neither series nor replay collection payloads add their own requirement; the
                    // child inherits only the current screen's flag.
                    activity.startActivity(ContextUtil.withBooleanExtras(new Intent(context, MultiProgramActivity.class).putExtra("EXTRA_NAV_ARGS", args), "NEED_PARENTAL_CODE_KEY", parentalCodeRequired, "PARENT_NEED_PARENTAL_CODE_KEY", parentalCodeRequired));
                } else if (eventMessage instanceof Section) {
                    Activity activity2 = activity;
                    Context context2 = context;
                    String title4 = item.getTitle();
                    // The section needs a code if either the current screen or the section itself
                    // requires one.
                    boolean parentalCodeRequired2 = parentalCodeRequired || ((Section) eventMessage).parentalCodeRequired;
                    Map args = ((Section) eventMessage).args;
                    Intent intent = new Intent(context2, MyListSectionActivity.class);
                    intent.putExtra("TITLE_KEY", title4);
                    intent.putExtra("NEED_PARENTAL_CODE_KEY", parentalCodeRequired2);
                    intent.putExtra("PARENT_NEED_PARENTAL_CODE_KEY", parentalCodeRequired);
                    // A null args map adds no extras. Otherwise each entry becomes an int extra
                    // under its string key, so every value must be a Number or the cast fails.
                    if (args != null) {
                        for (Map.Entry entry : (Set<Map.Entry>) args.entrySet()) {
                            intent.putExtra((String) entry.getKey(), ((Number) entry.getValue()).intValue());
                        }
                    }
                    activity2.startActivity(intent);
                } else {
                    Context context3 = context;
                    // The adult marker is matched by equality, not by type.
                    if (Intrinsics.areEqual(eventMessage, AdultSectionMarker.INSTANCE)) {
                        Intent intent2 = new Intent(context3, AdultVodActivity.class);
                        // The adult screen always requires a code, whatever the current screen's
                        // flag is.
                        intent2.putExtra("NEED_PARENTAL_CODE_KEY", true);
                        intent2.putExtra("PARENT_NEED_PARENTAL_CODE_KEY", parentalCodeRequired);
                        activity.startActivity(intent2);
                    } else {
                        // Any payload left unmatched shows the "available soon" text instead of
                        // navigating.
                        ToastHelpers.makeToastFromResource(activity, R.string.available_soon_text, true);
                    }
                }
            }
        }
    }
    public final byte kind;
}
