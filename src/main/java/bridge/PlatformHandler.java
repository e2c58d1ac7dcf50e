/*
 * The operations a channel forwards: reading the clipboard in a chosen format, haptic and sound
 * feedback, and the system UI flags and mode.
 */
package bridge;

import java.util.ArrayList;

import platform.ClipboardFormat;
import platform.HapticFeedback;
import platform.SoundType;
import platform.SystemUiMode;

// The platform calls that a platform channel hands on.
public interface PlatformHandler {
    CharSequence getClipboardData(ClipboardFormat format);

    void performHapticFeedback(HapticFeedback feedback);

    void performSoundFeedback(SoundType sound);

    /**
     * The list is raw, so the type of its elements is not checked here.
     */
    void setSystemUiFlags(ArrayList overlays);

    void setSystemUiMode(SystemUiMode mode);
}
