package unnamed

import android.content.Context

/**
 * What the my-list tab does when one of its entries is opened (Delay.MyListTabContent through
 * ContextActionHandler): [extra] is null for a plain tap.
 */
fun interface ListEntryAction {
    fun onAction(context: Context, entry: ListEntry, extra: Any?)
}
