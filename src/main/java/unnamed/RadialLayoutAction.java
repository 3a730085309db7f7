/*
 * Places child items for a layout scope. The optional top item goes at the origin. The listed
 * items go around a circle of the given radius, stepping angleStep per item from the top. The
 * optional bottom item is centered in size.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RadialLayoutAction implements Function1 {
    public final zz6 topItem;
    public final ArrayList items;
    public final zz6 bottomItem;
    public final long size;
    public final float radius;
    public final float angleStep;

    public RadialLayoutAction(zz6 topItem, ArrayList arrayList, zz6 bottomItem, long j, float f, float f2) {
        this.topItem = topItem;
        this.items = arrayList;
        this.bottomItem = bottomItem;
        this.size = j;
        this.radius = f;
        this.angleStep = f2;
    }

    @Override
    public final Object invoke(Object obj) {
        yz6 scope = (yz6) obj;
        zz6 top = this.topItem;
        if (top != null) {
            yz6.i(scope, top, 0, 0);
        }
        // Each item's angle is angleStep times its index minus PI/2. Index 0 therefore sits radius
        // above the base point, where cos is 0 and sin is -1. With angleStep PI/2, index 1 has
        // angle 0 and sits radius to the right.
        int size = this.items.size();
        for (int i = 0; i < size; i++) {
            zz6 item = (zz6) this.items.get(i);
            double d = this.radius;
            // Integer division: an odd a loses its half, so 5 gives 2.
            int i2 = item.a / 2;
            double d2 = this.angleStep;
            long j = this.size;
            // Items are laid out on a circle starting at the top (-PI/2).
            double d3 = (d2 * i) - 1.5707963267948966d;
            // The circle is offset by half of qi1.i(size) minus half the item's a, then rounded
            // through jk5.E.
            double cos = (Math.cos(d3) * d) + ((qi1.i(j) / 2) - i2);
            double sin = (Math.sin(d3) * d) + ((qi1.h(j) / 2) - (item.b / 2));
            yz6.i(scope, item, jk5.E(cos), jk5.E(sin));
        }
        zz6 bottom = this.bottomItem;
        if (bottom != null) {
            // Centering uses qi1.k and qi1.j of size, which are separate calls from the qi1.i and
            // qi1.h used for the circle.
            yz6.i(scope, bottom, (qi1.k(this.size) - bottom.a) / 2, (qi1.j(this.size) - bottom.b) / 2);
        }
        return Unit.INSTANCE;
    }
}
