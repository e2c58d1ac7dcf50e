/*
 * An immutable record of a font file's location, its numeric weight and whether it is italic;
 * FontStyleExtractor reads the last two.
 */
package font;

import android.net.Uri;

// A font file and the style it holds.
public class FontFileInfo {
    public final Uri uri;
    public final int weight;
    public final boolean italic;

    public FontFileInfo(Uri uri, int weight, boolean italic) {
        this.uri = uri;
        this.weight = weight;
        this.italic = italic;
    }
}
