package unnamed;

import android.content.res.Resources;

import androidx.recyclerview.widget.RecyclerView;

import net.soldenia.android.databinding.MenuSettingItemTypeProfilesBinding;

public final class ProfilesViewHolder extends androidx.recyclerview.widget.i {
    public final ListAdapterHolder adapter;

    /**
     * Each holder creates its own adapter, wired to the given callback.
     */
    public ProfilesViewHolder(MenuSettingItemTypeProfilesBinding binding, final Invokable callback) {
        super(binding.rootView);
        this.adapter = new ListAdapterHolder(callback);
        RecyclerView profileList = binding.rootView;
        // This tells RecyclerView that changes to the items never resize the list itself.
        profileList.setHasFixedSize(true);
        new ListSnapHelper().attachTo(profileList);
        Resources resources = profileList.getResources();
        profileList.i(new ProfileSpacing(resources));
        profileList.setAdapter(this.adapter);
    }
}
