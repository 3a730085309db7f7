/*
 * Holds the suspended state of ResourceHolder.loadTileGrid so that the call can be re-entered when
 * its continuation resumes.
 */
package unnamed;

import java.util.List;

import net.soldenia.core.repository.model.Thumbnails;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThumbnailsStateMachine extends ContinuationImpl {
    public GridRequest L$0;
    public Thumbnails L$1;
    public List L$2;
    public List L$3;
    public List L$4;
    public int I$0;
    public int I$1;
    public Object result;
    /**
     * Resume state, whose sign bit is set on each resumption.
     */
    public int label;
    public final ResourceHolder owner;

    public ThumbnailsStateMachine(ResourceHolder resourceHolder, Continuation continuation2) {
        super(continuation2);
        this.owner = resourceHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit before re-entering loadTileGrid with null arguments and this object as
        // the continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadTileGrid(null, null, null, this);
    }
}
