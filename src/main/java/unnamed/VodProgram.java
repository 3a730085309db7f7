/*
 * Immutable UI model of one VOD program that also serves as UiProgram's expire-time and
 * remaining-time views. It keeps every constructor argument in a field of its own and returns them
 * through the UiProgram getters. equals, hashCode and toString cover all eighteen fields in
 * declaration order.
 */
package unnamed;

import java.util.List;

import net.soldenia.android.ui.program.model.UiProgram;
import net.soldenia.android.ui.program.model.UiProgram;
import net.soldenia.android.ui.program.model.UiProgram;
import kotlin.jvm.internal.Intrinsics;

public final class VodProgram extends UiProgram implements UiProgram.UiExpireTime, UiProgram.UiRemainingTime {
    /**
     * Must be non-null, like contentId, title, subtitle and description. equals and hashCode call
     * methods on these directly and throw NullPointerException otherwise.
     */
    public final String id;
    public final String contentId;
    public final String title;
    public final String subtitle;
    /**
     * May be null, as may thumbnailImageUrl, screenName and distributedBy. equals compares these
     * with Intrinsics.areEqual, and hashCode counts a null as 0.
     */
    public final String backdropImageUrl;
    public final String thumbnailImageUrl;
    public final UiProgram.ImageOrientation thumbnailImageOrientation;
    /**
     * Every list field must be non-null, since equals calls equals on each list; lists therefore
     * compare by content rather than identity.
     */
    public final List expirationTime;
    public final List globalData1;
    public final List remainingTime;
    public final List actions;
    public final List globalData2;
    public final String description;
    public final List metadataList;
    public final ScreenName screenName;
    public final String distributedBy;
    public final List providerNamesAndLogos;
    /**
     * Must be non-null. Its hash is added last in hashCode without a further multiply, and
     * toString prints it under the label vodProgram.
     */
    public final Stream vodProgram;

    /**
     * Argument order follows the field declaration order, which equals, hashCode and toString also
     * follow.
     */
    public VodProgram(String id, String contentId, String title, String subtitle, String backdropImageUrl, String thumbnailImageUrl, UiProgram.ImageOrientation thumbnailImageOrientation, List expirationTime, List globalData1, List remainingTime, List actions, List globalData2, String description, List metadataList, ScreenName screenName, String distributedBy, List providerNamesAndLogos, Stream vodProgram) {
        // Only the orientation is null-checked, right after the base constructor.
        // The other references are stored as given.
        // These four lists go to the base class and are also kept in this class's own fields.
        super(globalData1, actions, globalData2, metadataList);
        thumbnailImageOrientation.getClass();
        this.id = id;
        this.contentId = contentId;
        this.title = title;
        this.subtitle = subtitle;
        this.backdropImageUrl = backdropImageUrl;
        this.thumbnailImageUrl = thumbnailImageUrl;
        this.thumbnailImageOrientation = thumbnailImageOrientation;
        this.expirationTime = expirationTime;
        this.globalData1 = globalData1;
        this.remainingTime = remainingTime;
        this.actions = actions;
        this.globalData2 = globalData2;
        this.description = description;
        this.metadataList = metadataList;
        this.screenName = screenName;
        this.distributedBy = distributedBy;
        this.providerNamesAndLogos = providerNamesAndLogos;
        this.vodProgram = vodProgram;
    }

    /**
     * Like every getter here, returns the stored reference itself, so callers share the list
     * objects this model holds and see any changes made to them.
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
    public final String getId() {
        return this.id;
    }

    @Override
    public final List getMetadataList() {
        return this.metadataList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VodProgram)) {
            return false;
        }
        VodProgram vodProgram = (VodProgram) obj;
        // Non-null fields use equals, nullable ones Intrinsics.areEqual, and the orientation is
        // compared by reference. The && chain stops at the first differing field, so a different
        // id skips the other seventeen checks.
        return this.id.equals(vodProgram.id) && this.contentId.equals(vodProgram.contentId) && this.title.equals(vodProgram.title) && this.subtitle.equals(vodProgram.subtitle) && Intrinsics.areEqual(this.backdropImageUrl, vodProgram.backdropImageUrl) && Intrinsics.areEqual(this.thumbnailImageUrl, vodProgram.thumbnailImageUrl) && this.thumbnailImageOrientation == vodProgram.thumbnailImageOrientation && this.expirationTime.equals(vodProgram.expirationTime) && this.globalData1.equals(vodProgram.globalData1) && this.remainingTime.equals(vodProgram.remainingTime) && this.actions.equals(vodProgram.actions) && this.globalData2.equals(vodProgram.globalData2) && this.description.equals(vodProgram.description) && this.metadataList.equals(vodProgram.metadataList) && Intrinsics.areEqual(this.screenName, vodProgram.screenName) && Intrinsics.areEqual(this.distributedBy, vodProgram.distributedBy) && this.providerNamesAndLogos.equals(vodProgram.providerNamesAndLogos) && this.vodProgram.equals(vodProgram.vodProgram);
    }

    @Override
    public final List getExpirationTime() {
        return this.expirationTime;
    }

    @Override
    public final List getRemainingTime() {
        return this.remainingTime;
    }

    @Override
    public final ScreenName getScreenName() {
        return this.screenName;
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
    public final int hashCode() {
        // Seeds with id's hash times 31, then folds in contentId, title and subtitle with factor
        // 31 through ListToStringAppender.combineString.
        int m = ListToStringAppender.combineString(ListToStringAppender.combineString(ListToStringAppender.combineString(this.id.hashCode() * 31, 31, this.contentId), 31, this.title), 31, this.subtitle);
        String backdrop = this.backdropImageUrl;
        // A null backdrop or thumbnail URL adds 0 before the next multiply by 31. This keeps
        // hashCode consistent with equals, which treats two nulls as equal.
        int hashCode = (m + (backdrop == null ? 0 : backdrop.hashCode())) * 31;
        String thumbnail = this.thumbnailImageUrl;
        // Continues in field order with factor 31: orientation, the five lists from expirationTime
        // to globalData2, description, then metadataList.
        int combineList = ListToStringAppender.combineList(ListToStringAppender.combineString(ListToStringAppender.combineList(ListToStringAppender.combineList(ListToStringAppender.combineList(ListToStringAppender.combineList(ListToStringAppender.combineList((this.thumbnailImageOrientation.hashCode() + ((hashCode + (thumbnail == null ? 0 : thumbnail.hashCode())) * 31)) * 31, this.expirationTime, 31), this.globalData1, 31), this.remainingTime, 31), this.actions, 31), this.globalData2, 31), 31, this.description), this.metadataList, 31);
        ScreenName screenName = this.screenName;
        int hashCode2 = (combineList + (screenName == null ? 0 : screenName.hashCode())) * 31;
        String distributor = this.distributedBy;
        // distributedBy adds 0 when null, providerNamesAndLogos is folded in, and vodProgram's
        // hash is added without a final multiply.
        return this.vodProgram.hashCode() + ListToStringAppender.combineList((hashCode2 + (distributor != null ? distributor.hashCode() : 0)) * 31, this.providerNamesAndLogos, 31);
    }

    @Override
    public final String toString() {
        // The text begins with Vod( rather than the class name. The helper calls append values and
        // labels alternately in field order.
        StringBuilder builder = StringToStringAppender.startBuilder("Vod(id=", this.id, ", contentId=", this.contentId, ", title=");
        CommonUtils.appendFourTo(builder, this.title, ", subtitle=", this.subtitle, ", backdropImageUrl=");
        CommonUtils.appendFourTo(builder, this.backdropImageUrl, ", thumbnailImageUrl=", this.thumbnailImageUrl, ", thumbnailImageOrientation=");
        builder.append(this.thumbnailImageOrientation);
        builder.append(", expirationTime=");
        builder.append(this.expirationTime);
        builder.append(", globalData1=");
        // List fields print through their own toString, so their elements appear inline.
        ListToStringAppender.appendListsTo(builder, this.globalData1, ", remainingTime=", this.remainingTime, ", actions=");
        ListToStringAppender.appendListsTo(builder, this.actions, ", globalData2=", this.globalData2, ", description=");
        builder.append(this.description);
        builder.append(", metadataList=");
        builder.append(this.metadataList);
        builder.append(", screenName=");
        builder.append(this.screenName);
        builder.append(", distributedBy=");
        builder.append(this.distributedBy);
        builder.append(", providerNamesAndLogos=");
        builder.append(this.providerNamesAndLogos);
        builder.append(", vodProgram=");
        builder.append(this.vodProgram);
        builder.append(")");
        return builder.toString();
    }
}
