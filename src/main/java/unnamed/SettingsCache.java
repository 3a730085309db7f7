/*
 * Holds eight untyped slots that each constructor fills with a different set of objects. Each
 * method casts the slots to the types one particular constructor stored, so a method only works on
 * an instance built by its matching constructor. a(jn5) relies on the DRM constructor to build and
 * reuse a DRM session manager for a media item. build() relies on the Context or ir7 constructors
 * to assemble an lr7, and the two settings methods rely on the settings constructor. The
 * no-argument and WorkDatabase constructors store state that no method here reads.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.work.impl.WorkDatabase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.jvm.functions.Function0;
import java.util.List;

public final class SettingsCache implements nk2 {

    public final Object context;
    public final Object config;
    public final Object parser;
    public final Object cache;
    public Object extras;
    public final Object fallback;
    public Object cachedSettings;
    public Object session;

    /**
     * Each mutableStateOf uses structural equality, so writing a value equal to the current one
     * does not count as a change.
     */
    public SettingsCache() {
        Boolean falseValue = Boolean.FALSE;
        context = SnapshotStateKt.mutableStateOf(falseValue, SnapshotStateKt.structuralEqualityPolicy());
        config = new sv6(1.0F);
        parser = SnapshotStateKt.mutableStateOf(falseValue, SnapshotStateKt.structuralEqualityPolicy());
        cache = new sv6(1.0F);
        extras = SnapshotStateKt.mutableStateOf(falseValue, SnapshotStateKt.structuralEqualityPolicy());
        long size = mz9.b;
        fallback = SnapshotStateKt.mutableStateOf(new mz9(size), SnapshotStateKt.structuralEqualityPolicy());
        cachedSettings = SnapshotStateKt.mutableStateOf(falseValue, SnapshotStateKt.structuralEqualityPolicy());
        long color = ComposeColors.TRANSPARENT;
        session = SnapshotStateKt.mutableStateOf(ComposeColors.box(color), SnapshotStateKt.structuralEqualityPolicy());
    }

    /**
     * The message string is built even when debug logging is off; only the Log.d call is skipped.
     */
    public static void logSettings(JSONObject object, String prefix) {
        String message = new StringBuilder(prefix).append(object.toString()).toString();
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", message, null);
        }
    }

    @Override
    public mk2 a(jn5 mediaItem) {
        mediaItem.getClass();
        um5 localConfiguration = mediaItem.b;
        if (localConfiguration != null) {
            qm5 drmConfiguration = localConfiguration.c;
            if (drmConfiguration != null) {
                // Rebuild the session manager only when the DRM configuration changes.
                if (!Intrinsics.areEqual((qm5) cachedSettings, drmConfiguration)) {
                    cachedSettings = drmConfiguration;
                    sw9 drmInfoProvider = (sw9) this.context;
                    // Both key sets are cleared and f and g reset while the provider's lock is
                    // held, so other code synchronized on the provider sees all four change
                    // together; wp1.g is held only around the log call.
                    synchronized (drmInfoProvider) {
                        synchronized (wp1.g) {
                            Log.d("TracksDrmInfoProvider", "clear keys", null);
                        }
                        ((LinkedHashSet) drmInfoProvider.d).clear();
                        ((LinkedHashSet) drmInfoProvider.e).clear();
                        mp2 empty = mp2.a;
                        drmInfoProvider.f = new ip6(empty);
                        drmInfoProvider.g = new ip6(empty);
                    }
                    Uri licenseUri = drmConfiguration.b;
                    // A configuration without a license URI leaves a null license URL in the
                    // callback.
                    String licenseUrl = licenseUri != null ? licenseUri.toString() : null;
                    ii6 dataSourceFactory = (ii6) this.config;
                    r77 handler = (r77) this.fallback;
                    q71 callback = new q71();
                    callback.a = dataSourceFactory;
                    callback.b = licenseUrl;
                    callback.d = handler;
                    callback.e = hm3.l(new z76((byte) 19));
                    callback.c = new LinkedHashMap<>();
                    dy7 headers = drmConfiguration.c;
                    headers.getClass();
                    // Copies every request header from the DRM configuration into the callback's
                    // map, locking the map for each put.
                    uda iterator = ((ay7) headers.entrySet()).A_2();
                    while (true) {
                        h74 entries = (h74) iterator;
                        if (!entries.hasNext()) {
                            break;
                        }
                        Map.Entry entry = (Map.Entry) entries.next();
                        Object key = entry.getKey();
                        key.getClass();
                        String name = (String) key;
                        Object value = entry.getValue();
                        value.getClass();
                        String headerValue = (String) value;
                        synchronized ((LinkedHashMap) callback.c) {
                            ((LinkedHashMap) callback.c).put(name, headerValue);
                        }
                    }
                    HashMap map = new HashMap<>();
                    UUID defaultUuid = vo0.a;
                    j42 policy = new j42();
                    UUID scheme = drmConfiguration.a;
                    // The provider receives this SettingsCache instance.
                    k04 provider = new k04(this, (byte) 11);
                    scheme.getClass();
                    boolean multiSession = drmConfiguration.d;
                    boolean playClearContent = drmConfiguration.e;
                    l74 trackTypes = drmConfiguration.f;
                    trackTypes.getClass();
                    int[] types = i71.B1(trackTypes);
                    int[] typesCopy = Arrays.copyOf(types, types.length);
                    for (int type : typesCopy) {
                        boolean valid = true;
                        // Each requested track type must be 1 or 2, and the result of that test is
                        // handed to ml0.e.
                        if (type != 2 && type != 1) {
                            valid = false;
                        }
                        ml0.e(valid);
                    }
                    int[] typesClone = (int[]) typesCopy.clone();
                    q22 sessionManager = new q22(scheme, provider, callback, map, multiSession, typesClone, playClearContent, policy);
                    this.session = new sc6(sessionManager);
                }
                sc6 manager = (sc6) this.session;
                if (manager != null) {
                    return manager;
                }
                // Reached when no sc6 is stored; wia.z receives the message, and null is returned
                // if that call comes back.
                wia.z("Required value was null.");
                return null;
            }
        }
        return mk2.a;
    }

    /**
     * Assembles an lr7 from the current slots and substitutes a default for each slot left null.
     * As a result, an instance from the Context constructor, whose parser, cache, extras, fallback
     * and cachedSettings are null, still yields a full builder.
     */
    public lr7 build() {
        Context context = (Context) this.context;
        k64 defaults = (k64) this.config;
        n23 options = (n23) this.session;
        // The defaults are copied field by field, with only the final value replaced by an o23
        // made from the current options, so config itself is left unchanged.
        o23 extrasValue = new o23(uqc.a0(options.a));
        k64 merged = new k64(defaults.a, defaults.b, defaults.c, defaults.d,
                defaults.e, defaults.f, defaults.g, defaults.h, defaults.i, defaults.j, defaults.k,
                defaults.l, defaults.m, extrasValue);

        ev4 parserLazy = (ev4) this.parser;
        if (parserLazy == null) {
            // Each missing ev4 slot is filled with a pi9 around its own initializer; only the
            // cache initializer receives this object.
            Function0 initializer = new m04((byte) 2);
            parserLazy = new pi9(initializer);
        }

        ev4 cacheLazy = (ev4) this.cache;
        if (cacheLazy == null) {
            j33 initializer = new j33(this, (byte) 10);
            cacheLazy = new pi9(initializer);
        }

        ev4 extrasLazy = (ev4) this.extras;
        if (extrasLazy == null) {
            Function0 initializer = new m04((byte) 3);
            extrasLazy = new pi9(initializer);
        }

        vp0 fallbackValue = (vp0) this.fallback;
        if (fallbackValue == null) {
            fallbackValue = vp0.c;
        }

        ob1 cached = (ob1) this.cachedSettings;
        if (cached == null) {
            List emptyList = CollectionsKt.emptyList();
            cached = new ob1(emptyList, emptyList, emptyList, emptyList, emptyList);
        }

        ir7 ir = new ir7(context, merged, parserLazy, cacheLazy, extrasLazy, fallbackValue, cached);
        return new lr7(ir);
    }

    /**
     * Returns parsed settings from the JSON cache, or null. It returns null at once when fo1.c(2,
     * behavior) holds, when nothing is cached, when reading or parsing throws, or when the
     * settings have expired.
     */
    public qp8 loadCachedSettings(int behavior) {
        qp8 settingsData;
        try {
            if (fo1.c(2, behavior)) {
                return null;
            }
            JSONObject object = ((h68) this.cache).o();
            if (object == null) {
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "No cached settings data found.", null);
                }
                return null;
            }
            settingsData = ((mk5) this.parser).m(object);
            logSettings(object, "Loaded cached settings: ");
            long currentTimeMillis = System.currentTimeMillis();
            // Expiry compares field c with the wall clock in milliseconds. With c = 1000 and a
            // current time of 2000 the settings count as expired and are dropped, unless fo1.c(3,
            // behavior) lets expired data through.
            if (!fo1.c(3, behavior) && settingsData.c < currentTimeMillis) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Cached settings have expired.", null);
                }
                return null;
            }
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to get cached settings", e);
            return null;
        }
        // The settings are already parsed at this point, so this block returns them even if the
        // verbose log check throws.
        try {
            if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                Log.v("FirebaseCrashlytics", "Returning cached settings.", null);
            }
            return settingsData;
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to get cached settings", e);
            return settingsData;
        }
    }

    /**
     * Works only on instances from the settings constructor, where cachedSettings is an
     * AtomicReference.
     */
    public qp8 getCachedSettings() {
        return (qp8) ((AtomicReference) cachedSettings).get();
    }

    /**
     * cachedSettings starts as an AtomicReference to rn0.i(initialSource), and session as an
     * AtomicReference to a new ml9; both references are created here rather than passed in.
     */
    public SettingsCache(Context context, hq8 settingsRequest, wb5 initialSource, mk5 parser, h68 cache, r6c extras, vu1 fallback) {
        AtomicReference reference = new AtomicReference<>();
        cachedSettings = reference;
        session = new AtomicReference<>(new ml9());
        this.context = context;
        this.config = settingsRequest;
        this.parser = parser;
        this.cache = cache;
        this.extras = extras;
        this.fallback = fallback;
        reference.set(rn0.i(initialSource));
    }

    /**
     * Stores the application context rather than the given one and uses k64.o as defaults. The
     * optional slots are left null for build() to fill.
     */
    public SettingsCache(Context context) {
        this.context = context.getApplicationContext();
        config = k64.o;
        parser = null;
        cache = null;
        extras = null;
        fallback = null;
        cachedSettings = null;
        session = new n23();
    }

    /**
     * Copies the builder's fields into the slots build() reads and wraps the defaults' n value in
     * a new n23 for session; getClass() on n throws NullPointerException if n is null.
     */
    public SettingsCache(ir7 builder) {
        context = builder.a;
        k64 defaults = builder.b;
        this.config = defaults;
        this.parser = builder.c;
        cache = builder.d;
        extras = builder.e;
        fallback = builder.f;
        cachedSettings = builder.g;
        o23 n = defaults.n;
        n.getClass();
        session = new n23(n);
    }

    /**
     * Leaves cachedSettings and session null, so the first a() call with a DRM configuration
     * always builds a session manager.
     */
    public SettingsCache(sw9 drmInfoProvider, ii6 dataSourceFactory, ho6 firstSource, ho6 secondSource, sw9 secondaryDrmInfo, r77 handler) {
        this.context = drmInfoProvider;
        this.config = dataSourceFactory;
        this.parser = firstSource;
        this.cache = secondSource;
        this.extras = secondaryDrmInfo;
        this.fallback = handler;
    }

    /**
     * The getClass() calls make a null context or processor fail with NullPointerException before
     * anything is stored; the application context is kept instead of the given one.
     */
    public SettingsCache(Context context, df1 configuration, i0b taskExecutor, uf7 processor, WorkDatabase database, r0b spec, ArrayList tags) {
        context.getClass();
        processor.getClass();
        this.config = configuration;
        this.parser = taskExecutor;
        this.cache = processor;
        this.extras = database;
        this.fallback = spec;
        this.cachedSettings = tags;
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        this.context = applicationContext;
        session = new u36((byte) 27);
    }
}
