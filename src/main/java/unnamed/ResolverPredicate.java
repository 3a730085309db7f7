/*
 * Checks, on each call, whether owner accepts the value currently held by ref, passing the stored
 * flags.
 */
package unnamed;

public final class ResolverPredicate implements BooleanCheck {
   public final Interval owner;
   public final ValueRef ref;
   public final int flags;

   public ResolverPredicate(Interval owner, ValueRef ref, int flags) {
      this.owner = owner;
      this.ref = ref;
      this.flags = flags;
   }

   @Override
   public final boolean check() {
      // The value is read on every call, not at construction.
      IntervalItem it = (IntervalItem) this.ref.value;
      int dirtyFlags = this.flags;
      return this.owner.accepts(it, dirtyFlags);
   }
}
