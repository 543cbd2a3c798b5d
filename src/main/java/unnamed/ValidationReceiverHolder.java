/*
 * Exposes a single ValidationReceiver for dispatching intents to it.
 */
package unnamed;

public interface ValidationReceiverHolder {
  ValidationReceiver getReceiver();
}
