/*
 * Restyles the media route controller dialog after its views are built: colours, fonts, text
 * sizes, paddings, margins and button sizes. Each view is looked up by id and changed only when it
 * is found, so a view that is missing is skipped. Several layout-param casts assume a specific
 * parent type and would throw a ClassCastException if the layout differed. Sizes come from
 * dimension resources plus fixed dp values converted through ContextUtil.dpToPx.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.core.content.res.ResourcesCompat;
import androidx.mediarouter.app.MediaRouteControllerDialog;
import net.soldenia.androidmobile.R;

public final class MediaControlDialog extends MediaRouteControllerDialog {
    @Override
    public final void onCreate(Bundle bundle) {
        // Must come first, because the views looked up below exist only after the superclass has
        // set up the dialog.
        super.onCreate(bundle);
        ViewGroup viewGroup = (ViewGroup) findViewById(R.id.mr_dialog_area);
        if (viewGroup != null) {
            viewGroup.setBackgroundColor(getContext().getColor(R.color.dark_background));
        }
        // The "small" spacing is reused as the base unit for the title bar padding and the close
        // button size.
        int dimensionPixelSize = getContext().getResources().getDimensionPixelSize(R.dimen.small);
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.mr_title_bar);
        if (linearLayout != null) {
            ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
            // The cast assumes the title bar's parent uses LinearLayout params.
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) layoutParams;
            Context context = linearLayout.getContext();
            layoutParams2.height = (int) ContextUtil.dpToPx(context, 52.0f);
            // The end padding is half the others, so with a small spacing of 16 px the padding is
            // 16, 16, 8, 16.
            linearLayout.setPadding(dimensionPixelSize, dimensionPixelSize, dimensionPixelSize / 2, dimensionPixelSize);
            linearLayout.setLayoutParams(layoutParams2);
            // A weight sum of 1 together with the name's weight of 1 gives the name all the width
            // left after the close button.
            linearLayout.setWeightSum(1.0f);
        }
        TextView textView = (TextView) findViewById(R.id.mr_name);
        if (textView != null) {
            // A width of 0 plus weight 1 lets the LinearLayout give the name the space that
            // remains.
            LinearLayout.LayoutParams layoutParams3 = new LinearLayout.LayoutParams(0, -1);
            layoutParams3.weight = 1.0f;
            layoutParams3.gravity = 8388627;
            textView.setLayoutParams(layoutParams3);
            textView.setTypeface(ResourcesCompat.getFont(textView.getContext(), R.font.nunito_semibold_compat));
            textView.setTextSize(0, textView.getResources().getDimensionPixelSize(R.dimen.font_large));
            textView.setTextColor(textView.getContext().getColor(R.color.white_text));
        }
        ImageButton imageButton = (ImageButton) findViewById(R.id.mr_close);
        if (imageButton != null) {
            Context context2 = imageButton.getContext();
            int dpToPx = (int) ContextUtil.dpToPx(context2, 20.0f);
            // The button is a square of 20 dp plus half the small spacing. At density 2 with a
            // small spacing of 16 px, that is 40 + 8 = 48 px per side.
            int i = dpToPx + (dimensionPixelSize / 2);
            ViewGroup.LayoutParams layoutParams4 = imageButton.getLayoutParams();
            LinearLayout.LayoutParams layoutParams5 = (LinearLayout.LayoutParams) layoutParams4;
            layoutParams5.width = i;
            layoutParams5.height = i;
            imageButton.setLayoutParams(layoutParams5);
            // CENTER_INSIDE keeps the icon within the enlarged bounds without scaling it up.
            imageButton.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
            imageButton.setColorFilter(imageButton.getContext().getColor(R.color.white_text));
        }
        ImageView imageView = (ImageView) findViewById(R.id.mr_art);
        if (imageView != null) {
            ViewGroup.LayoutParams layoutParams6 = imageView.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) layoutParams6;
            // Height follows the current width at a fixed ratio, so a width of 592 px gives 592 ×
            // 0.5641892 ≈ 334 px.
            marginLayoutParams.height = (int) (marginLayoutParams.width * 0.5641892f);
            imageView.setLayoutParams(marginLayoutParams);
            imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }
        LinearLayout linearLayout2 = (LinearLayout) findViewById(R.id.mr_media_main_control);
        if (linearLayout2 != null) {
            ViewGroup.LayoutParams layoutParams7 = linearLayout2.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams2 = (ViewGroup.MarginLayoutParams) layoutParams7;
            // Only the bottom padding is cleared; the start, top and end padding are kept.
            linearLayout2.setPaddingRelative(linearLayout2.getPaddingStart(), linearLayout2.getPaddingTop(), linearLayout2.getPaddingEnd(), 0);
            linearLayout2.setLayoutParams(marginLayoutParams2);
            // Colour 0 makes the background fully transparent.
            linearLayout2.setBackgroundColor(0);
        }
        SeekBar seekBar = (SeekBar) findViewById(R.id.mr_volume_slider);
        if (seekBar != null) {
            ViewGroup.LayoutParams layoutParams8 = seekBar.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams3 = (ViewGroup.MarginLayoutParams) layoutParams8;
            Context context3 = seekBar.getContext();
            int dpToPx2 = (int) ContextUtil.dpToPx(context3, 24.0f);
            marginLayoutParams3.height = dpToPx2;
            // The minimum height is set to the same 24 dp so the slider cannot be laid out shorter
            // than its params.
            seekBar.setMinimumHeight(dpToPx2);
            seekBar.setLayoutParams(marginLayoutParams3);
            ViewParent parent = seekBar.getParent();
            // The parent's padding is changed only when it is a LinearLayout.
            LinearLayout linearLayout3 = parent instanceof LinearLayout ? (LinearLayout) parent : null;
            if (linearLayout3 != null) {
                ViewGroup.LayoutParams layoutParams9 = linearLayout3.getLayoutParams();
                ViewGroup.MarginLayoutParams marginLayoutParams4 = (ViewGroup.MarginLayoutParams) layoutParams9;
                // Adds the small spacing at the start and removes the end padding, so the slider
                // row reaches the edge.
                linearLayout3.setPaddingRelative(linearLayout3.getResources().getDimensionPixelSize(R.dimen.small), linearLayout3.getPaddingTop(), 0, linearLayout3.getPaddingBottom());
                linearLayout3.setLayoutParams(marginLayoutParams4);
            }
            ViewParent parent2 = seekBar.getParent();
            ViewGroup viewGroup2 = parent2 instanceof LinearLayout ? (LinearLayout) parent2 : null;
            View view = null;
            if (viewGroup2 != null) {
                // first ImageView among the slider's siblings
                for (int childIndex = 0; childIndex < viewGroup2.getChildCount(); childIndex++) {
                    View next = viewGroup2.getChildAt(childIndex);
                    // A null child ends the walk over the children with IndexOutOfBoundsException.
                    if (next == null) {
                        throw new IndexOutOfBoundsException();
                    }
                    if (next instanceof ImageView) {
                        view = next;
                        break;
                    }
                }
            }
            // If no ImageView sibling was found, view is still null and the icon is left as it
            // was.
            ImageView imageView2 = view instanceof ImageView ? (ImageView) view : null;
            if (imageView2 != null) {
                // The params are built fresh, so any margins or weight the icon had before are
                // dropped.
                LinearLayout.LayoutParams layoutParams10 = new LinearLayout.LayoutParams(-2, -2);
                layoutParams10.gravity = 17;
                imageView2.setLayoutParams(layoutParams10);
            }
        }
        LinearLayout linearLayout4 = (LinearLayout) findViewById(R.id.mr_control_title_container);
        ViewParent parent3 = linearLayout4 != null ? linearLayout4.getParent() : null;
        // When the title container is missing, or its parent is not a RelativeLayout, this block
        // is skipped.
        RelativeLayout relativeLayout = parent3 instanceof RelativeLayout ? (RelativeLayout) parent3 : null;
        if (relativeLayout != null) {
            ViewGroup.LayoutParams layoutParams11 = relativeLayout.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams5 = (ViewGroup.MarginLayoutParams) layoutParams11;
            relativeLayout.setPaddingRelative(relativeLayout.getResources().getDimensionPixelSize(R.dimen.small), relativeLayout.getPaddingTop(), relativeLayout.getPaddingEnd(), relativeLayout.getPaddingBottom());
            relativeLayout.setLayoutParams(marginLayoutParams5);
        }
        TextView textView2 = (TextView) findViewById(R.id.mr_control_title);
        if (textView2 != null) {
            textView2.setTypeface(ResourcesCompat.getFont(textView2.getContext(), R.font.nunito_semibold_compat));
            textView2.setTextSize(0, textView2.getResources().getDimensionPixelSize(R.dimen.font_large));
            // Limits the title to one line, cut at the end with an ellipsis.
            textView2.setMaxLines(1);
            textView2.setEllipsize(TextUtils.TruncateAt.END);
            textView2.setTextColor(textView2.getContext().getColor(R.color.white_text));
        }
        TextView textView3 = (TextView) findViewById(R.id.mr_control_subtitle);
        if (textView3 != null) {
            ViewGroup.LayoutParams layoutParams12 = textView3.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams6 = (ViewGroup.MarginLayoutParams) layoutParams12;
            ViewGroup.LayoutParams layoutParams13 = textView3.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams7 = layoutParams13 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams13 : null;
            int leftMargin = marginLayoutParams7 != null ? marginLayoutParams7.leftMargin : 0;
            int dimensionPixelSize2 = textView3.getResources().getDimensionPixelSize(R.dimen.xxxtra_small);
            ViewGroup.LayoutParams layoutParams14 = textView3.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams8 = layoutParams14 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams14 : null;
            int rightMargin = marginLayoutParams8 != null ? marginLayoutParams8.rightMargin : 0;
            ViewGroup.LayoutParams layoutParams15 = textView3.getLayoutParams();
            ViewGroup.MarginLayoutParams marginLayoutParams9 = layoutParams15 instanceof ViewGroup.MarginLayoutParams ? (ViewGroup.MarginLayoutParams) layoutParams15 : null;
            // Only the top margin changes, to the xxxtra_small size; the left, right and bottom
            // margins are read back and kept, so margins of 8, 0, 8, 4 become 8, xxxtra_small, 8,
            // 4.
            marginLayoutParams6.setMargins(leftMargin, dimensionPixelSize2, rightMargin, marginLayoutParams9 != null ? marginLayoutParams9.bottomMargin : 0);
            textView3.setLayoutParams(marginLayoutParams6);
            textView3.setTypeface(ResourcesCompat.getFont(textView3.getContext(), R.font.nunito));
            textView3.setTextSize(0, textView3.getResources().getDimensionPixelSize(R.dimen.font_regular));
            textView3.setMaxLines(1);
            textView3.setEllipsize(TextUtils.TruncateAt.END);
            textView3.setTextColor(textView3.getContext().getColor(R.color.white_text));
        }
        ImageButton imageButton2 = (ImageButton) findViewById(R.id.mr_control_playback_ctrl);
        if (imageButton2 != null) {
            int dimensionPixelSize3 = imageButton2.getResources().getDimensionPixelSize(R.dimen.xxtra_small);
            Context context4 = imageButton2.getContext();
            // The play/pause button is a square of the xxtra_small size plus 20 dp.
            int dpToPx3 = dimensionPixelSize3 + ((int) ContextUtil.dpToPx(context4, 20.0f));
            ViewGroup.LayoutParams layoutParams16 = imageButton2.getLayoutParams();
            // The cast assumes the button sits in a RelativeLayout.
            RelativeLayout.LayoutParams layoutParams17 = (RelativeLayout.LayoutParams) layoutParams16;
            layoutParams17.width = dpToPx3;
            layoutParams17.height = dpToPx3;
            imageButton2.setLayoutParams(layoutParams17);
            imageButton2.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        }
        // android.R.id.button1 is the framework's id for the dialog's first button, so only its
        // text colour is changed.
        TextView textView4 = (TextView) findViewById(android.R.id.button1);
        if (textView4 != null) {
            textView4.setTextColor(textView4.getContext().getColor(R.color.white_text));
        }
    }

    /**
     * Passes the context and theme unchanged to the superclass.
     */
    public MediaControlDialog(Context context, int theme) {
        super(context, theme);
    }
}
