/*
 * A scheduled program on a channel, with its times, titles and lock state, that works out its
 * airing state from the wall clock. Equality is fuzzy: slots on the same channel with the same
 * lock state match when both start and end times differ by less than a minute. hashCode uses only
 * the channel, so slots that match get equal hashes.
 */
package unnamed;

import kotlin.time.DurationKt;
import java.util.Date;
import kotlin.jvm.internal.Intrinsics;
import kotlin.time.DurationUnit;

public final class ProgramSlot extends ContentItem {
    public final String channelId;
    public final long endTime;
    public final long offset;
    public final String programId;
    public final String programTitle;
    public final long startTime;
    public final String title;
    public final ContentKind kind;
    public final String logoUrl;
    public final String description;
    public final String subtitle;
    public final LockState lockState;

    public ProgramSlot(String channelId, String title, String subtitle, String logoUrl, String description, long startTime, long endTime, ContentKind kind, String programTitle, String programId, long offset, LockState lockState) {
        super(channelId, subtitle, description, kind);
        // Channel, program title, program id and lock state must be non-null, or getClass throws
        // NullPointerException; the other strings may be null.
        channelId.getClass();
        programTitle.getClass();
        programId.getClass();
        lockState.getClass();
        this.channelId = channelId;
        this.title = title;
        this.subtitle = subtitle;
        this.logoUrl = logoUrl;
        this.description = description;
        this.startTime = startTime;
        this.endTime = endTime;
        this.kind = kind;
        this.programTitle = programTitle;
        this.programId = programId;
        this.offset = offset;
        this.lockState = lockState;
    }

    @Override
    public final AiringState getPlaybackType() {
        long currentTimeMillis = System.currentTimeMillis();
        AiringState.Companion.getClass();
        // With start 1000 and end 2000, now 999 gives FUTURE, 1000 to 1999 gives LIVE, and 2000 or
        // later gives PAST, so the end is exclusive.
        if (currentTimeMillis < this.startTime) {
            return AiringState.FUTURE;
        }
        return currentTimeMillis >= this.endTime ? AiringState.PAST : AiringState.LIVE;
    }

    @Override
    public final boolean isVisible() {
        // Visible only while airing, so the result changes over time even though no field changes.
        return getPlaybackType() == AiringState.LIVE;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ProgramSlot) {
            // Titles, ids and offset are ignored; starts 59 999 ms apart still match, but 60 000
            // ms apart do not, because the comparison is strict.
            ProgramSlot programSlot = (ProgramSlot) other;
            // Slots are equal when start and end each differ by less than one minute
            if (Intrinsics.areEqual(this.channelId, programSlot.channelId) && MediaDuration.compare(DurationKt.toDuration(Math.abs(this.startTime - programSlot.startTime), DurationUnit.MILLISECONDS), DurationKt.toDuration(1, DurationUnit.MINUTES)) < 0 && MediaDuration.compare(DurationKt.toDuration(Math.abs(this.endTime - programSlot.endTime), DurationUnit.MILLISECONDS), DurationKt.toDuration(1, DurationUnit.MINUTES)) < 0 && this.lockState == programSlot.lockState) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Parses channelId as a decimal integer, so a non-numeric id throws NumberFormatException;
        // hashing only the channel gives equal slots equal hashes.
        return Integer.valueOf(this.channelId).hashCode();
    }

    @Override
    public final String toString() {
        // label comes from ContentItem, and Date prints both times in the default time zone.
        return this.label + " start at " + new Date(this.startTime) + " end at " + new Date(this.endTime) + " (" + this.lockState + ")";
    }

    public ProgramSlot(String channelId, String title, String subtitle, String logoUrl, String description, long startTime, long endTime, int kindId, String programTitle, String programId, long offset, LockState lockState) {
        // kindId is an ordinal into ContentKind.values(); a value outside that range throws
        // ArrayIndexOutOfBoundsException.
        this(channelId, title, subtitle, logoUrl, description, startTime, endTime, ContentKind.values()[kindId], programTitle, programId, offset, lockState);
        programId.getClass();
        lockState.getClass();
    }
}
