/*
 * Message type with mode, count and label fields whose single default instance is registered under
 * its class when the class loads.
 */
package unnamed;

public final class ImportStateHolder extends ProtoMessage2 implements MessageOrBuilder2 {
  public static final ImportStateHolder INSTANCE = new ImportStateHolder();

  static {
    ProtoMessage2.registerDefaultInstance(ImportStateHolder.class, INSTANCE);
  }

  public int mode;
  public int count;
  public String label = "";

  private ImportStateHolder() {}

  @Override
  protected final Object dispatch(int switchingArg, Object arg) {
    // Arguments are shifted by one: 3 gives message info, 4 a new instance, 5 a builder, 6 the
    // default instance, 7 a parser, and any other value gives null.
    switch (switchingArg - 1) {
      case 2:
        return new RawMessageInfo(INSTANCE, "", new Object[]{"", "", ""});
      case 3:
        return new ImportStateHolder();
      case 4:
        return new MessageBuilder<>(INSTANCE);
      case 5:
        return INSTANCE;
      case 6:
        return ProtoMessage2.parserFor(ImportStateHolder.class);
      default:
        return null;
    }
  }
}
