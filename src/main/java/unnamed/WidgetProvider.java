/*
 * Supplies a widget object for a given Context and a list of entries.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public interface WidgetProvider {
    Object createWidget(Context context);

    List getEntries();
}
