/*
 * Returns one value per get() call, picked by the case number fixed at construction. From an
 * EventLogger target it returns its activity's Factory, ViewModelStore or default CreationExtras.
 * From a Lazy target it returns the ViewModelStore or extras of the owner that
 * ProtoHelper.resolveOwner derives from it. Otherwise it returns the target itself. LandingPeer
 * uses instances as the store, factory and extras producers of its ViewModelLazy fields, and
 * nothing is cached, so each call reads the activity or owner again.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider.Factory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.Lazy;

public final class DelegatingSupplier2 implements Supplier3 {
    private final int caseId;

    /**
     * Its required type follows caseId: EventLogger for 0, 1, 10 and above and negatives, Lazy for
     * 4, 5, 8 and 9, another DelegatingSupplier2 for 3 and 7, and anything for 2 and 6; a mismatch
     * surfaces only as a ClassCastException inside get().
     */
    final Object target;

    public DelegatingSupplier2(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object get() {
        DelegatingSupplier2 delegate = this;
        int caseId = this.caseId;
        HasDefaultViewModelProviderFactory resultNode = null;
        switch (caseId) {
            case 0: {
                Factory factory = ((EventLogger) delegate.target).requireActivity().Q();
                // Throws NullPointerException if the activity gives back no Factory, so get()
                // never returns null for this case.
                factory.getClass();
                return factory;
            }
            case 1:
                return ((EventLogger) delegate.target).requireActivity().getDefaultViewModelCreationExtras();
            case 2:
            case 3:
                // Case 3 wraps another supplier and returns that supplier's target.
                if (caseId == 3) delegate = (DelegatingSupplier2) delegate.target;
                return delegate.target;
            case 4:
                // In LandingPeer the Lazy passed here is built around a case-3 supplier that
                // unwraps a case-2 supplier, so its value is the fragment itself.
                return ProtoHelper.resolveOwner((Lazy) delegate.target).getViewModelStore();
            case 5: {
                ViewModelStoreOwner owner = ProtoHelper.resolveOwner((Lazy) delegate.target);
                // An owner that does not implement HasDefaultViewModelProviderFactory gets
                // CreationExtras.Empty.INSTANCE instead of an error.
                if (owner instanceof HasDefaultViewModelProviderFactory) resultNode = (HasDefaultViewModelProviderFactory) owner;
                if (resultNode != null) return resultNode.getDefaultViewModelCreationExtras();
                else return CreationExtras.Empty.INSTANCE;
            }
            case 6:
            case 7:
                // Case 7 wraps another supplier and returns that supplier's target.
                if (caseId == 7) delegate = (DelegatingSupplier2) delegate.target;
                return delegate.target;
            case 8:
                return ProtoHelper.resolveOwner((Lazy) delegate.target).getViewModelStore();
            case 9: {
                ViewModelStoreOwner owner = ProtoHelper.resolveOwner((Lazy) delegate.target);
                if (owner instanceof HasDefaultViewModelProviderFactory) resultNode = (HasDefaultViewModelProviderFactory) owner;
                if (resultNode != null) return resultNode.getDefaultViewModelCreationExtras();
                else return CreationExtras.Empty.INSTANCE;
            }
            case 10:
                return ((EventLogger) delegate.target).requireActivity().getViewModelStore();
            case 11:
                return ((EventLogger) delegate.target).requireActivity().getDefaultViewModelCreationExtras();
            case 12: {
                Factory factory = ((EventLogger) delegate.target).requireActivity().Q();
                factory.getClass();
                return factory;
            }
            case 13:
                return ((EventLogger) delegate.target).requireActivity().getViewModelStore();
            case 14:
                return ((EventLogger) delegate.target).requireActivity().getDefaultViewModelCreationExtras();
            case 15: {
                Factory factory = ((EventLogger) delegate.target).requireActivity().Q();
                factory.getClass();
                return factory;
            }
            case 16:
                return ((EventLogger) delegate.target).requireActivity().getViewModelStore();
            case 17:
                return ((EventLogger) delegate.target).requireActivity().getDefaultViewModelCreationExtras();
            case 18: {
                Factory factory = ((EventLogger) delegate.target).requireActivity().Q();
                factory.getClass();
                return factory;
            }
            case 19:
                return ((EventLogger) delegate.target).requireActivity().getViewModelStore();
            // Any other caseId, such as 20 or a negative number, returns the activity's default
            // CreationExtras.
            default:
                return ((EventLogger) delegate.target).requireActivity().getDefaultViewModelCreationExtras();
        }
    }
}
