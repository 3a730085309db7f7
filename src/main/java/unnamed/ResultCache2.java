/*
 * Memoizes loader results per mm4 target: lm3.v(target) keys a v41 that yields an l56 holding a
 * SoftReference. a(target) runs a single-argument loader once per target and keeps the result in
 * an sp0. b(target, args) keeps a pv6 per target, whose ConcurrentHashMap caches one e48 per
 * argument list. The constructor chosen fixes the loader type, so a works only with the Function1
 * constructor and b only with the Function2 one.
 */
package unnamed;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ResultCache2 implements nn8, qv6 {
    public final bj3 loader;
    public final v41 cache;

    public ResultCache2(Function1 loader) {
        this.loader = loader;
        this.cache = new v41();
    }

    @Override
    public fp4 a(mm4 resolveTarget) {
        Object obj = this.cache.get(lm3.v(resolveTarget));
        l56 resolver = (l56) obj;
        // The garbage collector can clear a soft reference under memory pressure, and the next
        // call then recomputes the value.
        Object cachedResult = resolver.reference.get();
        if (cachedResult == null) {
            // The check runs again under the l56's lock, so concurrent callers for one target run
            // the loader once each time the reference is lost.
            synchronized (resolver) {
                cachedResult = resolver.reference.get();
                if (cachedResult == null) {
                    fp4 result = (fp4) ((Function1) loader).invoke(resolveTarget);
                    // Wrapping the result in sp0 keeps the reference non-null even when the loader
                    // returns null, so a null result is cached and the loader is not called again.
                    cachedResult = new sp0(result);
                    resolver.reference = new SoftReference<>(cachedResult);
                }
            }
        }
        return ((sp0) cachedResult).a;
    }

    @Override
    public Object b(mm4 resolveTarget, ArrayList args) {
        Object obj = this.cache.get(lm3.v(resolveTarget));
        l56 resolver = (l56) obj;
        Object cachedResult = resolver.reference.get();
        if (cachedResult == null) {
            synchronized (resolver) {
                cachedResult = resolver.reference.get();
                if (cachedResult == null) {
                    cachedResult = new pv6();
                    resolver.reference = new SoftReference<>(cachedResult);
                }
            }
        }
        pv6 resolvedDependency = (pv6) cachedResult;
        // The inner map key is the list of np4 wrappers, in argument order.
        ArrayList keys = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(args, 10));
        for (gp4 argument : (ArrayList<gp4>) args) {
            keys.add(new np4(argument));
        }
        ConcurrentHashMap map = resolvedDependency.a;
        Object innerResult = map.get(keys);
        if (innerResult == null) {
            Object result;
            try {
                result = (fp4) ((Function2) loader).invoke(resolveTarget, args);
            } catch (Throwable e) {
                // A throwing loader is cached as well, as a d48, so later calls with the same key
                // get the stored d48 back and the loader does not run again.
                result = new d48(e);
            }
            e48 newResult = new e48(result);
            // Racing threads may each compute a result, but putIfAbsent keeps the first e48 stored
            // and every caller returns that one.
            innerResult = map.putIfAbsent(keys, newResult);
            if (innerResult == null) {
                innerResult = newResult;
            }
        }
        return ((e48) innerResult).a;
    }

    public ResultCache2(Function2 loader) {
        this.loader = loader;
        this.cache = new v41();
    }
}
