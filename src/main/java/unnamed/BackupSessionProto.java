/*
 * Holds a session id, a completion flag and a ProtoList of items, with a registered default
 * instance and the opcode switch. ensureListMutable makes items_ writable before changes.
 */
package unnamed;

public final class BackupSessionProto extends ProtoMessage2 implements MessageOrBuilder
{
    public static final BackupSessionProto DEFAULT_INSTANCE = new BackupSessionProto();
    
    static {
        registerDefaultInstance(BackupSessionProto.class, BackupSessionProto.DEFAULT_INSTANCE);
    }
    
    public boolean complete_;
    public int id_;
    public ProtoList items_;
    
    private BackupSessionProto() {
        // items_ starts as the shared EmptyProtoList.EMPTY, so ensureListMutable needs to run
        // before anything is added to it.
        this.items_ = EmptyProtoList.EMPTY;
    }

    @Override
    protected final Object dynamicMethod(final int opcode, final Object o) {
        Object instance = null;
        // opcode - 1: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser
        switch (opcode - 1) {
            case 2: {
                // Opcode 3 lands here. BackupProgressProto.class is the third of four entries.
                final Object[] initFields = { "", "", BackupProgressProto.class, "" };
                instance = new RawMessageInfo(BackupSessionProto.DEFAULT_INSTANCE, "", initFields);
                return instance;
            }
            case 3: {
                return new BackupSessionProto();
            }
            case 4: {
                return new MessageBuilder(BackupSessionProto.DEFAULT_INSTANCE);
            }
            case 5: {
                return BackupSessionProto.DEFAULT_INSTANCE;
            }
            case 6: {
                return parserFor(BackupSessionProto.class);
            }
            default: {
                return null;
            }
        }
    }

    // Replaces an immutable items_ list with a modifiable copy
    public final void ensureListMutable() {
        // Reads the field once and leaves a modifiable list in place. If it copies, any reference
        // to the old list taken earlier no longer tracks the field.
        ProtoList items = this.items_;
        if (!items.isModifiable()) {
            this.items_ = ProtoMessage2.mutableCopy(items);
       }
    }
}
