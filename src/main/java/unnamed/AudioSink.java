/*
 * Declares the operations of an audio output sink: configuring it for a format, feeding it buffers
 * stamped with presentation times, controlling playback with play, pause, flush, reset and
 * release, and querying position, format support and end state. Every method is abstract except
 * setOutputStreamOffsetUs.
 */
package unnamed;

import android.media.AudioDeviceInfo;

import androidx.media3.exoplayer.audio.AudioSink$ConfigurationException;
import androidx.media3.exoplayer.audio.AudioSink$InitializationException;

import java.nio.ByteBuffer;

public interface AudioSink {
    /**
     * The only method declared to throw the checked configuration exception, so callers must catch
     * or propagate it.
     */
    void configure(Format2 format, int bufferSize, int[] outputChannels) throws AudioSink$ConfigurationException;

    void disableTunneling();

    void enableTunnelingV21();

    void flush();

    AudioAttributes getAudioAttributes();

    long getCurrentPositionUs(boolean sourceEnded);

    FormatOffloadSupport getFormatOffloadSupport(Format2 format);

    int getFormatSupport(Format2 format);

    PlaybackParameters getPlaybackParameters();

    boolean getSkipSilenceEnabled();

    /**
     * Returns a boolean and may throw the checked initialization exception, so callers have to
     * handle both outcomes.
     */
    boolean handleBuffer(ByteBuffer buffer, long presentationTimeUs, int accessUnitCount) throws AudioSink$InitializationException;

    void handleDiscontinuity();

    boolean hasPendingData();

    boolean isEnded();

    void pause();

    void play();

    void playToEndOfStream();

    void release();

    void reset();

    void setAudioAttributes(AudioAttributes audioAttributes);

    void setAudioSessionId(int audioSessionId);

    void setAuxEffectInfo(AuxEffectInfo auxEffectInfo);

    void setClock(AudioClock clock);

    void setListener(AudioSinkListener listener);

    void setOffloadDelayPadding(int delay, int padding);

    void setOffloadMode(int offloadMode);

    void setPlaybackParameters(PlaybackParameters playbackParameters);

    void setPlayerId(KeyStatusListener playerId);

    void setPreferredDevice(AudioDeviceInfo audioDeviceInfo);

    void setSkipSilenceEnabled(boolean skipSilenceEnabled);

    void setVolume(float volume);

    boolean supportsFormat(Format2 format);

    /**
     * The default body is empty, so implementations with no use for the offset need not override
     * it.
     */
    default void setOutputStreamOffsetUs(long outputStreamOffsetUs) {
    }
}
