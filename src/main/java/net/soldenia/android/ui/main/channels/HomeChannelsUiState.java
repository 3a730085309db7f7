/*
 * Holds, in final fields, what HomeChannelsContent uses to draw the channels header: whether the
 * included tabs are shown, the current screen and highlighted header item, the chosen category
 * filter, the filter list, and a start destination. equals, hashCode and toString each cover all
 * six fields.
 */
package net.soldenia.android.ui.main.channels;

import java.util.List;

import unnamed.HomeChannelsDestination;
import unnamed.ChannelCategoryFilter;
import unnamed.ListToStringAppender;
import kotlin.jvm.internal.Intrinsics;

public final class HomeChannelsUiState {
    /**
     * When true, HomeChannelsContent shows the Included and Live tabs and does not draw the filter
     * menu.
     */
    public final boolean showIncludedChannels;
    public final HomeChannelsViewModel.ChannelScreen currentScreen;
    public final HomeChannelsViewModel.HeaderItem selectedHeaderItem;
    /**
     * Null when no category is chosen; HomeChannelsContent then titles the filter tab with
     * channel_list.
     */
    public final ChannelCategoryFilter selectedCategoryFilter;
    public final List categoryFilters;
    public final HomeChannelsDestination startDestination;

    /**
     * startDestination is one of the HomeChannelsDestination objects.
     */
    public HomeChannelsUiState(boolean showIncludedChannels, HomeChannelsViewModel.ChannelScreen currentScreen,
            HomeChannelsViewModel.HeaderItem selectedHeaderItem, ChannelCategoryFilter selectedCategoryFilter, List categoryFilters,
            HomeChannelsDestination startDestination) {
        this.showIncludedChannels = showIncludedChannels;
        this.currentScreen = currentScreen;
        this.selectedHeaderItem = selectedHeaderItem;
        this.selectedCategoryFilter = selectedCategoryFilter;
        this.categoryFilters = categoryFilters;
        this.startDestination = startDestination;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof HomeChannelsUiState)) {
            return false;
        }
        HomeChannelsUiState other = (HomeChannelsUiState) object;
        if (this.showIncludedChannels != other.showIncludedChannels) {
            return false;
        }
        if (this.currentScreen != other.currentScreen) {
            return false;
        }
        if (this.selectedHeaderItem != other.selectedHeaderItem) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selectedCategoryFilter, other.selectedCategoryFilter)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.categoryFilters, other.categoryFilters)) {
            return false;
        }
        // startDestination is dereferenced here and in hashCode, and currentScreen is dereferenced
        // in hashCode, so both must be non-null. selectedHeaderItem and selectedCategoryFilter are
        // handled when null.
        if (!this.startDestination.equals(other.startDestination)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in with a multiply-by-31 step. Example: showIncludedChannels true
        // gives Boolean.hashCode 1231, and 1231 × 31 = 38161 before currentScreen's hash is added.
        int hashCode = Boolean.hashCode(this.showIncludedChannels) * 31;
        hashCode = (this.currentScreen.hashCode() + hashCode) * 31;
        HomeChannelsViewModel.HeaderItem headerItem = this.selectedHeaderItem;
        hashCode = (hashCode + (headerItem == null ? 0 : headerItem.hashCode())) * 31;
        ChannelCategoryFilter categoryFilter = this.selectedCategoryFilter;
        int combined = ListToStringAppender.combineList((hashCode + (categoryFilter != null ? categoryFilter.hashCode() : 0)) * 31,
                this.categoryFilters, 31);
        // startDestination's hash is added last, with no further multiply.
        return this.startDestination.hashCode() + combined;
    }

    @Override
    public final String toString() {
        return "HomeChannelsUiState(showIncludedChannels=" + this.showIncludedChannels + ", currentScreen=" + this.currentScreen + ", selectedHeaderItem=" + this.selectedHeaderItem + ", selectedCategoryFilter=" + this.selectedCategoryFilter + ", categoryFilters=" + this.categoryFilters + ", startDestination=" + this.startDestination + ")";
    }
}
