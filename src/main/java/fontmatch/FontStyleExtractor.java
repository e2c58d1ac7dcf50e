package fontmatch;

import bridge.MultiTargetHandler;

import font.FontFileInfo;

import fontstyle.StyleExtractor;

public class FontStyleExtractor implements StyleExtractor {
    private final MultiTargetHandler handler;

    public FontStyleExtractor(MultiTargetHandler handler) {
        this.handler = handler;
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
