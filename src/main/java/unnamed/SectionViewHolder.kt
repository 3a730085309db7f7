package unnamed

import androidx.recyclerview.widget.RecyclerView
import net.soldenia.android.databinding.MenuSettingItemTypeSectionBinding

/** A section title row of the settings menus (SettingMenuAdapter); a click hands on its position. */
class SectionViewHolder(
    @JvmField val binding: MenuSettingItemTypeSectionBinding,
    onClick: Function1<Any?, Any?>,
) : RecyclerView.ViewHolder(binding.root) {
    init {
        TraceHelper.setItemClickListener(this, onClick)
    }
}
