// Stand-in for Play services' parcel helpers, merged under the name the code gives them: the binder
// call codec (typed objects with a presence int, binders, no-data-left checks), the safe-parcel writer
// (tagged fields) and the argument checks.
//
// Safe-parcel format: a field header is one int, (size << 16) | tag, or for variable data
// 0xFFFF0000 | tag followed by an int size. An object is a variable-data field with tag 20293 holding
// its fields (beginHeader/finishHeader). Variable data: String parcel.writeString, Parcelable its own
// writeToParcel, list parcel.writeList, typed list parcel.writeTypedList, Bundle parcel.writeBundle.
// A null value is skipped, or written as a variable-data header of size 0 when writeNull is true.
package unnamed;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.List;

public final class ParcelHelper {
  /** Read by binder stubs before writing a reply; it carries no information. */
  public static final int marker = 0;

  private static final int VARIABLE = 0xFFFF0000;

  private ParcelHelper() {
  }

  /** R8 merged a client factory here: the client (kwl) that BackupTaskProvider hands out. */
  public static kwl wrapTask(android.content.Context context, java.util.concurrent.Executor executor) {
    return new kwl(context, executor);
  }

  // The binder call codec.

  /** A Parcelable written by writeTypedObject: 0 for null, else 1 and its data. */
  public static <T> T readTypedObject(Parcel parcel, Parcelable.Creator<T> creator) {
    return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
  }

  public static <T> T readParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
    return readTypedObject(parcel, creator);
  }

  public static <T> T createParcelable(Parcel parcel, Parcelable.Creator<T> creator) {
    return readTypedObject(parcel, creator);
  }

  public static void writeTypedObject(Parcel parcel, Parcelable value) {
    if (value == null) {
      parcel.writeInt(0);
    } else {
      parcel.writeInt(1);
      value.writeToParcel(parcel, 0);
    }
  }

  public static void writeParcelable(Parcel parcel, Parcelable value) {
    writeTypedObject(parcel, value);
  }

  public static void writeValue(Parcel parcel, Parcelable value) {
    writeTypedObject(parcel, value);
  }

  public static void writeFileDescriptor(Parcel parcel, Parcelable descriptor) {
    writeTypedObject(parcel, descriptor);
  }

  /** A reply value, written as a typed object with the return-value flag. */
  public static void writeReturnValue(Parcel reply, Parcelable value) {
    if (value == null) {
      reply.writeInt(0);
    } else {
      reply.writeInt(1);
      value.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
    }
  }

  public static boolean readBoolean(Parcel parcel) {
    return parcel.readInt() != 0;
  }

  public static void writeStrongInterface(Parcel parcel, IInterface value) {
    parcel.writeStrongBinder(value == null ? null : value.asBinder());
  }

  public static void writeStrongBinder(Parcel parcel, IInterface value) {
    writeStrongInterface(parcel, value);
  }

  public static void writeBinder(Parcel parcel, IInterface value) {
    writeStrongInterface(parcel, value);
  }

  public static void writeInterface(Parcel parcel, IInterface value) {
    writeStrongInterface(parcel, value);
  }

  /** Fails when a call's data holds more than its reader took. */
  public static void enforceNoDataAvail(Parcel parcel) {
    int left = parcel.dataAvail();
    if (left > 0) {
      throw new BadParcelableException("Parcel data not fully consumed, unread size: " + left);
    }
  }

  public static void checkFullyRead(Parcel parcel) {
    enforceNoDataAvail(parcel);
  }

  public static void checkEnd(Parcel parcel) {
    enforceNoDataAvail(parcel);
  }

  public static void checkNoDataAvail(Parcel parcel) {
    enforceNoDataAvail(parcel);
  }

  // The safe-parcel writer.

  /** Starts a variable-data field; returns the position its data starts at, for finishHeader. */
  public static int beginHeader(Parcel parcel, int tag) {
    parcel.writeInt(VARIABLE | tag);
    parcel.writeInt(0);
    return parcel.dataPosition();
  }

  /** Ends the field that beginHeader started, filling in its size. */
  public static void finishHeader(Parcel parcel, int start) {
    int end = parcel.dataPosition();
    parcel.setDataPosition(start - 4);
    parcel.writeInt(end - start);
    parcel.setDataPosition(end);
  }

  private static void writeFixedHeader(Parcel parcel, int tag, int size) {
    parcel.writeInt((size << 16) | tag);
  }

  private static void writeNullField(Parcel parcel, int tag, boolean writeNull) {
    if (writeNull) {
      parcel.writeInt(VARIABLE | tag);
      parcel.writeInt(0);
    }
  }

  public static void writeInt(Parcel parcel, int tag, int value) {
    writeFixedHeader(parcel, tag, 4);
    parcel.writeInt(value);
  }

  public static void writeBoolean(Parcel parcel, int tag, boolean value) {
    writeFixedHeader(parcel, tag, 4);
    parcel.writeInt(value ? 1 : 0);
  }

  public static void writeLong(Parcel parcel, int tag, long value) {
    writeFixedHeader(parcel, tag, 8);
    parcel.writeLong(value);
  }

  /** A null Long is left out. */
  public static void writeLongObject(Parcel parcel, int tag, Long value) {
    if (value != null) {
      writeLong(parcel, tag, value);
    }
  }

  public static void writeString(Parcel parcel, int tag, String value, boolean writeNull) {
    if (value == null) {
      writeNullField(parcel, tag, writeNull);
      return;
    }
    int start = beginHeader(parcel, tag);
    parcel.writeString(value);
    finishHeader(parcel, start);
  }

  public static void writeByteArray(Parcel parcel, int tag, byte[] value, boolean writeNull) {
    if (value == null) {
      writeNullField(parcel, tag, writeNull);
      return;
    }
    int start = beginHeader(parcel, tag);
    parcel.writeByteArray(value);
    finishHeader(parcel, start);
  }

  public static void writeIntArray(Parcel parcel, int tag, int[] value, boolean writeNull) {
    if (value == null) {
      writeNullField(parcel, tag, writeNull);
      return;
    }
    int start = beginHeader(parcel, tag);
    parcel.writeIntArray(value);
    finishHeader(parcel, start);
  }

  public static void writeParcelable(Parcel parcel, int tag, Parcelable value, int flags, boolean writeNull) {
    if (value == null) {
      writeNullField(parcel, tag, writeNull);
      return;
    }
    int start = beginHeader(parcel, tag);
    value.writeToParcel(parcel, flags);
    finishHeader(parcel, start);
  }

  public static void writeBundle(Parcel parcel, int tag, Bundle value, boolean writeNull) {
    if (value == null) {
      writeNullField(parcel, tag, writeNull);
      return;
    }
    int start = beginHeader(parcel, tag);
    parcel.writeBundle(value);
    finishHeader(parcel, start);
  }

  public static void writeList(Parcel parcel, int tag, List value, boolean writeNull) {
    if (value == null) {
      writeNullField(parcel, tag, writeNull);
      return;
    }
    int start = beginHeader(parcel, tag);
    parcel.writeList(value);
    finishHeader(parcel, start);
  }

  public static void writeTypedList(Parcel parcel, int tag, List<? extends Parcelable> value, boolean writeNull) {
    if (value == null) {
      writeNullField(parcel, tag, writeNull);
      return;
    }
    int start = beginHeader(parcel, tag);
    parcel.writeTypedList(value);
    finishHeader(parcel, start);
  }

  public static void writeIBinder(Parcel parcel, int tag, IBinder value, boolean writeNull) {
    if (value == null) {
      writeNullField(parcel, tag, writeNull);
      return;
    }
    int start = beginHeader(parcel, tag);
    parcel.writeStrongBinder(value);
    finishHeader(parcel, start);
  }

  public static void writeStringArray(Parcel parcel, int tag, String[] value, boolean writeNull) {
    if (value == null) {
      writeNullField(parcel, tag, writeNull);
      return;
    }
    int start = beginHeader(parcel, tag);
    parcel.writeStringArray(value);
    finishHeader(parcel, start);
  }

  /** A count, then each array as Parcel.writeByteArray writes it (ComparatorUtils.readByteArrays). */
  public static void writeByteArrays(Parcel parcel, int tag, byte[][] value, boolean writeNull) {
    if (value == null) {
      writeNullField(parcel, tag, writeNull);
      return;
    }
    int start = beginHeader(parcel, tag);
    parcel.writeInt(value.length);
    for (byte[] array : value) {
      parcel.writeByteArray(array);
    }
    finishHeader(parcel, start);
  }

  public static <T extends Parcelable> void writeTypedArray(Parcel parcel, int tag, T[] value, int flags, boolean writeNull) {
    if (value == null) {
      writeNullField(parcel, tag, writeNull);
      return;
    }
    int start = beginHeader(parcel, tag);
    parcel.writeTypedArray(value, flags);
    finishHeader(parcel, start);
  }

  // The argument checks.

  public static <T> T checkNotNull(T reference) {
    if (reference == null) {
      throw new NullPointerException("null reference");
    }
    return reference;
  }

  public static String checkNotEmpty(String value) {
    return checkNotEmptyWithMessage(value, "Given String is empty or null");
  }

  public static String checkNotEmptyWithMessage(String value, String message) {
    if (TextUtils.isEmpty(value)) {
      throw new IllegalArgumentException(message);
    }
    return value;
  }
}
