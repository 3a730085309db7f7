// Another generation of unnamed.ActionCallback that no file of the tree creates (the 10-argument composable sheet lambda), moved here as it stood (see README)

package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ActionCallback implements Function2 {
    public final ChannelListController controller;

    public final Long selectedId;

    public final Invokable1 onSelect;

    public final Invokable1 onDismiss;

    public final ListStyle listStyle;

    public final ItemLayout itemLayout;

    public final DateFormatCache dateFormats;

    public final SheetState sheetState;

    public final SpanStyleValues spanStyles;

    public final byte changedFlags;

    public ActionCallback(ChannelListController channelListController, Long l, Invokable1 onSelect, Invokable1 onDismiss, ListStyle listStyle, ItemLayout itemLayout, DateFormatCache dateFormatCache, SheetState sheetState, SpanStyleValues spanStyleValues, int i) {
        this.controller = channelListController;
        this.selectedId = l;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.listStyle = listStyle;
        this.itemLayout = itemLayout;
        this.dateFormats = dateFormatCache;
        this.sheetState = sheetState;
        this.spanStyles = spanStyleValues;
        // Only the low 8 bits of i are kept, so 0x101 is stored as 1. Byte is signed, so 0x80 is
        // stored as -128. It widens back to int in invoke, where -128 | 1 gives -127.
        this.changedFlags = (byte) i;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        Composer composeScope = (Composer) p0;
        ((Integer) p1).getClass();
        // Bit 0 is set before updateChangedFlags. p1 is null-checked and cast but never otherwise
        // read.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        BottomSheetHost.showSheet(this.controller, this.selectedId, this.onSelect, this.onDismiss, this.listStyle, this.itemLayout, this.dateFormats, this.sheetState, this.spanStyles, composeScope, flags);
        return Unit.a;
    }
}
