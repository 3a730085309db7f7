/*
 * Abstract handler that passes an action object to a coroutine flow collector sink.
 */
package unnamed;

import kotlinx.coroutines.flow.FlowCollector;

public abstract class ActionHandler3 {

    public abstract void dispatch(Object action, FlowCollector eventSink);

}
