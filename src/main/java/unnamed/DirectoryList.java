package unnamed;

/** A device flag's list of numbers: directories, or restore types (RestoreTypeResolver). */
public final class DirectoryList extends ProtoMessage2 implements MessageLiteOrBuilder {
    private DirectoryList() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(INSTANCE, "", new Object[0]);
            case 3:
                return new DirectoryList();
            case 4:
                return new MessageBuilder(INSTANCE);
            case 5:
                return INSTANCE;
            case 6:
                return ProtoMessage2.parserFor(DirectoryList.class);
            default:
                return null;
        }
    }

    public static final DirectoryList INSTANCE = new DirectoryList();
    public static final DirectoryList defaultInstance = INSTANCE;

    static {
        ProtoMessage2.registerDefaultInstance(DirectoryList.class, INSTANCE);
    }

    // Fields that the callers read and write under these names.
    public ProtoList<Integer> values = EmptyProtoList.EMPTY; // guess: the flag's packed directory numbers

    /** A list that holds these numbers, as a flag's default given in code (AppComponent's restore-type lists). */
    public static DirectoryList of(int... numbers) {
        DirectoryList list = new DirectoryList();
        ProtobufArrayList<Integer> values = new ProtobufArrayList<>();
        for (int number : numbers) {
            values.add(number);
        }
        values.makeImmutable();
        list.values = values;
        return list;
    }
}
