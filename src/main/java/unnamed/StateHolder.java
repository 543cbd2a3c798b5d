package unnamed;

final class StateHolder {
    int priority;
    boolean active;
    StateSource source;
    // guess: the boolean result DispatchingFunction's last case stores.
    final java.util.concurrent.atomic.AtomicReference<Object> flag = new java.util.concurrent.atomic.AtomicReference<>();

    public StateHolder() {
    }
}
