/*
 * Immutable SocketEvent carrying a close code and a reason, compared by value on both fields.
 */
package unnamed;

public final class ClosingEvent extends SocketEvent {
   public final int code;
   public final String reason;

   public ClosingEvent(int code, String reason) {
      this.code = code;
      this.reason = reason;
   }

   /**
    * Equal only to another ClosingEvent with the same code and an equal reason; reason must be
    * non-null here, since its equals is called directly.
    */
   public boolean equals(Object other) {
      boolean result;
      if (this == other) {
         result = true;
      } else if (other instanceof ClosingEvent) {
         ClosingEvent event = (ClosingEvent)other;
         if (this.code == event.code && this.reason.equals(event.reason)) {
            result = true;
         } else {
            result = false;
         }
      } else {
         result = false;
      }

      return result;
   }

   public int hashCode() {
      // Consistent with equals, as both fields feed the hash; a null reason throws here just as in
      // equals.
      return this.reason.hashCode() + Integer.hashCode(this.code) * 31;
   }

   /**
    * Produces text such as OnClosing(code=1000, reason=bye).
    */
   public String toString() {
      int code = this.code;
      String reason = this.reason;
      StringBuilder builder = new StringBuilder();
      builder.append("OnClosing(code=");
      builder.append(code);
      builder.append(", reason=");
      builder.append(reason);
      builder.append(")");
      return builder.toString();
   }
}
