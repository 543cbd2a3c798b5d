/*
 * Wraps one MessageFlagsImpl created when the class loads and returns it as MessageFlags; with no
 * static shortcuts, callers use INSTANCE.getConfig().
 */
package unnamed;

/** Holder class for MessageFlags. */
public final class MessageFlagsHolder implements ConfigHolder3 {

  public static final MessageFlagsHolder INSTANCE = new MessageFlagsHolder();
  private final ConfigHolder3 holder;

  public MessageFlagsHolder() {
    MessageFlagsImpl impl = new MessageFlagsImpl();
    this.holder = new ConfigWrapper(impl);
  }

  @Override
  public final MessageFlags getConfig() {
    return (MessageFlags) ((ConfigWrapper) this.holder).value;
  }
}
