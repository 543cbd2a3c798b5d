package unnamed;

public final class OsMigrationConfigProto extends qej implements MessageLiteOrBuilder {
    public static final OsMigrationConfigProto defaultInstance;
    public String manufacturer;
    public ProtoRepeatedList enabledFeatures;
    public ProtoRepeatedList disabledFeatures;
    public ProtoRepeatedList overrides;

    static {
        OsMigrationConfigProto defaultInst = new OsMigrationConfigProto();
        qej.O(OsMigrationConfigProto.class, defaultInstance = defaultInst);
    }

    private OsMigrationConfigProto() {
        this.manufacturer = "";
        EmptyRepeatedField empty = EmptyRepeatedField.a;
        this.enabledFeatures = empty;
        this.disabledFeatures = empty;
        this.overrides = empty;
    }

    // Serves the message info, a new instance, a builder, the default instance or the parser by operation index.
    @Override
    protected final Object a(final int n, final Object latest) {
        switch (n - 1) {
            default: return null;
            case 2: return new RawMessageInfo(OsMigrationConfigProto.defaultInstance, "", new Object[]{"", "", MigrationFeature.class, "", MigrationFeature.class, "", ResourceBundleMessage.class});
            case 3: return new OsMigrationConfigProto();
            case 4: return new RepeatedFieldMessageBuilder<>(OsMigrationConfigProto.defaultInstance);
            case 5: return OsMigrationConfigProto.defaultInstance;
            case 6: return qej.K(OsMigrationConfigProto.class);
        }
    }

    public static final OsMigrationConfigProto DEFAULT_INSTANCE = defaultInstance;
}
