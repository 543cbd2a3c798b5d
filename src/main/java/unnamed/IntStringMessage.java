/*
 * Protobuf-lite style message with an int count and a string name, built and parsed through the
 * numbered dispatch. The static block creates one default instance and registers it under the
 * class at load time. The runtime then returns that instance, which callers must share and not
 * change.
 */
package unnamed;

public final class IntStringMessage extends ProtoMessage2
    implements ProtoMessageOrBuilder {
  private IntStringMessage() {}

  
  public int count_;

  /**
   * Starts as "" rather than null, so an unset name reads as an empty string.
   */
  public String name_ = "";

  
  // Index 2 describes the fields; the other indexes create or look up instances.
  @Override
  protected final Object dispatch(int method, Object extraArg) {
    // method - 1 maps method 3 to the schema, 4 to a new message, 5 to a builder, 6 to the default
    // and 7 to the parser; other numbers return null.
    switch (method - 1) {
      case 2:
        {
          Object[] objects = new Object[] {
              "", "",
          };
          MessageSchemaInfo info =
              new MessageSchemaInfo(
                  DEFAULT_INSTANCE,
                  "", objects);
          return info;
        }
      case 3:
        // The private no-argument constructor is reachable here, so the runtime makes new messages
        // only through dispatch.
        return new IntStringMessage();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return parserFor(IntStringMessage.class);
      default:
        return null;
    }
  }
  public static final IntStringMessage DEFAULT_INSTANCE;
  static {
    IntStringMessage instance = new IntStringMessage();
    registerDefaultInstance(IntStringMessage.class, instance);
    DEFAULT_INSTANCE = instance;
  }

}
