/*
 * Message type with a repeated list, a flags int and a RequestMessage named settings. It also has
 * the shared default instance and the code-driven a method used by the other message types here.
 */
package unnamed;

public final class CalendarSyncSettings extends qej implements MessageLiteOrBuilder {
    /**
     * Set at declaration, so the default instance and every instance made for n=4 begin with
     * EmptyRepeatedField.a, not null.
     */
    public ProtoRepeatedList data = EmptyRepeatedField.a;
    public int flags;
    public static final CalendarSyncSettings DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new CalendarSyncSettings();
        qej.O(CalendarSyncSettings.class, DEFAULT_INSTANCE);
    }

    private CalendarSyncSettings() {
    }

    public RequestMessage settings;

    @Override
    protected final Object a(final int n, final Object o) {
        switch (n - 1) {
            default: {
                return null;
            }
            case 5: {
                return CalendarSyncSettings.DEFAULT_INSTANCE;
            }
            case 4: {
                return new RepeatedFieldMessageBuilder<>(CalendarSyncSettings.DEFAULT_INSTANCE);
            }
            case 3: {
                return new CalendarSyncSettings();
            }
            case 2: {
                // Unlike CalendarListResponse, the class listed third in this four-entry array is
                // CalendarEventProto.
                return new RawMessageInfo(CalendarSyncSettings.DEFAULT_INSTANCE, "", new Object[]{"", "", CalendarEventProto.class, ""});
            }
            case 6: {
                return qej.K(CalendarSyncSettings.class);
            }
        }
    }
}
