/*
 * Declares one accessor that returns a BestOfGoogleAiComponent.
 */
package unnamed;

public interface BestOfGoogleAiEntryPoint {
   BestOfGoogleAiComponent getComponent2();
}
