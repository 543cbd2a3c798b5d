package unnamed;

/** The frozen empty repeated field that {@link ValueList} fields start from. */
public final class EmptyValueList {
    @SuppressWarnings("rawtypes")
    public static final ValueList emptyList = ProtobufArrayList.EMPTY_LIST;

    private EmptyValueList() {
    }
}
