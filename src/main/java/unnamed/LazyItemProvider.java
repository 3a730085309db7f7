/*
 * Adapts a lazy list content source to the item provider contract. Count, content types and
 * indices come from the content source or the key index map, and each item is composed inside a
 * pinnable wrapper tied to the state holder's pinned items. Keys are taken from the key map first,
 * with the content source as fallback. Equality and hash depend only on the content source, so
 * providers over equal content compare equal even with different state holders.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class LazyItemProvider implements LazyItemSource {
   public final TextStyleProvider stateHolder;
   public final LazyListContent itemsSource;
   public final KeyHolder keyIndexMap;

   public LazyItemProvider(TextStyleProvider stateHolder, LazyListContent itemsSource, KeyHolder keyIndexMap) {
      this.stateHolder = stateHolder;
      this.itemsSource = itemsSource;
      this.keyIndexMap = keyIndexMap;
   }

   @Override
   public final int getItemCount() {
      return this.itemsSource.getIntervals().size;
   }

   @Override
   public final void renderItem(int index, Object key, Composer composer, int changed) {
      Composer composerImpl = (Composer)composer;
      // Opens a restart group so this call can be re-run on its own; it is closed by
      // endRestartGroup below.
      composerImpl.startRestartGroup(1493551140);
      // change flags for index, key and this provider
      int flags = (composerImpl.changed(index) ? 4 : 2) | changed | (composerImpl.changedInstance(key) ? 32 : 16) | (composerImpl.changed(this) ? 256 : 128);
      // Mask 0x93 keeps bit 0 and the three low-slot bits 2, 16 and 128; 146 means every parameter
      // reported unchanged. The item is skipped only then and while the composer is skipping. For
      // example, if index changed, flags has 4, not 2, so flags & 0x93 is 144 and the item is
      // composed.
      if (((flags & 0x93) != 146 || !composerImpl.getSkipping())) {
         // The flag shifts move key's change bits down to the first slot and index's up to the
         // second, matching the argument order key, index.
         ViewTree.pinnableItem(key, index, this.stateHolder.pinnedItems, ComposableLambdaKt.rememberComposableLambda(726189336, true, new ItemContentLambda(this, index, (byte)0), composerImpl, 54), composerImpl, flags >> 3 & 0xe | 0xc00 | flags << 3 & 0x70);
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      // A non-null scope receives a lambda holding this provider, the index, the key and the
      // original changed flags, used to restart the group.
      if (scope != null) {
         scope.updateScope(new ComposeLambda2(this, index, key, changed, (byte)13));
      }

   }

   @Override
   public final Object getContentType(int index) {
      return this.itemsSource.getContentType(index);
   }

   @Override
   public final int getIndex(Object key) {
      return this.keyIndexMap.getIndex(key);
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof LazyItemProvider)) {
         return false;
      } else {
         LazyListContent otherSource = ((LazyItemProvider)other).itemsSource;
         return Intrinsics.areEqual(this.itemsSource, otherSource);
      }
   }

   @Override
   public final Object getKey(int index) {
      // A null from the key map means there is no explicit key, so the content source supplies one
      // for that index.
      Object key = this.keyIndexMap.getKey(index);
      if (key == null) {
         return this.itemsSource.getKey(index);
      } else {
         return key;
      }
   }

   @Override
   public final int hashCode() {
      return this.itemsSource.hashCode();
   }
}
