/*
 * Shows a splash animation and opens the main screen once both the animation is done and the
 * splash flow reports its data as ready. The animator callbacks set animationFinished and the
 * flow's callback sets dataReady, and each then calls finishIfReady, which acts only when both
 * flags are true. onResume starts all of this once, guarded by splashStarted. The coroutine
 * running the flow lives in a MainScope that onDestroy cancels.
 */
package net.soldenia.android.ui.main

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import by.kirich1409.viewbindingdelegate.CreateMethod
import by.kirich1409.viewbindingdelegate.viewBinding
import common.BaseActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import net.soldenia.android.OqeeApplication
import net.soldenia.android.databinding.ActivitySplashBinding
import kotlin.coroutines.CoroutineContext

class SplashActivity : BaseActivity(), CoroutineScope {
    /**
     * Backs the CoroutineScope implementation, so the bare launch in onResume runs here and stops
     * when onDestroy cancels the scope.
     */
    private val coroutineScope = MainScope()

    override val coroutineContext: CoroutineContext
        get() = coroutineScope.coroutineContext

    private var animationFinished: Boolean = false
    private var dataReady: Boolean = false
    /**
     * Without this flag, every later onResume would add a second set of animator listeners and
     * launch the flow again.
     */
    private var splashStarted: Boolean = false

    private val binding by viewBinding<ActivitySplashBinding>(CreateMethod.INFLATE)

    /**
     * Action to perform once animation and data are ready.
     * If null, start main and finish.
     */
    private var pendingAction: (() -> Unit)? = null
    /**
     * Runs when the final check finds no pending action.
     */
    private var openMainAction: () -> Unit = StartMainAction()

    private fun log(msg: String) {
        OqeeApplication.INSTANCE?.log("SplashActivity $msg")
    }

    private fun areAnimationsEnabled(): Boolean {
        // Reads the system animator duration scale, defaulting to 1 when unset; a scale of 0 means
        // the user turned animations off, so the splash skips its animation.
        return Settings.Global.getFloat(contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f) != 0f
    }

    private fun finishIfReady() {
        // The isFinishing check stops a second start and finish when another callback arrives
        // after the first finish.
        if (dataReady && animationFinished && !isFinishing) {
            val action = pendingAction
            if (action == null) {
                openMainAction.invoke()
                @Suppress("DEPRECATION")
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                finishAfterTransition()
            } else {
                action.invoke()
                pendingAction = null
                finishAfterTransition()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
    }

    override fun onDestroy() {
        coroutineScope.cancel()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()

        if (splashStarted) return
        splashStarted = true

        if (areAnimationsEnabled()) {
            binding.animationView.apply {
                setFailureListener {
                    log("animation failure: ${it.message}")
                    animationFinished = true
                    finishIfReady()
                }
                addAnimatorListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        animationFinished = true
                        // animationFinished is already true, so data arriving during the replay
                        // finishes at once, without waiting for the loop to end.
                        if (!dataReady) {
                            // Restart animation if data is not ready.
                            binding.animationView.playAnimation()
                        }
                        finishIfReady()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        animationFinished = true
                        finishIfReady()
                    }
                })

                playAnimation()
            }
        } else {
            // Skip animation
            animationFinished = true
            finishIfReady()
        }

        launch {
            // The trailing lambda is the completion callback that marks the data as ready and runs
            // the shared check.
            SplashNavigator.instance.showSplashFlow(activity = this@SplashActivity) {
                dataReady = true
                finishIfReady()
                // Assigned after the check, so a check made later, when the animation ends, starts
                // main through this action, clears it and finishes the splash.
                pendingAction = StartMainAction()
            }
        }
    }

    private inner class StartMainAction : (() -> Unit) {
        override fun invoke() {
            startActivity(Intent(this@SplashActivity, MainActivity::class.java))
        }
    }
}
