/*
 * Abstract Callable that finds its method by name and descriptor through the host, stores it, runs
 * execute, and can log the elapsed time.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Callable;

/**
 * Base class for tasks that look up a method through their host, run it and report the
 * elapsed time in microseconds to the host's {@link EventLogger} when one is set.
 */
public abstract class ReflectiveTask implements Callable {

  public final ReflectiveHost host;
  public final MethodResolver resolver;
  public final int logId;
  public final byte eventType;
  public final String methodName;
  public final String descriptor;

  public Method method;

  public ReflectiveTask(ReflectiveHost host, String methodName, String descriptor, MethodResolver resolver, int logId, int eventType) {
    this.host = host;
    this.methodName = methodName;
    this.descriptor = descriptor;
    this.resolver = resolver;
    this.logId = logId;
    // The event type is narrowed to a byte, so only its low 8 bits reach the logger.
    this.eventType = (byte) eventType;
  }

  public void invokeMethod() {
    ReflectiveHost host = this.host;
    try {
      // Timing starts before the lookup, so the logged time covers both findMethod and execute.
      long startTime = System.nanoTime();
      // The method is stored in the field before execute runs, so subclasses read it from there.
      // When the lookup returns null, nothing is run and nothing is logged.
      if ((this.method = host.findMethod(methodName, descriptor)) != null) {
        this.execute();
        EventLogger logger = host.logger;
        // A logId of Integer.MIN_VALUE turns logging off. Nanoseconds are divided by 1000, so
        // 2,500,000 ns is logged as 2500.
        if (logger != null && logId != Integer.MIN_VALUE)
          logger.record(eventType, logId, (System.nanoTime() - startTime) / 1000L, null, null);
      }
    } catch (IllegalAccessException | InvocationTargetException e) {
      // Checked reflection failures are wrapped unchecked so that call can keep its throws-free
      // signature.
      throw new RuntimeException("Failed to invoke " + methodName + descriptor, e);
    }
  }

  @Override
  public Object call() {
    invokeMethod();
    return null;
  }

  public abstract void execute() throws IllegalAccessException, InvocationTargetException;
}
