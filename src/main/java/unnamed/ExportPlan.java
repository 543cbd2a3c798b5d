package unnamed;

/** The user's selection for an export: the data classes (tag lists) chosen to be copied. */
public final class ExportPlan extends ProtoMessage2 implements MessageOrBuilder {
    public static final ExportPlan DEFAULT_INSTANCE = new ExportPlan();
    public ProtoList dataClasses = EmptyProtoList.EMPTY_LIST;

    static {
        registerDefaultInstance(ExportPlan.class, DEFAULT_INSTANCE);
    }

    private ExportPlan() {
    }

    /** Gives the data classes a list that takes changes, as a builder does before it adds one. */
    public final void ensureDataClassesIsMutable() {
        if (!dataClasses.isModifiable()) {
            dataClasses = mutableCopy(dataClasses);
        }
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new ExportPlan();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(ExportPlan.class);
            default:
                return null;
        }
    }
}
