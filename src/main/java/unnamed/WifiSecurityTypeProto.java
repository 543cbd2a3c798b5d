package unnamed;

/**
 * The security type of a transferred Wi-Fi credential. The order is the one WifiImporter switches
 * on: open networks, WEP, WPA/WPA2 PSK, WPA3 SAE, enhanced open (OWE) and WAPI PSK.
 */
public enum WifiSecurityTypeProto implements ProtoEnum {
	WIFI_SECURITY_TYPE_UNSPECIFIED(0),
	WIFI_SECURITY_TYPE_OPEN(1),
	WIFI_SECURITY_TYPE_WEP(2),
	WIFI_SECURITY_TYPE_PSK(3),
	WIFI_SECURITY_TYPE_SAE(4),
	WIFI_SECURITY_TYPE_OWE(5),
	WIFI_SECURITY_TYPE_WAPI_PSK(6),
	UNRECOGNIZED(-1);

	private final int number;

	WifiSecurityTypeProto(int number) {
		this.number = number;
	}

	/** The type with the given number, or null for a number this build doesn't know. */
	public static WifiSecurityTypeProto forNumber(int value) {
		for (WifiSecurityTypeProto type : values()) {
			if (type != UNRECOGNIZED && type.number == value) {
				return type;
			}
		}
		return null;
	}

	@Override
	public final int getNumber() {
		if (this == UNRECOGNIZED) {
			return ProtoInternal.unrecognizedNumber();
		}
		return this.number;
	}

	@Override
	public final String toString() {
		return Integer.toString(this.number);
	}
}
