package unnamed;

/** A store of state that a sync manager (SwitchingProvider2 kind 1) and a node handle (DelegatingNodeHandle) keep. */
public interface StateStore {
}
