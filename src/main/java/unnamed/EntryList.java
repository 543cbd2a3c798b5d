/*
 * A message with an item-info message, a repeated list of strings and an int, together with a
 * Builder for putting one together. Each Builder method calls copyOnWrite before it changes
 * anything. Appends also swap a non-modifiable entry list for a modifiable copy first, so the
 * shared empty list is never written into. getEntries reads the list back typed as strings.
 */
package unnamed;

public final class EntryList extends ProtoMessage2 implements MessageOrBuilder {
    public static final EntryList DEFAULT_INSTANCE;
    public int bitField0_;
    public Dimensions2 itemInfo_;
    public ProtoList entries_;
    public int schemaVersion;

    static {
        EntryList entryList = new EntryList();
        DEFAULT_INSTANCE = entryList;
        ProtoMessage2.registerDefaultInstance(EntryList.class, entryList);
    }

    private EntryList() {
        // Starts as the shared empty list; ensureEntriesIsMutable replaces it before the first
        // add.
        this.entries_ = ProtoArrayList.EMPTY;
    }

    // Serves the message runtime's requests, chosen by operation number.
    @Override
    protected final Object dispatch(int method, Object arg) {
        switch (method - 1) {
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", ""};
                EntryList defaultInstance = DEFAULT_INSTANCE;
                return new SchemaInfo(defaultInstance, "", objArr);
            case 3:
                return new EntryList();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(EntryList.class);
            default:
                return null;
        }
    }

    /**
     * Does nothing when the list is already modifiable, so a run of adds copies at most once.
     * Otherwise it stores the result of mutableCopy in the field.
     */
    public final void ensureEntriesIsMutable() {
        ProtoList entries = this.entries_;
        if (entries.isModifiable()) {
            return;
        }
        this.entries_ = ProtoMessage2.mutableCopy(entries);
    }

    /** A new builder typed as this message's own (the base's newBuilder() is an instance method). */
    public static Builder builder() {
        return new Builder();
    }

    /** The entries (each an exported payload's JSON). */
    @SuppressWarnings("unchecked")
    public final java.util.List<String> getEntries() {
        // The cast is unchecked and relies on only strings having been added, as addEntry does.
        // The returned list is the field itself, not a copy, so before the first add it is the
        // shared empty list.
        return (java.util.List<String>) this.entries_;
    }

    /** This message's builder under its own name. */
    public static final class Builder extends ProtoBuilder<EntryList> {
        /**
         * Starts from the shared default instance; every setter below calls copyOnWrite before
         * writing to instance.
         */
        Builder() {
            super(EntryList.DEFAULT_INSTANCE);
        }

        /** Sets the folder (item info) message, bit 0x1. */
        public final Builder setFolder(Dimensions2 folder) {
            copyOnWrite();
            instance.itemInfo_ = folder;
            // OR-ing in bit 0x1 marks the field as set and leaves the other bits alone; passing
            // null still sets the bit.
            instance.bitField0_ |= 1;
            return this;
        }

        /**
         * Order matters: copyOnWrite runs first, then ensureEntriesIsMutable is called on the
         * resulting instance, so the add goes into a modifiable list.
         */
        @SuppressWarnings("unchecked")
        public final Builder addEntry(String entry) {
            copyOnWrite();
            instance.ensureEntriesIsMutable();
            ((java.util.List<String>) instance.entries_).add(entry);
            return this;
        }

        /**
         * Adds elements one by one through addEntry, so each one passes the same checks. An empty
         * iterable changes nothing, and a null one throws NullPointerException when the loop
         * starts.
         */
        public final Builder addAllEntries(Iterable<String> entries) {
            for (String entry : entries) {
                addEntry(entry);
            }
            return this;
        }

        /**
         * Puts back the shared empty list instead of clearing the list in place, so the next
         * addEntry makes a fresh modifiable copy.
         */
        public final Builder clearEntries() {
            copyOnWrite();
            instance.entries_ = ProtoArrayList.EMPTY;
            return this;
        }
    }
}
