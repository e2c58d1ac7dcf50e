// Stand-in for appcompat's Toolbar: its menu host, holding the menu entry providers.
package androidx.appcompat.widget;

import java.util.concurrent.CopyOnWriteArrayList;

import view.MenuEntryProvider;

/**
 * Unlike appcompat's Toolbar, this is not a View and needs no Context.
 */
public class Toolbar {
    public final MenuHost r0 = new MenuHost();

    public static class MenuHost {
        public final CopyOnWriteArrayList<MenuEntryProvider> K = new CopyOnWriteArrayList<>();
    }
}
