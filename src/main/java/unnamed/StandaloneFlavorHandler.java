package unnamed;

/**
 * The flavor handlers that CasePredicate kind 9 picks out of a handler list (an instanceof test is
 * all that the code asks of them). No file shows which handlers these are, so none implements it yet.
 */
public interface StandaloneFlavorHandler {
}
