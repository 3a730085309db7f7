package unnamed

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import net.soldenia.android.ui.moregrid.ShowMoreActivity

/**
 * The result of a screen an activity started (kind 28: ShowMoreActivity's launcher, the only kind
 * the tree creates): when a recording was deleted there (RECORD_DELETED_ID_KEY), the grid is
 * loaded again.
 */
class ResultCallbacks(private val activity: Any, private val kind: Byte) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        check(kind.toInt() == 28) { "ResultCallbacks kind $kind" }
        val data = result.data
        if (data != null && data.hasExtra("RECORD_DELETED_ID_KEY")) {
            (activity as ShowMoreActivity).getGridViewModel().refresh()
        }
    }
}
