/*
 * Acts as a DataStore update function for one app flag. invoke hands the current
 * PersonalizationSelections to create, which stores it in scope on a fresh copy. invokeSuspend
 * then returns a rebuilt message without ever suspending.
 */
package unnamed;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

/**
 * Transforms PersonalizationSelections so that enabling puts key mapped to TRUE and disabling removes
 * key. The selection map therefore never holds a false entry.
 */
public final class UpdateFlagContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   final boolean enabled;
   final String key;
   Object scope;

   public UpdateFlagContinuation(boolean enabled, String key, Continuation continuation) {
      super(2, continuation);
      this.enabled = enabled;
      this.key = key;
   }

   @Override
   public final Object invoke(Object preferences, Object continuation) {
      return ((UpdateFlagContinuation) this.create((PersonalizationSelections) preferences, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object outcome) {
      CollectionUtils2.throwOnFailure(outcome);
      // toBuilder starts from the current message, so the message passed in is left unchanged and
      // a new one is returned.
      MessageBuilder builder = ((PersonalizationSelections) this.scope).toBuilder();
      boolean enabled = this.enabled;
      String key = this.key;
      if(enabled) {
         builder.copyOnWrite();
         ((PersonalizationSelections) builder.instance).getMutableEntriesMap().put(key, Boolean.TRUE);
      } else {
         builder.copyOnWrite();
         ((PersonalizationSelections) builder.instance).getMutableEntriesMap().remove(key);
      }

      ProtoMessage2 updated = (ProtoMessage2) builder.build();
      return updated;
   }

   @Override
   public final Continuation create(Object scope, Continuation continuation) {
      UpdateFlagContinuation copy = new UpdateFlagContinuation(this.enabled, this.key, continuation);
      // invokeSuspend reads the selections from scope, so only instances made by create have a
      // message to work on.
      copy.scope = scope;
      return copy;
   }
}
