/*
 * Navigation action carrying a portal title and a message, compared by value on both.
 */
package unnamed;

public final class ShowPortalIncoming extends NavigationAction {
  public final TextResource portalMessage;
  public final CategoryTitle portalTitle;

  public ShowPortalIncoming(CategoryTitle categoryTitle, TextResource textResource) {
    this.portalTitle = categoryTitle;
    this.portalMessage = textResource;
  }

  public final boolean equals(Object obj) {
    if (this != obj) {
      if (!(obj instanceof ShowPortalIncoming)) {
        return false;
      }
      ShowPortalIncoming showPortalIncoming = (ShowPortalIncoming) obj;
      // Both fields are dereferenced, so a null title or message throws here.
      if (!this.portalTitle.equals(showPortalIncoming.portalTitle) || !this.portalMessage.equals(showPortalIncoming.portalMessage)) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final int hashCode() {
    // Hashes the title's text rather than the title itself, which matches equals only while equal
    // titles have equal text. The result is 31 * text hash + message hash.
    return this.portalMessage.hashCode() + (this.portalTitle.text.hashCode() * 31);
  }

  public final String toString() {
    return "ShowPortalIncoming(portalTitle=" + this.portalTitle + ", portalMessage=" + this.portalMessage + ")";
  }
}
