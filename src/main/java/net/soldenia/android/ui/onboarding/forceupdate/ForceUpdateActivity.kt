/*
 * Shows a message dialog with a localized update description and one button that opens a store
 * page. onCreate installs a content lambda that calls screenContent, which builds the dialog
 * through ComposeDialogs.message and registers itself to run again when its scope is invalidated.
 * The button's click goes to openStore, which reads the target address from the launching intent
 * through getUrl under ARG_URL.
 */
package net.soldenia.android.ui.onboarding.forceupdate

import android.os.Bundle

import net.soldenia.androidmobile.R

import unnamed.BaseNavigationActivity
import unnamed.ComposeContentInstaller
import unnamed.ComposeDialogs
import android.content.Intent
import android.net.Uri
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import unnamed.ComposeInternals
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.internal.composableLambdaInstance

class ForceUpdateActivity : BaseNavigationActivity() {

    /** Hilt's member injection, once (BaseActivity's context listener calls it before onCreate). */
    override fun inject() {
        if (!injected) {
            injected = true
            (generatedComponent() as ForceUpdateActivity_GeneratedInjector).injectForceUpdateActivity(this)
        }
    }

    fun screenContent(composer: Composer, changed: Int) {
        val composerState = composer as Composer
        composerState.startRestartGroup(2083687266)
        // With changed 0, dirty is 4 when the composer reports this activity as a different
        // instance and 2 otherwise; 2 and 3 is 2, so an unchanged activity lets a skipping
        // composer skip the whole body.
        val dirty = (if (composerState.changedInstance(this)) 4 else 2) or changed
        if (((dirty and 3) != 2 || !composerState.skipping)) {
            val description = ComposeInternals.stringResource(composerState, R.string.force_update_description)
            val updateButton: @Composable () -> Unit = {
                Button(onClick = ::openStore) { Text(stringResource(R.string.force_update_button)) }
            }
            // The wrapped lambda gives the dialog its update button, whose click runs openStore on
            // this activity, and the description is passed beside it.
            ComposeDialogs.message(
                24576,
                13,
                composableLambda(composerState, 575389981, true, updateButton),
                composerState,
                null,
                description,
                null,
                null,
            )
        } else {
            composerState.skipToGroupEnd()
        }
        val scope: ScopeUpdateScope? = composerState.endRestartGroup()
        if (scope != null) {
            // On invalidation the scope recomposes screenContent alone, passing the caller's
            // changed value with its low bit set through updateChangedFlags.
            scope.updateScope { c, _ -> screenContent(c, ComposeInternals.updateChangedFlags(changed or 1)) }
        }
    }

    /**
     * Opens the store page the splash passed, where the user updates the app; with none from the
     * server (the splash passes ""), the store's page of this app.
     */
    fun openStore() {
        // A null from getUrl, meaning no extras or no ARG_URL entry, makes openStore return
        // without starting anything.
        val url = getUrl()?.ifEmpty { "market://details?id=$packageName" } ?: return
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /** Get url from intent arguments */
    fun getUrl(): String? = intent?.extras?.getString(ARG_URL)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passes changed 0, so screenContent decides skipping only from whether this activity
        // instance changed.
        val content = { c: Composer, ch: Int -> if ((ch and 3) != 2 || !c.skipping) screenContent(c, 0) else c.skipToGroupEnd() }
        ComposeContentInstaller.setContent(this, composableLambdaInstance(366593153, true, content))
    }

    companion object {
        /** Key for url argument */
        const val ARG_URL = "ARG_URL"
    }
}
