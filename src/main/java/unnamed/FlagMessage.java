/*
 * Protobuf-lite style message with an int code, a nested StringFlagMessage and a boolean. The
 * runtime calls dispatch with a number to get the schema, a new instance, a builder, the shared
 * default or the parser. The static block registers the default instance under the class when the
 * class loads. bitField is a plain public field that callers read and write directly.
 */
package unnamed;

public final class FlagMessage extends ProtoMessage2
    implements ProtoMessageOrBuilder {
  private FlagMessage() {}

  public FlagMessage(int marker) {}

  
  public int code_;

  public StringFlagMessage info_;

  public boolean enabled_;

  
  // Index 2 describes the fields; the other indexes create or look up instances.
  @Override
  protected final Object dispatch(int method, Object extraArg) {
    // Subtracting 1 shifts each case up by one: method 3 gives the schema, 4 a new message, 5 a
    // builder, 6 the default and 7 the parser. Any other number, 1 and 2 included, returns null.
    switch (method - 1) {
      case 2:
        {
          Object[] objects = new Object[] {
              "","", "",
          };
          MessageSchemaInfo info =
              new MessageSchemaInfo(
                  DEFAULT_INSTANCE,
                  "", objects);
          return info;
        }
      case 3:
        // Each call gives a fresh empty message, whereas case 5 returns the one shared default.
        return new FlagMessage(0);
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return parserFor(FlagMessage.class);
      default:
        return null;
    }
  }
  public static final FlagMessage DEFAULT_INSTANCE;
  static {
    // The instance is registered before DEFAULT_INSTANCE is assigned, so both point to the same
    // object once the class has loaded.
    FlagMessage instance = new FlagMessage(0);
    registerDefaultInstance(FlagMessage.class, instance);
    DEFAULT_INSTANCE = instance;
  }

  // Fields that the callers read and write under these names.
  public int bitField;
}
