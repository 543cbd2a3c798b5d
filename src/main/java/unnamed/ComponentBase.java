package unnamed;

/** Marks a set of bindings that belongs to a component. */
public interface ComponentBase {
}
