package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Coroutine body that loads data for a view model and writes the result into its state flow. Kind
 * 0 maps accounts to names for loadAccountData. Kind 1 passes the string to load.
 */
public final class AccountSelectionContinuation extends tfu implements thh {
   final anx receiver;
   private final int kind;
   final Object input;
   Object state;
   int label;

    public AccountSelectionContinuation(AccountSelectorViewModel receiver, String input, tfd continuation, int kind) {
      super(2, continuation);

      this.kind = kind;
      this.receiver = receiver;
      this.input = input;
   }

    public AccountSelectionContinuation(AccountSelectionViewModel receiver, List input, tfd continuation, int kind) {
       super(2, continuation);
       this.kind = kind;

       this.receiver = receiver;
       this.input = input;
    }

   @Override
   public final Object a(Object var1, Object var2) {
      Object var3;
      if (this.kind != 0) {
          var2 = c((tmd) var1, (tfd) var2);
          var3 = tdf.a;
         var1 = ((AccountSelectionContinuation)var2).b(var3);
      } else {
          var2 = c((tmd) var1, (tfd) var2);
          var3 = tdf.a;
         var1 = ((AccountSelectionContinuation)var2).b(var3);
      }

      return var1;
   }

   @Override
   public final Object b(Object var1) {
      tsp var5;
      Object var6;
      if (this.kind != 0) {
         // Label 0 is the first entry. Label 1 is the resume after a suspended load: var1 then
         // holds the loaded value and state holds the flow.
         var6 = tfj.COROUTINE_SUSPENDED;
         if (this.label != 0) {
            var5 = (tsp)this.state;
            rqh.bK(var1);
         } else {
            rqh.bK(var1);
            Object var2 = this.input;
            AccountSelectorViewModel var4 = (AccountSelectorViewModel)this.receiver;
            tsp var3 = var4.state;
            this.state = var3;
            // State and label are set before the call, so a suspended load resumes with the same
            // flow.
            this.label = 1;
            var1 = var4.repository.load((String)var2, this);
            // On suspension control returns at once, and the flow is updated only after resume.
            if (var1 == var6) {
               return var6;
            }

            var5 = var3;
         }

         var5.e(var1);
      } else {
         var6 = tfj.COROUTINE_SUSPENDED;
         if (this.label != 0) {
            var5 = (tsp)this.state;
            rqh.bK(var1);
         } else {
            rqh.bK(var1);
            Object var7 = this.input;
            ArrayList var2 = new ArrayList(rqh.Y((Iterable)var7, 10));
            Iterator var4 = ((Iterable)var7).iterator();

            while (var4.hasNext()) {
               Object var8 = var4.next();
               var2.add(((PersistableAccount)var8).name);
            }

            AccountSelectionViewModel var9 = (AccountSelectionViewModel)this.receiver;
            AccountDataLoader var10 = var9.repository;
            tsp var3 = var9.stateFlow;
            this.state = var3;
            this.label = 1;
            var1 = var10.loadAccountData(var2, this);
            if (var1 == var6) {
               return var6;
            }

            var5 = var3;
         }

         var5.e(var1);
      }

      return tdf.a;
   }

   @Override
   public final tfd c(Object var1, tfd var2) {
      if (this.kind != 0) {
          // Each copy keeps the same receiver, input and kind.
          var2 = new AccountSelectionContinuation((AccountSelectorViewModel)this.receiver, (String)this.input, var2, 1);
      } else {
          var2 = new AccountSelectionContinuation((AccountSelectionViewModel) this.receiver, (List) this.input, var2, 0);
      }

      return var2;
   }
}
