package unnamed;

import java.util.Map;

/**
 * Stand-in for Play services' FastSafeParcelableJsonResponse: a safe-parcelable whose fields are
 * described by {@link FieldDescriptor}s, read and set through these hooks (the members that
 * PostSetupResult overrides).
 */
public abstract class FastSafeParcelableJsonResponse extends SafeParcelableBase {
    /** The fields by name. */
    public abstract Map getFieldMappings();

    protected abstract Object getFieldValue(FieldDescriptor field);

    protected abstract boolean isFieldSet(FieldDescriptor field);

    /** A response with no int field does not take one. */
    protected void setIntegerInternal(FieldDescriptor field, int value) {
        throw new UnsupportedOperationException("Integer not supported");
    }
}
