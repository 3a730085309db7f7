/*
 * Delivers a decoder-release event, made of an event time and a decoder name, to a listener. Kind
 * 0 reports it as a video decoder release, and every other kind reports it as an audio decoder
 * release.
 */
package unnamed;

public final class DecoderReleaseNotifier implements ListenerEvent {

    public final byte kind;
    public final EventTime eventTime;
    public final String name;

    public DecoderReleaseNotifier(EventTime eventTime, String name, byte kind) {
        this.kind = kind;
        this.eventTime = eventTime;
        this.name = name;
    }

    @Override
    public final void invoke(Object listener) {
        byte kind = this.kind;
        String decoderName = this.name;
        EventTime eventTime = this.eventTime;
        // Both branches cast the listener to the same VideoFrameListener type, so a listener
        // passed here must be of that type whichever kind is used.
        VideoFrameListener videoListener = (VideoFrameListener) listener;
        switch (kind) {
            case 0 -> videoListener.onVideoDecoderReleased(eventTime, decoderName);
            default -> videoListener.onAudioDecoderReleased(eventTime, decoderName);
        }
    }
}
