package unnamed;

/**
 * The value of a capability flag (the Wi-Fi, primary and alternate capability flags, parsed from the
 * flag's bytes by their ValueParser): what AlternateCapability, PrimaryCapability, WifiCapability and
 * ConnectionState3 hand back from getCapability(context).
 * guess: no file shows its members and no caller reads one, so it is only the type the getters name.
 */
public interface CapabilityValue {
}
