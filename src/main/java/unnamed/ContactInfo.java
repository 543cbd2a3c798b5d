/*
 * Message type with four strings, a repeated list, a flags int and a Timestamp. It uses the same
 * shared default instance and dispatch in a as the other message types here.
 */
package unnamed;

public final class ContactInfo extends qej implements MessageLiteOrBuilder {
    public ProtoRepeatedList data;
    public int flags;
    public static final ContactInfo DEFAULT_INSTANCE;
    public Timestamp timestamp;

    static {
        DEFAULT_INSTANCE = new ContactInfo();
        qej.O(ContactInfo.class, DEFAULT_INSTANCE);
    }

    private ContactInfo() {
        this.data = EmptyRepeatedField.a;
    }

    public String name;
    public String email;

    @Override
    protected final Object a(final int n, final Object o) {
        switch (n - 1) {
            default: {
                return null;
            }
            case 5: {
                return ContactInfo.DEFAULT_INSTANCE;
            }
            case 4: {
                return new RepeatedFieldMessageBuilder<>(ContactInfo.DEFAULT_INSTANCE);
            }
            case 3: {
                return new ContactInfo();
            }
            case 2: {
                // Seven entries, matching the seven non-static fields.
                return new RawMessageInfo(ContactInfo.DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", ""});
            }
            case 6: {
                return qej.K(ContactInfo.class);
            }
        }
    }

    {
        // phone and address are declared below this block but have no initializers, so the ""
        // stored here is kept rather than reset to null.
        this.name = "";
        this.email = "";
        this.phone = "";
        this.address = "";
    }

    public String phone;
    public String address;
}
