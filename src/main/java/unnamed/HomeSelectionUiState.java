/*
 * Immutable snapshot of the home selection screen: ads, a suggested-lives row, the category list,
 * the player source and a sound flag. equals, hashCode and toString all cover the same five fields
 * in the same order. Two states built from equal parts therefore compare equal, hash alike and
 * print alike, so they can serve as map keys or for change detection.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class HomeSelectionUiState {
   public static final int DEFAULT_FLAGS = PlayerSource.stabilityFlags | 8;
   public final AdsState ads;
   public final CategoryRow suggestedLives;
   public final List categories;
   public final PlayerSource playerSource;
   public final boolean soundOn;

   public HomeSelectionUiState(AdsState ads, CategoryRow suggestedLives, List categories, PlayerSource playerSource, boolean soundOn) {
      this.ads = ads;
      this.suggestedLives = suggestedLives;
      this.categories = categories;
      this.playerSource = playerSource;
      this.soundOn = soundOn;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof HomeSelectionUiState)) {
         return false;
      } else {
         HomeSelectionUiState state = (HomeSelectionUiState)other;
         // Nullable fields are compared with areEqual, which treats two nulls as equal.
         if (!Intrinsics.areEqual(this.ads, state.ads)) {
            return false;
         } else if (!Intrinsics.areEqual(this.suggestedLives, state.suggestedLives)) {
            return false;
         } else if (!Intrinsics.areEqual(this.categories, state.categories)) {
            return false;
         } else if (!Intrinsics.areEqual(this.playerSource, state.playerSource)) {
            return false;
         } else {
            return this.soundOn == state.soundOn;
         }
      }
   }

   @Override
   public final int hashCode() {
      AdsState ads = this.ads;
      // The chain multiplies by 31 between fields: ads, then suggestedLives, then categories mixed
      // in by combineHash, then playerSource, then the sound flag. Null fields contribute 0.
      int result = (ads == null ? 0 : ads.hashCode()) * 31;
      CategoryRow suggestedLives = this.suggestedLives;
      int withCategories = ListToStringAppender.combineHash((result + (suggestedLives == null ? 0 : suggestedLives.hashCode())) * 31, this.categories, 31);
      PlayerSource playerSource = this.playerSource;
      int withPlayer = (withCategories + (playerSource != null ? playerSource.hashCode() : 0)) * 31;
      // Boolean.hashCode gives 1231 for true and 1237 for false, so two states that differ only in
      // soundOn have hashes 6 apart.
      return Boolean.hashCode(this.soundOn) + withPlayer;
   }

   @Override
   public final String toString() {
      // The text follows data-class form, for example HomeSelectionUiState(ads=null,
      // suggestedLives=..., soundOn=true).
      StringBuilder builder = new StringBuilder("HomeSelectionUiState(ads=");
      builder.append(this.ads);
      builder.append(", suggestedLives=");
      builder.append(this.suggestedLives);
      builder.append(", categories=");
      builder.append(this.categories);
      builder.append(", playerSource=");
      builder.append(this.playerSource);
      builder.append(", soundOn=");
      builder.append(this.soundOn);
      builder.append(')');
      return builder.toString();
   }
}
