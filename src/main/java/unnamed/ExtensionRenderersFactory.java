/*
 * Supplies audio sinks and video renderer lists to the base renderers factory. buildAudioSink
 * configures a builder with the float-output and offload flags, plus a processor chain built from
 * a config whose bufferUs is 100000. buildVideoRenderers always adds a codec-based renderer. When
 * the mode argument is nonzero, it then tries to load VP9, AV1 and FFmpeg renderer classes by
 * reflection and inserts each one that loads at a running position in the list.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import java.lang.reflect.Constructor;
import java.util.ArrayList;

public final class ExtensionRenderersFactory extends RenderersFactory {

    public ExtensionRenderersFactory(Context context) {
        super(context);
    }

    public final AudioSink buildAudioSink(Context context,
                                          boolean floatOutput,
                                          boolean offload) {
        // The getClass calls here and in buildVideoRenderers only force a NullPointerException
        // when an argument is null.
        context.getClass();
        AudioSinkBuilder defaultAudioSinkBuilder = new
                AudioSinkBuilder(context);
        defaultAudioSinkBuilder.enableFloatOutput = floatOutput;
        defaultAudioSinkBuilder.enableOffload = offload;
        ProcessorConfig audioProcessorConfig = new ProcessorConfig();
        audioProcessorConfig.bufferUs = 100000;
        defaultAudioSinkBuilder.processorChain = new
                ProcessorConfig(audioProcessorConfig);
        AudioSink build =
                defaultAudioSinkBuilder.build();
        return build;
    }

    public final void buildVideoRenderers(Context context,
                                          int i,
                                          CodecSelector codecSelector,
                                          boolean enableDecoderFallback,
                                          Handler handler,
                                          VideoEventListener videoEventListener,
                                          long j,
                                          ArrayList arrayList) {
        // Boxed int passed as the last constructor argument to each extension renderer, next to
        // the long argument j that the codec renderer also receives.
        Integer valueOf = 50;
        context.getClass();
        codecSelector.getClass();
        handler.getClass();
        videoEventListener.getClass();
        CodecFactory codecAdapterFactory =
                getCodecAdapterFactory();
        arrayList.add(new CodecVideoRenderer(context, codecSelector, j,
                enableDecoderFallback, handler, videoEventListener, codecAdapterFactory));
        if (i != 0) {
            // Sets the insertion point for the extensions: after the codec renderer normally, or
            // before it when the mode is 2. For example, starting from an empty list, mode 2 gives
            // size 0, so VP9 and AV1 land at 0 and 1 and the codec renderer shifts to 2; mode 1
            // appends them after it.
            int size = arrayList.size();
            if (i == 2) {
                size--;
            }
            // Each extension renderer is optional: a missing class is skipped, any other failure stops the loading.
            try {
                // Looks up a public constructor taking (long, Handler, VideoEventListener, int);
                // reflection unboxes the Long and Integer arguments when it invokes it.
                Constructor declaredConstructor =
                        Class.forName("androidx.media3.decoder.vp9.LibvpxVideoRenderer").getConstructor(
                                new Class[]{Long.TYPE, Handler.class, VideoEventListener.class,
                                        Integer.TYPE});
                Number number = j;
                Number number2 = valueOf;
                Object newInstance =
                        declaredConstructor.newInstance(new Object[]{number, handler, videoEventListener,
                                number2});
                newInstance.getClass();
                Object obj = (VideoRenderer) newInstance;
                // The post-increment keeps later extensions after this one and ahead of anything
                // already at that index.
                arrayList.add(size++, (VideoRenderer) obj);
                AppLog.info("DemoRenderersFactory", "Loaded LibvpxVideoRenderer.");
            } catch (ClassNotFoundException e) {
            } catch (Exception e) {
                Diagnostics.logError("Error instantiating VP9 extension", e);
                return;
            }
            try {
                Constructor declaredConstructor2 =
                        Class.forName("androidx.media3.decoder.av1.Libgav1VideoRenderer").getConstructor(
                                new Class[]{Long.TYPE, Handler.class, VideoEventListener.class,
                                        Integer.TYPE});
                Number number3 = j;
                Number number4 = valueOf;
                Object newInstance2 =
                        declaredConstructor2.newInstance(new Object[]{number3, handler, videoEventListener
                                , number4});
                newInstance2.getClass();
                Object obj2 = (VideoRenderer) newInstance2;
                arrayList.add(size++, (VideoRenderer) obj2);
                AppLog.info("DemoRenderersFactory", "Loaded Libgav1VideoRenderer.");
            } catch (ClassNotFoundException e2) {
            } catch (Exception e2) {
                Diagnostics.logError("Error instantiating AV1 extension", e2);
                return;
            }
            try {
                Constructor declaredConstructor3 =
                        Class.forName("androidx.media3.decoder.ffmpeg.ExperimentalFfmpegVideoRenderer").getConstructor(
                                new Class[]{Long.TYPE, Handler.class, VideoEventListener.class, Integer
                                        .TYPE});
                Number number5 = j;
                Number number6 = valueOf;
                Object newInstance3 =
                        declaredConstructor3.newInstance(new Object[]{number5, handler,
                                videoEventListener, number6});
                newInstance3.getClass();
                // No increment here, because FFmpeg is the last insertion.
                arrayList.add(size, (VideoRenderer) newInstance3);
                AppLog.info("DemoRenderersFactory", "Loaded FfmpegVideoRenderer.");
            } catch (ClassNotFoundException e3) {
            } catch (Exception e3) {
                // Unlike the first two failures, this one only logs, and the method then ends
                // normally.
                Diagnostics.logError("Error instantiating FFmpeg extension", e3);
            }
        }
    }
}
