/*
 * Protobuf-lite style message holding one string label and a private int field. dispatch returns
 * the schema, a new message, a builder, the default or the parser for each numbered request. The
 * static block registers the shared default instance when the class loads.
 */
package unnamed;

public final class StringValueMessage extends ProtoMessage2
    implements ProtoMessageOrBuilder {
  private StringValueMessage() {}

  private int bitField0_;

  /**
   * Starts as "" so a message with no label set reads an empty string.
   */
  public String label_ = "";

  
  // Index 2 describes the fields; the other indexes create or look up instances.
  @Override
  protected final Object dispatch(int method, Object extraArg) {
    // method - 1 maps 3 to the schema, 4 to a new message, 5 to a builder, 6 to the default and 7
    // to the parser; others return null.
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
        return new StringValueMessage();
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return parserFor(StringValueMessage.class);
      default:
        return null;
    }
  }
  public static final StringValueMessage DEFAULT_INSTANCE;
  static {
    // Created and registered once, so each lookup of the default gets this same object.
    StringValueMessage instance = new StringValueMessage();
    registerDefaultInstance(StringValueMessage.class, instance);
    DEFAULT_INSTANCE = instance;
  }

}
