package unnamed;

/** Represents the errors of hotspot creation failures. */
public enum HotspotError {
    /**
     * code is the value passed to recordHotspotError. SUCCESS must never reach handleFailure.
     */
    SUCCESS(0), OTHER_ERROR(2), WIFI_OFF(3), NO_PERMISSION(4), NO_CHANNEL(5);

    final int code;

    HotspotError(int code) {
        this.code = code;
    }
}
