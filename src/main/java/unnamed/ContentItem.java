/*
 * Base for content entries whose key, label, description and kind are set once at construction; by
 * default an item reports LIVE playback and is visible, and subclasses may override either.
 */
package unnamed;

public abstract class ContentItem {
   public final String key;
   public final String label;
   public final String description;
   public final ContentKind kind;

   public ContentItem(String key, String label, String description, ContentKind kind) {
      this.key = key;
      this.label = label;
      this.description = description;
      this.kind = kind;
   }

   public AiringState getPlaybackType() {
      return AiringState.LIVE;
   }

   public boolean isVisible() {
      return true;
   }
}
