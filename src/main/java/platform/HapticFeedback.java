/*
 * Lists the five kinds of haptic feedback a caller can request.
 */
package platform;

public enum HapticFeedback {
    STANDARD,
    LIGHT_IMPACT,
    MEDIUM_IMPACT,
    HEAVY_IMPACT,
    SELECTION_CLICK
}
