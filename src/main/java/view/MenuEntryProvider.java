package view;

// Adds entries to a toolbar's menu.
public interface MenuEntryProvider {
}
