/*
 * Lite protobuf message holding an expressMode flag and a list of restore choices, with one
 * registered default instance.
 */
package unnamed;

public final class RestoreChoicesList extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{
  private RestoreChoicesList() {
  }
  public int bitField;
  public boolean expressMode;
  /**
   * Starts as the shared empty list, which is not modifiable, so callers make a mutable copy
   * before adding.
   */
  public ProtoList choices = EmptyProtoList.INSTANCE;

  /** Dispatches the runtime operations of the message by their index. */
  @Override
  protected final Object a(int i, Object o) {
    // The operation index is shifted down by one: 3 gives message info, 4 a new message, 5 a
    // builder, 6 the default instance, 7 the result of K, and any other index null.
    switch (i - 1) {
      case 2: {
        Object[] objects = {"", "", ""};
        return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
      }
      case 3: {
        return new RestoreChoicesList();
      }
      case 4: {
        return new MessageBuilder<>(DEFAULT_INSTANCE);
      }
      case 5: {
        return DEFAULT_INSTANCE;
      }
      case 6: {
        return GeneratedMessageLite.K(RestoreChoicesList.class);
      }
      default:
        return null;
    }
  }

  public static final RestoreChoicesList DEFAULT_INSTANCE;
  static {
    DEFAULT_INSTANCE = new RestoreChoicesList();
    GeneratedMessageLite.registerDefaultInstance(
        RestoreChoicesList.class, DEFAULT_INSTANCE);
  }
}
