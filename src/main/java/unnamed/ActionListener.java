/*
 * Receives back-gesture callbacks: start, progress updates, cancellation and final invocation.
 */
package unnamed;

public interface ActionListener {
   void onBackInvoked();

   void onBackStarted(BackEventCompat event);

   void onBackProgressed(BackEventCompat event);

   void onBackCancelled();
}
