/*
 * Declares a list of byte strings with index access, unmodifiable views and merging.
 */
package unnamed;

import java.util.List;

public interface ByteStringList2 extends List {
   ByteString2 getByteString(int index);

   List getUnderlyingElements();

   Unmodifiable getUnmodifiableView();

   void mergeFrom(FloatRect2 other);
}
