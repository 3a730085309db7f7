/*
 * UiProgram model for a scheduled broadcast on a channel. It carries display text and images,
 * provider branding and lock state, viewing progress, parental rating, start and end times in
 * seconds, a cast target, channel number and access, a start-over flag and live-or-coming details.
 * The constructor hands the four lists to UiProgram and keeps its own references to them, and the
 * overriding getters return the stored values unchanged. equals, hashCode and toString each cover
 * every field in declaration order, so instances behave as values.
 */
package unnamed;

import java.util.List;

import net.soldenia.android.ui.program.model.UiProgram;
import net.soldenia.android.ui.program.model.UiProgram;
import net.soldenia.android.ui.program.model.UiProgram;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.Color;

public final class Diffusion2 extends UiProgram implements UiProgram.UiProviderAvailability, UiProgram.UiContentProgress {

    /**
     * id, contentId, title and subtitle must be non-null, because equals and hashCode call methods
     * on them directly.
     */
    public final String id;
    public final String contentId;
    public final String title;
    public final String subtitle;
    /**
     * backdropImageUrl and thumbnailImageUrl may be null; equals compares them null-safely and
     * hashCode counts null as 0.
     */
    public final String backdropImageUrl;
    public final String thumbnailImageUrl;
    /**
     * The constructor throws when this is null, and equals compares it by identity.
     */
    public final UiProgram.ImageOrientation thumbnailImageOrientation;
    /**
     * The four lists are also given to UiProgram. Here they must be non-null, because equals and
     * hashCode dereference them.
     */
    public final List globalData1;
    public final List actions;
    public final List globalData2;
    public final String description;
    public final List metadataList;
    /**
     * providerId must be non-null, while providerName and providerLogoUrl may be null.
     */
    public final String providerId;
    public final String providerName;
    public final String providerLogoUrl;
    /**
     * May be null; otherwise hashCode folds in the long that ComposeColors.unbox yields for it.
     */
    public final Color providerColor;
    /**
     * May be null, and is compared by identity.
     */
    public final LockState providerLockState;
    /**
     * progressData must be non-null; screenName may be null.
     */
    public final ProgressData progressData;
    public final ScreenName screenName;
    public final int parentalRating;
    /**
     * Both time fields are compared and hashed as exact long values.
     */
    public final long programStartTimeSeconds;
    public final long programEndTimeSeconds;
    /**
     * Must be non-null, because equals and hashCode call it directly.
     */
    public final CastTarget sourceUrl;
    public final int channelNumber;
    /**
     * The constructor throws on null here, although equals still compares it null-safely.
     */
    public final PromoInfo channelAccess;
    public final boolean startOverAllowed;
    public final LiveOrComingProgram liveOrComingProgram;

    public Diffusion2(
            String str,
            String str2,
            String str3,
            String subtitle,
            String str5,
            String thumbnailImageUrl,
            UiProgram.ImageOrientation imageOrientation,
            List globalData1,
            List actions,
            List globalData2,
            String description,
            List metadataList,
            String providerId,
            String providerName,
            String logoUrl,
            Color providerColor,
            LockState providerLockState,
            ProgressData progress,
            ScreenName screenName,
            int parentalRating,
            long programStartTimeSeconds,
            long programEndTimeSeconds,
            CastTarget sourceUrl,
            int channelNumber,
            PromoInfo channelAccess,
            boolean startOver,
            LiveOrComingProgram liveOrComingProgram) {
        // Passes the same list instances that this class also stores, so UiProgram and these
        // fields share them.
        super(globalData1, actions, globalData2, metadataList);
        // getClass() serves only as a null check: a null orientation or channelAccess throws
        // NullPointerException before any field is assigned.
        imageOrientation.getClass();
        channelAccess.getClass();
        this.id = str;
        this.contentId = str2;
        this.title = str3;
        this.subtitle = subtitle;
        this.backdropImageUrl = str5;
        this.thumbnailImageUrl = thumbnailImageUrl;
        this.thumbnailImageOrientation = imageOrientation;
        this.globalData1 = globalData1;
        this.actions = actions;
        this.globalData2 = globalData2;
        this.description = description;
        this.metadataList = metadataList;
        this.providerId = providerId;
        this.providerName = providerName;
        this.providerLogoUrl = logoUrl;
        this.providerColor = providerColor;
        this.providerLockState = providerLockState;
        this.progressData = progress;
        this.screenName = screenName;
        this.parentalRating = parentalRating;
        this.programStartTimeSeconds = programStartTimeSeconds;
        this.programEndTimeSeconds = programEndTimeSeconds;
        this.sourceUrl = sourceUrl;
        this.channelNumber = channelNumber;
        this.channelAccess = channelAccess;
        this.startOverAllowed = startOver;
        this.liveOrComingProgram = liveOrComingProgram;
    }

    /**
     * Getters return the stored references without copying, so callers receive the list instances
     * given to the constructor.
     */
    @Override
    public final List getActions() {
        return this.actions;
    }

    @Override
    public final String getBackdropImageUrl() {
        return this.backdropImageUrl;
    }

    @Override
    public final String getDescription() {
        return this.description;
    }

    @Override
    public final List getGlobalData1() {
        return this.globalData1;
    }

    @Override
    public final List getGlobalData2() {
        return this.globalData2;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once; null or any non-Diffusion2 argument gives
        // false.
        if (this != obj) {
            if (obj instanceof Diffusion2) {
                Diffusion2 diffusion2 = (Diffusion2) obj;
                // Required fields use plain equals, nullable ones use Intrinsics.areEqual, and the
                // orientation, lock state and primitives use ==. The first mismatch ends the chain
                // with false, and a null in a required field on this side throws instead of
                // returning false.
                if (this.id.equals(diffusion2.id)
                        && this.contentId.equals(diffusion2.contentId)
                        && this.title.equals(diffusion2.title)
                        && this.subtitle.equals(diffusion2.subtitle)
                        && Intrinsics.areEqual(this.backdropImageUrl, diffusion2.backdropImageUrl)
                        && Intrinsics.areEqual(this.thumbnailImageUrl, diffusion2.thumbnailImageUrl)
                        && this.thumbnailImageOrientation == diffusion2.thumbnailImageOrientation
                        && this.globalData1.equals(diffusion2.globalData1)
                        && this.actions.equals(diffusion2.actions)
                        && this.globalData2.equals(diffusion2.globalData2)
                        && this.description.equals(diffusion2.description)
                        && this.metadataList.equals(diffusion2.metadataList)
                        && this.providerId.equals(diffusion2.providerId)
                        && Intrinsics.areEqual(this.providerName, diffusion2.providerName)
                        && Intrinsics.areEqual(this.providerLogoUrl, diffusion2.providerLogoUrl)
                        && Intrinsics.areEqual(this.providerColor, diffusion2.providerColor)
                        && this.providerLockState == diffusion2.providerLockState
                        && this.progressData.equals(diffusion2.progressData)
                        && Intrinsics.areEqual(this.screenName, diffusion2.screenName)
                        && this.parentalRating == diffusion2.parentalRating
                        && this.programStartTimeSeconds == diffusion2.programStartTimeSeconds
                        && this.programEndTimeSeconds == diffusion2.programEndTimeSeconds
                        && this.sourceUrl.equals(diffusion2.sourceUrl)
                        && this.channelNumber == diffusion2.channelNumber
                        && Intrinsics.areEqual(this.channelAccess, diffusion2.channelAccess)
                        && this.startOverAllowed == diffusion2.startOverAllowed
                        && this.liveOrComingProgram.equals(diffusion2.liveOrComingProgram)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final List getMetadataList() {
        return this.metadataList;
    }

    @Override
    public final ProgressData getProgressData() {
        return this.progressData;
    }

    /**
     * Returns the stored boxed Color, which may be null.
     */
    @Override
    public final Color getProviderColor_QN2ZGVo() {
        return this.providerColor;
    }

    @Override
    public final String getProviderId() {
        return this.providerId;
    }

    @Override
    public final LockState getProviderLockState() {
        return this.providerLockState;
    }

    @Override
    public final String getProviderLogoUrl() {
        return this.providerLogoUrl;
    }

    @Override
    public final String getProviderName() {
        return this.providerName;
    }

    @Override
    public final ScreenName getScreenName() {
        return this.screenName;
    }

    @Override
    public final int hashCode() {
        // Read from the innermost call outwards: id's hash times 31 first takes in contentId, then
        // title, then subtitle.
        int iC = ListToStringAppender.combineStringHash(
                ListToStringAppender.combineStringHash(
                        ListToStringAppender.combineStringHash(this.id.hashCode() * 31, 31, this.contentId), 31, this.title),
                31,
                this.subtitle);
        String str = this.backdropImageUrl;
        // A null string adds 0, then the running hash is multiplied by 31 ready for the next
        // field.
        int iHashCode = (iC + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.thumbnailImageUrl;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        // Again innermost first: orientation, then globalData1, actions, globalData2, description,
        // metadataList and providerId.
        int iC2 =
                ListToStringAppender.combineStringHash(
                        ListToStringAppender.combineListHash(
                                ListToStringAppender.combineStringHash(
                                        ListToStringAppender.combineListHash(
                                                ListToStringAppender.combineListHash(
                                                        ListToStringAppender.combineListHash(
                                                                (this.thumbnailImageOrientation.hashCode() + iHashCode2) * 31,
                                                                this.globalData1,
                                                                31),
                                                        this.actions,
                                                        31),
                                                this.globalData2,
                                                31),
                                        31,
                                        this.description),
                                this.metadataList,
                                31),
                        31,
                        this.providerId);
        String str4 = this.providerName;
        int iHashCode3 = (iC2 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.providerLogoUrl;
        int iHashCode4 = (iHashCode3 + (str5 == null ? 0 : str5.hashCode())) * 31;
        Object colorCodes = this.providerColor;
        // A null color adds 0; otherwise the unboxed long is hashed with Long.hashCode.
        int iHashCode5 =
                (iHashCode4 + (colorCodes == null ? 0 : Long.hashCode(ComposeColors.unbox(colorCodes)))) * 31;
        LockState lockState = this.providerLockState;
        int iHashCode6 = (iHashCode5 + (lockState == null ? 0 : lockState.hashCode())) * 31;
        // progressData is dereferenced without a null check, matching its plain equals call.
        int iHashCode7 = (this.progressData.hashCode() + iHashCode6) * 31;
        ScreenName screenName = this.screenName;
        int iHashCode8 =
                (iHashCode7 + (screenName == null ? 0 : screenName.hashCode())) * 31;
        // The helpers from here fold in parentalRating, both times, sourceUrl, channelNumber,
        // channelAccess and startOverAllowed, in the same order that equals checks them.
        int iHashCode9 = CommonUtils.hashIntCombine(this.parentalRating, iHashCode8, 31);
        long programStart = this.programStartTimeSeconds;
        int iC4 = HashUtils.combineLongHash(programStart, iHashCode9, 31);
        long programEnd = this.programEndTimeSeconds;
        int iC5 = HashUtils.combineLongHash(programEnd, iC4, 31);
        int iHashCode10 = (this.sourceUrl.hashCode() + iC5) * 31;
        int iHashCode11 = CommonUtils.hashIntCombine(this.channelNumber, iHashCode10, 31);
        int iHashCode12 = HashUtils.combineBoolean(
                HashUtils.combineObjectHash(this.channelAccess, iHashCode11, 31), 31, this.startOverAllowed);
        // liveOrComingProgram is added last without a trailing multiply, so for just two fields a
        // and b the scheme reduces to a * 31 + b.
        return this.liveOrComingProgram.hashCode() + iHashCode12;
    }

    @Override
    public final String getSubtitle() {
        return this.subtitle;
    }

    @Override
    public final UiProgram.ImageOrientation getThumbnailImageOrientation() {
        return this.thumbnailImageOrientation;
    }

    @Override
    public final String getThumbnailImageUrl() {
        return this.thumbnailImageUrl;
    }

    @Override
    public final String getTitle() {
        return this.title;
    }

    @Override
    public final String toString() {
        // The text opens with "Diffusion(" and lists every field in declaration order. The helper
        // calls interleave each value with the label of the field after it.
        StringBuilder sbP = StringToStringAppender.start("Diffusion(id=", this.id, ", contentId=", this.contentId, ", title=");
        CommonUtils.appendFourTo(sbP, this.title, ", subtitle=", this.subtitle, ", backdropImageUrl=");
        CommonUtils.appendFourTo(sbP, this.backdropImageUrl, ", thumbnailImageUrl=", this.thumbnailImageUrl, ", thumbnailImageOrientation=");
        sbP.append(this.thumbnailImageOrientation);
        sbP.append(", globalData1=");
        sbP.append(this.globalData1);
        sbP.append(", actions=");
        ListToStringAppender.appendTwo(sbP, this.actions, ", globalData2=", this.globalData2, ", description=");
        sbP.append(this.description);
        sbP.append(", metadataList=");
        sbP.append(this.metadataList);
        sbP.append(", providerId=");
        CommonUtils.appendFourTo(sbP, this.providerId, ", providerName=", this.providerName, ", providerLogoUrl=");
        sbP.append(this.providerLogoUrl);
        sbP.append(", providerColor=");
        sbP.append(this.providerColor);
        sbP.append(", providerLockState=");
        sbP.append(this.providerLockState);
        sbP.append(", progressData=");
        sbP.append(this.progressData);
        sbP.append(", screenName=");
        sbP.append(this.screenName);
        sbP.append(", parentalRating=");
        sbP.append(this.parentalRating);
        sbP.append(", programStartTimeSeconds=");
        sbP.append(this.programStartTimeSeconds);
        HashUtils.appendLongBetween(this.programEndTimeSeconds, ", programEndTimeSeconds=", ", sourceUrl=", sbP);
        sbP.append(this.sourceUrl);
        sbP.append(", channelNumber=");
        sbP.append(this.channelNumber);
        sbP.append(", channelAccess=");
        sbP.append(this.channelAccess);
        sbP.append(", startOverAllowed=");
        sbP.append(this.startOverAllowed);
        sbP.append(", liveOrComingProgram=");
        sbP.append(this.liveOrComingProgram);
        sbP.append(")");
        return sbP.toString();
    }
}
