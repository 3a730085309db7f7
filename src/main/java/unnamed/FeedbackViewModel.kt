package unnamed

class FeedbackViewModel : BaseViewModel() {
    val feedbackUrl = "https://forms.gle/FEEDBACK_FORM_ID"

    val _events = EventFlowFactory.create<String>()
    /**
     * The UI reads emitted strings only through this Compose state.
     */
    val events = _events.toComposeState()

}
