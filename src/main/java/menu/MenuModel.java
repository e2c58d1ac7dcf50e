package menu;

// A menu handed to a MenuCallback.
public class MenuModel {
}
