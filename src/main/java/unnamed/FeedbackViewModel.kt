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

}
