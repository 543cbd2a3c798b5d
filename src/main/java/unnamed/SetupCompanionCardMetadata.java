package unnamed;

/**
 * What the setup companion landing page records about one of its cards: the card's item id and
 * whether it was actionable, visible, completed and selected (bits 1, 2, 4, 8, 16).
 */
public final class SetupCompanionCardMetadata extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final SetupCompanionCardMetadata defaultInstance = new SetupCompanionCardMetadata();
    public static final SetupCompanionCardMetadata DEFAULT_INSTANCE = defaultInstance;
    public int bitField0_;
    public String itemId = "";
    public boolean actionable;
    public boolean visible;
    public boolean completed;
    public boolean selected;

    static {
        ProtoMessage2.registerDefaultInstance(SetupCompanionCardMetadata.class, defaultInstance);
    }

    private SetupCompanionCardMetadata() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new SetupCompanionCardMetadata();
            case 4:
                return new Builder();
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(SetupCompanionCardMetadata.class);
            default:
                return null;
        }
    }

    /** A new builder typed as this message's own (the base's newBuilder() is an instance method). */
    public static Builder builder() {
        return new Builder();
    }

    /** This message's builder under its own name. */
    public static final class Builder extends ProtoBuilder<SetupCompanionCardMetadata> {
        Builder() {
            super(SetupCompanionCardMetadata.defaultInstance);
        }

        public Builder setItemId(String value) {
            copyOnWrite();
            instance.itemId = value;
            instance.bitField0_ |= 1;
            return this;
        }

        public Builder setActionable(boolean value) {
            copyOnWrite();
            instance.actionable = value;
            instance.bitField0_ |= 2;
            return this;
        }

        public Builder setVisible(boolean value) {
            copyOnWrite();
            instance.visible = value;
            instance.bitField0_ |= 4;
            return this;
        }

        public Builder setCompleted(boolean value) {
            copyOnWrite();
            instance.completed = value;
            instance.bitField0_ |= 8;
            return this;
        }

        public Builder setSelected(boolean value) {
            copyOnWrite();
            instance.selected = value;
            instance.bitField0_ |= 16;
            return this;
        }
    }
}
