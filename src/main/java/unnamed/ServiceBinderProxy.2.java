package unnamed;

import android.os.IBinder;

public final class ServiceBinderProxy extends BinderProxyBase implements ServiceInterface {
   /**
    * Passes binder, descriptor and kind unchanged to BinderProxyBase.
    */
   public ServiceBinderProxy(IBinder binder, String descriptor, byte kind) {
      super(binder, descriptor, kind);
   }
}
