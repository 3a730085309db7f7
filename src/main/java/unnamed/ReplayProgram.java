/*
 * Immutable UI model of a replay entry that holds its identifiers, texts, images, time and
 * metadata lists, provider branding, progress and a nested ProgramInfo. The constructor passes
 * four of the lists to UiProgram and also keeps every value in its own final fields. equals,
 * hashCode and toString each cover all twenty-two fields, so two instances built from equal
 * arguments compare equal and hash alike. The getters implement UiProgram and its four nested
 * interfaces, except for the nested ProgramInfo, which has no getter here.
 */
package unnamed;

import java.util.List;

import net.soldenia.android.ui.program.model.UiProgram;
import net.soldenia.android.ui.program.model.UiProgram;
import net.soldenia.android.ui.program.model.UiProgram;
import net.soldenia.android.ui.program.model.UiProgram;
import net.soldenia.android.ui.program.model.UiProgram;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.Color;

public final class ReplayProgram extends UiProgram implements UiProgram.UiProviderAvailability, UiProgram.UiContentProgress, UiProgram.UiExpireTime, UiProgram.UiRemainingTime {
        /**
         * Stored here and also passed to the superclass constructor; getActions returns this
         * field.
         */
        public final List actions;
        public final String backdropImageUrl;
        public final String contentId;
        public final String description;
        public final List expirationTime;
        public final List globalData1;
        public final List globalData2;
        public final List metadataList;
        /**
         * Nested program data that takes part in equals, hashCode and toString but has no getter
         * in this class; both equals and hashCode call methods on it, so it must be non-null.
         */
        public final ProgramInfo replayProgram;
        /**
         * Identifier returned by getId, rather than contentId; equals accepts null here, but
         * hashCode calls replayId.hashCode() directly, so hashing needs it to be non-null.
         */
        public final String replayId;
        public final List remainingTime;
        /**
         * May be null: equals compares it null-tolerantly and hashCode maps null to 0, otherwise
         * it hashes the unboxed long colour value.
         */
        public final Color providerColor;
        public final String providerId;
        public final LockState providerLockState;
        public final String providerLogoUrl;
        public final String providerName;
        /**
         * equals calls progressData.equals, while hashCode hashes only progressData.value, so two
         * instances whose progress data are equal must also have equal values.
         */
        public final ProgressData progressData;
        public final ScreenName screenName;
        public final String subtitle;
        public final String thumbnailImageUrl;
        public final UiProgram.ImageOrientation thumbnailImageOrientation;
        public final String title;

        /**
         * No argument is checked or copied: each field holds the exact reference passed in, so a
         * caller that later changes a passed list also changes this object's equality, hash and
         * printed form.
         */
        public ReplayProgram(String replayId, String contentId, String title,
                        String subtitle, String backdropImageUrl, String thumbnailImageUrl,
                        UiProgram.ImageOrientation thumbnailImageOrientation,
                        List expirationTime, List globalData1, List remainingTime,
                        List actions, List globalData2, String description,
                        List metadataList, String providerId, String providerName,
                        String providerLogoUrl, Color providerColor,
                        LockState providerLockState, ProgressData progressData,
                        ScreenName screenName, ProgramInfo replayProgram) {
                // The superclass gets globalData1, actions, globalData2 and metadataList in that
                // order; the same references are also stored below, and the overriding getters
                // return these subclass fields.
                super(globalData1, actions, globalData2, metadataList);
                this.replayId = replayId;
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
                this.providerId = providerId;
                this.providerName = providerName;
                this.providerLogoUrl = providerLogoUrl;
                this.providerColor = providerColor;
                this.providerLockState = providerLockState;
                this.progressData = progressData;
                this.screenName = screenName;
                this.replayProgram = replayProgram;
        }

        @Override
        public final boolean equals(Object other) {
                if (this == other) {
                        return true;
                }
                // instanceof is false for null, so equals(null) returns false without reaching any
                // field comparison.
                if (!(other instanceof ReplayProgram)) {
                        return false;
                }
                ReplayProgram replayProgram = (ReplayProgram) other;
                // Fields compared through Intrinsics.areEqual may be null on either side; fields
                // compared with this.x.equals(...) must be non-null on this instance or a
                // NullPointerException is thrown.
                return Intrinsics.areEqual(this.replayId, replayProgram.replayId) &&
                                this.contentId.equals(replayProgram.contentId) &&
                                this.title.equals(replayProgram.title) &&
                                this.subtitle.equals(replayProgram.subtitle) &&
                                Intrinsics.areEqual(this.backdropImageUrl, replayProgram.backdropImageUrl) &&
                                Intrinsics.areEqual(this.thumbnailImageUrl,
                                                replayProgram.thumbnailImageUrl) &&
                                this.thumbnailImageOrientation ==
                                replayProgram.thumbnailImageOrientation &&
                                this.expirationTime.equals(replayProgram.expirationTime) &&
                                this.globalData1.equals(replayProgram.globalData1) &&
                                this.remainingTime.equals(replayProgram.remainingTime) &&
                                this.actions.equals(replayProgram.actions) &&
                                this.globalData2.equals(replayProgram.globalData2) &&
                                this.description.equals(replayProgram.description) &&
                                this.metadataList.equals(replayProgram.metadataList) &&
                                this.providerId.equals(replayProgram.providerId) &&
                                Intrinsics.areEqual(this.providerName, replayProgram.providerName) &&
                                Intrinsics.areEqual(this.providerLogoUrl, replayProgram.providerLogoUrl) &&
                                Intrinsics.areEqual(this.providerColor, replayProgram.providerColor) &&
                                this.providerLockState == replayProgram.providerLockState &&
                                this.progressData.equals(replayProgram.progressData) &&
                                Intrinsics.areEqual(this.screenName, replayProgram.screenName) &&
                                this.replayProgram.equals(replayProgram.replayProgram);
        }

        /**
         * Mixes fields in the same order as equals, scaling the running value by 31 at each step;
         * any field added to equals must also be mixed in here to keep equal objects hashing
         * alike.
         */
        @Override
        public final int hashCode() {
                // The seed is replayId.hashCode() times 31; contentId, title and subtitle are then
                // folded in one after another, each call passed the multiplier 31.
                int hashCode = ListToStringAppender.combineHash(ListToStringAppender.combineHash(
                                ListToStringAppender.combineHash(this.replayId.hashCode() * 31, 31,
                                                this.contentId), 31, this.title), 31, this.subtitle);
                // A null URL adds 0, so with backdropImageUrl null hashCode2 is simply hashCode
                // times 31.
                int hashCode2 = (hashCode + (this.backdropImageUrl == null ? 0
                                : this.backdropImageUrl.hashCode())) * 31;
                int hashCode3 = (hashCode2 + (this.thumbnailImageUrl == null ? 0
                                : this.thumbnailImageUrl.hashCode())) * 31;
                // Read innermost first: orientation, then expirationTime, globalData1,
                // remainingTime, actions, globalData2, description, metadataList and providerId
                // are folded in, each with the multiplier 31.
                int hashCode4 = ListToStringAppender.combineHash(
                                ListToStringAppender.combineListHash(
                                                ListToStringAppender.combineHash(
                                                                ListToStringAppender.combineListHash(
                                                                                ListToStringAppender.combineListHash(
                                                                                                ListToStringAppender.combineListHash(
                                                                                                                ListToStringAppender.combineListHash(
                                                                                                                                ListToStringAppender.combineListHash(
                                                                                                                                                (this.thumbnailImageOrientation.hashCode() + hashCode3) * 31,
                                                                                                                                                this.expirationTime, 31),
                                                                                                                                this.globalData1, 31),
                                                                                                                this.remainingTime, 31),
                                                                                                this.actions, 31),
                                                                                this.globalData2, 31),
                                                                31, this.description),
                                                this.metadataList, 31),
                                31, this.providerId);
                int hashCode5 = (hashCode4 + (this.providerName == null ? 0
                                : this.providerName.hashCode())) * 31;
                int hashCode6 = (hashCode5 + (this.providerLogoUrl == null ? 0
                                : this.providerLogoUrl.hashCode())) * 31;
                // The colour is hashed through its unboxed long, so colours with the same
                // underlying value hash the same.
                int hashCode7 = (hashCode6 + (this.providerColor == null ? 0
                                : Long.hashCode(ComposeColors.unbox(this.providerColor)))) * 31;
                int hashCode8 = (hashCode7 + (this.providerLockState == null ? 0
                                : this.providerLockState.hashCode())) * 31;
                // Both progressData and its value field must be non-null here.
                int hashCode9 = (this.progressData.value.hashCode() + hashCode8) * 31;
                int hashCode10 = (hashCode9 + (this.screenName != null ? this.screenName.hashCode() : 0)) * 31;
                // The last field is added without the trailing multiply by 31 that every earlier
                // step applies.
                return this.replayProgram.hashCode() + hashCode10;
        }

        @Override
        public final String toString() {
                // Output opens with the label "Replay(" and the id printed under "id="; each label
                // string passed to the helpers sits before the field it names.
                StringBuilder builder = StringToStringAppender.startBuilder("Replay(id=", this.replayId,
                                ", contentId=", this.contentId, ", title=");
                CommonUtils.appendFourTo(builder, this.title, ", subtitle=", this.subtitle, ", backdropImageUrl=");
                CommonUtils.appendFourTo(builder, this.backdropImageUrl, ", thumbnailImageUrl=",
                                this.thumbnailImageUrl, ", thumbnailImageOrientation=");
                builder.append(this.thumbnailImageOrientation);
                builder.append(", expirationTime=");
                builder.append(this.expirationTime);
                builder.append(", globalData1=");
                // The two list fields are written with their labels in between, and the trailing
                // label introduces the next field.
                ListToStringAppender.appendLists(builder, this.globalData1, ", remainingTime=",
                                this.remainingTime, ", actions=");
                ListToStringAppender.appendLists(builder, this.actions, ", globalData2=", this.globalData2,
                                ", description=");
                builder.append(this.description);
                builder.append(", metadataList=");
                builder.append(this.metadataList);
                builder.append(", providerId=");
                CommonUtils.appendFourTo(builder, this.providerId, ", providerName=", this.providerName,
                                ", providerLogoUrl=");
                builder.append(this.providerLogoUrl);
                builder.append(", providerColor=");
                builder.append(this.providerColor);
                builder.append(", providerLockState=");
                builder.append(this.providerLockState);
                builder.append(", progressData=");
                builder.append(this.progressData);
                builder.append(", screenName=");
                builder.append(this.screenName);
                builder.append(", replayProgram=");
                builder.append(this.replayProgram);
                // The closing parenthesis matches the "Replay(" opening written by startBuilder.
                builder.append(")");
                return builder.toString();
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
        public final List getExpirationTime() {
                return this.expirationTime;
        }

        @Override
        public final List getGlobalData1() {
                return this.globalData1;
        }

        @Override
        public final List getGlobalData2() {
                return this.globalData2;
        }

        /**
         * The UiProgram id is the replay identifier; contentId is exposed by no getter here.
         */
        @Override
        public final String getId() {
                return this.replayId;
        }

        @Override
        public final List getMetadataList() {
                return this.metadataList;
        }

        @Override
        public final List getRemainingTime() {
                return this.remainingTime;
        }

        /**
         * Returns the possibly null colour exactly as stored.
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

        /**
         * The stored ProgressData is returned as the overridden
         * method declares.
         */
        @Override
        public final ProgressData getProgressData() {
                return this.progressData;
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
        public final String getThumbnailImageUrl() {
                return this.thumbnailImageUrl;
        }

        @Override
        public final UiProgram.ImageOrientation getThumbnailImageOrientation() {
                return this.thumbnailImageOrientation;
        }

        @Override
        public final String getTitle() {
                return this.title;
        }
}
