/*
 * Supplies the simple fragment with its presenter from the injected component.
 */
package unnamed;

public interface BestOfGoogleAiSimpleEntryPoint {
    BestOfGoogleAiSimplePresenter providePeer();
}
