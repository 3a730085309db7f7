package unnamed

import android.content.Context

/**
 * The my-list tab's action on one of its entries (Delay.MyListTabContent, kind 0): the entry and
 * the action picked go to the tab's [ListEntryAction] with the screen's [context].
 */
class ContextItemActionLambda(private val kind: Byte, private val sink: ListEntryAction, private val context: Context) : (Any?, Any?) -> Unit {
    override fun invoke(entry: Any?, extra: Any?) {
        sink.onAction(context, entry as ListEntry, extra)
    }
}
