package unnamed;

/** Entry point of the proactive assistance activity component that gives its element type key. */
public interface ProactiveBinder {
    ElementTypeKey elementTypeKey();
}
