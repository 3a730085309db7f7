package unnamed;

import android.content.Context;

/**
 * The graph's application context module (Hilt's ApplicationContextModule as the graph reads it):
 * it holds the Application that the bindings needing a Context are given.
 */
public final class ApplicationModule {

    public final Context application;

    public ApplicationModule(Context application) {
        this.application = application;
    }
}
