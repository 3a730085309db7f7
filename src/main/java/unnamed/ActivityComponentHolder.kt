package unnamed

import androidx.activity.ComponentActivity
import dagger.hilt.android.internal.managers.ActivityComponentManager

/**
 * The injection component of an activity that builds its own (the Hilt base those activities were
 * generated with): the activity's component from the app graph, and the saved-state holder of
 * its injected view models, set up when the activity is created ([attach], after super.onCreate)
 * and cleared when it is destroyed ([release]).
 */
class ActivityComponentHolder(private val activity: ComponentActivity) : ActivityComponentManager(activity) {

    fun attach() {
        val holder = savedStateHandleHolder
        if (holder.isInvalid) {
            holder.setExtras(activity.defaultViewModelCreationExtras)
        }
    }

    fun release() {
        savedStateHandleHolder.clear()
    }
}
