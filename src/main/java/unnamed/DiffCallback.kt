package unnamed

import androidx.recyclerview.widget.DiffUtil

/**
 * The item comparison of SettingMenuAdapter's list (kind 1, the only kind created): a row is the
 * same row when its kind and title are, and shows the same content when its data is also equal and
 * it has no subtitle (a subtitle is made from the current state when the row is bound, so a row
 * with one is bound again on each refresh: a switched setting shows its new state).
 */
class DiffCallback(@JvmField val kind: Byte) : DiffUtil.ItemCallback<SettingMenuItem>() {
    override fun areItemsTheSame(oldItem: SettingMenuItem, newItem: SettingMenuItem): Boolean =
        oldItem.entry == newItem.entry && oldItem.title == newItem.title

    override fun areContentsTheSame(oldItem: SettingMenuItem, newItem: SettingMenuItem): Boolean =
        areItemsTheSame(oldItem, newItem) && oldItem.data == newItem.data &&
            oldItem.subtitle == null && newItem.subtitle == null
}
