/*
 * Installed once on an Application, the class becomes the default uncaught-exception handler and
 * an activity lifecycle listener, and writes each event as a timestamped line to logcat and to a
 * log file. Every resume increments a generation counter and records the resumed activity;
 * resuming the splash screen also starts a SplashWatchdog thread carrying that generation. The two
 * timeout callbacks act only while that generation is still current and the splash is still the
 * last resumed screen. They read the splash view model by reflection and may schedule a consent
 * recovery. Otherwise they dump thread stacks and reopen the diagnostic screen.
 */
package net.soldenia.debug;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

import kotlinx.coroutines.flow.StateFlow;

/** Small runtime diagnostic: activity lifecycle log, crash log and splash watchdog. */
public final class DiagnosticRuntime implements Application.ActivityLifecycleCallbacks,
        Thread.UncaughtExceptionHandler {
    private static final String TAG = "FreeTvDiag";
    private static final String BUILD_NUMBER = "009";
    /**
     * 512 * 1024 = 524288 bytes. The check happens before each write, so the file can exceed this
     * by one line before the next append truncates it.
     */
    private static final long MAX_LOG_SIZE = 512 * 1024;
    /**
     * Serializes append and readLog across the main thread, the crash handler and the watchdog
     * threads, so lines never interleave and a read never sees a half-written line.
     */
    private static final Object FILE_LOCK = new Object();
    /**
     * Set by the constructor and null until install runs; while null, append still reaches logcat
     * but skips the file.
     */
    private static File logFile;
    /**
     * Used by returnToDiagnostic as the context for starting the diagnostic screen from a
     * background watchdog thread.
     */
    private static Application installedApplication;
    /**
     * Written on the main thread in onActivityResumed and read by watchdog threads, hence
     * volatile; starts empty so the splash comparison fails before any resume.
     */
    private static volatile String lastResumedActivity = "";
    private static volatile Activity lastResumedActivityReference;
    /**
     * Incremented on every resume, so a watchdog holding an older value knows another screen has
     * come up since it was started.
     */
    private static volatile int splashWatchdogGeneration;
    /**
     * The diagnostic screens open. The watchdog returns to one beneath the splash (the one that
     * launched it); with none, as when the app's own launcher started the splash, it opens nothing.
     */
    private static volatile int diagnosticScreens;
    /**
     * Captured before install replaces the default handler, so crashes can still be passed on
     * after being logged.
     */
    private final Thread.UncaughtExceptionHandler previousHandler;

    /**
     * getExternalFilesDir returns null when external storage is unavailable, in which case the log
     * falls back to internal storage.
     */
    private DiagnosticRuntime(Context context) {
        File directory = context.getExternalFilesDir(null);
        if (directory == null) directory = context.getFilesDir();
        logFile = new File(directory, "freetv-diagnostic.log");
        previousHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    /**
     * The constructor runs first so logFile exists before the first append, and the crash handler
     * is set before the environment report and HTTP server start, so failures in those steps are
     * logged.
     */
    public static void install(Application application) {
        DiagnosticRuntime runtime = new DiagnosticRuntime(application);
        installedApplication = application;
        Thread.setDefaultUncaughtExceptionHandler(runtime);
        application.registerActivityLifecycleCallbacks(runtime);
        append("=== APP PROCESS START build=" + BUILD_NUMBER + " ===");
        append(EnvironmentReport.build(application));
        DiagnosticHttpServer.start(application);
        append("HTTP box=" + DiagnosticHttpServer.getBoxUrl());
        append("HTTP reseau=" + DiagnosticHttpServer.getNetworkUrl());
    }

    /**
     * A new SimpleDateFormat is built per call because instances are not thread-safe and this
     * method is called from several threads.
     */
    public static void append(String message) {
        String line = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)
                .format(new Date()) + " " + message;
        Log.i(TAG, line);
        synchronized (FILE_LOCK) {
            if (logFile == null) return;
            try {
                File parent = logFile.getParentFile();
                if (parent != null && !parent.exists()) parent.mkdirs();
                // Past the size limit the file is truncated instead of appended to.
                boolean append = logFile.length() <= MAX_LOG_SIZE;
                // Opening and closing the writer for each line flushes it to disk before
                // returning, which matters when the next event is a process kill.
                FileWriter writer = new FileWriter(logFile, append);
                try {
                    if (!append) writer.write("=== LOG ROTATED ===\n");
                    writer.write(line);
                    writer.write('\n');
                } finally {
                    writer.close();
                }
            } catch (Throwable t) {
                Log.e(TAG, "Unable to write diagnostic log", t);
            }
        }
    }

    public static String getLogPath() {
        return logFile == null ? "indisponible" : logFile.getAbsolutePath();
    }

    public static String getBuildNumber() {
        return BUILD_NUMBER;
    }

    /**
     * Keeps only the tail of the file. Once the text passes 120000 chars, everything but the last
     * 80000 is deleted, so the result stays near that size and may begin mid-line.
     */
    public static String readLog() {
        synchronized (FILE_LOCK) {
            // Returns a readable message instead of null, so callers can display the result
            // directly.
            if (logFile == null || !logFile.exists()) return "Aucun journal enregistré.";
            StringBuilder builder = new StringBuilder();
            try {
                BufferedReader reader = new BufferedReader(new FileReader(logFile));
                try {
                    String line;
                    while ((line = reader.readLine()) != null) {
                        builder.append(line).append('\n');
                        if (builder.length() > 120_000) builder.delete(0, builder.length() - 80_000);
                    }
                } finally {
                    reader.close();
                }
            } catch (Throwable t) {
                return "Lecture du journal impossible: " + t;
            }
            return builder.toString();
        }
    }

    /**
     * diagnosticScreens counts DiagnosticActivity instances created and not yet destroyed;
     * onActivityDestroyed holds the matching decrement.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle state) {
        // The remote adapter is installed on resume, once the screen's content exists.
        if (activity instanceof DiagnosticActivity) diagnosticScreens++;
        lifecycle(activity, "CREATED");
    }

    @Override
    public void onActivityStarted(Activity activity) { lifecycle(activity, "STARTED"); }

    @Override
    public void onActivityResumed(Activity activity) {
        RemoteControlAdapter.install(activity);
        lifecycle(activity, "RESUMED");
        lastResumedActivity = activity.getClass().getName();
        lastResumedActivityReference = activity;
        // Example: the splash resumes with generation 5, then another screen resumes with 6. The
        // splash watchdog holding 5 then finds a mismatch and does nothing.
        final int generation = ++splashWatchdogGeneration;
        if ("net.soldenia.android.ui.splash.SplashActivity".equals(lastResumedActivity)) {
            Thread watchdog = new Thread(new SplashWatchdog(generation),
                    "FreeTvDiag-SplashWatchdog");
            // Daemon, so a pending watchdog never keeps the VM from exiting.
            watchdog.setDaemon(true);
            watchdog.start();
        }
    }

    /**
     * Every stage is logged, but only RESUMED shows a toast; a toast failure is ignored so it
     * cannot break the lifecycle callback.
     */
    private void lifecycle(Activity activity, String stage) {
        append("ACTIVITY " + stage + " " + activity.getClass().getName());
        if ("RESUMED".equals(stage)) {
            try { Toast.makeText(activity, "Free TV diagnostic: " + activity.getClass()
                    .getSimpleName(), Toast.LENGTH_SHORT).show(); } catch (Throwable ignored) {}
        }
    }

    @Override public void onActivityPaused(Activity activity) { lifecycle(activity, "PAUSED"); }
    @Override public void onActivityStopped(Activity activity) { lifecycle(activity, "STOPPED"); }
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        append("ACTIVITY SAVE_STATE " + activity.getClass().getName());
    }
    @Override public void onActivityDestroyed(Activity activity) {
        if (activity instanceof DiagnosticActivity) diagnosticScreens--;
        lifecycle(activity, "DESTROYED");
    }

    /**
     * Logs the exception and its full stack trace, including causes, before passing the crash on.
     * With no distinct previous handler it kills its own process, so the app does not linger after
     * the fatal exception.
     */
    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        append("FATAL thread=" + thread.getName() + " exception=" + throwable);
        try {
            StringWriter writer = new StringWriter();
            throwable.printStackTrace(new PrintWriter(writer));
            append(writer.toString());
        } catch (Throwable ignored) {}
        if (previousHandler != null && previousHandler != this) {
            previousHandler.uncaughtException(thread, throwable);
        } else {
            android.os.Process.killProcess(android.os.Process.myPid());
            System.exit(10);
        }
    }

    /**
     * The main thread is written first and counted as 1, then at most 39 others. When a 40th
     * non-main thread is reached, a truncation line is added instead.
     */
    private static void dumpThreads() {
        try {
            StringBuilder builder = new StringBuilder("THREAD DUMP\n");
            Map<Thread, StackTraceElement[]> all = Thread.getAllStackTraces();
            Thread main = Looper.getMainLooper().getThread();
            // all.get(main) may be null; appendThread then writes only the header line.
            appendThread(builder, main, all.get(main));
            int count = 1;
            for (Map.Entry<Thread, StackTraceElement[]> entry : all.entrySet()) {
                if (entry.getKey() == main) continue;
                if (count++ >= 40) {
                    builder.append("... thread dump tronque ...\n");
                    break;
                }
                appendThread(builder, entry.getKey(), entry.getValue());
            }
            append(builder.toString());
        } catch (Throwable t) {
            append("THREAD DUMP error=" + t);
        }
    }

    private static void appendThread(StringBuilder builder, Thread thread,
            StackTraceElement[] stack) {
        builder.append("THREAD ").append(thread.getName()).append(" state=")
                .append(thread.getState());
        if (thread == Looper.getMainLooper().getThread()) builder.append(" MAIN");
        builder.append('\n');
        if (stack == null) return;
        // At most 24 frames per thread, to keep a single dump from flooding the log.
        int limit = Math.min(stack.length, 24);
        for (int index = 0; index < limit; index++) {
            builder.append("  at ").append(String.valueOf(stack[index])).append('\n');
        }
    }

    /**
     * Returns the string form of the splash step, or null if the activity is missing or any
     * reflective step fails. Failures are logged, never thrown.
     */
    private static String dumpSplashState(Activity activity) {
        try {
            if (activity == null) {
                append("SPLASH_STATE activity=indisponible");
                return null;
            }
            // Reads the view model through its public getViewModel method, then its uiState and
            // eventChannel.event fields. A missing member or a uiState that is not a StateFlow
            // throws, and the catch below handles it.
            Object viewModel = getSplashViewModel(activity);
            Object uiState = readField(viewModel, "uiState");
            Object value = ((StateFlow<?>) uiState).getValue();
            Object machine = readField(readField(viewModel, "eventChannel"), "event");
            append("SPLASH_STATE machine=" + safeValue(machine) + " ui="
                    + safeValue(value));
            // Only in the Consent step is the consent service's state also logged, since that is
            // the step the recovery targets.
            if ("Consent".equals(String.valueOf(machine))) {
                dumpConsentSdkState();
            }
            return String.valueOf(machine);
        } catch (Throwable t) {
            append("SPLASH_STATE error=" + t);
            return null;
        }
    }

    /**
     * getMethod finds only public methods, including inherited ones.
     */
    private static Object getSplashViewModel(Activity activity) throws Exception {
        return activity.getClass().getMethod("getViewModel")
                .invoke(activity);
    }


    /**
     * getDeclaredField looks only at the runtime class itself, not its superclasses; a null target
     * throws, and each caller catches that.
     */
    private static Object readField(Object target,
            String name) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    /**
     * Same as readField for a static field, so field.get receives null instead of an instance.
     */
    private static Object readStaticField(Class<?> type,
            String name) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }

    private static void dumpConsentSdkState() {
        try {
            Class<?> type = Class.forName("net.soldenia.core.services.ConsentService");
            Object syncResult = readStaticField(type, "syncResult");
            Object state = readStaticField(type, "consentState");
            append("CONSENT_SDK syncResult=" + safeValue(syncResult)
                    + " state=" + safeValue(state));
        } catch (Throwable t) {
            append("CONSENT_SDK state error=" + t);
        }
    }

    /**
     * Example: the String "a\nb" becomes "java.lang.String=a b". Text longer than 1000 chars is
     * cut to 1000 and "..." is added.
     */
    private static String safeValue(Object value) {
        if (value == null) return "null";
        String text = String.valueOf(value).replace('\n', ' ');
        if (text.length() > 1000) text = text.substring(0, 1000) + "...";
        return value.getClass().getName() + "=" + text;
    }

    /**
     * Posts a ConsentRecovery runnable to the UI thread and starts a follow-up watchdog with the
     * same generation. A true result tells the caller to skip the thread dump and the return to
     * the diagnostic screen.
     */
    private static boolean scheduleConsentRecovery(Activity activity,
            int generation) {
        if (activity == null) return false;
        try {
            append("CONSENT_RECOVERY programmee: application du repli natif");
            activity.runOnUiThread(new ConsentRecovery(activity));
            Thread followUp = new Thread(new SplashRecoveryWatchdog(generation),
                    "FreeTvDiag-ConsentFollowUp");
            followUp.setDaemon(true);
            followUp.start();
            return true;
        } catch (Throwable t) {
            append("CONSENT_RECOVERY programmation impossible=" + t);
            return false;
        }
    }

    /**
     * Package-private so the watchdog runnables can call it. The generation and last-resumed
     * checks make it a no-op once the splash has been left or resumed again.
     */
    static void onSplashWatchdogTimeout(int generation) {
        if (generation != splashWatchdogGeneration
                || !"net.soldenia.android.ui.splash.SplashActivity".equals(lastResumedActivity)) return;
        append("WATCHDOG SplashActivity bloquee depuis 3 secondes");
        Activity activity = lastResumedActivityReference;
        String state = dumpSplashState(activity);
        // Recovery is tried only in the Consent step; if scheduling fails, control falls through
        // to the dump and the return to the diagnostic screen.
        if ("Consent".equals(state)
                && scheduleConsentRecovery(activity, generation)) return;
        dumpThreads();
        returnToDiagnostic();
    }

    /**
     * The follow-up after a recovery makes no second attempt; if still blocked, it always dumps
     * state and threads and reopens the diagnostic screen.
     */
    static void onSplashRecoveryTimeout(int generation) {
        if (generation != splashWatchdogGeneration
                || !"net.soldenia.android.ui.splash.SplashActivity".equals(lastResumedActivity)) return;
        append("WATCHDOG SplashActivity toujours bloquee apres recuperation du consentement");
        dumpSplashState(lastResumedActivityReference);
        dumpThreads();
        returnToDiagnostic();
    }

    static void performConsentRecovery(Activity activity) {
        try {
            Object viewModel = getSplashViewModel(activity);
            Object machine = readField(readField(viewModel, "eventChannel"), "event");
            // The step is checked again because the splash may have moved on between scheduling on
            // the UI thread and running here.
            if (!"Consent".equals(String.valueOf(machine))) {
                append("CONSENT_RECOVERY ignoree: etat=" + safeValue(machine));
                return;
            }
            Class<?> service = Class.forName("net.soldenia.core.services.ConsentService");
            Object instance = readStaticField(service, "INSTANCE");
            // Consent is cleared on the service before the view model is told consent is done.
            service.getMethod("clearConsent").invoke(instance);
            viewModel.getClass().getMethod("setConsentDone")
                    .invoke(viewModel);
            append("CONSENT_RECOVERY terminee: consentements optionnels desactives, evenement ConsentDone envoye");
        } catch (Throwable t) {
            append("CONSENT_RECOVERY error=" + t);
        }
    }

    private static void returnToDiagnostic() {
        Application application = installedApplication;
        if (application == null) {
            append("WATCHDOG impossible de rouvrir le diagnostic: application absente");
            return;
        }
        // With no diagnostic screen alive there is nothing under the splash to return to.
        if (diagnosticScreens == 0) {
            append("WATCHDOG aucun diagnostic sous le splash: rien a rouvrir");
            return;
        }
        try {
            Intent intent = new Intent(application, DiagnosticActivity.class);
            intent.putExtra("net.soldenia.debug.NO_AUTO_LAUNCH", true);
            // NEW_TASK is required when starting an activity from an Application context.
            // CLEAR_TOP with SINGLE_TOP reuses the existing diagnostic screen and finishes the
            // activities above it, the splash included.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            application.startActivity(intent);
        } catch (Throwable t) {
            append("WATCHDOG retour diagnostic impossible: " + t);
        }
    }
}
