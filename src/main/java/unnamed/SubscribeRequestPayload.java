/*
 * Parcelable bundle of the inputs for a channel subscription screen: channel id and number,
 * optional cast, replay, portal, suggested-record and program objects, the subscription content,
 * and five behavior flags. It gives value equality, hashing and toString over all fifteen fields.
 * writeToParcel fixes the field order that SubscribeRequestPayloadCreator must read back. Nullable
 * nested objects are written as a 0 or 1 presence marker followed by their own data, while
 * portalItem and suggestedRecord rely on writeParcelable's null handling.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import net.soldenia.android.ui.main.channels.live.subscription.ChannelSubscriptionActivity;
import kotlin.jvm.internal.Intrinsics;

public final class SubscribeRequestPayload implements Parcelable {
    /**
     * Android locates the parcel reader through this public static field; it is assigned in the
     * static block.
     */
    public static final Parcelable.Creator<SubscribeRequestPayload> CREATOR;
    public final String channelId;
    public final Integer channelNumber;
    public final CastTarget sourceUrl;
    public final SubscriptionRequest homeReplayItem;
    public final boolean keepPlayerOnBack;
    public final LiveOrComingProgram liveOrComingProgram;
    public final boolean needParentalCode;
    public final boolean parentNeedParentalCode;
    public final PortalItem portalItem;
    public final boolean playLiveAfterSubscription;
    public final ProgramInfo replayProgram;
    public final boolean selectFavoriteChannelsTab;
    public final SuggestedRecord suggestedRecord;
    public final ProgramData2 suggestedRecordProgramData;
    public final ChannelSubscriptionActivity.SubscriptionContent subscriptionContent;

    static {
        // Reading these two CREATOR fields forces SubscriptionRequest and CastTarget to initialize
        // before this class's creator is set; the locals are not otherwise used.
        Parcelable.Creator<SubscriptionRequest> creator = SubscriptionRequest.CREATOR;
        Parcelable.Creator<CastTarget> castTargetCreator = CastTarget.CREATOR;
        CREATOR = new SubscribeRequestPayloadCreator();
    }

    /**
     * Arguments map in order to channelId, channelNumber, sourceUrl, replayProgram,
     * homeReplayItem, portalItem, suggestedRecord, suggestedRecordProgramData, liveOrComingProgram
     * and subscriptionContent, then the five flags. Nothing is checked, but hashCode and
     * writeToParcel call methods on subscriptionContent, so it must be non-null.
     */
    public SubscribeRequestPayload(String str, Integer num, CastTarget castTarget, ProgramInfo programInfo, SubscriptionRequest subscriptionRequest, PortalItem portalItem, SuggestedRecord suggestedRecord, ProgramData2 programData2, LiveOrComingProgram liveOrComingProgram, ChannelSubscriptionActivity.SubscriptionContent subscriptionContent, boolean keepPlayerOnBack, boolean needParentalCode, boolean parentNeedParentalCode, boolean selectFavoriteChannelsTab, boolean playLiveAfterSubscription) {
        this.channelId = str;
        this.channelNumber = num;
        this.sourceUrl = castTarget;
        this.replayProgram = programInfo;
        this.homeReplayItem = subscriptionRequest;
        this.portalItem = portalItem;
        this.suggestedRecord = suggestedRecord;
        this.suggestedRecordProgramData = programData2;
        this.liveOrComingProgram = liveOrComingProgram;
        this.subscriptionContent = subscriptionContent;
        this.keepPlayerOnBack = keepPlayerOnBack;
        this.needParentalCode = needParentalCode;
        this.parentNeedParentalCode = parentNeedParentalCode;
        this.selectFavoriteChannelsTab = selectFavoriteChannelsTab;
        this.playLiveAfterSubscription = playLiveAfterSubscription;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        // Returns 0, so the contents carry no special objects such as file descriptors.
        return 0;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubscribeRequestPayload)) {
            return false;
        }
        SubscribeRequestPayload subscribeRequestPayload = (SubscribeRequestPayload) other;
        // subscriptionContent is compared by reference with ==. The other objects go through
        // areEqual, which treats two nulls as equal.
        return Intrinsics.areEqual(this.channelId, subscribeRequestPayload.channelId) && Intrinsics.areEqual(this.channelNumber, subscribeRequestPayload.channelNumber) && Intrinsics.areEqual(this.sourceUrl, subscribeRequestPayload.sourceUrl) && Intrinsics.areEqual(this.replayProgram, subscribeRequestPayload.replayProgram) && Intrinsics.areEqual(this.homeReplayItem, subscribeRequestPayload.homeReplayItem) && Intrinsics.areEqual(this.portalItem, subscribeRequestPayload.portalItem) && Intrinsics.areEqual(this.suggestedRecord, subscribeRequestPayload.suggestedRecord) && Intrinsics.areEqual(this.suggestedRecordProgramData, subscribeRequestPayload.suggestedRecordProgramData) && Intrinsics.areEqual(this.liveOrComingProgram, subscribeRequestPayload.liveOrComingProgram) && this.subscriptionContent == subscribeRequestPayload.subscriptionContent && this.keepPlayerOnBack == subscribeRequestPayload.keepPlayerOnBack && this.needParentalCode == subscribeRequestPayload.needParentalCode && this.parentNeedParentalCode == subscribeRequestPayload.parentNeedParentalCode && this.selectFavoriteChannelsTab == subscribeRequestPayload.selectFavoriteChannelsTab && this.playLiveAfterSubscription == subscribeRequestPayload.playLiveAfterSubscription;
    }

    public final int hashCode() {
        String str = this.channelId;
        // Each nullable field adds 0 when null and its hashCode otherwise, and the running total
        // is multiplied by 31 before the next field is added, so field order changes the result.
        int hashCode = str == null ? 0 : str.hashCode();
        int i = hashCode * 31;
        Integer num = this.channelNumber;
        int hashCode2 = num == null ? 0 : num.hashCode();
        int i2 = (i + hashCode2) * 31;
        CastTarget castTarget = this.sourceUrl;
        int hashCode3 = castTarget == null ? 0 : castTarget.hashCode();
        int i3 = (i2 + hashCode3) * 31;
        ProgramInfo programInfo = this.replayProgram;
        int hashCode4 = programInfo == null ? 0 : programInfo.hashCode();
        int i4 = (i3 + hashCode4) * 31;
        SubscriptionRequest subscriptionRequest = this.homeReplayItem;
        int hashCode5 = subscriptionRequest == null ? 0 : subscriptionRequest.hashCode();
        int i5 = (i4 + hashCode5) * 31;
        PortalItem portalItem = this.portalItem;
        int hashCode6 = portalItem == null ? 0 : portalItem.hashCode();
        int i6 = (i5 + hashCode6) * 31;
        SuggestedRecord suggestedRecord = this.suggestedRecord;
        int hashCode7 = suggestedRecord == null ? 0 : suggestedRecord.hashCode();
        int i7 = (i6 + hashCode7) * 31;
        ProgramData2 programData2 = this.suggestedRecordProgramData;
        int hashCode8 = programData2 == null ? 0 : programData2.hashCode();
        int i8 = (i7 + hashCode8) * 31;
        LiveOrComingProgram liveOrComingProgram = this.liveOrComingProgram;
        int hashCode9 = liveOrComingProgram != null ? liveOrComingProgram.hashCode() : 0;
        // subscriptionContent is hashed without a null check. The first four booleans are folded
        // in through HashCodes.combineBoolean, and the Boolean.hashCode of
        // playLiveAfterSubscription (1231 for true, 1237 for false) is added last.
        return Boolean.hashCode(this.playLiveAfterSubscription) + HashCodes.combineBoolean(HashCodes.combineBoolean(HashCodes.combineBoolean(HashCodes.combineBoolean((this.subscriptionContent.hashCode() + ((i8 + hashCode9) * 31)) * 31, 31, this.keepPlayerOnBack), 31, this.needParentalCode), 31, this.parentNeedParentalCode), 31, this.selectFavoriteChannelsTab);
    }

    public final String toString() {
        String str = this.channelId;
        Integer num = this.channelNumber;
        CastTarget castTarget = this.sourceUrl;
        ProgramInfo programInfo = this.replayProgram;
        SubscriptionRequest subscriptionRequest = this.homeReplayItem;
        PortalItem portalItem = this.portalItem;
        SuggestedRecord suggestedRecord = this.suggestedRecord;
        ProgramData2 programData2 = this.suggestedRecordProgramData;
        LiveOrComingProgram liveOrComingProgram = this.liveOrComingProgram;
        ChannelSubscriptionActivity.SubscriptionContent subscriptionContent = this.subscriptionContent;
        boolean keepPlayerOnBack = this.keepPlayerOnBack;
        boolean needParentalCode = this.needParentalCode;
        boolean parentNeedParentalCode = this.parentNeedParentalCode;
        boolean selectFavoriteChannelsTab = this.selectFavoriteChannelsTab;
        boolean playLiveAfterSubscription = this.playLiveAfterSubscription;
        // Prints the fields in constructor order; StringBuilder shows null references as "null".
        StringBuilder sb = new StringBuilder();
        sb.append("SubscribeRequestPayload(channelId=");
        sb.append(str);
        sb.append(", channelNumber=");
        sb.append(num);
        sb.append(", sourceUrl=");
        sb.append(castTarget);
        sb.append(", replayProgram=");
        sb.append(programInfo);
        sb.append(", homeReplayItem=");
        sb.append(subscriptionRequest);
        sb.append(", portalItem=");
        sb.append(portalItem);
        sb.append(", suggestedRecord=");
        sb.append(suggestedRecord);
        sb.append(", suggestedRecordProgramData=");
        sb.append(programData2);
        sb.append(", liveOrComingProgram=");
        sb.append(liveOrComingProgram);
        sb.append(", subscriptionContent=");
        sb.append(subscriptionContent);
        sb.append(", keepPlayerOnBack=");
        sb.append(keepPlayerOnBack);
        sb.append(", needParentalCode=");
        sb.append(needParentalCode);
        sb.append(", parentNeedParentalCode=");
        sb.append(parentNeedParentalCode);
        sb.append(", selectFavoriteChannelsTab=");
        sb.append(selectFavoriteChannelsTab);
        sb.append(", playLiveAfterSubscription=");
        sb.append(playLiveAfterSubscription);
        sb.append(")");
        return sb.toString();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // The reader must mirror this layout exactly: channelId, channelNumber, sourceUrl,
        // replayProgram, homeReplayItem, portalItem, suggestedRecord, suggestedRecordProgramData,
        // liveOrComingProgram, the subscriptionContent name, then five int flags.
        parcel.writeString(this.channelId);
        Integer num = this.channelNumber;
        if (num == null) {
            // 0 marks a missing number; otherwise the helper is given flag 1 and the number.
            parcel.writeInt(0);
        } else {
            StringToStringAppender.writeIntWithFlag(parcel, 1, num);
        }
        CastTarget castTarget = this.sourceUrl;
        if (castTarget == null) {
            parcel.writeInt(0);
        } else {
            // Presence marker 1 comes before the nested object's own data; the same pattern
            // repeats for each nullable nested type below.
            parcel.writeInt(1);
            castTarget.writeToParcel(parcel, i);
        }
        ProgramInfo programInfo = this.replayProgram;
        if (programInfo == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            programInfo.writeToParcel(parcel, i);
        }
        SubscriptionRequest subscriptionRequest = this.homeReplayItem;
        if (subscriptionRequest == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            subscriptionRequest.writeToParcel(parcel, i);
        }
        // writeParcelable stores the class name with the object and handles null itself, so these
        // two need no manual marker.
        parcel.writeParcelable(this.portalItem, i);
        parcel.writeParcelable(this.suggestedRecord, i);
        ProgramData2 programData2 = this.suggestedRecordProgramData;
        if (programData2 == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            programData2.writeToParcel(parcel, i);
        }
        LiveOrComingProgram liveOrComingProgram = this.liveOrComingProgram;
        if (liveOrComingProgram == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            liveOrComingProgram.writeToParcel(parcel, i);
        }
        // Stored by name, so reading it back depends on the names staying the same; a null value
        // throws here.
        parcel.writeString(this.subscriptionContent.name());
        // Each boolean is written as a 1 or 0 int, in this fixed order.
        parcel.writeInt(this.keepPlayerOnBack ? 1 : 0);
        parcel.writeInt(this.needParentalCode ? 1 : 0);
        parcel.writeInt(this.parentNeedParentalCode ? 1 : 0);
        parcel.writeInt(this.selectFavoriteChannelsTab ? 1 : 0);
        parcel.writeInt(this.playLiveAfterSubscription ? 1 : 0);
    }
}
