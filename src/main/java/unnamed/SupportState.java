/*
 * Five support states; the static block builds an entries list from values() without keeping it.
 */
package unnamed;

public enum SupportState {
    UNSUPPORTED,
    SUPPORTED,
    DISABLED_BY_FLAG,
    SYSTEM_APP_NOT_READY,
    NO_EXPORTER_AVAILABLE;

    static {
        EnumUtil.entriesOf(values());
    }
}
