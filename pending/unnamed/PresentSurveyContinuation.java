/*
 * Holds the saved state of a suspended survey coroutine. invokeSuspend stores the resumed value,
 * sets the top bit of labelBits, and calls back into LandingSurveyManager.buildSurveyParams with
 * this object as the continuation.
 */
package unnamed;

final class PresentSurveyContinuation extends ContinuationBase {
    Object firstArg;
    Object secondArg;
    long timestamp;
    Object result;
    int labelBits;
    Long triggerId;
    RestoreSummary dataSource;
    final LandingSurveyManager manager;

    public PresentSurveyContinuation(LandingSurveyManager landingSurveyManager, CoroutineContinuation continuation) {
        super(continuation);
        this.manager = landingSurveyManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set before re-entry. buildSurveyParams receives only null arguments plus
        // this object, so this flag and the stored fields are what it has to work with.
        this.labelBits |= Integer.MIN_VALUE;

        return this.manager.buildSurveyParams(null, null, null, this);
    }
}
