/*
 * Reads media input, exposes a seek map and repositions for seeking.
 */
package unnamed;

import androidx.media3.common.ParserException;

import java.io.EOFException;

public interface Extractor {
   long read(ExtractorInput input) throws ParserException, EOFException;

   SeekMap getSeekMap();

   void seek(long position);
}
