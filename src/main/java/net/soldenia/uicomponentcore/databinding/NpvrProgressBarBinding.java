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

/**
 * Binding for npvr_progress_bar whose root is the parent passed to inflate. Only the views stored
 * as fields can be reached through it. durationDivider, currentTimeText, secondDivider, thumbText,
 * remainingTimeText, gapEnd and slashDivider are required by bind, but they are not kept.
 */
public final class NpvrProgressBarBinding implements ViewBinding {
    public final AppCompatTextView durationText;
    public final View gapStart;
    public final View leftBackground;
    public final View leftProgress;
    public final AppCompatTextView leftTimeText;
    public final View rightBackground;
    public final View rightProgress;
    public final View root;
    public final SeekBar seekBar;
    public final AppCompatTextView timeDivider;
    public final View twoPartProgressDivider;

    /**
     * Parameter order differs from field order. Callers match arguments by position, so keep this
     * list and the call in bind aligned.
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

    /**
     * Looks up the required children in a fixed order and stops at the first missing one. When
     * several are absent, this order decides which id the exception reports.
     */
    public static NpvrProgressBarBinding bind(View view) {
        int i = R.id.seekBar;
        SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(view, R.id.seekBar);
        if (seekBar != null) {
            // Checked only for presence and then discarded. The layout must still define this id,
            // even though no field exposes it.
            i = R.id.durationDivider;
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
                                    if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.currentTimeText)) != null) {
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
                                                            if (((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.remainingTimeText)) != null) {
                                                                i = R.id.gapEnd;
                                                                if (ViewBindings.findChildViewById(view, R.id.gapEnd) != null) {
                                                                    i = R.id.slashDivider;
                                                                    // The cast requires slashDivider to be a Space. A
                                                                    // view of another type would throw
                                                                    // ClassCastException rather than the missing-view
                                                                    // exception.
                                                                    if (((Space) ViewBindings.findChildViewById(view, R.id.slashDivider)) != null) {
                                                                        i = R.id.timeDivider;
                                                                        AppCompatTextView timeDivider = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.timeDivider);
                                                                        if (timeDivider != null) {
                                                                            // Several of these arguments are plain Views, for
                                                                            // example rightProgress and leftProgress. Swapping
                                                                            // two of them would still compile and bind the wrong
                                                                            // views.
                                                                            return new NpvrProgressBarBinding(view, seekBar, leftBackground, durationText, gapStart, leftTimeText, rightBackground, rightProgress, leftProgress, twoPartProgressDivider, timeDivider);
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
        // Reached as soon as any lookup returns null. i then holds that view's id, and its
        // resource name is put in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates the layout directly into viewGroup and binds against it, so viewGroup also becomes
     * the root. A null parent throws before any inflation happens.
     */
    public static NpvrProgressBarBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        if (viewGroup != null) {
            layoutInflater.inflate(R.layout.npvr_progress_bar, viewGroup);
            return bind(viewGroup);
        }
        throw new NullPointerException("parent");
    }

    @Override
    public View getRoot() {
        return this.root;
    }
}
