/*
 * Protobuf-lite style message with a repeated list of NestedMessage items and a long timestamp in
 * milliseconds. dispatch answers the runtime's numbered requests for the schema, instances, a
 * builder and the parser. The static block registers the shared default instance when the class
 * loads.
 */
package unnamed;

public final class LongListMessage extends ProtoMessage2
    implements ProtoMessageOrBuilder {
  private LongListMessage() {}

  
  /**
   * Starts as the shared empty list, so a new message holds no items and allocates no list.
   */
  public ProtoList items_ = EmptyProtoList.EMPTY;

  public long updatedMillis_;

  
  // Index 2 describes the fields; the other indexes create or look up instances.
  @Override
  protected final Object dispatch(int method, Object extraArg) {
    switch (method - 1) {
      case 2:
        {
          // The class object in the schema names NestedMessage as the message type the runtime
          // builds for the list's entries.
          Object[] objects = new Object[] {
              "", NestedMessage.class, "",
          };
          MessageSchemaInfo info =
              new MessageSchemaInfo(
                  DEFAULT_INSTANCE,
                  "", objects);
          return info;
        }
      case 3:
        // A fresh message each time, starting with the shared empty list.
        return new LongListMessage();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return parserFor(LongListMessage.class);
      default:
        return null;
    }
  }
  public static final LongListMessage DEFAULT_INSTANCE;
  static {
    LongListMessage instance = new LongListMessage();
    registerDefaultInstance(LongListMessage.class, instance);
    DEFAULT_INSTANCE = instance;
  }
}
