/*
 * Implementations get the LoadCallback to report to and decide when they call it.
 */
package emoji;

import support.LoadCallback;

public interface MetadataLoader {
    void initEmojiCompat(LoadCallback callback);
}
