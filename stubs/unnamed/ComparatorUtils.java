// Stand-in for Play services' safe-parcel reader, merged under the name the code gives it: reads the
// tagged fields that ParcelHelper writes (see there for the format), and a few writer aliases.
// getLocale is a merged helper: the first locale of a context's configuration.
package unnamed;

import android.content.Context;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Locale;

public final class ComparatorUtils {
  private static final int OBJECT_TAG = 20293;

  private ComparatorUtils() {
  }

  /** The size of the field whose header int was just read. */
  public static int readSize(Parcel parcel, int header) {
    return (header & 0xFFFF0000) != 0xFFFF0000 ? (header >>> 16) : parcel.readInt();
  }

  /** Reads an object header; returns the position where the object's fields end. */
  public static int readHeader(Parcel parcel) {
    int header = parcel.readInt();
    int size = readSize(parcel, header);
    int start = parcel.dataPosition();
    if ((header & 0xFFFF) != OBJECT_TAG) {
      throw new BadParcelableException("Expected object header. Got 0x" + Integer.toHexString(header));
    }
    int end = start + size;
    if (end < start || end > parcel.dataSize()) {
      throw new BadParcelableException("Size read is invalid start=" + start + " end=" + end);
    }
    return end;
  }

  public static int beginHeader(Parcel parcel) {
    return readHeader(parcel);
  }

  /** Fails unless the object's fields were read exactly up to end. */
  public static void assertFinished(Parcel parcel, int end) {
    if (parcel.dataPosition() != end) {
      throw new BadParcelableException("Overread allowed size end=" + end);
    }
  }

  public static void finishHeader(Parcel parcel, int end) {
    assertFinished(parcel, end);
  }

  public static void endHeader(Parcel parcel, int end) {
    assertFinished(parcel, end);
  }

  public static void skipUnknownField(Parcel parcel, int header) {
    int size = readSize(parcel, header);
    parcel.setDataPosition(parcel.dataPosition() + size);
  }

  public static void skipUnknown(Parcel parcel, int header) {
    skipUnknownField(parcel, header);
  }

  private static void expectSize(Parcel parcel, int header, int expected) {
    int size = readSize(parcel, header);
    if (size != expected) {
      throw new BadParcelableException("Expected size " + expected + " got " + size + " (0x" + Integer.toHexString(size) + ")");
    }
  }

  public static int readIntField(Parcel parcel, int header) {
    expectSize(parcel, header, 4);
    return parcel.readInt();
  }

  public static int readInt(Parcel parcel, int header) {
    return readIntField(parcel, header);
  }

  public static boolean readBoolean(Parcel parcel, int header) {
    expectSize(parcel, header, 4);
    return parcel.readInt() != 0;
  }

  public static long readLong(Parcel parcel, int header) {
    expectSize(parcel, header, 8);
    return parcel.readLong();
  }

  /** Runs reader over a variable-data field's bytes; a field of size 0 is null. */
  private interface Body<T> {
    T read(Parcel parcel);
  }

  private static <T> T readVariable(Parcel parcel, int header, Body<T> body) {
    int size = readSize(parcel, header);
    int start = parcel.dataPosition();
    if (size == 0) {
      return null;
    }
    T value = body.read(parcel);
    parcel.setDataPosition(start + size);
    return value;
  }

  public static String readString(Parcel parcel, int header) {
    return readVariable(parcel, header, Parcel::readString);
  }

  public static <T> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
    return readVariable(parcel, header, creator::createFromParcel);
  }

  public static Bundle readResult(Parcel parcel, int header) {
    return readVariable(parcel, header, Parcel::readBundle);
  }

  public static IBinder readBinder(Parcel parcel, int header) {
    return readVariable(parcel, header, Parcel::readStrongBinder);
  }

  public static IBinder readStrongBinder(Parcel parcel, int header) {
    return readBinder(parcel, header);
  }

  public static byte[] readByteArray(Parcel parcel, int header) {
    return readVariable(parcel, header, Parcel::createByteArray);
  }

  /** A count, then each array as Parcel.writeByteArray writes it. */
  public static byte[][] readByteArrays(Parcel parcel, int header) {
    return readVariable(parcel, header, p -> {
      byte[][] arrays = new byte[p.readInt()][];
      for (int i = 0; i < arrays.length; i++) {
        arrays[i] = p.createByteArray();
      }
      return arrays;
    });
  }

  public static String[] readStringArray(Parcel parcel, int header) {
    return readVariable(parcel, header, Parcel::createStringArray);
  }

  public static int[] readIntArray(Parcel parcel, int header) {
    return readVariable(parcel, header, Parcel::createIntArray);
  }

  public static <T> T[] readTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
    return readVariable(parcel, header, p -> p.createTypedArray(creator));
  }

  public static <T> ArrayList<T> readTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
    return readVariable(parcel, header, p -> p.createTypedArrayList(creator));
  }

  public static <T> ArrayList<T> readValue(Parcel parcel, int header, Parcelable.Creator<T> creator) {
    return readTypedList(parcel, header, creator);
  }

  // Writer aliases.

  public static int beginWrite(Parcel parcel, int tag) {
    return ParcelHelper.beginHeader(parcel, tag);
  }

  public static void endWrite(Parcel parcel, int start) {
    ParcelHelper.finishHeader(parcel, start);
  }

  public static void writeString(Parcel parcel, int tag, String value, boolean writeNull) {
    ParcelHelper.writeString(parcel, tag, value, writeNull);
  }

  public static void writeInt(Parcel parcel, int tag, int value) {
    ParcelHelper.writeInt(parcel, tag, value);
  }

  public static void writeBoolean(Parcel parcel, int tag, boolean value) {
    ParcelHelper.writeBoolean(parcel, tag, value);
  }

  public static void writeParcelable(Parcel parcel, int tag, Parcelable value, int flags, boolean writeNull) {
    ParcelHelper.writeParcelable(parcel, tag, value, flags, writeNull);
  }

  /** The first locale of the context's configuration. */
  public static Locale getLocale(Context context) {
    return context.getResources().getConfiguration().getLocales().get(0);
  }
}
