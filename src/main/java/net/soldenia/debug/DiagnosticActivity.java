package net.soldenia.debug;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * Screen of the diagnostic tool: build number, journal path, the HTTP addresses and the journal.
 * Unless started with NO_AUTO_LAUNCH (as the splash watchdog does), it starts the app's splash
 * screen on its first creation and stays beneath it.
 */
public final class DiagnosticActivity extends Activity {
    static final String EXTRA_NO_AUTO_LAUNCH = "net.soldenia.debug.NO_AUTO_LAUNCH";
    private static final String SPLASH_ACTIVITY = "net.soldenia.android.ui.splash.SplashActivity";

    private TextView journal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        Button launch = new Button(this);
        launch.setText("Lancer l'application");
        launch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                launchApp();
            }
        });
        Button refresh = new Button(this);
        refresh.setText("Actualiser");
        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showJournal();
            }
        });
        journal = new TextView(this);
        journal.setTextIsSelectable(true);
        content.addView(launch);
        content.addView(refresh);
        content.addView(journal);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(content);
        setContentView(scroll);
        showJournal();
        if (savedInstanceState == null
                && !getIntent().getBooleanExtra(EXTRA_NO_AUTO_LAUNCH, false)) {
            launchApp();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        showJournal();
    }

    private void showJournal() {
        journal.setText("Diagnostic build=" + DiagnosticRuntime.getBuildNumber() + "\n"
                + "Journal " + DiagnosticRuntime.getLogPath() + "\n"
                + "HTTP box=" + DiagnosticHttpServer.getBoxUrl() + "\n"
                + "HTTP reseau=" + DiagnosticHttpServer.getNetworkUrl() + "\n\n"
                + DiagnosticRuntime.readLog());
    }

    private void launchApp() {
        try {
            startActivity(new Intent().setClassName(this, SPLASH_ACTIVITY));
        } catch (Throwable t) {
            DiagnosticRuntime.append("DIAGNOSTIC lancement impossible: " + t);
        }
    }
}
