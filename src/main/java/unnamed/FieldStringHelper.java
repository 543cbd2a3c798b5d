package unnamed;

/** Builds an object's toString as "ClassName{name=value, ...}". */
public final class FieldStringHelper {
  private final StringBuilder text;
  private boolean first = true;

  public FieldStringHelper(String className) {
    this.text = new StringBuilder(className).append('{');
  }

  public FieldStringHelper add(String name, Object value) {
    text.append(first ? "" : ", ").append(name).append('=').append(value);
    first = false;
    return this;
  }

  @Override
  public String toString() {
    return text.toString() + "}";
  }
}
