/*
 * Contract for a component that takes video output. It hands out a Surface, renders for a playback
 * position and an elapsed-realtime clock (failures are thrown as VideoSinkException), reports
 * whether it is initialized or ended, and can be released. It also declares further single-letter
 * operations.
 */
package unnamed;

import android.view.Surface;

import androidx.media3.exoplayer.video.VideoSink$VideoSinkException;

import java.util.List;

public interface xna {
    Surface a();

    void b();

    void d();

    void enableMayRenderStartOfStream();

    void f(int value);

    void g(float value);

    void h(long first, long second, long third, long fourth);

    boolean isEnded();

    boolean isInitialized();

    void j(xe3 value);

    void k();

    void l(wl5 value);

    void m(xe3 value);

    void n(boolean flag);

    void o();

    void p(List items);

    void q(boolean flag);

    boolean r(boolean flag);

    void release();

    void render(long positionUs, long elapsedRealtimeUs) throws VideoSink$VideoSinkException;

    void s(uma value);

    void t(Surface surface, tx8 value);

    boolean u(long first, boolean flag, long second, long third, xl5 value);

    void v(boolean flag);
}
