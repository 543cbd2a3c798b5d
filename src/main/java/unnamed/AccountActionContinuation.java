/*
 * Suspend lambda with two behaviours chosen by classId. With 0 it runs a calendar get request for
 * key and the action string and returns the response. With 1 it prepares key as an SQL statement
 * on the holder's database, passes the statement to the action function and returns that
 * function's result. invoke builds a fresh instance with the given completion and runs it at once.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class AccountActionContinuation extends SuspendLambda implements Function1<Object, Object> {
   /**
    * Comes only from the constructor argument, but invoke itself passes 0 or 1 to match the type
    * of source.
    */
   private final int classId;
   final Object source;
   final String key;
   final Object action;

   public AccountActionContinuation(CalendarContext calendar, String key, String action, Continuation completion, int classId) {
      super(1, completion);
      this.classId = classId;
      this.source = calendar;
      this.key = key;
      this.action = action;
   }

   public AccountActionContinuation(DatabaseHolder databaseHolder, String key, Function1 action, Continuation completion, int classId) {
      super(1, completion);
      this.classId = classId;
      this.source = databaseHolder;
      this.key = key;
      this.action = action;
   }

   @Override
   public final Object invoke(Object value) {
      Object outcome;
      if(this.classId != 0) {
         Continuation completion = (Continuation)value;
         outcome = new AccountActionContinuation((DatabaseHolder)this.source, this.key, (Function1)this.action, completion, 1).invokeSuspend(Unit.INSTANCE);
      } else {
         Continuation completion = (Continuation)value;
         String action = (String)this.action;
         outcome = new AccountActionContinuation((CalendarContext)this.source, this.key, action, completion, 0).invokeSuspend(Unit.INSTANCE);
      }

      return outcome;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      Object outcome;
      if(this.classId != 0) {
         CollectionUtils2.throwOnFailure(result);
         Object action = this.action;
         String key = this.key;
         SqlStatement statement = ((DatabaseHolder)this.source).database.prepare(key);
         // The statement is closed on both paths: with the thrown exception when action fails,
         // before that exception propagates, and with null after success.
         try {
            outcome = ((Function1)action).invoke(statement);
         } catch (Throwable e) {
            try {
               throw e;
            } finally {
               IoUtils.closeFinally(statement, e);
            }
         }
         IoUtils.closeFinally(statement, null);
      } else {
         CollectionUtils2.throwOnFailure(result);
         Object source = this.source;
         DataStore eventsApi = new DataStore(source, (byte[])null);
         String key = this.key;
         // prepare runs on the client after the request is built and before execute.
         GetEventRequest request = new GetEventRequest(eventsApi, key, (String)this.action);
         ((ClientRequest)eventsApi.client).prepare();
         try {
            outcome = request.execute();
         } catch (java.io.IOException e) {
            // The request's failure reaches the caller as it is, as the Kotlin code lets it.
            throw AccountActionContinuation.<RuntimeException>sneakyThrow(e);
         }
      }

      return outcome;
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
