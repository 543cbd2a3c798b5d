package unnamed;

final class StateHolder {
    int priority;
    boolean active;
    StateSource source;

    public StateHolder() {
    }
}
