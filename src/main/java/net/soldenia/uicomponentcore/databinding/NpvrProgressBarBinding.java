/*
 * Binds the npvr_progress_bar layout, which inflate merges into a caller's parent, so bind runs on
 * that parent and root is the parent. bind walks a fixed chain of child IDs, one lookup per level,
 * and keeps the ID being sought in i so the single exception at the end names the first view not
 * found. Five of the views in that chain are checked but never stored. Once the chain succeeds,
 * the constructor fills the final fields, two text fields are set next, and a loop over six
 * further IDs fills the rest.
 */
package net.soldenia.uicomponentcore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.soldenia.uicomponentcore.R;

public final class NpvrProgressBarBinding implements ViewBinding {
    public final AppCompatTextView durationText;
    public final View gapStart;
    public final View leftBackground;
    public final View leftProgress;
    public final AppCompatTextView leftTimeText;
    public final View rightBackground;
    public final View rightProgress;
    /**
     * The view given to bind; after inflate this is the parent, which getRoot returns.
     */
    public final View root;
    public final SeekBar seekBar;
    public final AppCompatTextView timeDivider;
    public final View twoPartProgressDivider;
    /**
     * The fields from here on are not final and are not set by the constructor. Only bind assigns
     * them, so a binding built directly with the constructor leaves them null, and any holder of
     * the binding may reassign them.
     */
    public AppCompatTextView currentTimeText;
    public AppCompatTextView remainingTimeText;
    public AppCompatTextView npvrProgressBar10Txt;
    public View npvrProgressBar10Indicator;
    public View bufferView;
    public View trackView;
    public View thumbView;
    public View backgroundView;

    /**
     * After root, the parameters follow the order in which bind finds the views, not the order in
     * which the fields are declared.
     */
    public NpvrProgressBarBinding(View root, SeekBar seekBar, View leftBackground, AppCompatTextView durationText, View gapStart, AppCompatTextView leftTimeText, View rightBackground, View rightProgress, View leftProgress, View twoPartProgressDivider, AppCompatTextView timeDivider) {
        this.root = root;
        this.seekBar = seekBar;
        this.leftBackground = leftBackground;
        this.durationText = durationText;
        this.gapStart = gapStart;
        this.leftTimeText = leftTimeText;
        this.rightBackground = rightBackground;
        this.rightProgress = rightProgress;
        this.leftProgress = leftProgress;
        this.twoPartProgressDivider = twoPartProgressDivider;
        this.timeDivider = timeDivider;
    }

    public static NpvrProgressBarBinding bind(View view) {
        int i = R.id.seekBar;
        SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(view, R.id.seekBar);
        if (seekBar != null) {
            i = R.id.durationDivider;
            // durationDivider is only checked, so a layout without it fails bind even though no
            // field holds it. The same holds for secondDivider, thumbText, gapEnd and slashDivider
            // below.
            if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.durationDivider)) != null) {
                i = R.id.leftBackground;
                View leftBackground = ViewBindings.findChildViewById(view, R.id.leftBackground);
                if (leftBackground != null) {
                    i = R.id.durationText;
                    AppCompatTextView durationText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.durationText);
                    if (durationText != null) {
                        i = R.id.gapStart;
                        View gapStart = ViewBindings.findChildViewById(view, R.id.gapStart);
                        if (gapStart != null) {
                            i = R.id.leftTimeText;
                            AppCompatTextView leftTimeText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.leftTimeText);
                            if (leftTimeText != null) {
                                i = R.id.rightBackground;
                                View rightBackground = ViewBindings.findChildViewById(view, R.id.rightBackground);
                                if (rightBackground != null) {
                                    i = R.id.currentTimeText;
                                    // Found here in the chain but stored only after construction,
                                    // since the constructor has no parameter for it;
                                    // remainingTimeText below is handled the same way.
                                    AppCompatTextView currentTimeText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.currentTimeText);
                                    if (currentTimeText != null) {
                                        i = R.id.rightProgress;
                                        View rightProgress = ViewBindings.findChildViewById(view, R.id.rightProgress);
                                        if (rightProgress != null) {
                                            i = R.id.secondDivider;
                                            if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.secondDivider)) != null) {
                                                i = R.id.leftProgress;
                                                View leftProgress = ViewBindings.findChildViewById(view, R.id.leftProgress);
                                                if (leftProgress != null) {
                                                    i = R.id.thumbText;
                                                    if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.thumbText)) != null) {
                                                        i = R.id.twoPartProgressDivider;
                                                        View twoPartProgressDivider = ViewBindings.findChildViewById(view, R.id.twoPartProgressDivider);
                                                        if (twoPartProgressDivider != null) {
                                                            i = R.id.remainingTimeText;
                                                            AppCompatTextView remainingTimeText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.remainingTimeText);
                                                            if (remainingTimeText != null) {
                                                                i = R.id.gapEnd;
                                                                if (ViewBindings.findChildViewById(view, R.id.gapEnd) != null) {
                                                                    i = R.id.slashDivider;
                                                                    // Casting null succeeds, so the cast only matters
                                                                    // when the view exists; a view of another type there
                                                                    // throws ClassCastException rather than the
                                                                    // missing-view exception.
                                                                    if (((Space) ViewBindings.findChildViewById(view, R.id.slashDivider)) != null) {
                                                                        i = R.id.timeDivider;
                                                                        AppCompatTextView timeDivider = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.timeDivider);
                                                                        if (timeDivider != null) {
                                                                            NpvrProgressBarBinding binding = new NpvrProgressBarBinding(view, seekBar, leftBackground, durationText, gapStart, leftTimeText, rightBackground, rightProgress, leftProgress, twoPartProgressDivider, timeDivider);
                                                                            binding.currentTimeText = currentTimeText;
                                                                            binding.remainingTimeText = remainingTimeText;
                                                                            // The views that NpvrProgressBar shows and colours.
                                                                            int[] ids = {R.id.npvrProgressBar10Txt, R.id.npvrProgressBar10Indicator, R.id.bufferView, R.id.trackView, R.id.thumbView, R.id.backgroundView};
                                                                            // views is parallel to ids: entry k holds the view
                                                                            // for ids[k], and the assignments after the loop
                                                                            // depend on that index order.
                                                                            View[] views = new View[ids.length];
                                                                            for (int k = 0; k < ids.length; k++) {
                                                                                // i is updated before each lookup so the message
                                                                                // names the ID that failed.
                                                                                i = ids[k];
                                                                                views[k] = ViewBindings.findChildViewById(view, i);
                                                                                if (views[k] == null) {
                                                                                    // This throws from inside the loop and discards the
                                                                                    // half-filled binding. For example, if trackView at
                                                                                    // index 3 is absent, indexes 0 to 2 are found and
                                                                                    // the message names trackView.
                                                                                    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
                                                                                }
                                                                            }
                                                                            // Only index 0 is cast; the other five fields are
                                                                            // plain View, so reordering ids would move a view
                                                                            // into the wrong field without any cast error.
                                                                            binding.npvrProgressBar10Txt = (AppCompatTextView) views[0];
                                                                            binding.npvrProgressBar10Indicator = views[1];
                                                                            binding.bufferView = views[2];
                                                                            binding.trackView = views[3];
                                                                            binding.thumbView = views[4];
                                                                            binding.backgroundView = views[5];
                                                                            return binding;
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any check in the chain fails, with i holding that check's ID. For example,
        // if seekBar is found but durationDivider is absent, i is left at R.id.durationDivider.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * A null parent throws NullPointerException before inflating, because this layout is always
     * inflated into a parent.
     */
    public static NpvrProgressBarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.npvr_progress_bar, viewGroup);
            // Because bind runs on the parent, its lookups cover every child of the parent, not
            // just the views this layout added.
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
