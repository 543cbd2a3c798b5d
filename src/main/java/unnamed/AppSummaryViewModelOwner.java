/*
 * Exposes the AppSummaryViewModel held by whatever implements it.
 */
package unnamed;

public interface AppSummaryViewModelOwner {
    AppSummaryViewModel getViewModel();
}
