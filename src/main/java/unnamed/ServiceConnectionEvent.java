package unnamed;

/**
 * An event of a service binding as the bind flow (ServiceConnectionManager's bindServiceFlow) sends
 * it: started, connected, disconnected, died, null binding, failed or timed out.
 */
public abstract class ServiceConnectionEvent {
}
