/*
 * A protobuf-lite style message with int, long, string and byte-string fields and two repeated
 * fields. A singleton default instance is built and registered with qej in the static initializer.
 * The method a dispatches on methodToInvoke minus one: 2 returns message info, 3 a new instance, 4
 * a builder over the default, 5 the default itself, 6 the result of qej.K, and anything else null.
 */
package unnamed;

public final class FlagProto extends qej implements MessageLiteOrBuilder {
  // Field names are resolved reflectively through the message info, so they keep their short form.
  public int b;
  public int h;
  public long i;
  public String c = "";
  public String d = "";
  public LiteralByteString e = LiteralByteString.d;
  public ProtoRepeatedList f;
  /**
   * The chained assignment starts f and g as the same EmptyRepeatedField.a object.
   */
  public ProtoRepeatedList g = f = EmptyRepeatedField.a;

  private FlagProto() {
  }

  public static final FlagProto DEFAULT_INSTANCE;

  @Override
  protected final Object a(int methodToInvoke, Object arg0) {
    int method = methodToInvoke - 1;
    if (method != 2) {
      if (method == 3) {
        return new FlagProto();
      }
      if (method != 4) {
        if (method != 5) {
          if (method != 6) {
            return null;
          }
          return qej.K(FlagProto.class);
        }
        return DEFAULT_INSTANCE;
      }
      return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
    }
    Object[] objects = {"", "", "", "", "", FlagValueProto.class, "", "", ""};
    return new RawMessageInfo(
        DEFAULT_INSTANCE, "",
        objects);
  }

  static {
    // The default must exist before registration, since the registration call receives it.
    DEFAULT_INSTANCE = new FlagProto();
    qej.O(FlagProto.class, DEFAULT_INSTANCE);
  }
}
