/*
 * Drives a RecyclerView settings menu. Each SettingMenuItem's entry kind is mapped to a layout
 * resource id, which serves as the view type. onCreateViewHolder inflates a matching holder for
 * that id, and onBindViewHolder fills in titles, subtitles or a nested profile list. Taps on
 * section, regular, spinner, build-version and logoff rows come back as an adapter position to
 * onSettingItemClicked, which runs the item's own onClick. Profile rows get the constructor's
 * onItem function instead. getItemViewType and onCreateViewHolder must stay in step, because the
 * layout id is their only link.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.List;

import kotlin.jvm.functions.Function1;

import net.soldenia.android.databinding.MenuSettingItemTypeBuildVersionBinding;
import net.soldenia.android.databinding.MenuSettingItemTypeLogoffBinding;
import net.soldenia.android.databinding.MenuSettingItemTypeProfilesBinding;
import net.soldenia.android.databinding.MenuSettingItemTypeRegularBinding;
import net.soldenia.android.databinding.MenuSettingItemTypeRegularWithSpinnerBinding;
import net.soldenia.android.databinding.MenuSettingItemTypeSectionBinding;
import net.soldenia.androidmobile.R;
import net.soldenia.uicomponentmobile.ui.interoperability.ComposeButtonView;

/**
 * Adapter that handle all type of rows from sections to regular items.
 */
public final class SettingMenuAdapter
    extends androidx.recyclerview.widget.ListAdapter<SettingMenuItem, androidx.recyclerview.widget.RecyclerView.ViewHolder> {
  /**
   * Used only by profile rows, which receive it unchanged; every other row reports taps through
   * onSettingItemClicked.
   */
  public final Function1 onItem;

  public SettingMenuAdapter(Function1 onItem) {
    // The diff callback lets ListAdapter compare old and new submitted lists and update only the
    // rows that changed.
    super(new DiffCallback((byte) 1));
    this.onItem = onItem;
  }

  // Invoked through the function references handed to the view holders.
  public final void onSettingItemClicked(int position) {
    // The position must index the list currently held by the adapter.
    SettingMenuItem settingItem = getItem(position);
    Function1 onClick = settingItem.onClick;
    // Items without an onClick ignore taps.
    if (onClick != null) {
      onClick.invoke(settingItem);
    }
  }

  @Override
  public final int getItemViewType(int position) {
    // Each layout id doubles as the view type. For example, a REGULAR item yields
    // R.layout.menu_setting_item_type_regular, which onCreateViewHolder inflates into a
    // RegularViewHolder. A new entry kind needs a case here and a branch there.
    return switch (getItem(position).entry) {
      case SECTION -> R.layout.menu_setting_item_type_section;
      case PROFILES -> R.layout.menu_setting_item_type_profiles;
      case REGULAR -> R.layout.menu_setting_item_type_regular;
      case REGULAR_WITH_SPINNER -> R.layout.menu_setting_item_type_regular_with_spinner;
      case BUILD_VERSION -> R.layout.menu_setting_item_type_build_version;
      case LOGOFF -> R.layout.menu_setting_item_type_logoff;
      default -> {
        // The 0 after this call only gives the switch expression a value for any other entry.
        CoroutineUtils2.unreachable();
        yield 0;
      }
    };
  }

  @Override
  public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int position) {
    SettingMenuItem item = getItem(position);
    // Build-version and logoff rows use GenericViewHolder, which matches no branch here. Their
    // content is set once when they are created.
    if (holder instanceof SectionViewHolder) {
      SectionViewHolder sectionHolder = (SectionViewHolder) holder;
      TextView titleView = sectionHolder.binding.rootView;
      TextResource titleText = item.title;
      String title = null;
      if (titleText != null) {
        title = titleText.resolve(sectionHolder.itemView.getContext());
      }
      // A missing title is shown as an empty string, so a recycled view never keeps the previous
      // row's text.
      titleView.setText(title != null ? title : "");
    } else if (holder instanceof ProfilesViewHolder) {
      ProfilesViewHolder profilesHolder = (ProfilesViewHolder) holder;
      Object data = item.data;
      // Only a List is handed to the nested profile adapter. Any other data leaves that adapter's
      // contents as they were.
      if (data instanceof List) {
        profilesHolder.adapter.differ.submitList((List) data, null);
      }
    } else if (holder instanceof RegularViewHolder) {
      RegularViewHolder regularHolder = (RegularViewHolder) holder;
      Context context = regularHolder.itemView.getContext();
      TextResource titleText = item.title;
      String title = titleText != null ? titleText.resolve(context) : null;
      regularHolder.title.setText(title != null ? title : "");
      Function1 subtitleProvider = item.subtitle;
      String subtitle = null;
      if (subtitleProvider != null) {
        // The subtitle is computed from the context on every bind. The cast requires the provider
        // to return a TextResource or null.
        TextResource subtitleText = (TextResource) subtitleProvider.invoke(context);
        if (subtitleText != null) {
          subtitle = subtitleText.resolve(context);
        }
      }
      // Receives null when the item has no subtitle provider or the provider yields nothing.
      ViewUtils.INSTANCE.setTextOrHide(regularHolder.subtitle, subtitle);
    } else if (holder instanceof RegularWithSpinnerViewHolder) {
      RegularWithSpinnerViewHolder spinnerHolder = (RegularWithSpinnerViewHolder) holder;
      Context context = spinnerHolder.itemView.getContext();
      TextResource titleText = item.title;
      String title = titleText != null ? titleText.resolve(context) : null;
      // Same title and subtitle handling as the regular row; only the holder type differs.
      spinnerHolder.title.setText(title != null ? title : "");
      Function1 subtitleProvider = item.subtitle;
      String subtitle = null;
      if (subtitleProvider != null) {
        TextResource subtitleText = (TextResource) subtitleProvider.invoke(context);
        if (subtitleText != null) {
          subtitle = subtitleText.resolve(context);
        }
      }
      ViewUtils.INSTANCE.setTextOrHide(spinnerHolder.subtitle, subtitle);
    }
  }

  @Override
  public final androidx.recyclerview.widget.RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    Context context = parent.getContext();
    LayoutInflater inflater = LayoutInflater.from(context);
    // Each branch must match a value returned by getItemViewType.
    if (viewType == R.layout.menu_setting_item_type_section) {
      MenuSettingItemTypeSectionBinding binding =
          MenuSettingItemTypeSectionBinding.inflate(inflater, parent, false);
      // The callback is a bound reference to onSettingItemClicked on this adapter. The holder
      // passes it a position, so the click resolves to whichever item occupies that slot at tap
      // time.
      final SectionViewHolder sectionViewHolder =
          new SectionViewHolder(
              binding,
              new TaggedReceiverCallback(1, this, SettingMenuAdapter.class, "onSettingItemClicked", "onSettingItemClicked(I)V", 0, (byte) 7));
      return sectionViewHolder;
    } else if (viewType == R.layout.menu_setting_item_type_profiles) {
      MenuSettingItemTypeProfilesBinding binding =
          MenuSettingItemTypeProfilesBinding.inflate(inflater, parent, false);
      // Profile rows forward taps to onItem directly, bypassing the per-item onClick lookup.
      return new ProfilesViewHolder(binding, onItem);
    } else if (viewType == R.layout.menu_setting_item_type_regular) {
      MenuSettingItemTypeRegularBinding binding =
          MenuSettingItemTypeRegularBinding.inflate(inflater, parent, false);
      return new RegularViewHolder(
          binding,
          new TaggedReceiverCallback(
              1, this, SettingMenuAdapter.class, "onSettingItemClicked", "onSettingItemClicked(I)V", 0, (byte) 8));
    } else if (viewType == R.layout.menu_setting_item_type_regular_with_spinner) {
      MenuSettingItemTypeRegularWithSpinnerBinding binding =
          MenuSettingItemTypeRegularWithSpinnerBinding.inflate(inflater, parent, false);
      return new RegularWithSpinnerViewHolder(
          binding,
          new TaggedReceiverCallback(
              1, this, SettingMenuAdapter.class, "onSettingItemClicked", "onSettingItemClicked(I)V", 0, (byte) 9));
    } else if (viewType == R.layout.menu_setting_item_type_build_version) {
      MenuSettingItemTypeBuildVersionBinding binding =
          MenuSettingItemTypeBuildVersionBinding.inflate(inflater, parent, false);
      final TaggedReceiverCallback callback = new TaggedReceiverCallback(1, this, SettingMenuAdapter.class, "onSettingItemClicked", "onSettingItemClicked(I)V", 0, (byte) 10);
      TextView view = binding.rootView;
      GenericViewHolder viewHolder = new GenericViewHolder(view);
      // The version text is fixed at creation, and onBindViewHolder never touches this row. The
      // accessibility description is formatted from a string resource using the same value.
      view.setText("3.18.0");
      view.setContentDescription(view.getResources().getString(R.string.settings_build_version, "3.18.0"));
      TraceHelper.setItemClickListener(viewHolder, callback);
      return viewHolder;
    } else if (viewType == R.layout.menu_setting_item_type_logoff) {
      MenuSettingItemTypeLogoffBinding binding =
          MenuSettingItemTypeLogoffBinding.inflate(inflater, parent, false);
      final TaggedReceiverCallback callback = new TaggedReceiverCallback(1, this, SettingMenuAdapter.class, "onSettingItemClicked", "onSettingItemClicked(I)V", 0, (byte) 11);
      ComposeButtonView view = binding.rootView;
      GenericViewHolder viewHolder = new GenericViewHolder(view);
      // Logoff content comes entirely from the inflated layout; only the click routing is attached
      // here.
      TraceHelper.setItemClickListener(viewHolder, callback);
      return viewHolder;
    } else {
      // An unexpected view type is logged by resource name, and null is returned instead of a
      // holder.
      Logger3.error(ListToStringAppender.concat("Expected a known menu setting item view type, but instead got ", parent.getResources().getResourceName(viewType)));
      return null;
    }
  }
}
