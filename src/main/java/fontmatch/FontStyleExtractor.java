/*
 * Reads the weight and slant straight from the FontFileInfo fields. Any other candidate type fails
 * with ClassCastException, and null fails with NullPointerException.
 */
package fontmatch;

import bridge.MultiTargetHandler;

import font.FontFileInfo;

import fontstyle.StyleExtractor;

public class FontStyleExtractor implements StyleExtractor {
    // The handler that asks; the style is read from the FontFileInfo alone.
    public FontStyleExtractor(MultiTargetHandler handler) {
    }

    @Override
    public int getWeight(Object font) {
        return ((FontFileInfo) font).weight;
    }

    @Override
    public boolean isItalic(Object font) {
        return ((FontFileInfo) font).italic;
    }
}
