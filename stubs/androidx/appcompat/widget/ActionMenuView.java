// Stand-in for appcompat's ActionMenuView: the menu view of a toolbar, with its listeners.
package androidx.appcompat.widget;

import menu.MenuCallback;

import widget.MenuItemClickListener;

/**
 * Unlike appcompat's ActionMenuView, this is not a View and needs no Context.
 */
public class ActionMenuView {
    public MenuItemClickListener k0;
    public MenuCallback f0;
}
