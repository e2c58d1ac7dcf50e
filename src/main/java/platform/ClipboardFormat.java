/*
 * Names the two clipboard content formats a caller can ask for.
 */
package platform;

public enum ClipboardFormat {
    PLAIN_TEXT,
    HTML
}
