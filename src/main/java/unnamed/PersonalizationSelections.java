package unnamed;

/** The user's personalization choices: which recommended apps are selected and the selected categories. */
public final class PersonalizationSelections extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final PersonalizationSelections defaultInstance = new PersonalizationSelections();
    public static final PersonalizationSelections DEFAULT_INSTANCE = defaultInstance;
    public ProtoMap<String, Boolean> selectedApps = ProtoMap.EMPTY;
    public ProtoList<String> selectedCategories = EmptyProtoList.EMPTY;

    static {
        ProtoMessage2.registerDefaultInstance(PersonalizationSelections.class, defaultInstance);
    }

    private PersonalizationSelections() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new PersonalizationSelections();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(PersonalizationSelections.class);
            default:
                return null;
        }
    }

    public static PersonalizationSelections getDefaultInstance() {
        return defaultInstance;
    }

    /** The selected-apps map, made writable first (a builder's message; CoroutineTask2's name). */
    public final java.util.Map<String, Boolean> getMutableEntriesMap() {
        if (!selectedApps.isMutable()) {
            selectedApps = selectedApps.mutableCopy();
        }
        return selectedApps;
    }
}
