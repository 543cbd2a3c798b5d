package unnamed;

/**
 * A fragment that keeps its component's state; a child fragment that holds none yet takes its
 * parent's when it attaches.
 */
public interface ComponentStateHolder {
    ComponentData getComponentState();

    void restoreComponentState(ComponentData state, boolean fromRestore);

    void setComponentState(ComponentData state);
}
