package unnamed;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import net.soldenia.core.repository.model.VodCollection;
import net.soldenia.core.repository.model.VodItem;

/**
 * A VOD portal line's "all" action (kind 11: VodScreenKt.VodContent, the only kind the tree
 * creates): the line opens in a show-more grid of its VOD entries, at the position given, through
 * the navigation host.
 */
public final class ThreeValueActionLambda implements Function2<Object, Object, Unit> {
    public final NavigationHost navigationHost;
    public final Context context;
    public final UiStateBase state;
    public final byte kind;

    public ThreeValueActionLambda(NavigationHost navigationHost, Context context, UiStateBase state, byte kind) {
        this.navigationHost = navigationHost;
        this.context = context;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object line, Object position) {
        if (this.kind != 11) {
            throw new IllegalStateException("ThreeValueActionLambda kind " + this.kind);
        }
        VodCollection collection = (VodCollection) line;
        List<ListEntry> entries = new ArrayList<>();
        List<VodItem> items = collection.getEntries();
        if (items != null) {
            for (VodItem item : items) {
                ListEntry entry = GridDataSourceKt.toVodEntry(item);
                if (entry != null) {
                    entries.add(entry);
                }
            }
        }
        String title = collection.getTitle();
        CategoryRow row = new CategoryRow(new LandscapeItem(title != null ? title : ""), CategoryKind.VOD, entries);
        this.navigationHost.openShowMore(this.context, row, (Integer) position, null);
        return Unit.INSTANCE;
    }
}
