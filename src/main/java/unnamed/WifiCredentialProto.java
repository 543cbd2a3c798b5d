package unnamed;

/**
 * One saved Wi-Fi network sent from the source (an entry of WifiImportPayload.entries): its SSID
 * bytes, whether it is hidden and may auto-join, its security type (WifiSecurityTypeProto number)
 * with the passphrase, and its private MAC address type (a number that
 * ImmutableMaps.mapMacRandomization decodes).
 */
public final class WifiCredentialProto extends ProtoMessage2 implements MessageOrBuilder {
    public static final WifiCredentialProto DEFAULT_INSTANCE;
    public qou ssid = qou.d;
    public boolean hiddenSsid;
    public boolean extraFlag;
    public int securityTypeValue;
    public String passphrase = "";
    public int macRandomizationValue;

    static {
        WifiCredentialProto message = new WifiCredentialProto();
        DEFAULT_INSTANCE = message;
        ProtoMessage2.registerDefaultInstance(WifiCredentialProto.class, message);
    }

    private WifiCredentialProto() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", ""});
            case 3:
                return new WifiCredentialProto();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(WifiCredentialProto.class);
            default:
                return null;
        }
    }
}
