// Stand-in for the Google API client's JSON model base (GenericJson): a map over the model's @Key fields by JSON name, plus unknown keys.
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class GenericModel extends AbstractMap<String, Object> implements Cloneable {
  private Map<String, Object> unknownKeys = new LinkedHashMap<>();

  public GenericModel() {}

  public GenericModel(int unused) {}

  /** Sets a value by JSON name; subclasses hand on to setInternal. */
  public void set(String fieldName, Object value) {
    setInternal(fieldName, value);
  }

  public final GenericModel setInternal(String fieldName, Object value) {
    Field field = fieldFor(fieldName);
    if (field == null) {
      unknownKeys.put(fieldName, value);
    } else {
      try {
        field.set(this, value);
      } catch (IllegalAccessException e) {
        throw new IllegalStateException(e);
      }
    }
    return this;
  }

  @Override
  public Object get(Object name) {
    if (!(name instanceof String)) {
      return null;
    }
    Field field = fieldFor((String) name);
    if (field == null) {
      return unknownKeys.get(name);
    }
    try {
      return field.get(this);
    } catch (IllegalAccessException e) {
      throw new IllegalStateException(e);
    }
  }

  @Override
  public Object put(String name, Object value) {
    Object old = get(name);
    set(name, value);
    return old;
  }

  /** The @Key fields that hold a value, then the unknown keys, in declaration order. */
  @Override
  public Set<Map.Entry<String, Object>> entrySet() {
    Map<String, Object> all = new LinkedHashMap<>();
    for (Class<?> c = getClass(); c != GenericModel.class && c != null; c = c.getSuperclass()) {
      for (Field field : c.getDeclaredFields()) {
        String name = jsonName(field);
        if (name != null && !all.containsKey(name)) {
          Object value = get(name);
          if (value != null) {
            all.put(name, value);
          }
        }
      }
    }
    all.putAll(unknownKeys);
    return all.entrySet();
  }

  @Override
  public GenericModel clone() {
    try {
      GenericModel copy = (GenericModel) super.clone();
      copy.unknownKeys = new LinkedHashMap<>(unknownKeys);
      return copy;
    } catch (CloneNotSupportedException e) {
      throw new IllegalStateException(e);
    }
  }

  private Field fieldFor(String name) {
    for (Class<?> c = getClass(); c != GenericModel.class && c != null; c = c.getSuperclass()) {
      for (Field field : c.getDeclaredFields()) {
        if (name.equals(jsonName(field))) {
          field.setAccessible(true);
          return field;
        }
      }
    }
    return null;
  }

  private static String jsonName(Field field) {
    Key key = field.getAnnotation(Key.class);
    if (key == null || Modifier.isStatic(field.getModifiers())) {
      return null;
    }
    return "##default".equals(key.value()) ? field.getName() : key.value();
  }
}
