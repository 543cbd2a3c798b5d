package unnamed;

/** Marks a class of the generated object graph as a component; see {@link GeneratedComponent}. */
public interface rpi extends GeneratedComponent {
}
