package net.soldenia.android.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;



import net.soldenia.android.ui.views.recyclerview.NestedRecyclerView;
import net.soldenia.androidmobile.R;

/**
 * Binding for a VOD catalog row. It holds no view references and only checks that four views
 * exist.
 */
public final class VodCatalogLineItemBinding {

  /**
   * Inflates the binding layout.
   *
   * @param inflater The {@linkplain LayoutInflater} used to inflate the binding layout.
   * @return a new instance of {@linkplain VodCatalogLineItemBinding}.
   */
  public static VodCatalogLineItemBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the binding layout.
   *
   * @param inflater The {@linkplain LayoutInflater} used to inflate the binding layout.
   * @param parent Optional parent to be used for the inflated view hierarchy.
   * @param attachToParent {@code true} to add the inflated view hierarchy to {@code parent}.
   * @return the root binding instance
   */
  public static VodCatalogLineItemBinding inflate(
      LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached, then attached below only when asked. A null parent with a true flag fails
    // at addView.
    View root =
        inflater.inflate(
            net.soldenia.androidmobile.R.layout.vod_catalog_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view makes bind throw after the root is already in parent.
    return bind(root);
  }

  /**
   * Binds a {@linkplain VodCatalogLineItemBinding} instance to an inflated root view.
   *
   * @param rootView The root view of the inflated binding layout.
   * @return the binding instance.
   * @throws NullPointerException if any required view is missing.
   */
  public static VodCatalogLineItemBinding bind(View rootView) {
    int id;
    missingId:
    {
      // id follows each lookup, so only the first missing view of the four is reported.
      id = R.id.vodCatalogLineTitle;
      TextView vodCatalogLineTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.vodCatalogLineTitle);
      if (vodCatalogLineTitle == null) {
        break missingId;
      }

      id = R.id.vodCatalogQuantity;
      TextView vodCatalogQuantity = (TextView) ViewBindings.findChildViewById(rootView, R.id.vodCatalogQuantity);
      if (vodCatalogQuantity == null) {
        break missingId;
      }

      id = R.id.vodCatalogQuantityArrow;
      ImageView vodCatalogQuantityArrow = (ImageView) ViewBindings.findChildViewById(rootView, R.id.vodCatalogQuantityArrow);
      if (vodCatalogQuantityArrow == null) {
        break missingId;
      }

      // The view must be a NestedRecyclerView. A plain RecyclerView with this ID throws
      // ClassCastException, not the missing-view error.
      id = R.id.vodCatalogRecyclerView;
      NestedRecyclerView vodCatalogRecyclerView =
          (NestedRecyclerView) ViewBindings.findChildViewById(rootView, R.id.vodCatalogRecyclerView);
      if (vodCatalogRecyclerView == null) {
        break missingId;
      }

      // The root is cast only after every child is found.
      ConstraintLayout _rootView = (ConstraintLayout) rootView;

      return new VodCatalogLineItemBinding();
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
