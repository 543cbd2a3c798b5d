package unnamed;

/** Owns a generated component and builds it on first use. */
public interface GeneratedComponentManager<T> {
    T generatedComponent();
}
