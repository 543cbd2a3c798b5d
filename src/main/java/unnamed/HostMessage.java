package unnamed;

/**
 * A message from the host that a MessageRouter hands to a handler coroutine (TaskFunction case 15).
 */
// guess: written from its one caller, which only passes it on; no member of it is read.
public final class HostMessage {
}
