/*
 * Message type for setup-wizard details such as session id, device name, connection flags and
 * timestamps, plus a lifecycle value, a theme and several setup-mode flags. Its default instance
 * is built and registered when the class loads, and dynamicMethod answers requests from the
 * ProtoMessage2 base class by index.
 */
package unnamed;

/**
 * A message containing SUW (Setup Wizard) related information.
 */
public final class SuwInfoMessage extends ProtoMessage2 implements ProtoMessageAccessor {
    public static final SuwInfoMessage defaultInstance;
    public long sessionId;
    public boolean isSkipped;
    public boolean isOsMigration;
    /**
     * The string fields start as empty strings, so a fresh instance never holds null in deviceName
     * or theme.
     */
    public String deviceName = "";
    public boolean isFinal;
    public boolean isUsbConnected;
    public boolean isWifiConnected;
    public long timestamp;
    public boolean isSetupComplete;
    public boolean hasAccount;
    public boolean isIosSource;

    private SuwInfoMessage() {
    }

    @Override
    protected final Object dynamicMethod(final int methodToInvoke,
            final Object arg1) {
        Object result = null;
        // Unlike the other message types in this package, index 1 (case 0) returns the byte 1. 3
        // gives schema info, 4 a new instance, 5 a builder, 6 the default instance and 7 the
        // parser. 2 and anything above 7 return null.
        switch (methodToInvoke + -1) {
        case 0:
            result = (byte) 1;
            break;
        case 2:
            final Object[] objects =
                new Object[]{"", "", "", "", "", "", "", "", "", "", "",};
            final SuwInfoMessage defaultInstance = SuwInfoMessage.defaultInstance;
            result = new MessageSchemaInfo(defaultInstance, "", objects);
            break;
        case 3:
            result = new SuwInfoMessage();
            break;
        case 4:
            result = new MessageBuilder<>(SuwInfoMessage.defaultInstance);
            break;
        case 5:
            result = SuwInfoMessage.defaultInstance;
            break;
        case 6:
            result = ProtoMessage2.getParser(SuwInfoMessage.class);
            break;
        default:
            break;
        }

        return result;
    }

    static {
        final SuwInfoMessage instance = new SuwInfoMessage();
        defaultInstance = instance;
        ProtoMessage2.registerDefaultInstance(SuwInfoMessage.class, instance);
    }

 /**
  * Static initialisers run in textual order, so this field copies the instance already set and
  * registered by the static block.
  */
 public static final SuwInfoMessage DEFAULT_INSTANCE = defaultInstance;

 // Fields that the callers read and write under these names.
 public int lifecycle;
 public boolean immersiveMode;
 public String theme = "";
 public boolean suggestedActionFlow;
 public boolean setupFlow;
 public boolean customSetup;
 public boolean portalSetup;
 public boolean preDeferredSetup;
 public boolean deferredSetup;
 public boolean firstRun;
}
