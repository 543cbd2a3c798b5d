/*
 * Protobuf-lite message that holds token bytes and a session id, with one default instance built
 * and registered when the class loads. TokenStoreBuilder makes updated copies of it for the
 * account store, and SourceRepositoryFetchJob reads one from a flow. The dispatch method a hands
 * out metadata, new instances and builders.
 */
package unnamed;

public final class TokenData extends GeneratedMessageLite implements MessageLiteOrBuilder {
  public static final TokenData DEFAULT_INSTANCE;
  static {
    TokenData instance = new TokenData();
    DEFAULT_INSTANCE = instance;
    GeneratedMessageLite.registerDefaultInstance(TokenData.class, instance);
  }

  private TokenData() {}

  /**
   * Starts as the empty byte string rather than null, so an unset token reads as zero bytes.
   */
  public ByteString token = ByteString.EMPTY;
  public long sessionId;

  // method is the 1-based ordinal of the requested operation.
  @Override
  protected final Object a(int method, Object arg) {
    int methodIndex = method - 1;
    Object message;
    switch (methodIndex) {
      case 2:
        Object[] fields = {"", ""};
        TokenData instance = DEFAULT_INSTANCE;
        message = new RawMessageInfo(instance, "", fields);
        break;
      case 3:
        message = new TokenData();
        break;
      case 4:
        message = new GeneratedMessageLite.Builder<>(DEFAULT_INSTANCE);
        break;
      case 5:
        message = DEFAULT_INSTANCE;
        break;
      case 6:
        message = GeneratedMessageLite.K(TokenData.class);
        break;
      default:
        message = null;
        break;
    }
    return message;
  }
}
