/*
 * Value holder for two lists: audios and subtitles. Equality and hashing cover both lists and
 * treat `null` safely. `toString` labels the object `UiState`.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class UiState2 {
  public final List audios;
  public final List subtitles;

  public UiState2(ArrayList audios, List subtitles) {
    this.audios = audios;
    this.subtitles = subtitles;
  }

  @Override
  public final String toString() {
    return "UiState(audios=" + this.audios + ", subtitles=" + this.subtitles + ")";
  }

  @Override
  public final int hashCode() {
    int subtitlesHash = 0;
    int audiosHash = this.audios == null ? 0 : this.audios.hashCode();
    if (this.subtitles != null) {
      subtitlesHash = this.subtitles.hashCode();
    }

    // Combines the two hashes with a multiplier of 31, and a `null` list counts as 0. For example,
    // audio hash 1 and subtitle hash 2 give 1*31+2 = 33.
    return audiosHash * 31 + subtitlesHash;
  }

  @Override
  public final boolean equals(final Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof UiState2)) {
      return false;
    }
    UiState2 state = (UiState2) other;
    // `areEqual` handles `null`, so two states with `null` audios compare equal on that field.
    if (!Intrinsics.areEqual(this.audios, state.audios)) {
      return false;
    }
    return Intrinsics.areEqual(this.subtitles, state.subtitles);
  }
}
