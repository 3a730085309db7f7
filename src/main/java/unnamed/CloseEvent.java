/*
 * Value object for a close notification's code and reason, equal when both match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CloseEvent extends BaseCloseEvent {
  public final int code;
  public final String reason;

  public CloseEvent(int i, String str) {
    this.code = i;
    this.reason = str;
  }

  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof CloseEvent)) {
      return false;
    }
    CloseEvent closeEvent = (CloseEvent) obj;
    if (this.code != closeEvent.code) {
      return false;
    }
    return Intrinsics.areEqual(this.reason, closeEvent.reason);
  }

  public final int hashCode() {
    // reason must be non-null here, unlike in equals. Code 1000 with reason "" hashes to 31000.
    return this.reason.hashCode() + (Integer.hashCode(this.code) * 31);
  }

  public final String toString() {
    return "OnClosed(code=" + this.code + ", reason=" + this.reason + ")";
  }
}
