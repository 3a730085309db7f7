/*
 * Checks that an inflated recording_delete_list_item layout contains its checkbox, description,
 * image, progress_ring and title children, then wraps the ConstraintLayout root. None of the
 * children is kept as a field, so callers must find them through rootView. inflate produces the
 * view and hands it to bind, which reports the first missing child through CoroutineErrors.fail.
 */
package net.soldenia.android.databinding;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import net.soldenia.androidmobile.R;
import net.soldenia.uicomponentcore.progressring.ProgressRing;

import unnamed.CoroutineErrors;

public final class RecordingDeleteListItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public RecordingDeleteListItemBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public static RecordingDeleteListItemBinding bind(View view) {
        // id starts at the first ID and is advanced before each lookup, so the error names the
        // first child not found.
        int id = R.id.checkbox;
        // Each lookup casts to the expected widget type. A view of another type under the ID
        // throws ClassCastException instead of reaching the missing-view message.
        if (((CheckBox) ViewBindings.findChildViewById(view, R.id.checkbox)) != null) {
            id = R.id.description;
            if (((TextView) ViewBindings.findChildViewById(view, R.id.description)) != null) {
                id = R.id.image;
                if (((ImageView) ViewBindings.findChildViewById(view, R.id.image)) != null) {
                    id = R.id.progress_ring;
                    if (((ProgressRing) ViewBindings.findChildViewById(view, R.id.progress_ring)) != null) {
                        id = R.id.title;
                        if (((TextView) ViewBindings.findChildViewById(view, R.id.title)) != null) {
                            // Reached only when all five lookups succeed. The root cast requires a
                            // ConstraintLayout.
                            return new RecordingDeleteListItemBinding((ConstraintLayout) view);
                        }
                    }
                }
            }
        }
        // For example, with checkbox and description present but no image, id holds image here and
        // the message names it. bind returns null only if fail returns.
        CoroutineErrors.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        return null;
    }

    public static RecordingDeleteListItemBinding inflate(LayoutInflater layoutInflater) {
        // Null parent and false, so the view is built without a container's layout params and
        // stays detached.
        return inflate(layoutInflater, null, false);
    }

    @Override // unnamed.BindingRoot
    public final View getRoot() {
        return this.rootView;
    }

    /**
     * Inflating with viewGroup but false leaves attaching under attachToParent's control. attachToParent true with a null
     * viewGroup fails at addView.
     */
    public static RecordingDeleteListItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.recording_delete_list_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }
}
