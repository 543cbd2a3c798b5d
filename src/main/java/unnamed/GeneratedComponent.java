package unnamed;

/** Marks a class of the generated object graph as a component. */
public interface GeneratedComponent {
}
