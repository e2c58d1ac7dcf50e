/*
 * Candidates are passed as Object, so each implementation decides which font type it accepts.
 */
package fontstyle;

// Reads the weight and slant of a font candidate.
public interface StyleExtractor {
    int getWeight(Object font);

    boolean isItalic(Object font);
}
