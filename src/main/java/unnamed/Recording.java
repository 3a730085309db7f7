/*
 * An immutable UI model of one recording. It holds titles, images, provider details, progress,
 * remaining time and the underlying program, and it meets UiProgram and its provider, progress and
 * remaining-time interfaces by returning the stored fields directly. Four of the lists are passed
 * to the UiProgram constructor and are also kept in this class's own fields, which the overridden
 * getters return. equals, hashCode and toString treat the instance as a value over every field,
 * plus a fixed screen-name entry that is the same for every instance.
 */
package unnamed;

import java.util.List;

import net.soldenia.android.ui.program.model.UiProgram;
import net.soldenia.android.ui.program.model.UiProgram;
import net.soldenia.android.ui.program.model.UiProgram;
import net.soldenia.android.ui.program.model.UiProgram;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.Color;

public final class Recording extends UiProgram implements UiProgram.UiProviderAvailability, UiProgram.UiContentProgress, UiProgram.UiRemainingTime {
    /**
     * List fields keep the references passed to the constructor; no copy is made here, so each
     * getter returns the same list object it was given.
     */
    public final List actions;
    public final String backdropImageUrl;
    public final String contentId;
    public final String description;
    public final List globalData1;
    public final List globalData2;
    public final List metadataList;
    public final ProgramModel recordingProgram;
    public final String recordingId;
    public final List remainingTime;
    public final ProgressData progressData;
    public final String providerId;
    public final String providerLogoUrl;
    public final String providerName;
    public final Color providerColor;
    public final LockState providerLockState;
    public final String subtitle;
    public final UiProgram.ImageOrientation thumbnailImageOrientation;
    public final String thumbnailImageUrl;
    public final String title;

    /**
     * Only recordingId and thumbnailImageOrientation are checked. Calling getClass() on a null
     * argument throws NullPointerException before any field is assigned. Every other argument is
     * stored as given, including the URLs, provider name, logo and color, which later code handles
     * as nullable.
     */
    public Recording(String recordingId, String contentId, String title, String subtitle, String backdropImageUrl, String thumbnailImageUrl, UiProgram.ImageOrientation thumbnailImageOrientation, List globalData1, List actions, List remainingTime, List globalData2, String description, List metadataList, String providerId, String providerName, String providerLogoUrl, Color providerColor, LockState providerLockState, ProgressData progressData, ProgramModel recordingProgram) {
        // The superclass receives globalData1, actions, globalData2 and metadataList in that
        // order, which differs from the order of this constructor's arguments.
        super(globalData1, actions, globalData2, metadataList);
        recordingId.getClass();
        thumbnailImageOrientation.getClass();
        this.recordingId = recordingId;
        this.contentId = contentId;
        this.title = title;
        this.subtitle = subtitle;
        this.backdropImageUrl = backdropImageUrl;
        this.thumbnailImageUrl = thumbnailImageUrl;
        this.thumbnailImageOrientation = thumbnailImageOrientation;
        this.globalData1 = globalData1;
        this.actions = actions;
        this.remainingTime = remainingTime;
        this.globalData2 = globalData2;
        this.description = description;
        this.metadataList = metadataList;
        this.providerId = providerId;
        this.providerName = providerName;
        this.providerLogoUrl = providerLogoUrl;
        this.providerColor = providerColor;
        this.providerLockState = providerLockState;
        this.progressData = progressData;
        this.recordingProgram = recordingProgram;
    }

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
    public final List getMetadataList() {
        return this.metadataList;
    }

    /**
     * The id exposed through UiProgram is the recording id, not contentId.
     */
    @Override
    public final String getId() {
        return this.recordingId;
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
    public final ProgressData getProgressData() {
        return this.progressData;
    }

    /**
     * May return null, since equals and hashCode both handle this field as nullable.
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
    public final List getRemainingTime() {
        return this.remainingTime;
    }

    /**
     * Two recordings are equal only when the other object is a Recording and every stored field
     * matches. The ScreenName.DEFAULT term depends on neither instance.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Recording)) {
            return false;
        }
        Recording recording = (Recording) obj;
        ScreenName screenName = ScreenName.DEFAULT;
        // The URLs, provider name, logo and color go through Intrinsics.areEqual, which accepts
        // null on either side. The other objects are compared by calling equals on this instance's
        // field, and the orientation and lock state are compared by reference with ==.
        return Intrinsics.areEqual(this.recordingId, recording.recordingId) && this.contentId.equals(recording.contentId) && this.title.equals(recording.title) && this.subtitle.equals(recording.subtitle) && Intrinsics.areEqual(this.backdropImageUrl, recording.backdropImageUrl) && Intrinsics.areEqual(this.thumbnailImageUrl, recording.thumbnailImageUrl) && this.thumbnailImageOrientation == recording.thumbnailImageOrientation && this.globalData1.equals(recording.globalData1) && this.actions.equals(recording.actions) && this.remainingTime.equals(recording.remainingTime) && this.globalData2.equals(recording.globalData2) && this.description.equals(recording.description) && this.metadataList.equals(recording.metadataList) && this.providerId.equals(recording.providerId) && Intrinsics.areEqual(this.providerName, recording.providerName) && Intrinsics.areEqual(this.providerLogoUrl, recording.providerLogoUrl) && Intrinsics.areEqual(this.providerColor, recording.providerColor) && this.providerLockState == recording.providerLockState && this.progressData.equals(recording.progressData) && screenName.equals(screenName) && this.recordingProgram.equals(recording.recordingProgram);
    }

    /**
     * Folds the same fields that equals compares into one int by repeatedly adding each field's
     * hash and multiplying by 31.
     */
    @Override
    public final int hashCode() {
        // Starts from the hash of recordingId times 31, then folds in contentId, title and
        // subtitle through ListToStringAppender.hashString with multiplier 31. These four fields
        // are dereferenced without null checks.
        int hash = ListToStringAppender.hashString(ListToStringAppender.hashString(ListToStringAppender.hashString(this.recordingId.hashCode() * 31, 31, this.contentId), 31, this.title), 31, this.subtitle);
        String backdrop = this.backdropImageUrl;
        // A null URL adds 0. For a running hash of 2, a missing backdrop gives (2 + 0) * 31 = 62.
        int hashWithBackdrop = (hash + (backdrop == null ? 0 : backdrop.hashCode())) * 31;
        String thumbnail = this.thumbnailImageUrl;
        int hashWithThumbnail = (hashWithBackdrop + (thumbnail == null ? 0 : thumbnail.hashCode())) * 31;
        int hashWithLists = ListToStringAppender.hashString(ListToStringAppender.combineList(ListToStringAppender.hashString(ListToStringAppender.combineList(ListToStringAppender.combineList(ListToStringAppender.combineList(ListToStringAppender.combineList((this.thumbnailImageOrientation.hashCode() + hashWithThumbnail) * 31, this.globalData1, 31), this.actions, 31), this.remainingTime, 31), this.globalData2, 31), 31, this.description), this.metadataList, 31), 31, this.providerId);
        String name = this.providerName;
        int hashWithName = (hashWithLists + (name == null ? 0 : name.hashCode())) * 31;
        String logoUrl = this.providerLogoUrl;
        int hashWithLogo = (hashWithName + (logoUrl == null ? 0 : logoUrl.hashCode())) * 31;
        Object colorCodes = this.providerColor;
        // The color is unboxed to its packed long and hashed with Long.hashCode, so two boxes
        // holding the same color hash alike.
        int hashWithColor = (hashWithLogo + (colorCodes != null ? Long.hashCode(ComposeColors.unbox(colorCodes)) : 0)) * 31;
        int hashWithLockState = (this.providerLockState.hashCode() + hashWithColor) * 31;
        // Only the value field of progressData is mixed in. The constant subtracted here is the
        // same for every instance and depends on no field.
        int hashWithProgress = ((this.progressData.value.hashCode() + hashWithLockState) * 31 - 1593550726) * 31;
        // recordingProgram is added last, with no further multiply.
        return this.recordingProgram.hashCode() + hashWithProgress;
    }

    /**
     * Produces Recording(id=…, contentId=…, …) with a label for each field, including a screenName
     * entry that always prints ScreenName.DEFAULT. recordingId appears under the label "id".
     */
    @Override
    public final String toString() {
        StringBuilder h = StringToStringAppender.startBuilder("Recording(id=", this.recordingId, ", contentId=", this.contentId, ", title=");
        ListToStringAppender.appendLists(h, this.title, ", subtitle=", this.subtitle, ", backdropImageUrl=");
        ListToStringAppender.appendLists(h, this.backdropImageUrl, ", thumbnailImageUrl=", this.thumbnailImageUrl, ", thumbnailImageOrientation=");
        h.append(this.thumbnailImageOrientation);
        h.append(", globalData1=");
        h.append(this.globalData1);
        h.append(", actions=");
        ListToStringAppender.appendLists(h, this.actions, ", remainingTime=", this.remainingTime, ", globalData2=");
        h.append(this.globalData2);
        h.append(", description=");
        h.append(this.description);
        h.append(", metadataList=");
        h.append(this.metadataList);
        h.append(", providerId=");
        h.append(this.providerId);
        h.append(", providerName=");
        ListToStringAppender.appendLists(h, this.providerName, ", providerLogoUrl=", this.providerLogoUrl, ", providerColor=");
        h.append(this.providerColor);
        h.append(", providerLockState=");
        h.append(this.providerLockState);
        h.append(", progressData=");
        h.append(this.progressData);
        h.append(", screenName=");
        h.append(ScreenName.DEFAULT);
        h.append(", recordingProgram=");
        h.append(this.recordingProgram);
        h.append(")");
        return h.toString();
    }
}
