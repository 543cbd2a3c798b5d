package unnamed;

/**
 * Function reference to the message's {@code toByteArray()}.
 */
public final class ProtoBytesFunction extends spm implements soq {
  public static final ProtoBytesFunction INSTANCE = new ProtoBytesFunction();

  public ProtoBytesFunction() {
    super(1, qfj.class, "toByteArray", "toByteArray()[B", 0);
  }

  @Override
  public final Object a(Object p0) {
    qfj message = (qfj) p0;
    message.getClass();
    return message.l();
  }
}
