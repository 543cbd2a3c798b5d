/*
 * Resumption state for SetupCompanionController.logSurveyEvent: invokeSuspend stores the delivered
 * result, sets the sign bit of label, then calls logSurveyEvent again with false, three nulls and
 * itself as continuation.
 */
package unnamed;

public final class EnableContinuation extends ContinuationBase {
   public ConsentEnvelope scope;
   public ConsentPrimitiveData job;
   public ConsentFlow flow;
   public boolean count;
   public Object result;
   public int label;
   final SetupCompanionController controller;

   public EnableContinuation(SetupCompanionController setupCompanionController, ContinuationHandle completion) {
      super(completion);
      this.controller = setupCompanionController;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      result = obj;
      label |= 0x80000000;
      return controller.logSurveyEvent(false, null, null, null, this);
   }
}
