package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The body that TraceHelper.renderContent puts in the screen's scaffold (kind 3, the one kind created):
 * hands the scaffold's content scope to the given content.
 */
public final class ScaffoldContentLambda implements Function3<Object, Composer, Integer, Unit> {
    private final Function1 content;
    private final byte kind;

    public ScaffoldContentLambda(Function1 content, byte kind) {
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object scope, Composer composer, Integer changed) {
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            content.invoke(scope);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
