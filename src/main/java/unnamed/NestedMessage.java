/*
 * Protobuf-lite style message with an int, a nested IntStringMessage and a repeated list. dispatch
 * returns the schema, a new message, a builder, the default or the parser for each numbered
 * request. The static block publishes one registered default instance at class load.
 */
package unnamed;

public final class NestedMessage extends ProtoMessage2
    implements ProtoMessageOrBuilder {
  private NestedMessage() {}

  public int number_;

  public IntStringMessage details_;

  
  /**
   * Starts as the shared empty list, so entries_ is never null on a new message.
   */
  public ProtoList entries_ = EmptyProtoList.EMPTY;

  
  // Index 2 describes the fields; the other indexes create or look up instances.
  @Override
  protected final Object dispatch(int method, Object extraArg) {
    switch (method - 1) {
      case 2:
        {
          Object[] objects = new Object[] {
              "", "","", FlagMessage.class,
          };
          MessageSchemaInfo info =
              new MessageSchemaInfo(
                  DEFAULT_INSTANCE,
                  "", objects);
          return info;
        }
      case 3:
        // Each call builds a new empty message; case 5 returns the shared default instead.
        return new NestedMessage();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return parserFor(NestedMessage.class);
      default:
        return null;
    }
  }
  public static final NestedMessage DEFAULT_INSTANCE;
  static {
    NestedMessage instance = new NestedMessage();
    registerDefaultInstance(NestedMessage.class, instance);
    DEFAULT_INSTANCE = instance;
  }
}
