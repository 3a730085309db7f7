package net.soldenia.android.databinding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;



import net.soldenia.androidmobile.R;

/**
 * Binding for the record list footer. It holds no view references and only checks that six views
 * exist.
 */
public final class ItemRecordFooterBinding {

  /**
   * Inflates the binding layout.
   *
   * @param inflater The {@linkplain LayoutInflater} used to inflate the binding layout.
   * @return a new instance of {@linkplain ItemRecordFooterBinding}.
   */
  public static ItemRecordFooterBinding inflate(LayoutInflater inflater) {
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
  public static ItemRecordFooterBinding inflate(
      LayoutInflater inflater,
      ViewGroup parent,
      boolean attachToParent) {
    // The root is returned detached; it is attached below only when asked, which needs a non-null
    // parent.
    View root =
        inflater.inflate(net.soldenia.androidmobile.R.layout.item_record_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws after attaching if a view is missing, so the root is left in parent.
    return bind(root);
  }

  /**
   * Binds a {@linkplain ItemRecordFooterBinding} instance to an inflated root view.
   *
   * @param rootView The root view of the inflated binding layout.
   * @return the binding instance.
   * @throws NullPointerException if any required view is missing.
   */
  public static ItemRecordFooterBinding bind(View rootView) {
    int id;
    missingId:
    {
      // id is updated before each lookup so the message names the first missing view.
      id = R.id.recordFreeIntervalView;
      // Looked up as a plain View, so any view type with this ID satisfies the check.
      View recordFreeIntervalView = ViewBindings.findChildViewById(rootView, R.id.recordFreeIntervalView);
      if (recordFreeIntervalView == null) {
        break missingId;
      }

      id = R.id.recordGuidelineInterval;
      Guideline recordGuidelineInterval = (Guideline) ViewBindings.findChildViewById(rootView, R.id.recordGuidelineInterval);
      if (recordGuidelineInterval == null) {
        break missingId;
      }

      id = R.id.recordQuotaBtn;
      Button recordQuotaBtn = (Button) ViewBindings.findChildViewById(rootView, R.id.recordQuotaBtn);
      if (recordQuotaBtn == null) {
        break missingId;
      }

      id = R.id.recordQuotaInfoText;
      TextView recordQuotaInfoText = (TextView) ViewBindings.findChildViewById(rootView, R.id.recordQuotaInfoText);
      if (recordQuotaInfoText == null) {
        break missingId;
      }

      id = R.id.recordQuotaProgress;
      ProgressBar recordQuotaProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.recordQuotaProgress);
      if (recordQuotaProgress == null) {
        break missingId;
      }

      id = R.id.shadowTopFooter;
      View shadowTopFooter = ViewBindings.findChildViewById(rootView, R.id.shadowTopFooter);
      if (shadowTopFooter == null) {
        break missingId;
      }

      // The root cast comes after all six children are found. Another root type throws
      // ClassCastException.
      ConstraintLayout _rootView = (ConstraintLayout) rootView;

      return new ItemRecordFooterBinding();
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
