package unnamed;

/**
 * Hands out a FlowComponent through one getter.
 */
public interface FlowComponentProvider {
  FlowComponent getComponent();
}
