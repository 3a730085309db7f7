/*
 * Declares the cancel, start and stop hooks an implementer receives.
 */
package unnamed;

public interface LifecycleCallbacks {

    void onCancel();

    void onStart();

    void onStop();
}
