/*
 * Mutable holder of a title, a subtitle and a list of items, with value equality over all three.
 */
package unnamed;

import java.util.List;
import java.util.Objects;

public final class ItemGroup
{
    public String subtitle;
    public List items;
    public String title;

    public ItemGroup() {
        super();
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ItemGroup)) {
            return false;
        }
        final ItemGroup itemGroup = (ItemGroup)o;
        // Each field is compared with Objects.equals, so two nulls match; the fields are public
        // and mutable, so changing one after storing the object in a hash-based collection changes
        // its hashCode.
        return Objects.equals(this.title, itemGroup.title) && Objects.equals(this.subtitle, itemGroup.subtitle) && Objects.equals(this.items, itemGroup.items);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.title, this.subtitle, this.items);
    }
}
