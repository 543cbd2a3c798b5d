/*
 * Parcelable response holding a single integer result. It records which fields have been assigned
 * in a set of field ids. Generic field access goes through FIELD_MAP, getFieldValue and
 * setIntegerInternal, and that set controls both isFieldSet and which fields writeToParcel emits.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class PostSetupResult extends FastSafeParcelableJsonResponse {
    public static final Parcelable.Creator<PostSetupResult> CREATOR = new PostSetupResultCreator(10);
    /**
     * Shared by every instance and filled once in the static block with the single entry for
     * "result".
     */
    private static final HashMap FIELD_MAP = new HashMap();
    /**
     * Holds Integer field ids, not values. An instance built with the two-argument constructor
     * keeps the given set as is, so a null set fails later in isFieldSet or writeToParcel.
     */
    final Set mSetFields;
    public int mResult;

    static {
        FIELD_MAP.put("result", new FieldDescriptor(0, false, 0, false, "result", 1, null));
    }

    public PostSetupResult() {
        this.mSetFields = new HashSet();
    }

    public PostSetupResult(Set setFields, int result) {
        this.mSetFields = setFields;
        this.mResult = result;
    }

    @Override
    protected final Object getFieldValue(FieldDescriptor field) {
        switch (field.id) {
            case 1:
                return Integer.valueOf(this.mResult);
            default:
                int i = field.id;
                // Any id other than 1 throws, since 1 is the only field this type knows.
                throw new IllegalStateException(HashUtil.formatIntMessage(i, "Unknown SafeParcelable id="));
        }
    }

    @Override
    public final Map getFieldMappings() {
        return FIELD_MAP;
    }

    @Override
    protected final boolean isFieldSet(FieldDescriptor field) {
        // Reports only whether a field was assigned, not its value, so a field set to 0 still
        // counts as set.
        return this.mSetFields.contains(Integer.valueOf(field.id));
    }

    @Override
    protected final void setIntegerInternal(FieldDescriptor field, int intVal) {
        switch (field.id) {
            case 1:
                this.mResult = intVal;
                // Marking the id as set is what makes writeToParcel include the value. Example:
                // setting id 1 to 5 gives mResult 5 and mSetFields {1}.
                this.mSetFields.add(Integer.valueOf(field.id));
                return;
            default:
                int i = field.id;
                throw new IllegalArgumentException(HashUtil.formatFieldMessage(i, "Field with id=", " is not known to be an int."));
        }
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Set set = this.mSetFields;
        // The returned start position must be passed to finishObjectHeader after the fields are
        // written so the object can be closed.
        int headerStart = D2dFlowResult.beginObjectHeader(out, 20293);
        // Unset fields are skipped, so a default-constructed instance writes only the header even
        // though mResult reads as 0.
        if (set.contains(Integer.valueOf(1))) {
            D2dFlowResult.writeInt(out, 1, this.mResult);
        }
        D2dFlowResult.finishObjectHeader(out, headerStart);
    }
}
