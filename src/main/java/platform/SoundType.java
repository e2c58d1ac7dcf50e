/*
 * Lists the two sound feedback kinds a caller can request.
 */
package platform;

public enum SoundType {
    CLICK,
    ALERT
}
