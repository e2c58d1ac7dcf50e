/*
 * Declares no methods of its own here; it only keeps its owning Toolbar, public and fixed at
 * construction.
 */
package menu;

import androidx.appcompat.widget.Toolbar;

import widget.MenuItemClickListener;

// The click listener that a toolbar sets on its menu view.
public class ToolbarItemClickListener implements MenuItemClickListener {
    public final Toolbar owner;

    public ToolbarItemClickListener(Toolbar owner) {
        this.owner = owner;
    }
}
