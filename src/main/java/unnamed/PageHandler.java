/*
 * Five-argument function bound to a MultiProgramViewModel that forwards its arguments to one of
 * two view-model methods chosen by kind: 0 opens a diffusion, any other value opens a VOD.
 * Arguments arrive untyped and are cast to the target method's parameter types, so a wrong
 * argument type fails with ClassCastException at the call.
 */
package unnamed;

import java.util.List;

import net.soldenia.core.repository.model.page.Diffusion;
import net.soldenia.core.repository.model.page.Entity;
import net.soldenia.core.repository.model.page.Vod;

public final class PageHandler extends BoundFunctionRef implements FiveArgFunction {
    public final byte kind;

    public PageHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, byte b) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = b;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third, Object fourth, Object fifth) {
        switch(this.kind) {
            case 0: {
                String s = (String)first;
                Entity entity = (Entity)second;
                Diffusion diffusion = (Diffusion)third;
                List list = (List)fourth;
                SuspendContinuation continuation = (SuspendContinuation)fifth;
                MultiProgramViewModel receiver = (MultiProgramViewModel)this.receiver;
                ViewModelDescriptor descriptor = MultiProgramViewModel.DESCRIPTOR;
                // Arguments map in order to a string, Entity, Diffusion, List and the
                // continuation; the view model's result is returned unchanged.
                return receiver.openDiffusion(s, entity, diffusion, list, continuation);
            }
            default: {
                String s = (String)first;
                String s1 = (String)second;
                Entity entity = (Entity)third;
                Vod vod = (Vod)fourth;
                SuspendContinuation continuation = (SuspendContinuation)fifth;
                MultiProgramViewModel receiver = (MultiProgramViewModel)this.receiver;
                ViewModelDescriptor descriptor = MultiProgramViewModel.DESCRIPTOR;
                // Here the first two arguments are strings, followed by Entity, Vod and the
                // continuation.
                return receiver.openVod(s, s1, entity, vod, continuation);
            }
        }
    }
}
