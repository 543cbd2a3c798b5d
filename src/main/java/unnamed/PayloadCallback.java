package unnamed;

/**
 * Hears how an incoming payload transfer goes: a status (1 progress, 2 finished, 3 paused,
 * 4 failed, else cancelled) and its event. The callers use three names for the one call; each
 * implementer writes one of onUpdate and onFailure, and the others hand on to it.
 */
public interface PayloadCallback {
  default void onUpdate(int status, TransportEvent event) {
    onFailure(status, event);
  }

  default void onFailure(int status, TransportEvent event) {
    onUpdate(status, event);
  }

  default void notifyEvent(int status, TransportEvent event) {
    onUpdate(status, event);
  }
}
