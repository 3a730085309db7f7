package unnamed

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import net.soldenia.android.databinding.MenuSettingItemTypeProfilesProfileItemBinding
import net.soldenia.android.ui.settings.menu.profiles.ProfileData
import net.soldenia.android.ui.settings.profile.ProfileItem

/**
 * The settings menu's profile strip (ProfilesViewHolder): the "add profile" tile ([AddProfileTile])
 * and the account's profiles ([ProfileItem]), one tile each. A click hands [onClick] a [ProfileData]:
 * the profile's item, or no item for the "add" tile. The items go in through [differ].
 */
class ListAdapterHolder(private val onClick: (ProfileData?) -> Unit) : RecyclerView.Adapter<ListAdapterHolder.TileHolder>() {

    @JvmField
    val differ: AsyncListDiffer<Any?> = AsyncListDiffer(this, object : DiffUtil.ItemCallback<Any?>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
            if (oldItem is ProfileItem && newItem is ProfileItem) oldItem.id == newItem.id else oldItem == newItem

        @android.annotation.SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
    })

    class TileHolder(val binding: MenuSettingItemTypeProfilesProfileItemBinding) : RecyclerView.ViewHolder(binding.rootView)

    override fun getItemCount(): Int = differ.currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TileHolder =
        TileHolder(MenuSettingItemTypeProfilesProfileItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: TileHolder, position: Int) {
        val binding = holder.binding
        Glide.with(binding.profileImage).clear(binding.profileImage)
        when (val item = differ.currentList[position]) {
            is AddProfileTile -> {
                binding.profileName.setText(item.title)
                binding.profileImage.setAvatarDrawable(binding.rootView.context.getDrawable(item.image))
                binding.profileImage.setBackgroundVisibility(false)
                binding.rootView.setOnClickListener { onClick(ProfileData(null)) }
            }
            is ProfileItem -> {
                binding.profileName.text = item.name
                binding.profileImage.setAvatarDrawable(null)
                binding.profileImage.setBackgroundVisibility(true)
                if (!item.image.isNullOrEmpty()) {
                    Glide.with(binding.profileImage).load(item.image)
                        .into(object : CustomViewTarget<android.view.View, Drawable>(binding.profileImage) {
                            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                                binding.profileImage.setAvatarDrawable(resource)
                            }

                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                binding.profileImage.setAvatarDrawable(errorDrawable)
                            }

                            override fun onResourceCleared(placeholder: Drawable?) {
                                binding.profileImage.setAvatarDrawable(placeholder)
                            }
                        })
                }
                binding.rootView.setOnClickListener { onClick(ProfileData(item)) }
            }
        }
    }
}
