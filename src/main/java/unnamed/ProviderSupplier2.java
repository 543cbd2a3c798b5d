/*
 * Packs several small producers into one Supplier3, where caseId chooses what get() returns from
 * its single target. Cases 0, 5, 9, 13 and 17 return the target itself. Cases 2, 6, 10, 14 and 18
 * return the target of the wrapped ProviderSupplier2. Case 1 returns a new Object array as long as
 * a Flow array target, and case 4 calls a wrapped Supplier3. Cases 3, 7, 11, 15 and 19 return the
 * ViewModelStore of the owner resolved from a Lazy target. Cases 8, 12 and 16, and any other id,
 * return that owner's default CreationExtras. A target of the wrong type makes the cast in get()
 * throw ClassCastException.
 */
package unnamed;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;
import kotlinx.coroutines.flow.Flow;

public final class ProviderSupplier2 implements Supplier3 {
   private final int caseId;
   final Object target;

   public ProviderSupplier2(Object target, int caseId) {
      this.caseId = caseId;
      this.target = target;
   }

   @Override
   public final Object get() {
      // source starts as this, and the fall-through cases replace it with the wrapped supplier, so
      // the shared case reads one level deeper. For example, new ProviderSupplier2(new
      // ProviderSupplier2(f, 0), 6).get() returns f.
      ProviderSupplier2 source = this;
      int id = this.caseId;
      HasDefaultViewModelProviderFactory node = null;
      Object result;
      switch (id) {
         case 0:
            result = this.target;
            break;
         case 1:
            // Only the length of the Flow array is used; every slot in the new array starts as
            // null.
            result = new Object[((Flow[]) this.target).length];
            break;
         case 2:
            result = ((ProviderSupplier2) this.target).target;
            break;
         case 3:
            result = ProtoHelper.resolveOwner((Lazy) this.target).getViewModelStore();
            break;
         case 4:
            result = ((Supplier3) this.target).get();
            break;
         case 6:
            source = (ProviderSupplier2) this.target;
            // fall through: read the wrapped supplier's target
         case 5:
            result = source.target;
            break;
         case 7:
            result = ProtoHelper.resolveOwner((Lazy) this.target).getViewModelStore();
            break;
         case 8:
            {
               ViewModelStoreOwner owner = ProtoHelper.resolveOwner((Lazy) this.target);
               // An owner that is not a HasDefaultViewModelProviderFactory gets
               // CreationExtras.Empty instead of an error.
               if (owner instanceof HasDefaultViewModelProviderFactory) {
                  node = (HasDefaultViewModelProviderFactory) owner;
               }
               result = node != null ? node.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
               break;
            }
         case 10:
            source = (ProviderSupplier2) this.target;
            // fall through: read the wrapped supplier's target
         case 9:
            result = source.target;
            break;
         case 11:
            result = ProtoHelper.resolveOwner((Lazy) this.target).getViewModelStore();
            break;
         case 12:
            {
               ViewModelStoreOwner owner = ProtoHelper.resolveOwner((Lazy) this.target);
               if (owner instanceof HasDefaultViewModelProviderFactory) {
                  node = (HasDefaultViewModelProviderFactory) owner;
               }
               result = node != null ? node.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
               break;
            }
         case 14:
            source = (ProviderSupplier2) this.target;
            // fall through: read the wrapped supplier's target
         case 13:
            return source.target;
         case 15:
            return ProtoHelper.resolveOwner((Lazy) this.target).getViewModelStore();
         case 16:
            {
               ViewModelStoreOwner owner = ProtoHelper.resolveOwner((Lazy) this.target);
               if (owner instanceof HasDefaultViewModelProviderFactory) {
                  node = (HasDefaultViewModelProviderFactory) owner;
               }
               if (node != null) {
                  return node.getDefaultViewModelCreationExtras();
               }
               return CreationExtras.Empty.INSTANCE;
            }
         case 18:
            source = (ProviderSupplier2) this.target;
            // fall through: read the wrapped supplier's target
         case 17:
            return source.target;
         case 19:
            return ProtoHelper.resolveOwner((Lazy) this.target).getViewModelStore();
         default:
            {
               ViewModelStoreOwner owner = ProtoHelper.resolveOwner((Lazy) this.target);
               if (owner instanceof HasDefaultViewModelProviderFactory) {
                  node = (HasDefaultViewModelProviderFactory) owner;
               }
               result = node != null ? node.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
               break;
            }
      }
      return result;
   }
}
