/*
 * Maps a long between an mc4 source span and a pt4 destination span.
 */
package unnamed;

public interface SpanTimeMapper {
    long interpolate(mc4 sourceSpan, long tempoInOutSource, pt4 destinationSpan, long tempoInOutDestination);
}
