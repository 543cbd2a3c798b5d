/*
 * Navigation callbacks a setup step calls, including reporting a SetupOutcome.
 */
package unnamed;

public interface FlowNavigator {
    void onBack();
    void onNext2();
    void onSkip();
    void onComplete2();
    void onFinish();
    void onRetry();
    void onOutcome(SetupOutcome setupResult1);
}
