package unnamed;

/** Marks a fragment whose component its own component manager builds and holds. */
public interface HasComponentManager {
}
