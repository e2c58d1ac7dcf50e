/*
 * Finds a device quirk by type in a fixed list that is empty, so get returns null for every type.
 */
package quirks;

import java.util.List;

public final class QuirkRegistry {
    // The quirks that apply to this device.
    private static final List<DeviceQuirk> QUIRKS = List.of();

    // The quirk of that type that applies to this device, or null.
    public static <T extends DeviceQuirk> T get(Class<T> type) {
        for (DeviceQuirk quirk : QUIRKS) {
            // Subtypes match too, and the first match in list order wins.
            if (type.isInstance(quirk)) {
                return type.cast(quirk);
            }
        }
        return null;
    }
}
