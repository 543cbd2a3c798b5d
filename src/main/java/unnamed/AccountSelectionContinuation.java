/*
 * A coroutine body that loads data through a view model's repository and writes the result into
 * that view model's MutableStateFlow. Kind 0 maps a list of PersistableAccount to their names and
 * calls getAccountDisplayData on an AccountSelectionViewModel. Any other kind passes a String to
 * fetchToken on an AccountSelectorViewModel. invokeSuspend is a resumable state machine: on label
 * 0 it stores the target flow in state, sets label to 1 and makes the call. If the call suspends,
 * it returns COROUTINE_SUSPENDED and is later resumed with the result as its argument, and that
 * result then goes to the flow.
 */
package unnamed;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AccountSelectionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   final ClearableViewModel receiver;
   private final int kind;
   final Object input;
   /**
    * Carries the target flow across a suspension, because locals do not survive the return of
    * COROUTINE_SUSPENDED.
    */
   Object state;
   int label;

    public AccountSelectionContinuation(AccountSelectorViewModel receiver, String input, Continuation continuation, int kind) {
      super(2, continuation);

      this.kind = kind;
      this.receiver = receiver;
      this.input = input;
   }

    public AccountSelectionContinuation(AccountSelectionViewModel receiver, List input, Continuation continuation, int kind) {
       super(2, continuation);
       this.kind = kind;

       this.receiver = receiver;
       this.input = input;
    }

   @Override
   public final Object invoke(Object var1, Object var2) {
      Object var3;
      if (this.kind != 0) {
          // The call runs on a fresh copy built by create, so label starts at 0 for each
          // invocation.
          var2 = create((CoroutineScope) var1, (Continuation) var2);
          var3 = Unit.INSTANCE;
         var1 = ((AccountSelectionContinuation)var2).invokeSuspend(var3);
      } else {
          var2 = create((CoroutineScope) var1, (Continuation) var2);
          var3 = Unit.INSTANCE;
         var1 = ((AccountSelectionContinuation)var2).invokeSuspend(var3);
      }

      return var1;
   }

   @Override
   public final Object invokeSuspend(Object var1) {
      MutableStateFlow var5;
      Object var6;
      if (this.kind != 0) {
         var6 = CoroutineSingletons.COROUTINE_SUSPENDED;
         if (this.label != 0) {
            var5 = (MutableStateFlow)this.state;
            // On resume the argument is the call's result. A failure is rethrown here, before the
            // flow is touched.
            ResultKt.throwOnFailure(var1);
         } else {
            ResultKt.throwOnFailure(var1);
            Object var2 = this.input;
            AccountSelectorViewModel var4 = (AccountSelectorViewModel)this.receiver;
            MutableStateFlow var3 = var4.state;
            // Stored before the call so that the resumed path can still reach the flow.
            this.state = var3;
            this.label = 1;
            var1 = var4.repository.fetchToken((String)var2, this);
            if (var1 == var6) {
               return var6;
            }

            var5 = var3;
         }

         var5.setValue(var1);
      } else {
         var6 = CoroutineSingletons.COROUTINE_SUSPENDED;
         if (this.label != 0) {
            var5 = (MutableStateFlow)this.state;
            ResultKt.throwOnFailure(var1);
         } else {
            ResultKt.throwOnFailure(var1);
            Object var7 = this.input;
            // Names keep list order. For three accounts, the list passed on holds their three
            // names.
            ArrayList var2 = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable)var7, 10));
            Iterator var4 = ((Iterable)var7).iterator();

            while (var4.hasNext()) {
               Object var8 = var4.next();
               var2.add(((PersistableAccount)var8).name);
            }

            AccountSelectionViewModel var9 = (AccountSelectionViewModel)this.receiver;
            AccountDataLoader var10 = var9.repository;
            MutableStateFlow var3 = var9.stateFlow;
            this.state = var3;
            this.label = 1;
            var1 = var10.getAccountDisplayData(var2, this);
            if (var1 == var6) {
               return var6;
            }

            var5 = var3;
         }

         var5.setValue(var1);
      }

      return Unit.INSTANCE;
   }

   @Override
   public final Continuation create(Object var1, Continuation var2) {
      if (this.kind != 0) {
          var2 = new AccountSelectionContinuation((AccountSelectorViewModel)this.receiver, (String)this.input, var2, 1);
      } else {
          var2 = new AccountSelectionContinuation((AccountSelectionViewModel) this.receiver, (List) this.input, var2, 0);
      }

      return var2;
   }
}
