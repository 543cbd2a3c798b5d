/*
 * Message with a string label, a boolean and two ints. The label starts empty rather than null,
 * and the rest start at false or 0. ConsentSnapshot holds one as its settings field.
 */
package unnamed;

public final class SettingsUpdate extends ProtoMessage2 implements MessageLiteOrBuilder {
    public String label;
    public boolean enabled;
    public int count;
    public int level;

    private SettingsUpdate() {
        // Only the string needs setting here, because primitives already default to false or 0.
        this.label = "";
    }

    @Override // ProtoMessage2
    protected final Object dynamicMethod(int methodId, Object arg0) {
        switch (methodId - 1) {
            case 2:
                // FieldTypes.settingsUpdateVerifier sits third among the five entries.
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", FieldTypes.settingsUpdateVerifier, "", ""});
            case 3:
                // Uses the no-arg constructor, so each copy also gets a non-null label.
                return new SettingsUpdate();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.parserFor(SettingsUpdate.class);
            default:
                return null;
        }
    }

    public static final SettingsUpdate defaultInstance = new SettingsUpdate();

    static {
        ProtoMessage2.registerDefaultInstance(SettingsUpdate.class, defaultInstance);
    }
}
