/*
 * Navigator for dialog destinations that pushes every requested entry onto the navigator state.
 * When it pops an entry, it also completes the transitions of the in-progress entries above it.
 */
package unnamed

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

@Navigator.Name("dialog")
class DialogNavigator : Navigator<DialogDestination>() {
    override fun createDestination(): DialogDestination {
        return DialogDestination(this)
    }

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?) {
        for (entry in entries) {
            state.push(entry)
        }
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        state.popWithTransition(popUpTo, savedState)
        // indexOf returns -1 when popUpTo has no transition in progress, and then every
        // in-progress entry is marked complete.
        val popIndex = state.transitionsInProgress.value.indexOf(popUpTo)
        // Entries above the popped one no longer need to wait for their transition
        state.transitionsInProgress.value.forEachIndexed { index, entry ->
            if (index > popIndex) {
                state.markTransitionComplete(entry)
            }
        }
    }
}
