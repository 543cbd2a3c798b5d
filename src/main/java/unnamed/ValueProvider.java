/*
 * A no-argument function that picks its result by kind. Kinds 2, 6, 10 and 17 unwrap a nested
 * ValueProvider. Kinds 3, 7, 11 and 18 call R() on what bqq.r returns for a Lazy, and kinds 4, 8,
 * 12 and 19 call S() on it when it has a default factory. Kinds 13, 14 and 15 call Q(), R() and
 * S() on a ComponentActivity, and kind 1 asks a Fragment's activity for Q(). Nothing is cached, so
 * each invoke repeats the work.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class ValueProvider implements Function0 {
   private final int kind;
   public final Object value;

   public ValueProvider(Object var, int kind) {
      this.kind = kind;
      this.value = var;
   }

   @Override
   public final Object invoke() {
    HasDefaultViewModelProviderFactory rs ;
     ViewModelStoreOwner re ;
     Object var2;
      switch (this.kind) {
         case 0:
            var2 = this.value;
            break;
         case 1:
            var2 = ((Fragment)this.value).requireActivity().Q();
            // getClass turns a null result into a NullPointerException here.
            var2.getClass();
            break;
         case 2:
            // Reads the inner field directly without invoking it, so
            // ValueProvider(ValueProvider(f, 0), 2) yields f whatever the inner kind is.
            var2 = ((ValueProvider)this.value).value;
            break;
         case 3:
            var2 = bqq.r((Lazy)this.value).R();
            break;
         case 4:
            re = bqq.r((Lazy)this.value);
            // An owner without HasDefaultViewModelProviderFactory gets CreationExtras.Empty
            // instead of S().
            if (re instanceof HasDefaultViewModelProviderFactory) {
               rs = (HasDefaultViewModelProviderFactory)re;
            } else {
               rs = null;
            }

            if (rs != null) {
               var2 = rs.S();
            } else {
               var2 = CreationExtras.Empty.INSTANCE;
            }
            break;
         case 6:
            var2 = ((ValueProvider)this.value).value;
            break;
         case 7:
            var2 = bqq.r((Lazy)this.value).R();
            break;
         case 8:
            re = bqq.r((Lazy)this.value);
            if (re instanceof HasDefaultViewModelProviderFactory) {
               rs = (HasDefaultViewModelProviderFactory)re;
            } else {
               rs = null;
            }

            if (rs != null) {
               var2 = rs.S();
            } else {
               var2 = CreationExtras.Empty.INSTANCE;
            }
            break;
         case 9:
            var2 = this.value;
            break;
         case 10:
            var2 = ((ValueProvider)this.value).value;
            break;
         case 11:
            var2 = bqq.r((Lazy)this.value).R();
            break;
         case 12:
            re = bqq.r((Lazy)this.value);
            if (re instanceof HasDefaultViewModelProviderFactory) {
               rs = (HasDefaultViewModelProviderFactory)re;
            } else {
               rs = null;
            }

            if (rs != null) {
               var2 = rs.S();
            } else {
               var2 = CreationExtras.Empty.INSTANCE;
            }
            break;
         case 13:
            var2 = ((ComponentActivity)this.value).Q();
            break;
         case 14:
            var2 = ((ComponentActivity)this.value).R();
            break;
         case 15:
            var2 = ((ComponentActivity)this.value).S();
            break;
         case 16:
            var2 = this.value;
            break;
         case 17:
            var2 = ((ValueProvider)this.value).value;
            break;
         case 18:
            var2 = bqq.r((Lazy)this.value).R();
            break;
         case 19:
            re = bqq.r((Lazy)this.value);
            if (re instanceof HasDefaultViewModelProviderFactory) {
               rs = (HasDefaultViewModelProviderFactory)re;
            } else {
               rs = null;
            }

            if (rs != null) {
               var2 = rs.S();
            } else {
               var2 = CreationExtras.Empty.INSTANCE;
            }
            break;
         // Unlisted kinds, such as 5, return value unchanged, as kinds 0, 9 and 16 do.
         default:
            var2 = this.value;
            break;
      }

      return var2;
   }
}
