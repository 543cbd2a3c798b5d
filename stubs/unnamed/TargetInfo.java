// Stand-in for Play services' smart-device TargetInfo: a JSON response that the target and source phones exchange, and a parcelable the post-setup service hands back.
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import org.json.JSONException;
import org.json.JSONObject;

public class TargetInfo extends SafeParcelableBase {
  /** The fields the type declares, by JSON name; the values themselves are kept by name. */
  public static final Map<String, FieldDescriptor> fieldMap = new HashMap<>();

  public static final Parcelable.Creator<TargetInfo> CREATOR = new Parcelable.Creator<TargetInfo>() {
    @Override
    public TargetInfo createFromParcel(Parcel in) {
      TargetInfo info = new TargetInfo();
      String json = in.readString();
      if (json != null) {
        try {
          JSONObject object = new JSONObject(json);
          for (java.util.Iterator<String> keys = object.keys(); keys.hasNext(); ) {
            String key = keys.next();
            info.values.put(key, object.get(key));
          }
        } catch (JSONException e) {
          throw new IllegalArgumentException("Malformed TargetInfo", e);
        }
      }
      return info;
    }

    @Override
    public TargetInfo[] newArray(int size) {
      return new TargetInfo[size];
    }
  };

  public final Map<String, Object> values = new LinkedHashMap<>();

  public TargetInfo() {
  }

  public void putField(FieldDescriptor field, Object value) {
    values.put(field.name, value);
  }

  @Override
  public void writeToParcel(Parcel out, int flags) {
    out.writeString(toString());
  }

  /** The info as a JSON object. */
  @Override
  public String toString() {
    JSONObject object = new JSONObject();
    try {
      for (Map.Entry<String, Object> e : values.entrySet()) {
        object.put(e.getKey(), e.getValue() instanceof java.util.Collection
            ? new org.json.JSONArray((java.util.Collection<?>) e.getValue()) : e.getValue());
      }
    } catch (JSONException e) {
      throw new IllegalStateException(e);
    }
    return object.toString();
  }
}
