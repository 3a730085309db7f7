/*
 * Represents an immutable channel event: a channel to launch, its number and an optional source
 * result. Equality and hash code cover all three fields in the same order, and only sourceUrl may
 * be null.
 */
package unnamed;

import net.soldenia.core.model.ChannelData;
import kotlin.jvm.internal.Intrinsics;

public final class LaunchChannelRequest extends ChannelEvent {
    public final ChannelData channel;
    public final int channelNumber;
    public final SourceResult sourceUrl;

    static {
        // Reading these static fields makes sure SourceResult and ChannelData are initialized
        // before the first request is built.
        SourceResultFactory factory = SourceResult.FACTORY;
        ChannelData.Companion companion = ChannelData.Companion;
    }

    /**
     * channel must be non-null, since getClass throws before any field is set. sourceUrl may be
     * null.
     */
    public LaunchChannelRequest(ChannelData channel, int channelNumber, SourceResult sourceUrl) {
        super();
        channel.getClass();
        this.channel = channel;
        this.channelNumber = channelNumber;
        this.sourceUrl = sourceUrl;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LaunchChannelRequest)) {
            return false;
        } else {
            LaunchChannelRequest that = (LaunchChannelRequest)other;
            // The fields are compared in the same order the hash combines them. A null sourceUrl
            // equals only another null.
            if (!Intrinsics.areEqual(channel, that.channel)) {
                return false;
            } else if (channelNumber != that.channelNumber) {
                return false;
            } else if (!Intrinsics.areEqual(sourceUrl, that.sourceUrl)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The hash starts from the channel's hash times 31, then mixes in the number through
        // HashUtils.combine.
        int result = channel.hashCode() * 31;
        int combined = HashUtils.combine(channelNumber, result, 31);
        SourceResult sourceUrl = this.sourceUrl;
        // A null sourceUrl adds 0, so requests differing only by null versus a source with hash 0
        // hash the same.
        return combined + (sourceUrl == null ? 0 : sourceUrl.hashCode());
    }

    @Override
    public final String toString() {
        // Prints under the label LaunchChannel, not the class name.
        return "LaunchChannel(channel=" + channel + ", number=" + channelNumber + ", sourceUrl=" + sourceUrl + ")";
    }
}
