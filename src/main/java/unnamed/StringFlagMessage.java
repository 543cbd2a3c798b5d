/*
 * Protobuf-lite style message with a text string and a boolean. The runtime gets its schema,
 * instances, builder and parser from the numbered dispatch. The static block registers a single
 * default instance under the class at load time.
 */
package unnamed;

public final class StringFlagMessage extends ProtoMessage2
    implements ProtoMessageOrBuilder {
  private StringFlagMessage() {}

  /**
   * Starts as "" so that unset text reads empty, never null.
   */
  public String text_ = "";

  public boolean flag_;

  
  // Index 2 describes the fields; the other indexes create or look up instances.
  @Override
  protected final Object dispatch(int method, Object extraArg) {
    // After the shift, method 3 gives the schema, 4 a new message, 5 a builder, 6 the default and
    // 7 the parser; any other number yields null.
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
        // A new instance on each call, as opposed to the shared default in case 5.
        return new StringFlagMessage();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return parserFor(StringFlagMessage.class);
      default:
        return null;
    }
  }
  public static final StringFlagMessage DEFAULT_INSTANCE;
  static {
    StringFlagMessage instance = new StringFlagMessage();
    registerDefaultInstance(StringFlagMessage.class, instance);
    DEFAULT_INSTANCE = instance;
  }
}
