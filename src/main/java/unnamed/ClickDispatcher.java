package unnamed;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatButton;

import io.didomi.sdk.purpose.common.model.PurposeCategory;

/**
 * Routes a click to one of five static handlers chosen by the kind byte, passing the three stored
 * objects and the clicked view. Kind 0 calls ha.b, 1 calls ia.c, 2 calls kj.b and 3 calls la.B;
 * any other value calls qj.f.
 */
public final class ClickDispatcher implements View.OnClickListener {
    
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    
    public ClickDispatcher(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
    
    @Override
    public final void onClick(View v) {
        // Each branch casts first, second and third to the types its handler takes, so objects
        // that don't match the kind fail with ClassCastException only when the click happens.
        int kind = this.kind;
        Object second = this.second;
        Object third = this.third;
        Object first = this.first;
        switch (kind) {
            default:
                io.didomi.sdk.qj.f((io.didomi.sdk.qj)first, (io.didomi.sdk.kj.a)second, (io.didomi.sdk.fj.e_2)third, v);
                break;
            case 0:
                io.didomi.sdk.ha.b((io.didomi.sdk.lb)first, (io.didomi.sdk.ta)second, (io.didomi.sdk.ha)third, v);
                break;
            case 1:
                io.didomi.sdk.ia.c((AppCompatButton)first, (io.didomi.sdk.ia)second, (io.didomi.sdk.qa.a)third, v);
                break;
            case 3:
                io.didomi.sdk.la.B((io.didomi.sdk.la)first, (PurposeCategory)second, (Button)third, v);
                break;
            case 2:
                io.didomi.sdk.kj.b((io.didomi.sdk.lj)first, (io.didomi.sdk.fj.a)second, (io.didomi.sdk.kj)third, v);
        }
        
    }
}
