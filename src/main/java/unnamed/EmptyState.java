/*
 * Stateless UI state with no fields, shared through INSTANCE.
 */
package unnamed;

public final class EmptyState extends UiStateBase {
   public static final EmptyState INSTANCE = new EmptyState();
}
