/*
 * Contract for a view initialized with menu item data and exposing it.
 */
package unnamed;

public interface MenuItemView {
    void initialize(MenuItemData itemData);

    MenuItemData getItemData();
}
