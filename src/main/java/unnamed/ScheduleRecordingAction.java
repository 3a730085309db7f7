/*
 * Suspend lambda that prepares the schedule-recording panel for the owner's live player and
 * publishes it to owner.scheduleRecordingPanel. It reads the first selected channel and program,
 * checks that the channel allows recording and that the program has not ended, and builds either
 * an Epg panel with program details or a NoEpg panel with channel details only. invoke creates a
 * fresh instance and runs it immediately, returning Unit.
 */
package unnamed;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import net.soldenia.androidmobile.R;
import net.soldenia.core.model.ChannelData;
import net.soldenia.core.model.FormattedImgUrl;
import net.soldenia.core.model.ProgramData;
import net.soldenia.core.model.player.v2.PanelSide;
import net.soldenia.core.model.player.v2.UiPanel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ScheduleRecordingAction extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerViewModel3 owner;

    public ScheduleRecordingAction(PlayerViewModel3 playerViewModel3, Continuation continuation) {
        super(2, continuation);
        this.owner = playerViewModel3;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScheduleRecordingAction(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        ScheduleRecordingAction action = (ScheduleRecordingAction) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        PlayerViewModel3 owner = this.owner;
        MutableStateFlow panelState = owner.scheduleRecordingPanel;
        LivePlayerController livePlayerController = owner.liveController;
        boolean ready = livePlayerController.isReady();
        UiPanel.ScheduleRecording recording = null;
        // When the controller is not ready, recording stays null and the panel is cleared at the
        // end.
        if (ready) {
            MutablePair selection = livePlayerController.selection;
            // The first entry of the selection snapshot supplies the program; an empty selection
            // leaves every program field null.
            ChannelProgram current = (ChannelProgram) CollectionsKt.firstOrNull(selection.source.snapshot());
            ProgramData program;
            if (current != null) {
                program = current.program;
            } else {
                program = null;
            }
            PanelSide side = PanelSide.Right;
            String diffusionId;
            if (program != null) {
                diffusionId = program.getDiffusionId();
            } else {
                diffusionId = null;
            }
            String title;
            if (program != null) {
                title = program.getTitle();
            } else {
                title = null;
            }
            TimeUnit seconds = TimeUnit.SECONDS;
            Long start;
            Long startMillis;
            if (program != null && (start = program.getStart()) != null) {
                // Program times arrive in seconds and are converted to milliseconds: a start of 90
                // becomes 90,000.
                startMillis = seconds.toMillis(start);
            } else {
                startMillis = null;
            }
            Long end;
            Long endMillis;
            if (program != null && (end = program.getEnd()) != null) {
                endMillis = seconds.toMillis(end);
            } else {
                endMillis = null;
            }
            // The channel comes from a second snapshot of the same selection. Without a channel,
            // no panel and no message are produced.
            ChannelProgram currentChannel = (ChannelProgram) CollectionsKt.firstOrNull(selection.source.snapshot());
            ChannelData channel;
            if (currentChannel != null) {
                channel = currentChannel.channel;
            } else {
                channel = null;
            }
            if (channel != null) {
                // Only an explicit Boolean.TRUE allows recording; null or false shows the
                // not-available message and leaves the panel empty.
                if (!Intrinsics.areEqual(channel.getNpvrAllowed(), Boolean.TRUE)) {
                    livePlayerController.showMessage(new MessageEvent(new TextResource(R.string.feature_not_available_for_channel)));
                } else {
                    String iconLight = channel.getIconLight();
                    String iconUrl;
                    // The icon falls back to an empty string when the channel has no light icon or
                    // the formatted H88 URL is null.
                    if (iconLight == null
                            || (iconUrl = new FormattedImgUrl(iconLight, ImageSize.H88, null).getValue()) == null) {
                        iconUrl = "";
                    }
                    Object parsedColor = ColorParser.parse(channel.getColor());
                    // A channel color that does not parse falls back to ComposeColors.UNSPECIFIED.
                    long color = parsedColor != null ? ComposeColors.unbox(parsedColor) : ComposeColors.UNSPECIFIED;
                    String name = channel.getName();
                    if (name == null) {
                        name = "";
                    }
                    // The Epg form needs both a diffusion id and a title. Without them the NoEpg
                    // form is used and program times are ignored.
                    if (diffusionId != null && title != null) {
                        // A program reported as expired gets a message instead of a panel.
                        if (DateUtils.isExpired(endMillis, TimeUnit.MILLISECONDS)) {
                            livePlayerController.showMessage(new MessageEvent(new TextResource(R.string.feature_not_available_anymore_for_program)));
                        } else {
                            String channelName;
                            // Missing start or end times become Date(0), the epoch, and the Epg
                            // panel is placed on the right side.
                            recording = new UiPanel.ScheduleRecording(new UiPanel.ScheduleRecording.Data.Epg(channel.getId(),
                                    (channelName = channel.getName()) == null ? "" : channelName, diffusionId, title, iconUrl, color, name,
                                    new Date(startMillis != null ? startMillis.longValue() : 0L),
                                    new Date(endMillis != null ? endMillis.longValue() : 0L), null), side);
                        }
                    } else {
                        recording = new UiPanel.ScheduleRecording(new UiPanel.ScheduleRecording.Data.NoEpg(channel.getId(),
                                name, iconUrl, color, null), null, 2, null);
                    }
                }
            }
        }
        // The value is written on every run, so each path that builds no panel clears any
        // previously shown one.
        panelState.setValue(recording);
        return Unit.INSTANCE;
    }
}
