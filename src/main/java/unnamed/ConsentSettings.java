/*
 * A message type carrying consent, title, count and enabled values; its method a is the single
 * entry point that hands out message info, fresh instances, a builder or the shared default, keyed
 * by operation code.
 */
package unnamed;

public final class ConsentSettings extends qej implements MessageLiteOrBuilder {
    public static final ConsentSettings DEFAULT_INSTANCE = new ConsentSettings();
    public boolean consented;
    private int flags;
    public String title = "";
    public int count;
    public boolean enabled;

    static {
        // Static initializers run top to bottom, so DEFAULT_INSTANCE is already non-null when it
        // is handed over here.
        qej.O(ConsentSettings.class, DEFAULT_INSTANCE);
    }

    private ConsentSettings() {
    }

    @Override
    protected final Object a(int i, Object obj) {
        // The operation code is offset by one; unsupported codes yield null.
        switch (i - 1) {
            case 2:
                Object[] objArr = {"", "", "", ConsentSettingsVerifiers.COUNT_VERIFIER, "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ConsentSettings();
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qej.K(ConsentSettings.class);
            default:
                return null;
        }
    }
}
