package unnamed

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.soldenia.android.databinding.MenuSettingItemTypeRegularBinding

/** A regular row of the settings menus (SettingMenuAdapter): title and subtitle; a click hands on its position. */
class RegularViewHolder(
    binding: MenuSettingItemTypeRegularBinding,
    onClick: Function1<Any?, Any?>,
) : RecyclerView.ViewHolder(binding.root) {
    @JvmField val title: TextView = binding.title
    @JvmField val subtitle: TextView = binding.subtitle

    init {
        TraceHelper.setItemClickListener(this, onClick)
    }
}
