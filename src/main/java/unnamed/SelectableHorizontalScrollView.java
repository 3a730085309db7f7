/*
 * Abstract horizontal scroll view whose subclasses must implement the item selection callbacks of
 * an adapter view.
 */
package unnamed;

import android.content.Context;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;

public abstract class SelectableHorizontalScrollView extends HorizontalScrollView implements AdapterView.OnItemSelectedListener {
    protected SelectableHorizontalScrollView(Context context) {
        super(context);
    }
}
