package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashSet;
import java.util.Set;

/**
 * Reads a PostSetupResult back from the layout its writeToParcel writes: an object header and, when
 * set, the int field with id 1. The kind is the creator's case number; this creator has one case.
 */
public final class PostSetupResultCreator implements Parcelable.Creator<PostSetupResult> {
    private final int kind;

    public PostSetupResultCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final PostSetupResult createFromParcel(Parcel parcel) {
        int end = D2dFlowResult.validateObjectHeader(parcel);
        Set setFields = new HashSet();
        int result = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            if ((char) header == 1) {
                result = D2dFlowResult.readInt(parcel, header);
                setFields.add(Integer.valueOf(1));
            } else {
                D2dFlowResult.skipUnknownField(parcel, header);
            }
        }
        D2dFlowResult.ensureAtEnd(parcel, end);
        return new PostSetupResult(setFields, result);
    }

    @Override
    public final PostSetupResult[] newArray(int size) {
        return new PostSetupResult[size];
    }
}
