package unnamed;

import android.content.Context;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import net.soldenia.core.repository.model.VodItem;
import net.soldenia.core.repository.model.VodPartnerResponse;

/**
 * The item click of a VOD portal's lines (kind 15: VodScreenKt.VodContent, the only kind the tree
 * creates): the VOD item opens through the navigation host, in the namespace of the portal's
 * provider (none on the VOD home). Items that lead to no entry open nothing.
 */
public final class ThreeValueLambda implements Function1<Object, Unit> {
    public final NavigationHost navigationHost;
    public final Context context;
    public final UiStateBase state;
    public final byte kind;

    public ThreeValueLambda(NavigationHost navigationHost, Context context, UiStateBase state, byte kind) {
        this.navigationHost = navigationHost;
        this.context = context;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object item) {
        if (this.kind != 15) {
            throw new IllegalStateException("ThreeValueLambda kind " + this.kind);
        }
        ListEntry entry = GridDataSourceKt.toVodEntry((VodItem) item);
        if (entry != null) {
            this.navigationHost.openItem(this.context, entry, namespaceOf(this.state));
        }
        return Unit.INSTANCE;
    }

    /** The provider of the loaded portal, the namespace its groups and grids open in ("" when none). */
    static String namespaceOf(UiStateBase state) {
        Object content = ((VodContentData) ((LoadedState) state).data).content;
        String providerId = content instanceof VodPartnerResponse ? ((VodPartnerResponse) content).getProviderId() : null;
        return providerId != null ? providerId : "";
    }
}
