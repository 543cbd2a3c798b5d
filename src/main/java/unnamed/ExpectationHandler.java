package unnamed;

/**
 * Waits on a transport for one expected message. The transport hands it the message's bytes when
 * the message arrives, or fails it with a reason code when the connection ends first.
 */
public abstract class ExpectationHandler {
  /** The expected message arrived. */
  public abstract void deliver(byte[] bytes);

  /** The message will not arrive (reason 3: the peer disconnected). */
  public abstract void fail(int reason, ExpectationFailure failure);
}
