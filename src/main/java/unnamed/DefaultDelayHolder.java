/*
 * Picks, once at class load, the delay scheduler held in DELAY: the main dispatcher when the
 * system property kotlinx.coroutines.main.delay parses as true, otherwise FallbackDelay.INSTANCE.
 */
package unnamed;

public abstract class DefaultDelayHolder {
    public static final DelayScheduler DELAY;

    static {
        int mode = CoroutineConfig.mode;
        String property = null;
        // A SecurityException leaves the property null, which selects the fallback just like an
        // unset or non-true value.
        try {
            property = System.getProperty("kotlinx.coroutines.main.delay");
        }
        catch(SecurityException ignored) {
        }
        DelayScheduler delay;
        if(property != null ? !Boolean.parseBoolean(property) : true) {
            delay = FallbackDelay.INSTANCE;
        }
        else {
            DispatcherHolder holder = DispatcherRegistry.holder;
            IoDispatcher dispatcher = MainDispatcherSource.dispatcher;
            delay = dispatcher;
            IoDispatcher alternate = dispatcher == null ? null : dispatcher.alternate;
            // A missing main dispatcher also falls back to FallbackDelay.INSTANCE.
            if(delay == null) {
                delay = FallbackDelay.INSTANCE;
            }
        }
        DELAY = delay;
    }
}
