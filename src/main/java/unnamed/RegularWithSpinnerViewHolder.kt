package unnamed

import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import net.soldenia.android.databinding.MenuSettingItemTypeRegularWithSpinnerBinding

/**
 * A settings row with a spinner that the menu shows while the row's action runs
 * (SettingsMenuActivity.showOrHideLoaderAtPosition); a click hands on its position.
 */
class RegularWithSpinnerViewHolder(
    binding: MenuSettingItemTypeRegularWithSpinnerBinding,
    onClick: Function1<Any?, Any?>,
) : RecyclerView.ViewHolder(binding.root) {
    @JvmField val title: TextView = binding.title
    @JvmField val subtitle: TextView = binding.subtitle
    @JvmField val spinner: ProgressBar = binding.spinner

    init {
        TraceHelper.setItemClickListener(this, onClick)
    }
}
