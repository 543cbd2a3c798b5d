/*
 * A Supplier3 whose caseId picks one of a few view-model plumbing values: the target itself, the
 * target of a nested supplier, the ViewModelStore of an owner held in a Lazy, that owner's default
 * CreationExtras, or the store of a fragment's activity. Cases 0 to 19 repeat this pattern in five
 * groups of four, so one shared Lazy owner can feed a matching store producer and extras producer.
 * AppSummaryViewModel chains them: a case 1 supplier returns the fragment, a case 0 supplier
 * wrapping it unwraps one level, and suppliers with cases 2 and 3 read the resulting Lazy.
 */
package unnamed;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;

public final class ViewModelStateSupplier implements Supplier3 {
    private final int caseId;
    final Object target;

    public ViewModelStateSupplier(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object get() {
        ViewModelStateSupplier supplier = this;
        int id = caseId;
        HasDefaultViewModelProviderFactory resultNode = null;
        Object value;
        switch (id) {
            // Cases 0, 5, 9, 13 and 17 have no break: they swap supplier for the nested supplier
            // in target and fall into the next case, which returns supplier.target. For example, a
            // case 0 supplier wrapping a case 1 supplier of the fragment yields the fragment.
            case 0:
                supplier = (ViewModelStateSupplier) this.target;
            case 1:
                value = supplier.target;
                break;
            // The Lazy in target goes through ProtoHelper.unwrapResult to get a
            // ViewModelStoreOwner, whose store is returned; cases 6, 10, 14 and 18 do the same.
            case 2:
                value = ProtoHelper.unwrapResult((Lazy) this.target).getViewModelStore();
                break;
            // An owner that is not a HasDefaultViewModelProviderFactory gets CreationExtras.Empty
            // instead of its own extras; cases 7, 11, 15 and 19 follow the same rule.
            case 3: {
                ViewModelStoreOwner resultBase = ProtoHelper.unwrapResult((Lazy) this.target);
                if (resultBase instanceof HasDefaultViewModelProviderFactory) {
                    resultNode = (HasDefaultViewModelProviderFactory) resultBase;
                }
                value = (resultNode != null) ? resultNode.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                break;
            }
            case 5:
                supplier = (ViewModelStateSupplier) this.target;
            case 4:
                value = supplier.target;
                break;
            case 6:
                value = ProtoHelper.unwrapResult((Lazy) this.target).getViewModelStore();
                break;
            case 7: {
                ViewModelStoreOwner resultBase = ProtoHelper.unwrapResult((Lazy) this.target);
                if (resultBase instanceof HasDefaultViewModelProviderFactory) {
                    resultNode = (HasDefaultViewModelProviderFactory) resultBase;
                }
                value = (resultNode != null) ? resultNode.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                break;
            }
            case 9:
                supplier = (ViewModelStateSupplier) this.target;
            case 8:
                value = supplier.target;
                break;
            case 10:
                value = ProtoHelper.unwrapResult((Lazy) this.target).getViewModelStore();
                break;
            case 11: {
                ViewModelStoreOwner resultBase = ProtoHelper.unwrapResult((Lazy) this.target);
                if (resultBase instanceof HasDefaultViewModelProviderFactory) {
                    resultNode = (HasDefaultViewModelProviderFactory) resultBase;
                }
                value = (resultNode != null) ? resultNode.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                break;
            }
            case 13:
                supplier = (ViewModelStateSupplier) this.target;
            case 12:
                value = supplier.target;
                break;
            case 14:
                // From case 14 on, the branches return directly instead of breaking, but they
                // produce the same values as the earlier groups.
                return ProtoHelper.unwrapResult((Lazy) this.target).getViewModelStore();
            case 15: {
                ViewModelStoreOwner resultBase = ProtoHelper.unwrapResult((Lazy) this.target);
                if (resultBase instanceof HasDefaultViewModelProviderFactory) {
                    resultNode = (HasDefaultViewModelProviderFactory) resultBase;
                }
                if (resultNode != null) {
                    return resultNode.getDefaultViewModelCreationExtras();
                }
                return CreationExtras.Empty.INSTANCE;
            }
            case 17:
                supplier = (ViewModelStateSupplier) this.target;
            case 16:
                return supplier.target;
            case 18:
                return ProtoHelper.unwrapResult((Lazy) this.target).getViewModelStore();
            case 19: {
                ViewModelStoreOwner resultBase = ProtoHelper.unwrapResult((Lazy) this.target);
                if (resultBase instanceof HasDefaultViewModelProviderFactory) {
                    resultNode = (HasDefaultViewModelProviderFactory) resultBase;
                }
                if (resultNode != null) {
                    return resultNode.getDefaultViewModelCreationExtras();
                }
                return CreationExtras.Empty.INSTANCE;
            }
            // Any other caseId, such as 20 or a negative one, treats target as an EventLogger and
            // returns the ViewModelStore of its requireActivity().
            default:
                return ((EventLogger) this.target).requireActivity().getViewModelStore();
        }
        return value;
    }
}
