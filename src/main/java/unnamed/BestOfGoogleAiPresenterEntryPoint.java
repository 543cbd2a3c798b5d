/*
 * Supplies the promo-card fragment with its presenter from the injected component.
 */
package unnamed;

public interface BestOfGoogleAiPresenterEntryPoint {
    BestOfGoogleAiPresenter providePresenter();
}
