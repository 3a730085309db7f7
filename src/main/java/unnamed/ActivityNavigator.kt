/*
 * Navigates to activity destinations by finding the Activity behind a context. Navigating to a
 * destination always throws, and popping back finishes that Activity.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

@Navigator.Name("activity")
public open class ActivityNavigator(
    context: Context
) : Navigator<NavDestination>() {

    // First Activity found by unwrapping the context, if any
    private val activity: Activity? = generateSequence(context) {
        // Each step unwraps one ContextWrapper layer, and any other context ends the sequence. So
        // a context with no Activity underneath leaves the field null.
        if (it is ContextWrapper) it.baseContext else null
    }.firstOrNull { it is Activity } as Activity?

    final override fun c(
        destination: NavDestination
    ): NavDestination {
        throw IllegalStateException(
            "Destination ${(destination as ActivityDestination).details.id} does not have an Intent set."
        )
    }

    final override fun popBackStack(): Boolean {
        val activity = this.activity
        // If no Activity was found, nothing is finished and false reports that no pop happened.
        if (activity != null) {
            activity.finish()
            return true
        }
        return false
    }
}
