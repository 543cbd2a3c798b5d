package unnamed;

/** Transforms one value into another (the activity lifecycle callbacks); the graph binds none (the optional is absent). */
public interface Transform<A, B> {
}
