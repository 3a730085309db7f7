/*
 * Sleeps 15 seconds on whatever thread runs it, then reports a splash recovery timeout for its
 * generation; an interrupt skips the report and keeps the interrupt flag set.
 */
package net.soldenia.debug;

public final class SplashRecoveryWatchdog implements Runnable {
    private final int generation;

    public SplashRecoveryWatchdog(int generation) {
        this.generation = generation;
    }

    @Override
    public void run() {
        try {
            Thread.sleep(15_000L);
            DiagnosticRuntime.onSplashRecoveryTimeout(generation);
        } catch (InterruptedException interruptedException) {
            Thread.currentThread().interrupt();
        }
    }
}
