/*
 * Sleeps 3 seconds on whatever thread runs it, then reports a splash watchdog timeout for the
 * stored generation; an interrupt skips the report and restores the flag.
 */
package net.soldenia.debug;

public final class SplashWatchdog implements Runnable {
    private final int generation;

    public SplashWatchdog(int generation) {
        this.generation = generation;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(3_000L);
            DiagnosticRuntime.onSplashWatchdogTimeout(generation);
        } catch (InterruptedException interruptedException) {
            Thread.currentThread().interrupt();
        }
    }
}
