/*
 * Single-method interface for anything that can supply SuggestedActionsArgs.
 */
package unnamed;

public interface SuggestedActionsArgsProvider {
    SuggestedActionsArgs args();
}
