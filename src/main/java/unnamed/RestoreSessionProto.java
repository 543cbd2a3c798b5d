/*
 * Holds a restore session: an id, a timestamp, a ProtoList of items, a BackupProgressProto source
 * and a RestoreRequestProto request. The getters for source and request return the matching
 * DEFAULT_INSTANCE when the field is null, so callers never receive null. ensureListMutable and
 * its alias ensureItemsMutable share one copy step for items_.
 */
package unnamed;

public final class RestoreSessionProto extends ProtoMessage2 implements MessageOrBuilder
{
    public static final RestoreSessionProto DEFAULT_INSTANCE = new RestoreSessionProto();
    
    static {
        registerDefaultInstance(RestoreSessionProto.class, RestoreSessionProto.DEFAULT_INSTANCE);
    }
    
    public int id_;
    public ProtoList items_;
    public BackupProgressProto source_;
    public RestoreRequestProto request_;
    public long timestamp_;
    
    /**
     * source_ and request_ start null rather than at their default instances; the getters below
     * hide that from callers.
     */
    private RestoreSessionProto() {
        this.items_ = EmptyProtoList.EMPTY;
        this.source_ = null;
        this.request_ = null;
    }
    
    @Override
    protected final Object dynamicMethod(final int n, final Object o) {
        Object o2 = null;
        // n - 1: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 parser
        switch (n - 1) {
            case 2: {
                final Object[] initFields = { "", "", "", TransportSnapshot.class, "", "" };
                o2 = new RawMessageInfo(RestoreSessionProto.DEFAULT_INSTANCE, "", initFields);
                return o2;
            }
            case 3: {
                return new RestoreSessionProto();
            }
            case 4: {
                return new MessageBuilder(RestoreSessionProto.DEFAULT_INSTANCE);
            }
            case 5: {
                return RestoreSessionProto.DEFAULT_INSTANCE;
            }
            case 6: {
                return parserFor(RestoreSessionProto.class);
            }
            default: {
                return null;
            }
        }
    }
    
    // Replaces an immutable items_ list with a modifiable copy
    public final void ensureListMutable() {
        // Reads items_ once. After a copy, a list obtained earlier from getItemsList no longer
        // reflects the field.
        ProtoList items = this.items_;
        if (!items.isModifiable()) {
            this.items_ = ProtoMessage2.mutableCopy(items);
        }
    }


    /** {@link #ensureListMutable} under the name the target protocol calls. */
    public final void ensureItemsMutable() {
        ensureListMutable();
    }

    public final java.util.List getItemsList() {
        // Returns items_ itself, not a copy: the list the field holds at the time of the call.
        return items_;
    }

    /** The session's flavor, or the default instance when it is unset. */
    public final BackupProgressProto getSource() {
        return source_ == null ? BackupProgressProto.DEFAULT_INSTANCE : source_;
    }

    public final RestoreRequestProto getRequest() {
        // Falls back to RestoreRequestProto.DEFAULT_INSTANCE when request_ is null, so a fresh
        // session returns that shared object.
        return request_ == null ? RestoreRequestProto.DEFAULT_INSTANCE : request_;
    }

    /** The number of files in this session's flavor. */
    public final int getSummaryLength() {
        // Counts the entries of items_, the same list that getItemsList returns.
        return items_.size();
    }
}
