package unnamed;

/**
 * Why the SCTE-35 ad server refused a request, as its error object tells it (Scte35AdResponseParser.parseResponse):
 * a channel the ad replacement does not support, or any other reason.
 */
public interface Scte35ErrorReason {
}
