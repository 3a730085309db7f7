/*
 * Base fragment that fetches the Firebase Analytics instance in onCreate and, on each resume, logs
 * a screen_view event when the fragment implements ViewBindingHost. onCreate has to run before
 * onResume, because onResume reads the lateinit field.
 */
package unnamed

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

abstract class AnalyticsFragment : Fragment {
    lateinit var firebaseAnalytics: FirebaseAnalytics

    constructor() : super()

    constructor(contentLayoutId: Int) : super(contentLayoutId)

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        firebaseAnalytics = Firebase.analytics
    }

    // Logs a screen view for fragments that describe their screen.
    override fun onResume() {
        super.onResume()
        // A null screenName() also skips logging.
        val screenLogger = this as? ViewBindingHost
        val screen = if (screenLogger != null) screenLogger.screenName() else null
        val tracker = screen
        if (tracker != null) {
            val param = Bundle()
            param.putString("screen_name", tracker.screenName)
            // The class name is the runtime subclass, so each concrete fragment reports under its
            // own name.
            param.putString("screen_class", this.javaClass.simpleName)
            firebaseAnalytics.logEvent("screen_view", param)
        }
    }
}
