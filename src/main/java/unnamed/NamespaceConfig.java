/*
 * Works out the namespace string for the app from AppOptions and keeps it with the application
 * context, the options and the environment. With no configured namespaces, the namespace is the
 * normalized applicationId. Otherwise NamespaceResolver picks it from the namespace list using the
 * applicationId. A null result is rejected by Preconditions.checkNotNull.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.List;
import dagger.internal.Preconditions;

public final class NamespaceConfig {
    public final Context appContext;
    public final Environment environment;
    public final AppOptions options;
    public final NamespaceHelper helper;
    public final String namespace;

    public NamespaceConfig(Context context, AppOptions options, Environment environment) {
        String normalizeApplicationId;
        // The namespaces list is only read, through unmodifiable views.
        if (Collections.unmodifiableList(options.namespaces).isEmpty()) {
            normalizeApplicationId = ParcelReaderUtils.normalizeApplicationId(options.applicationId);
        } else {
            List namespaces = Collections.unmodifiableList(options.namespaces);
            String applicationId = options.applicationId;
            // A null applicationId or namespace list is logged and then ends in throw null, which
            // raises a NullPointerException.
            if (applicationId == null) {
                Logger3.error("applicationId cannot be null");
                throw null;
            }
            if (namespaces == null) {
                Logger3.error("namespaces cannot be null");
                throw null;
            }
            normalizeApplicationId = new NamespaceResolver(applicationId, namespaces).resolve();
        }
        // The helper receives this before appContext, namespace, options and environment are
        // assigned. Any read of those fields from inside NamespaceHelper's constructor sees null.
        this.helper = new NamespaceHelper(this);
        this.appContext = context.getApplicationContext();
        Preconditions.checkNotNull(normalizeApplicationId);
        this.namespace = normalizeApplicationId;
        this.options = options;
        this.environment = environment;
    }
}
