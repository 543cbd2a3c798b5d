package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/** The safe-parcel writer under another name; see {@link ParcelHelper} for the format. */
public final class ParcelWriter {
    private static final int OBJECT_TAG = 20293;

    private ParcelWriter() {
    }

    public static int beginObjectHeader(Parcel parcel) {
        return ParcelHelper.beginHeader(parcel, OBJECT_TAG);
    }

    public static void finishObjectHeader(Parcel parcel, int start) {
        ParcelHelper.finishHeader(parcel, start);
    }

    public static void writeInt(Parcel parcel, int tag, int value) {
        ParcelHelper.writeInt(parcel, tag, value);
    }

    /** A null Integer is left out. */
    public static void writeInteger(Parcel parcel, int tag, Integer value) {
        D2dFlowResult.writeIntegerObject(parcel, tag, value);
    }

    public static void writeBoolean(Parcel parcel, int tag, boolean value) {
        ParcelHelper.writeBoolean(parcel, tag, value);
    }

    /** A null Long is left out. */
    public static void writeLong(Parcel parcel, int tag, Long value) {
        ParcelHelper.writeLongObject(parcel, tag, value);
    }

    public static void writeString(Parcel parcel, int tag, String value, boolean writeNull) {
        ParcelHelper.writeString(parcel, tag, value, writeNull);
    }

    public static void writeParcelable(Parcel parcel, int tag, Parcelable value, int flags, boolean writeNull) {
        ParcelHelper.writeParcelable(parcel, tag, value, flags, writeNull);
    }

    /** A null list is left out. */
    public static void writeTypedList(Parcel parcel, int tag, List<? extends Parcelable> value) {
        ParcelHelper.writeTypedList(parcel, tag, value, false);
    }
}
