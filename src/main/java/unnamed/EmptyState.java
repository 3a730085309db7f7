package unnamed;

public final class EmptyState extends StateBase {
   /**
    * One shared instance. It adds nothing to StateBase.
    */
   public static final EmptyState INSTANCE = new EmptyState();
}
