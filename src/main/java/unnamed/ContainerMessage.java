package unnamed;

public final class ContainerMessage extends ProtoMessage2
    implements ProtoMessageOrBuilder {
  private ContainerMessage() {}

  public ContainerMessage(int marker) {}

  public StringValueMessage header_;

  public int size_;

  public boolean active_;

  
  // Index 2 describes the fields; the other indexes create or look up instances.
  @Override
  protected final Object dispatch(int method, Object extraArg) {
    switch (method - 1) {
      case 2:
        {
          Object[] objects = new Object[] {
              "", "", "",
          };
          MessageSchemaInfo info =
              new MessageSchemaInfo(
                  DEFAULT_INSTANCE,
                  "", objects);
          return info;
        }
      case 3:
        return new ContainerMessage(0);
      case 4:
        return new ProtoBuilder<>(DEFAULT_INSTANCE);
      case 5:
        return DEFAULT_INSTANCE;
      case 6:
        return parserFor(ContainerMessage.class);
      default:
        return null;
    }
  }
  public static final ContainerMessage DEFAULT_INSTANCE;
  static {
    ContainerMessage instance = new ContainerMessage(0);
    registerDefaultInstance(ContainerMessage.class, instance);
    DEFAULT_INSTANCE = instance;
  }

  /** Reads a message of this type from its bytes; the registry is not consulted (no extensions). */
  public static ContainerMessage parseFrom(byte[] data, Object extensionRegistry) {
    return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
  }
}
