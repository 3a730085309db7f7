/*
 * Shows replay catalog entries in a diffing list adapter. The position equal to maxItems, which is
 * read from an integer resource, gets view type 100 and a "view more" cell whose click goes to
 * clickListener. Every other position uses its item type's ordinal as the view type and gets an
 * item holder. Binding an item holder sets a lock indicator from the item's lock state and loads
 * its image, or clears the image when there is no URL.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import net.soldenia.android.databinding.ReplayCatalogItemBinding;
import net.soldenia.androidmobile.R;
import net.soldenia.core.model.FormatedImgUrlKt;
import net.soldenia.core.model.FormattedImgUrl;
import net.soldenia.uicomponentmobile.databinding.LandscapeViewMoreItemBinding;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter used to display the replay catalog items.
 */
public final class ReplayCatalogAdapter extends AsyncListAdapter {

    public final MultiCaseFunction2 clickListener;
    public final int maxItems;
    public final Function1 scope;

    public ReplayCatalogAdapter(Function1 scope, Context context, MultiCaseFunction2 clickListener) {
        super(new ItemDiffCallback((byte) 4));
        // The limit is read once at construction, so later resource changes do not affect an
        // existing adapter.
        int defaultMaxItems = context.getResources().getInteger(R.integer.default_view_more_max_items);
        this.clickListener = clickListener;
        this.maxItems = defaultMaxItems;
        this.scope = scope;
    }


    @Override
    public final int getItemViewType(int position) {
        // The item at the max position is the "view more" entry
        if (position == this.maxItems) {
            return 100;
        }
        PortalListItem item = (PortalListItem) getItem(position);
        return item.getType().ordinal();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // View-more and loading holders have no item data to bind.
        if ((holder instanceof ViewMoreViewHolder) || (holder instanceof LoadingViewHolder)) {
            return;
        }

        ReplayCatalogItemViewHolder replayCatalogItemViewHolder = (ReplayCatalogItemViewHolder) holder;
        if (getItemCount() == 0) {
            return;
        }

        PortalItem2 portalItem = (PortalListItem) getItem(position);
        ReplayCatalogItemBinding replayCatalogItemBinding = replayCatalogItemViewHolder.binding;
        ImageView imageView = replayCatalogItemBinding.image;
        // The old drawable is cleared first so that a recycled view does not show the previous
        // item's image while the new one loads.
        imageView.setImageDrawable(null);
        PromoInfo lockState = portalItem.getLockState();

        LockIndicatorState state;
        // Both LockState3 and a PromosParcelWrapper show as locked and UnlockState shows as
        // unlocked. Any other state reaches throwNoWhenBranch and leaves the lock indicator as it
        // was.
        if (Intrinsics.areEqual(lockState, LockState3.INSTANCE)) {
            state = LockIndicatorState.LOCK;
        } else if (Intrinsics.areEqual(lockState, UnlockState.INSTANCE)) {
            state = LockIndicatorState.UNLOCK;
        } else if (lockState instanceof PromosParcelWrapper) {
            state = LockIndicatorState.LOCK;
        } else {
            CoroutineUtils2.throwNoWhenBranch();
            return;
        }
        replayCatalogItemBinding.lock.setState(state);

        ImageRequestManager requestManager = com.bumptech.glide.a.d(imageView);
        String imageUrl = portalItem.getImageUrl();
        // When a URL is present it is loaded at H200 size with crop and rounded-corner transforms.
        // Without a URL, any request for this view is cleared so a stale load cannot land in it.
        if (imageUrl != null) {
            ((ImageRequestBuilder) FormatedImgUrlKt.loadFormattedImgUrl(requestManager, new FormattedImgUrl(imageUrl, ImageSize.H200, null, 4, null)).transform(new CropTransformation(), new RoundedCornersTransformation())).into(imageView);
        } else {
            requestManager.clear(new ClearViewTarget(imageView));
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 100 must match the view type that getItemViewType returns for the maxItems position.
        if (viewType == 100) {
            LandscapeViewMoreItemBinding viewMoreBinding = net.soldenia.uicomponentmobile.databinding.LandscapeViewMoreItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            View root = viewMoreBinding.root;
            ViewMoreViewHolder viewMoreViewHolder = new ViewMoreViewHolder(root);
            root.setOnClickListener(new ViewMoreClickListener(viewMoreViewHolder, this.clickListener, (byte) 4));
            return viewMoreViewHolder;
        }
        ReplayCatalogItemBinding itemBinding = ReplayCatalogItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        // Each item holder gets an ActionHandler2 built with this adapter.
        return new ReplayCatalogItemViewHolder(itemBinding, new ActionHandler2(this, (byte) 3));
    }
}
