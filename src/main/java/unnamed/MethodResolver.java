/*
 * Holds a request to find a method by class name, method name and parameter types, and starts that
 * lookup on the provider's executor as soon as it is constructed.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.CountDownLatch;

public final class MethodResolver {

   public final String className;
      public final String methodName;
   public final Class[] parameterTypes;
   public final ReflectionHost provider;
   public final CountDownLatch resolvedLatch;
   public volatile Method resolvedMethod;

   public MethodResolver(ReflectionHost provider, String methodName, String className, Class... parameterTypes) {
      this.resolvedMethod = null;
      this.resolvedLatch = new CountDownLatch(1);
      this.provider = provider;
      this.methodName = methodName;
      this.className = className;
      this.parameterTypes = parameterTypes;
      // Submitted last so the task sees every field already assigned; resolvedMethod starts null,
      // with the latch at a count of one.
      provider.executor.submit(new ResolveTask(this, (byte) 8));
   }
}
