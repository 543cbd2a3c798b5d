package unnamed;

/**
 * Exposes the ConsentModel held by the implementing component.
 */
public interface ModelProvider {
    ConsentModel getModel();
}
