/*
 * Service function whose kind byte chooses which call runs on the receiver, after casting the
 * receiver to the class that kind expects. Arguments are read by position from the list and cast
 * or unboxed per kind. Most kinds return UnitResult.INSTANCE; the lookup, names and resolve kinds
 * return the receiver's result. A receiver of the wrong class throws ClassCastException, and a
 * list that is too short throws IndexOutOfBoundsException.
 */
package unnamed;

import java.util.List;

public final class ScriptFunction extends ServiceFunction {

    /**
     * 0 cancels a CancelHandle. 1, 2, 3, 6, 13 and 15 close their receivers. 4 to 7 act on a
     * ProxyHandle and 8 to 14 on a HostHandle. 15 and 16 act on a WrappedFlow. 17, 18 and every
     * higher value act on a ResultCallback3.
     */
    public final byte kind;

    public ScriptFunction(String str, String str2, List list, ValueSerializer valueSerializer, byte b) {
        super(str, str2, list, valueSerializer);
        this.kind = b;
    }

    @Override
    public final Object call(ResourceCloser resourceCloser, List list) throws Exception {
        switch (this.kind) {
            case 0:
                CancelHandle cancelHandle = (CancelHandle) resourceCloser;
                // Each case calls getClass() on the list as a null check, which throws
                // NullPointerException before the receiver's method runs.
                list.getClass();
                cancelHandle.cancel();
                return UnitResult.INSTANCE;
            case 1:
                AutoCloseable autoCloseable = (CancelHandle) resourceCloser;
                list.getClass();
                autoCloseable.close();
                return UnitResult.INSTANCE;
            case 2:
                AutoCloseable autoCloseable2 = (DelegatingFlowCollector) resourceCloser;
                list.getClass();
                autoCloseable2.close();
                return UnitResult.INSTANCE;
            case 3:
                AutoCloseable autoCloseable3 = (ClosableService) resourceCloser;
                list.getClass();
                autoCloseable3.close();
                return UnitResult.INSTANCE;
            case 4:
                ProxyHandle proxyHandle = (ProxyHandle) resourceCloser;
                list.getClass();
                // Passes 0 and a one-element array holding the first argument, cast to Integer, to
                // the handle's handler.
                proxyHandle.handler.invoke(proxyHandle, 0, new Object[]{(Integer) list.get(0)});
                return UnitResult.INSTANCE;
            case 5:
                ProxyHandle proxyHandle2 = (ProxyHandle) resourceCloser;
                list.getClass();
                return proxyHandle2.lookup((String) list.get(0));
            case 6:
                ProxyHandle proxyHandle3 = (ProxyHandle) resourceCloser;
                list.getClass();
                proxyHandle3.close();
                return UnitResult.INSTANCE;
            case 7:
                ProxyHandle proxyHandle4 = (ProxyHandle) resourceCloser;
                list.getClass();
                return proxyHandle4.names();
            case 8:
                HostHandle hostHandle = (HostHandle) resourceCloser;
                list.getClass();
                // Unboxing throws NullPointerException when the first argument is null.
                int intValue = (Integer) list.get(0);
                hostHandle.startTimer(intValue, (Integer) list.get(1));
                return UnitResult.INSTANCE;
            case 9:
                HostHandle hostHandle2 = (HostHandle) resourceCloser;
                list.getClass();
                hostHandle2.stopTimer((Integer) list.get(0));
                return UnitResult.INSTANCE;
            case 10:
                HostHandle hostHandle3 = (HostHandle) resourceCloser;
                list.getClass();
                // Expects three arguments: two strings and a Throwable. Null values pass these
                // casts.
                hostHandle3.log((String) list.get(0), (String) list.get(1), (Throwable) list.get(2));
                return UnitResult.INSTANCE;
            case 11:
                HostHandle hostHandle4 = (HostHandle) resourceCloser;
                list.getClass();
                hostHandle4.report((String) list.get(0));
                return UnitResult.INSTANCE;
            case 12:
                ServiceRegistry serviceRegistry = (HostHandle) resourceCloser;
                list.getClass();
                return serviceRegistry.lookup((String) list.get(0));
            case 13:
                AutoCloseable autoCloseable4 = (HostHandle) resourceCloser;
                list.getClass();
                autoCloseable4.close();
                return UnitResult.INSTANCE;
            case 14:
                ServiceRegistry serviceRegistry2 = (HostHandle) resourceCloser;
                list.getClass();
                return serviceRegistry2.names();
            case 15:
                AutoCloseable autoCloseable5 = (WrappedFlow) resourceCloser;
                list.getClass();
                autoCloseable5.close();
                return UnitResult.INSTANCE;
            case 16:
                WrappedFlow wrappedFlow = (WrappedFlow) resourceCloser;
                list.getClass();
                return wrappedFlow.resolve();
            case 17:
                ResultCallback3 resultCallback2 = (ResultCallback3) resourceCloser;
                list.getClass();
                // The first argument is passed uncast, so a value of any type is accepted.
                resultCallback2.onSuccess(list.get(0));
                return UnitResult.INSTANCE;
            case 18:
                ResultCallback3 resultCallback22 = (ResultCallback3) resourceCloser;
                list.getClass();
                resultCallback22.onFailure((Throwable) list.get(0));
                return UnitResult.INSTANCE;
            // Any kind above 18 ends up here and closes a ResultCallback3.
            default:
                AutoCloseable autoCloseable6 = (ResultCallback3) resourceCloser;
                list.getClass();
                autoCloseable6.close();
                return UnitResult.INSTANCE;
        }
    }
}
