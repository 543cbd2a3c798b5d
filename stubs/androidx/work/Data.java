// Stand-in for androidx.work.Data: the key/value input and output of a piece of work. Arrays are kept boxed
// (an int[] is stored as Integer[]), as the real class does.
package androidx.work;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class Data {
  public static final Data EMPTY = new Data.Builder().build();

  /** The values by key (callers read this field directly). */
  public final Map<String, Object> b;

  Data(Map<String, Object> values) {
    this.b = Collections.unmodifiableMap(new HashMap<>(values));
  }

  public Map<String, Object> getKeyValueMap() {
    return b;
  }

  public String getString(String key) {
    Object value = b.get(key);
    return value instanceof String ? (String) value : null;
  }

  public int getInt(String key, int defaultValue) {
    Object value = b.get(key);
    return value instanceof Integer ? (Integer) value : defaultValue;
  }

  public boolean getBoolean(String key, boolean defaultValue) {
    Object value = b.get(key);
    return value instanceof Boolean ? (Boolean) value : defaultValue;
  }

  public int[] getIntArray(String key) {
    Object value = b.get(key);
    if (!(value instanceof Integer[])) {
      return null;
    }
    Integer[] boxed = (Integer[]) value;
    int[] out = new int[boxed.length];
    for (int i = 0; i < boxed.length; i++) {
      out[i] = boxed[i];
    }
    return out;
  }

  /** The bytes a work spec's input or output column stores: the count, then each key and value. */
  public static byte[] toByteArray(Data data) {
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
      out.writeInt(data.b.size());
      for (Map.Entry<String, Object> entry : data.b.entrySet()) {
        out.writeUTF(entry.getKey());
        out.writeObject(entry.getValue());
      }
    } catch (IOException e) {
      throw new IllegalStateException(e);
    }
    return bytes.toByteArray();
  }

  /** Reads what toByteArray wrote; no bytes give EMPTY. */
  public static Data fromByteArray(byte[] bytes) {
    if (bytes == null || bytes.length == 0) {
      return EMPTY;
    }
    Map<String, Object> values = new HashMap<>();
    try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes))) {
      for (int i = in.readInt(); i > 0; i--) {
        values.put(in.readUTF(), in.readObject());
      }
    } catch (IOException | ClassNotFoundException e) {
      throw new IllegalStateException(e);
    }
    return new Data(values);
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof Data)) {
      return false;
    }
    Map<String, Object> other = ((Data) o).b;
    if (!other.keySet().equals(b.keySet())) {
      return false;
    }
    for (String key : b.keySet()) {
      Object x = b.get(key);
      Object y = other.get(key);
      boolean same = x instanceof Object[] && y instanceof Object[]
          ? java.util.Arrays.equals((Object[]) x, (Object[]) y)
          : java.util.Objects.equals(x, y);
      if (!same) {
        return false;
      }
    }
    return true;
  }

  @Override
  public int hashCode() {
    return b.keySet().hashCode();
  }

  @Override
  public String toString() {
    return "Data {" + b + "}";
  }

  public static final class Builder {
    private final Map<String, Object> values = new HashMap<>();

    public Builder putString(String key, String value) {
      values.put(key, value);
      return this;
    }

    public Builder putInt(String key, int value) {
      values.put(key, value);
      return this;
    }

    public Builder putLong(String key, long value) {
      values.put(key, value);
      return this;
    }

    public Builder putBoolean(String key, boolean value) {
      values.put(key, value);
      return this;
    }

    public Builder putIntArray(String key, int[] value) {
      Integer[] boxed = new Integer[value.length];
      for (int i = 0; i < value.length; i++) {
        boxed[i] = value[i];
      }
      values.put(key, boxed);
      return this;
    }

    /** Takes a value of any supported type (null, boxed primitive, String, or their arrays). */
    public Builder put(String key, Object value) {
      if (value instanceof int[]) {
        return putIntArray(key, (int[]) value);
      }
      values.put(key, value);
      return this;
    }

    public Builder putAll(Data data) {
      values.putAll(data.b);
      return this;
    }

    public Data build() {
      return new Data(values);
    }
  }
}
