// Stand-in for androidx.appcompat.view.menu.SubMenuBuilder.
package androidx.appcompat.view.menu;

/**
 * getRootMenu gives this submenu here, unlike appcompat, which gives the parent menu's root.
 */
public abstract class SubMenuBuilder extends MenuBuilder {
    public MenuBuilder mParentMenu;
    public MenuItemImpl mItem;
}
