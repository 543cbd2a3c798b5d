// Stand-in for the onboarding libraries' PersistableBundle codec helpers, under the name the code gives them:
// put values (bundle providers, parcelables, protos, lists of them) into a PersistableBundle under a key and
// read them back with a codec (BundleCodec2), a Parcelable.Creator or a proto type.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.PersistableBundle;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

public final class BundleCodecs {
  private BundleCodecs() {}

  /** The codec's reading entry point for a bundle: decodes it. */
  public static Object readWith(BundleCodec2 codec, PersistableBundle bundle) {
    return codec.parseBundle(bundle);
  }

  /** The codec's untyped entry point: the argument is a bundle, decoded. */
  public static Object writeWith(BundleCodec2 codec, Object value) {
    return codec.parseBundle((PersistableBundle) value);
  }

  public static Object decode(BundleCodec2 codec, PersistableBundle bundle) {
    return codec.parseBundle(bundle);
  }

  /** An enum constant's bundle: its state name under StringConverter's key (EnumAdapter reads it back). */
  public static PersistableBundle encode(BundleableEnum value) {
    return StringConverter.writeString(value.getStateName());
  }

  public static Object decodeBundle(BundleCodec2 codec, PersistableBundle bundle) {
    return readWith(codec, bundle);
  }

  public static Object transformValue(BundleCodec2 codec, Object value) {
    return writeWith(codec, value);
  }

  /**
   * Puts the value under the key: a bundle provider as its own bundle, a parcelable as its marshalled parcel
   * (a PersistableBundle holds no parcelables); a null value puts nothing.
   */
  public static void putConvertible(PersistableBundle bundle, String key, Object value) {
    if (value == null) {
      return;
    }
    if (value instanceof PersistableBundleProvider) {
      bundle.putPersistableBundle(key, ((PersistableBundleProvider) value).toPersistableBundle());
    } else if (value instanceof Parcelable) {
      putParcelable(bundle, key, (Parcelable) value);
    } else {
      throw new IllegalArgumentException("Cannot put " + value.getClass().getName() + " under \"" + key + "\"");
    }
  }

  public static void put(PersistableBundle bundle, String key, Object value) {
    if (value instanceof GeneratedMessageLite) {
      putProto(bundle, key, (GeneratedMessageLite) value);
    } else {
      putConvertible(bundle, key, value);
    }
  }

  /** Reads what putConvertible put under the key with the reader, or null when the key is absent. */
  public static Object readValue(PersistableBundle bundle, String key, Object reader) {
    if (reader instanceof Parcelable.Creator) {
      return readParcelable(bundle, key, (Parcelable.Creator) reader);
    }
    PersistableBundle nested = bundle.getPersistableBundle(key);
    return nested == null ? null : ((BundleCodec2) reader).parseBundle(nested);
  }

  public static Object read(PersistableBundle bundle, String key, Object reader) {
    return readValue(bundle, key, reader);
  }

  public static void putParcelable(PersistableBundle bundle, String key, Parcelable value) {
    if (value == null) {
      return;
    }
    Parcel parcel = Parcel.obtain();
    try {
      value.writeToParcel(parcel, 0);
      bundle.putString(key, Base64.getEncoder().encodeToString(parcel.marshall()));
    } finally {
      parcel.recycle();
    }
  }

  public static Object readParcelable(PersistableBundle bundle, String key, Parcelable.Creator creator) {
    String text = bundle.getString(key);
    if (text == null) {
      return null;
    }
    byte[] bytes = Base64.getDecoder().decode(text);
    Parcel parcel = Parcel.obtain();
    try {
      parcel.unmarshall(bytes, 0, bytes.length);
      parcel.setDataPosition(0);
      return creator.createFromParcel(parcel);
    } finally {
      parcel.recycle();
    }
  }

  public static Object getParcelable(PersistableBundle bundle, String key, Parcelable.Creator creator) {
    return readParcelable(bundle, key, creator);
  }

  /** The list as one bundle holding "size" and each element under its index, as BundleUtils.putBundleList. */
  public static void putConvertibleList(PersistableBundle bundle, String key, List values) {
    if (values == null) {
      return;
    }
    PersistableBundle list = new PersistableBundle();
    list.putInt("size", values.size());
    for (int i = 0; i < values.size(); i++) {
      putConvertible(list, Integer.toString(i), values.get(i));
    }
    bundle.putPersistableBundle(key, list);
  }

  public static void putList(PersistableBundle bundle, String key, List values) {
    putConvertibleList(bundle, key, values);
  }

  /** Reads a list put by putConvertibleList, each element with the reader; null when the key is absent. */
  public static List getList(PersistableBundle bundle, String key, Object reader) {
    PersistableBundle list = bundle.getPersistableBundle(key);
    if (list == null) {
      return null;
    }
    int size = list.getInt("size");
    ArrayList values = new ArrayList(size);
    for (int i = 0; i < size; i++) {
      values.add(readValue(list, Integer.toString(i), reader));
    }
    return values;
  }

  public static List asList(PersistableBundle bundle, String key, Object reader) {
    return getList(bundle, key, reader);
  }

  /** The "results" list that the action and wizard-graph bundles write. */
  public static List readList(PersistableBundle bundle, Object reader) {
    return getList(bundle, "results", reader);
  }

  /** The message's bytes, Base64, under the key; a null message puts nothing. */
  public static void putProto(PersistableBundle bundle, String key, GeneratedMessageLite message) {
    if (message != null) {
      bundle.putString(key, Base64.getEncoder().encodeToString(message.toByteArray()));
    }
  }

  /** Parses what putProto put with the type (a parser, a default instance or a message class). */
  public static Object readProto(PersistableBundle bundle, String key, Object type) {
    String text = bundle.getString(key);
    if (text == null) {
      return null;
    }
    byte[] bytes = Base64.getDecoder().decode(text);
    if (type instanceof MessageParser) {
      return ((MessageParser) type).parseFrom(bytes);
    }
    GeneratedMessageLite defaultInstance = type instanceof GeneratedMessageLite
        ? (GeneratedMessageLite) type
        : GeneratedMessageLite.getDefaultInstance((Class<? extends GeneratedMessageLite>) type);
    return GeneratedMessageLite.parseFrom(defaultInstance, bytes);
  }
}
