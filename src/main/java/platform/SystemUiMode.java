/*
 * Lists four system UI modes a caller can switch the window into.
 */
package platform;

public enum SystemUiMode {
    LEAN_BACK,
    IMMERSIVE,
    IMMERSIVE_STICKY,
    EDGE_TO_EDGE
}
