package unnamed;

/**
 * A builder of a message as the Kotlin code writes it: it wraps the message's own builder,
 * adds to its repeated field and builds the message. The same class, under R8's merging, is also
 * made from an application context alone, which it keeps.
 */
public final class RestoreChoicesBuilder {
    public final Object builder;
    public final Object context;

    public RestoreChoicesBuilder(MessageBuilder builder) {
        this.builder = builder;
        this.context = null;
    }

    public RestoreChoicesBuilder(Object context) {
        this.builder = null;
        this.context = context;
    }

    public RestoreChoicesBuilder(Object context, Object unused) {
        this(context);
    }

    /** Adds a value to the message's repeated field that holds values of its kind. */
    public final void add(Object value) {
        ((MessageBuilder<?>) builder).addField(null, value);
    }

    /** Sets the message's enabled flag (presence bit 1), as the Photos backup settings response's DSL does. */
    public final void setEnabled(boolean value) {
        ((MessageBuilder<?>) builder).setField("enabled", 0, value, 1);
    }

    /** Sets the message's account (presence bit 2), as the Photos backup settings response's DSL does. */
    public final void setAccount(Object value) {
        ((MessageBuilder<?>) builder).setField("account", 0, value, 2);
    }

    @SuppressWarnings("unchecked")
    public final <T extends GeneratedMessageLite> T build() {
        return (T) ((MessageBuilder<?>) builder).build();
    }
}
