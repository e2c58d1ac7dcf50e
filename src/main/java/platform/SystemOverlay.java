/*
 * Names two overlay groups, which a caller combines in a list.
 */
package platform;

// The system bars that stay visible.
public enum SystemOverlay {
    TOP_OVERLAYS,
    BOTTOM_OVERLAYS
}
