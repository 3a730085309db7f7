package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Base of the players' debug overlays (shown when the player debug setting is on): the text view
 * laid over the top left corner of the player view, which each helper fills with its state.
 */
public abstract class BaseDebugHelper {
    protected TextView textView;

    public TextView getTextView() {
        return textView;
    }

    public void setTextView(TextView textView) {
        this.textView = textView;
    }

    /**
     * Builds the overlay's text view and makes it this helper's one; it shows [type], the kind of
     * player, until the helper writes its state.
     */
    public TextView generateDebugView(Context context, String type) {
        TextView view = new TextView(context);
        view.setLayoutParams(new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
        view.setBackgroundColor(0x99000000);
        view.setTextColor(Color.WHITE);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10f);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4f, context.getResources().getDisplayMetrics());
        view.setPadding(padding, padding, padding, padding);
        view.setText(type);
        this.textView = view;
        return view;
    }
}
