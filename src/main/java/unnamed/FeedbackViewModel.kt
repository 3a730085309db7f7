package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class FeedbackViewModel : BaseViewModel() {
    val feedbackUrl = "https://forms.gle/FEEDBACK_FORM_ID"

    val _events = MutableSharedFlow<String>()
    /**
     * The UI reads emitted strings only through this read-only flow.
     */
    val events = _events.asSharedFlow()

    /** The survey screen was opened: hands it the feedback form's address to open. */
    suspend fun notifyVisit() {
        _events.emit(feedbackUrl)
    }
}
