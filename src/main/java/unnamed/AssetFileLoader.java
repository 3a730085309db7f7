/*
 * Holds the settings for reading assets and for building a ContextOwner from them. The first
 * constructor records the executor, a listener, a key string and a cache directory, and picks a
 * byte table by Android release; the second sets every dependency directly. openAssetStream opens
 * one asset, refresh keeps a cached ContextOwner in currentRequest and rebuilds it only when
 * needed, and dispatchResult hands a code and a value to the executor inside a DispatchRunnable.
 */
package unnamed;

import android.content.res.AssetManager;
import android.os.Build;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.Serializable;
import java.util.List;
import java.util.concurrent.Executor;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.AnnotatedString;

public final class AssetFileLoader {
    public final Object decryptor;
    public final Object executor;
    public Object cacheHolder;
    public Object currentRequest;
    public final Object fetcher;
    public Serializable lastInput;
    public final Object listeners;
    public boolean resolved;
    public AssetFileLoader(AssetManager assets,Executor executor,ProfileResultListener drmFallback,String gpkgStreamDecryptKey,File cacheDir) {
        this.resolved = false;
        this.executor = executor;
        this.fetcher = drmFallback;
        this.currentRequest = gpkgStreamDecryptKey;
        this.listeners = cacheDir;
        // Pick the byte table matching the running Android release
        int sdkInt = Build.VERSION.SDK_INT;
        byte[] key;
        if (sdkInt >= 31) {
            key = AbstractMarkerBase.keyApi31;
        } else if (sdkInt == 30 || sdkInt == 29 || sdkInt == 28) {
            key = AbstractMarkerBase.keyApi28To30;
        } else if (sdkInt == 27) {
            key = AbstractMarkerBase.keyApi27;
        } else if (sdkInt == 26) {
            key = AbstractMarkerBase.keyApi26;
        } else if (sdkInt != 25) {
            key = null;
        } else {
            key = AbstractMarkerBase.keyApi25;
        }
        this.decryptor = key;
    }

    public FileInputStream openAssetStream(AssetManager assets, String filename) throws IOException {
        try {
            // Opening through a file descriptor needs the asset to be stored uncompressed in the
            // package.
            return assets.openFd(filename).createInputStream();
        } catch (FileNotFoundException e) {
            String message = e.getMessage();
            // A message mentioning "compressed" is reported to the listener through
            // onCompressedAsset; any other missing file is silent.
            if (message != null && message.contains("compressed")) {
                ((ProfileResultListener) fetcher).onCompressedAsset();
            }
            // Both failure cases return null, so callers must check before reading.
            return null;
        }
    }
    public void refresh(ResourceSpec fileName) {
        ContextOwner loader = (ContextOwner) this.currentRequest;
        // The input is compared by reference, so an equal but different ResourceSpec object still
        // forces a rebuild; a null or stale loader does too.
        if (loader == null || fileName != ((ResourceSpec) this.lastInput) || loader.isStale()) {
            this.lastInput = fileName;
            AnnotatedString executor = (AnnotatedString) this.executor;
            TextStyle source = ContentKeyUtils.resolveKey((TextStyle) this.fetcher, fileName);
            DrmConfig drmFallback = (DrmConfig) this.decryptor;
            KeyHolder decryptKey = (KeyHolder) this.cacheHolder;
            List nextCallback = (List) this.listeners;
            boolean resolved = this.resolved;
            loader = new ContextOwner(executor, drmFallback, decryptKey, source, nextCallback, resolved);
        }
        this.currentRequest = loader;
    }

    /**
     * The executor decides on which thread and when the DispatchRunnable runs.
     */
    public void dispatchResult(int what, Serializable input) {
        ((Executor)executor).execute(new DispatchRunnable(this, what, input));
    }


    /**
     * Leaves lastInput and currentRequest null, so the first refresh always builds a ContextOwner.
     */
    public AssetFileLoader(AnnotatedString executor,DrmConfig drmFallback,KeyHolder decryptKey,TextStyle fileName,List bufferSize,boolean receiver)  {
        this.executor = executor;
        this.fetcher = fileName;
        this.resolved = receiver;
        this.decryptor = drmFallback;
        this.cacheHolder = decryptKey;
        this.listeners = bufferSize;
    }
}
