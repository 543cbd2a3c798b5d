package unnamed;

/**
 * Exposes the ConsentViewModel held by the implementing component (guess: the first commit names it ConsentModel, in no file).
 */
public interface ModelProvider {
    ConsentViewModel getModel();
}
