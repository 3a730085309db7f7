/*
 * Bound function reference invoked with an AdMedia and a DownloadException when a media download
 * fails; it logs both through its Scte35MetadataHandler receiver, then sends every error URL from
 * VastErrorUrls.collect to the handler's URL tracker.
 */
package unnamed;

import java.util.ArrayList;

import net.soldenia.player.media3.ads.scte35.error.VastException;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class MediaDownloadErrorHandler extends FunctionReferenceImpl implements Function2 {
    public MediaDownloadErrorHandler(int i, Object obj, Class owner, String name, String signature, int i2) {
        super(i, obj, owner, name, signature, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AdMedia media = (AdMedia) obj;
        VastException.DownloadException downloadException = (VastException.DownloadException) obj2;
        Scte35MetadataHandler handler = (Scte35MetadataHandler) this.receiver;
        handler.logger.d("Scte35MetadataHdlr", "onMediaDownloadError: " + media, downloadException);
        // collect gets null as its first argument along with the exception; each returned URL is
        // tracked once, in list order, and an empty list tracks nothing.
        ArrayList urls = VastErrorUrls.collect(null, downloadException);
        UrlTracker tracker = handler.urlTracker;
        for (String url : (ArrayList<String>) urls) {
            tracker.track(url);
        }
        return Unit.INSTANCE;
    }
}
