/*
 * Wraps a profiles row whose root view is a RecyclerView and gives it a ListAdapterHolder built
 * from the supplied callback, along with fixed sizing, snapping and spacing.
 */
package unnamed;

import android.content.res.Resources;

import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import net.soldenia.android.databinding.MenuSettingItemTypeProfilesBinding;

public final class ProfilesViewHolder extends RecyclerView.ViewHolder {
    public final ListAdapterHolder adapter;

    public ProfilesViewHolder(MenuSettingItemTypeProfilesBinding binding, final Function1 callback) {
        super(binding.rootView);
        this.adapter = new ListAdapterHolder(callback);
        RecyclerView profileList = binding.rootView;
        // setHasFixedSize tells RecyclerView that adapter changes do not alter its own size.
        // LinearSnapHelper makes scrolls settle on an item.
        profileList.setHasFixedSize(true);
        new LinearSnapHelper().attachToRecyclerView(profileList);
        Resources resources = profileList.getResources();
        profileList.addItemDecoration(new ProfileSpacing(resources));
        profileList.setAdapter(this.adapter);
    }
}
