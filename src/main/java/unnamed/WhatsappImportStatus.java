/*
 * Protobuf-lite message holding the WhatsApp import status as two booleans and an int state; it is
 * stored by the DataStore that ServiceFactory case 0 builds. The static block registers the
 * default instance. dispatchMethod answers the runtime's requests for new instances, builders,
 * schema info and the default.
 */
package unnamed;

public final class WhatsappImportStatus extends ProtoMessage2 implements MessageLiteOrBuilder {
  public boolean started;
  public int state;
  public boolean finished;

  private WhatsappImportStatus() {}

  public WhatsappImportStatus(int i) {}

  public static final WhatsappImportStatus DEFAULT_INSTANCE;

  static {
    DEFAULT_INSTANCE = new WhatsappImportStatus(0);
    // Registered at class load, before any parse or builder request can reach dispatchMethod.
    ProtoMessage2.registerDefaultInstance(WhatsappImportStatus.class, DEFAULT_INSTANCE);
  }

  @Override
  protected final Object dispatchMethod(int methodToDispatch, Object arg) {
    Object obj;
    // The switch is shifted by one: methodToDispatch 4 hits case 3 and returns a new message, and
    // values with no case return null.
    switch (methodToDispatch - 1) {
      case 3:
        obj = new WhatsappImportStatus(0);
        break;
      case 4:
        obj = new MessageBuilder(DEFAULT_INSTANCE);
        break;
      case 2:
        obj = new RawMessageInfo(
                  DEFAULT_INSTANCE,
                  "",
                  new Object[] {"", "", ""});
        break;
      case 5:
        obj = DEFAULT_INSTANCE;
        break;
      case 6:
        obj = getDefaultInstanceFor(WhatsappImportStatus.class);
        break;
      default:
        obj = null;
        break;
    }
    return obj;
  }
}
