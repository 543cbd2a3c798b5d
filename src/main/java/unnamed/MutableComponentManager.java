package unnamed;

/** A component manager whose activity can hand it more state after it was built. */
public abstract class MutableComponentManager extends ComponentManager {
    protected MutableComponentManager(Object owner) {
        super(owner);
    }
}
