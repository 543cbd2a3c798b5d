/*
 * Defines a message type with eight ints and two lists, plus a default instance registered with
 * ProtoMessage2 at class load. Both lists start as EmptyProtoList.EMPTY_LIST, and the two
 * make-mutable methods swap a list that reports itself immutable for the result of
 * ProtoMessage2.mutableCopy. dynamicMethod answers numbered requests, with a field array naming
 * NestedMessageP and NestedMessageY.
 */
package unnamed;

public final class MixedMessageL extends ProtoMessage2 implements ReadableMessage {
    private MixedMessageL() {
        // Both list fields get the same shared object; the make-mutable methods replace them one
        // at a time.
        ProtoList existing = EmptyProtoList.EMPTY_LIST;
        nestedPList = existing;
        nestedYList = existing;
    }

    public int firstValue;

    public int secondValue;

    public int thirdValue;

    public int fourthValue;

    public int fifthValue;

    public int sixthValue;

    public int seventhValue;

    public int eighthValue;

    public ProtoList nestedPList;

    public ProtoList nestedYList;

    public static final MixedMessageL DEFAULT_INSTANCE;

    static {
        MixedMessageL instance = new MixedMessageL();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(MixedMessageL.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int operation, Object args) {
        Object info = null;
        switch (operation - 1) {
            case 2:
                // Twelve entries for ten declared fields; the two class entries are NestedMessageP
                // and NestedMessageY.
                Object[] structFields = {"", "", "", "", "", "", NestedMessageP.class, "", NestedMessageY.class, "", "", ""};
                info = new RawMessageInfo(DEFAULT_INSTANCE, "", structFields);
                break;
            case 3:
                info = new MixedMessageL();
                break;
            case 4:
                info = new MessageBuilder<>(DEFAULT_INSTANCE);
                break;
            case 5:
                info = MixedMessageL.DEFAULT_INSTANCE;
                break;
            case 6:
                info = ProtoMessage2.newParser(MixedMessageL.class);
                break;
        }
        return info;
    }

    /**
     * Provides write access to nestedPList.
     */
    public final void makeNestedPListMutable() {
        ProtoList list = this.nestedPList;
        // A list that already reports itself mutable is kept, so a second call leaves elements
        // added after the first call in place.
        if (!list.isMutable()) {
            this.nestedPList = ProtoMessage2.mutableCopy(list);
        }
    }

    /**
     * Provides write access to nestedYList.
     */
    public final void makeNestedYListMutable() {
        ProtoList list = this.nestedYList;
        // Handled apart from nestedPList, so making one list mutable leaves the other field
        // holding whatever list it had.
        if (!list.isMutable()) {
            this.nestedYList = ProtoMessage2.mutableCopy(list);
        }
    }
}
