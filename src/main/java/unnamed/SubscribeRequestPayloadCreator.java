package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import net.soldenia.android.ui.main.channels.live.subscription.ChannelSubscriptionActivity;

/**
 * Reads back a SubscribeRequestPayload in the order its writeToParcel writes it: a nullable value
 * is an int flag (0 for null) followed by the value.
 */
public final class SubscribeRequestPayloadCreator implements Parcelable.Creator<SubscribeRequestPayload> {
    @Override
    public final SubscribeRequestPayload createFromParcel(Parcel parcel) {
        ClassLoader loader = SubscribeRequestPayload.class.getClassLoader();
        String channelId = parcel.readString();
        Integer channelNumber = parcel.readInt() == 0 ? null : parcel.readInt();
        CastTarget sourceUrl = parcel.readInt() == 0 ? null : CastTarget.CREATOR.createFromParcel(parcel);
        ProgramInfo replayProgram = parcel.readInt() == 0 ? null : ProgramInfo.CREATOR.createFromParcel(parcel);
        SubscriptionRequest homeReplayItem = parcel.readInt() == 0 ? null : SubscriptionRequest.CREATOR.createFromParcel(parcel);
        PortalItem portalItem = (PortalItem) parcel.readParcelable(loader);
        SuggestedRecord suggestedRecord = (SuggestedRecord) parcel.readParcelable(loader);
        ProgramData2 programData = parcel.readInt() == 0 ? null : ProgramData2.CREATOR.createFromParcel(parcel);
        LiveOrComingProgram liveOrComingProgram = parcel.readInt() == 0 ? null : LiveOrComingProgram.CREATOR.createFromParcel(parcel);
        ChannelSubscriptionActivity.SubscriptionContent subscriptionContent = ChannelSubscriptionActivity.SubscriptionContent.valueOf(parcel.readString());
        return new SubscribeRequestPayload(channelId, channelNumber, sourceUrl, replayProgram, homeReplayItem, portalItem, suggestedRecord, programData, liveOrComingProgram, subscriptionContent,
                parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0);
    }

    @Override
    public final SubscribeRequestPayload[] newArray(int size) {
        return new SubscribeRequestPayload[size];
    }
}
