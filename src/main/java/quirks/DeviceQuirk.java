package quirks;

// A fault of a device that the code works around.
public interface DeviceQuirk {
}
