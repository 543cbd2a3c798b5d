/*
 * Protocol-buffer message whose single field maps int keys to RepeatedSettingsMessage values, with
 * a default instance registered once at class load. dispatch serves the runtime's numbered
 * requests, and its message info describes the map entry's key and value types.
 */
package unnamed;

public final class SettingsMessage
        extends ProtoMessage2
        implements MessageOrBuilder {
    public static final SettingsMessage DEFAULT_INSTANCE;
    /**
     * Starts as the shared empty map, not null.
     */
    public MapFieldBase kind = ProtoMap.EMPTY;

    private SettingsMessage() {
    }

    @Override
    protected final Object dispatch(int n, Object object) {
        Object[] objectArray;
        Object object2;
        int n2 = n;
        int n3 = 1;
        // Request numbers are shifted down by one: 3 returns the message info, 4 a new instance, 5
        // a builder, 6 the default instance and 7 a parser; any other request returns null.
        switch (n2 - n3) {
            default: {
                object2 = null;
                break;
            }
            case 6: {
                object2 = ProtoMessage2.newParser(SettingsMessage.class);
                break;
            }
            case 5: {
                object2 = DEFAULT_INSTANCE;
                break;
            }
            case 4: {
                object = new MessageBuilder<SettingsMessage>(DEFAULT_INSTANCE);
                object2 = object;
                break;
            }
            case 3: {
                object2 = new SettingsMessage();
                break;
            }
            case 2: {
                // Map entries: int32 keys defaulting to 0, message values defaulting to an empty RepeatedSettingsMessage.
                Integer defaultKey = 0;
                objectArray = new Object[]{"", new MapEntryHolder(FieldType.INT32, defaultKey, FieldType.MESSAGE, RepeatedSettingsMessage.DEFAULT_INSTANCE)};
                object2 = new RawMessageInfo(DEFAULT_INSTANCE, "", objectArray);
                break;
            }
        }
        return object2;
    }

    static {
        DEFAULT_INSTANCE = new SettingsMessage();
        ProtoMessage2.registerDefaultInstance(SettingsMessage.class, DEFAULT_INSTANCE);
    }
}
