/*
 * Hosts one HomeReplayFragment under the parental-code handling of ParentalCodeActivity, passing
 * on the home id it received as an intent extra.
 */
package net.soldenia.android.ui.main.home.replay

import android.os.Bundle
import androidx.fragment.app.commit
import by.kirich1409.viewbindingdelegate.viewBinding
import net.soldenia.android.databinding.ActivityReplayBinding
import net.soldenia.androidmobile.R
import unnamed.ParentalCodeActivity
import parentalcode.ParentalCodePresenter

class ReplayActivity : ParentalCodeActivity() {
    override var host = ParentalCodePresenter(this)

    private val binding by viewBinding { ActivityReplayBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        supportFragmentManager.commit {
            // The id is read with this activity's key, HOME_ID_KEY, and handed to the fragment,
            // which stores it under its own argument key.
            val homeId = intent?.getStringExtra(KEY_HOME_ID)

            add(
                R.id.activity_replay_fragment,
                HomeReplayFragment.newInstance(
                    homeId = homeId
                )
            )
        }
    }

    companion object {
        /**
         * Internal so that HomeReplayFragment can use it when it builds intents that open this
         * activity.
         */
        internal const val KEY_HOME_ID = "HOME_ID_KEY"
    }
}
