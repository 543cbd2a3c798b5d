package unnamed;

/**
 * Waits for one protobuf message on a transport connection: parses the delivered bytes and hands
 * the message on, or reports why it never came.
 */
public abstract class MessageExpectation extends ExpectationHandler {
  protected final BaseTransport connection;

  protected MessageExpectation(BaseTransport connection) {
    this.connection = connection;
  }

  protected abstract ProtoMessage parse(byte[] bytes);

  protected abstract void onMessage(ProtoMessage message);

  protected abstract void onFailure(ExpectationFailure failure);

  /** A message that fails to parse counts as a failed expectation. */
  @Override
  public final void deliver(byte[] bytes) {
    ProtoMessage message;
    try {
      message = parse(bytes);
    } catch (RuntimeException e) {
      ExpectationFailure failure = new ExpectationFailure();
      failure.initCause(e);
      onFailure(failure);
      return;
    }
    onMessage(message);
  }

  @Override
  public final void fail(int reason, ExpectationFailure failure) {
    onFailure(failure);
  }
}
