package widget;

// Listens for clicks on a menu view's items.
public interface MenuItemClickListener {
}
