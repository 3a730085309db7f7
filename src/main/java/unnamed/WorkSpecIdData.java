/*
 * Pairs a work spec id with its input Data, which must be non-null.
 */
package unnamed;

public final class WorkSpecIdData {
   public final Data input;
   public final String workSpecId;

   public WorkSpecIdData(String workSpecId, Data input) {
      input.getClass();
      this.workSpecId = workSpecId;
      this.input = input;
   }
}
