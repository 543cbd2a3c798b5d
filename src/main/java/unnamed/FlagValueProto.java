/*
 * A protobuf-lite style message whose case field c picks how d is read; DeferredValue takes d as a
 * byte string only when c is 6. It has the same default-instance registration and methodToInvoke
 * dispatch as FlagProto.
 */
package unnamed;

public final class FlagValueProto extends qej implements MessageLiteOrBuilder {
  public static final FlagValueProto DEFAULT_INSTANCE;
  // Field names are resolved reflectively through the message info, so they keep their short form.
  public int b;

  private FlagValueProto() {
  }

  public Object d;
  /**
   * Starts at 0 with d null, so DeferredValue passes LiteralByteString.d until c is 6.
   */
  public int c = 0;
  public String e = "";

  @Override
  protected final Object a(int methodToInvoke, Object arg0) {
    int method = methodToInvoke - 1;
    if (method != 2) {
      if (method == 3) {
        return new FlagValueProto();
      }
      if (method != 4) {
        if (method != 5) {
          if (method != 6) {
            return null;
          }
          return qej.K(FlagValueProto.class);
        }
        return DEFAULT_INSTANCE;
      }
      return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
    }
    Object[] objects = {"", "", "", ""};
    return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
  }

  static {
    DEFAULT_INSTANCE = new FlagValueProto();
    qej.O(FlagValueProto.class, DEFAULT_INSTANCE);
  }
}
