/*
 * Defines a message type with four int fields, following the shared-default pattern of the other
 * messages. Its schema objects array ties numbers to ValueValidator.oneValidator and to
 * MessageEnumVerifiers t and u; ConsentEnvelope's schema lists this class.
 */
package unnamed;

public final class PermissionRecord extends qpt
  implements MessageLiteOrBuilder {

    // Field names are resolved reflectively by the message schema.
    public int b;
    public int c;
    public int d;
    public int e;

    public static final PermissionRecord DEFAULT_INSTANCE;

    static {
        PermissionRecord response = new PermissionRecord(0);
        DEFAULT_INSTANCE = response;
        qpt.O(PermissionRecord.class, response);
    }

    private PermissionRecord() {

    }

    /**
     * The int parameter is not read; the static block and a(...) construct through it.
     */
    public PermissionRecord(int i) {

    }

    @Override
    protected final Object a(int methodToInvoke, Object arg) {
        Object info;

        switch (methodToInvoke - 1) {
            case 2:
                // oneValidator accepts exactly 0 to 4, the PhotosApiCallType numbers: 4 passes as
                // CLEAR_BACKUP_SETTINGS, 5 fails.
                Object[] objects = {
                        "",
                        "",
                        ValueValidator.oneValidator,
                        "",
                        MessageEnumVerifiers.t,
                        "",
                        MessageEnumVerifiers.u
                };
                info = new RawMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
                break;
            case 3:
                info = new PermissionRecord(0);
                break;
            case 4:
                info = new qpn<>(
                        DEFAULT_INSTANCE);
                break;
            case 5:
                info = DEFAULT_INSTANCE;
                break;
            case 6:
                info = K(
                        PermissionRecord.class);
                break;
            default:
                return null;
        }

        return info;
    }
}
