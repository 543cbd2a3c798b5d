/*
 * Supplies a ViewModelProvider.Factory for a view model that is looked up lazily. Each get
 * resolves the ViewModelStoreOwner behind viewModelLazy through ProtoHelper.ownerOf. If that owner
 * has a non-null default factory, that factory wins; otherwise the owner field's factory is used.
 * caseId is fixed at construction and picks a switch branch, and every branch runs the same
 * lookup. Cases 0 to 2 return the fallback as it is, even null; cases 3 and up and the default
 * branch throw NullPointerException on a null fallback. PhotosPermissionsFragmentPeer builds it
 * with caseId 0.
 */
package unnamed;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;

import androidx.lifecycle.ViewModelProvider;
import kotlin.Lazy;

/**
 * Keeps nothing but its three final fields, so get may be called repeatedly and redoes the lookup
 * each time.
 */
public final class ViewModelStoreProvider implements Supplier3 {
    /**
     * Only the null handling of the fallback depends on it: 0 to 2 allow null, and any other
     * value, negatives included, requires non-null.
     */
    private final int caseId;
    /**
     * The fallback factory source; getDefaultViewModelProviderFactory is called on it whenever the
     * resolved owner offers nothing.
     */
    final EventLogger owner;
    /**
     * Passed to ProtoHelper.ownerOf on every get; in PhotosPermissionsFragmentPeer the same lazy
     * also feeds the store and extras producers.
     */
    final Lazy viewModelLazy;

    /**
     * No argument is checked here; a null owner only fails later, when get reaches the fallback.
     */
    public ViewModelStoreProvider(EventLogger owner, Lazy viewModelLazy, int caseId) {
        this.caseId = caseId;
        this.owner = owner;
        this.viewModelLazy = viewModelLazy;
    }

    // Prefers the resolved owner's own default factory and falls back to the fragment's.
    @Override
    public final Object get() {
        ViewModelProvider.Factory ownerExtras;
        // Example: caseId 0 lands in the first branch, while caseId 25 matches no case and runs
        // default, which behaves like cases 3 to 19.
        int i = caseId;
        switch (i) {
            case 0:
                // The owner is resolved on every call, not once; with caseId 0 this is the lookup
                // used by the ViewModelLazy in PhotosPermissionsFragmentPeer.
                ViewModelStoreOwner r = ProtoHelper.ownerOf(viewModelLazy);
                // A null owner fails instanceof, so it is treated like an owner with no default
                // factory.
                HasDefaultViewModelProviderFactory rsfFragment = r instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)r : null;
                if (rsfFragment != null) {
                    ownerExtras = rsfFragment.getDefaultViewModelProviderFactory();
                    // A non-null default from the resolved owner ends the lookup; a null one drops
                    // through to the fallback below.
                    if (ownerExtras != null) {
                        return ownerExtras;
                    }
                }
                // The case 0 fallback is returned without a null check, so a null factory reaches
                // the caller.
                ownerExtras = owner.getDefaultViewModelProviderFactory();
                return ownerExtras;
            // Case 1 repeats case 0 exactly, null fallback included.
            case 1:
                r = ProtoHelper.ownerOf(viewModelLazy);
                rsfFragment = r instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)r : null;
                if (rsfFragment != null) {
                    ownerExtras = rsfFragment.getDefaultViewModelProviderFactory();
                    if (ownerExtras != null) {
                        return ownerExtras;
                    }
                }
                // Again there is no null check: if owner has no factory either, get returns null
                // for case 1.
                ownerExtras = owner.getDefaultViewModelProviderFactory();
                return ownerExtras;
            // Case 2 is the last branch that lets a null fallback through.
            case 2:
                r = ProtoHelper.ownerOf(viewModelLazy);
                rsfFragment = r instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)r : null;
                if (rsfFragment != null) {
                    ownerExtras = rsfFragment.getDefaultViewModelProviderFactory();
                    if (ownerExtras != null) {
                        return ownerExtras;
                    }
                }
                ownerExtras = owner.getDefaultViewModelProviderFactory();
                return ownerExtras;
            // From case 3 on the lookup is the same, but the fallback must be non-null.
            case 3:
                r = ProtoHelper.ownerOf(viewModelLazy);
                rsfFragment = r instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)r : null;
                if (rsfFragment != null) {
                    ownerExtras = rsfFragment.getDefaultViewModelProviderFactory();
                    if (ownerExtras != null) {
                        return ownerExtras;
                    }
                }
                ownerExtras = owner.getDefaultViewModelProviderFactory();
                // getClass on a null factory throws NullPointerException; a non-null one is
                // returned unchanged.
                ownerExtras.getClass();
                return ownerExtras;
            // Case 4: the same owner-first lookup with a strict fallback.
            case 4:
                r = ProtoHelper.ownerOf(viewModelLazy);
                rsfFragment = r instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)r : null;
                if (rsfFragment != null) {
                    ownerExtras = rsfFragment.getDefaultViewModelProviderFactory();
                    if (ownerExtras != null) {
                        return ownerExtras;
                    }
                }
                ownerExtras = owner.getDefaultViewModelProviderFactory();
                // Throws here when neither the resolved owner nor owner yields a factory.
                ownerExtras.getClass();
                return ownerExtras;
            // Case 5 behaves like case 3.
            case 5:
                r = ProtoHelper.ownerOf(viewModelLazy);
                rsfFragment = r instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)r : null;
                if (rsfFragment != null) {
                    ownerExtras = rsfFragment.getDefaultViewModelProviderFactory();
                    if (ownerExtras != null) {
                        return ownerExtras;
                    }
                }
                ownerExtras = owner.getDefaultViewModelProviderFactory();
                ownerExtras.getClass();
                return ownerExtras;
            // Cases 6 through 19 each repeat the case 3 logic line for line.
            case 6:
                r = ProtoHelper.ownerOf(viewModelLazy);
                rsfFragment = r instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)r : null;
                if (rsfFragment != null) {
                    ownerExtras = rsfFragment.getDefaultViewModelProviderFactory();
                    if (ownerExtras != null) {
                        return ownerExtras;
                    }
                }
                ownerExtras = owner.getDefaultViewModelProviderFactory();
                ownerExtras.getClass();
                return ownerExtras;
            // Case 7: owner first, and a non-null fallback is required.
            case 7:
                r = ProtoHelper.ownerOf(viewModelLazy);
                rsfFragment = r instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)r : null;
                if (rsfFragment != null) {
                    ownerExtras = rsfFragment.getDefaultViewModelProviderFactory();
                    if (ownerExtras != null) {
                        return ownerExtras;
                    }
                }
                ownerExtras = owner.getDefaultViewModelProviderFactory();
                ownerExtras.getClass();
                return ownerExtras;
            // Case 8: a resolved owner without HasDefaultViewModelProviderFactory goes straight to
            // the owner field.
            case 8:
                r = ProtoHelper.ownerOf(viewModelLazy);
                rsfFragment = r instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)r : null;
                if (rsfFragment != null) {
                    ownerExtras = rsfFragment.getDefaultViewModelProviderFactory();
                    if (ownerExtras != null) {
                        return ownerExtras;
                    }
                }
                ownerExtras = owner.getDefaultViewModelProviderFactory();
                ownerExtras.getClass();
                return ownerExtras;
            // Trace for caseId 9: the resolved owner returns factory F, so F is returned and owner
            // is never asked.
            case 9:
                r = ProtoHelper.ownerOf(viewModelLazy);
                rsfFragment = r instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)r : null;
                if (rsfFragment != null) {
                    ownerExtras = rsfFragment.getDefaultViewModelProviderFactory();
                    if (ownerExtras != null) {
                        return ownerExtras;
                    }
                }
                ownerExtras = owner.getDefaultViewModelProviderFactory();
                ownerExtras.getClass();
                return ownerExtras;
            // Trace for caseId 10: the resolved owner lacks the interface, so owner's factory is
            // returned after the null check.
            case 10:
                r = ProtoHelper.ownerOf(viewModelLazy);
                rsfFragment = r instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)r : null;
                if (rsfFragment != null) {
                    ownerExtras = rsfFragment.getDefaultViewModelProviderFactory();
                    if (ownerExtras != null) {
                        return ownerExtras;
                    }
                }
                ownerExtras = owner.getDefaultViewModelProviderFactory();
                ownerExtras.getClass();
                return ownerExtras;
            // caseId 11 with a resolved owner whose default factory is null also falls through to
            // owner.
            case 11:
                r = ProtoHelper.ownerOf(viewModelLazy);
                rsfFragment = r instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)r : null;
                if (rsfFragment != null) {
                    ownerExtras = rsfFragment.getDefaultViewModelProviderFactory();
                    if (ownerExtras != null) {
                        return ownerExtras;
                    }
                }
                ownerExtras = owner.getDefaultViewModelProviderFactory();
                ownerExtras.getClass();
                return ownerExtras;
            // Case 12: the lookup order and the strict null check are unchanged.
            case 12:
                r = ProtoHelper.ownerOf(viewModelLazy);
                rsfFragment = r instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)r : null;
                if (rsfFragment != null) {
                    ownerExtras = rsfFragment.getDefaultViewModelProviderFactory();
                    if (ownerExtras != null) {
                        return ownerExtras;
                    }
                }
                ownerExtras = owner.getDefaultViewModelProviderFactory();
                ownerExtras.getClass();
                return ownerExtras;
            // Case 13: a null from ProtoHelper.ownerOf skips straight to the owner field.
            case 13:
                r = ProtoHelper.ownerOf(viewModelLazy);
                rsfFragment = r instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)r : null;
                if (rsfFragment != null) {
                    ownerExtras = rsfFragment.getDefaultViewModelProviderFactory();
                    if (ownerExtras != null) {
                        return ownerExtras;
                    }
                }
                ownerExtras = owner.getDefaultViewModelProviderFactory();
                ownerExtras.getClass();
                return ownerExtras;
            // Case 14: the owner-first lookup, then the fallback must be non-null.
            case 14:
                r = ProtoHelper.ownerOf(viewModelLazy);
                rsfFragment = r instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)r : null;
                if (rsfFragment != null) {
                    ownerExtras = rsfFragment.getDefaultViewModelProviderFactory();
                    if (ownerExtras != null) {
                        return ownerExtras;
                    }
                }
                ownerExtras = owner.getDefaultViewModelProviderFactory();
                ownerExtras.getClass();
                return ownerExtras;
            // Case 15 matches case 3 in every step.
            case 15:
                r = ProtoHelper.ownerOf(viewModelLazy);
                rsfFragment = r instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)r : null;
                if (rsfFragment != null) {
                    ownerExtras = rsfFragment.getDefaultViewModelProviderFactory();
                    if (ownerExtras != null) {
                        return ownerExtras;
                    }
                }
                ownerExtras = owner.getDefaultViewModelProviderFactory();
                ownerExtras.getClass();
                return ownerExtras;
            // Case 16: a factory from the resolved owner is returned without touching owner.
            case 16:
                r = ProtoHelper.ownerOf(viewModelLazy);
                rsfFragment = r instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)r : null;
                if (rsfFragment != null) {
                    ownerExtras = rsfFragment.getDefaultViewModelProviderFactory();
                    if (ownerExtras != null) {
                        return ownerExtras;
                    }
                }
                ownerExtras = owner.getDefaultViewModelProviderFactory();
                ownerExtras.getClass();
                return ownerExtras;
            // Case 17: throws only if both sources come back empty.
            case 17:
                r = ProtoHelper.ownerOf(viewModelLazy);
                rsfFragment = r instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)r : null;
                if (rsfFragment != null) {
                    ownerExtras = rsfFragment.getDefaultViewModelProviderFactory();
                    if (ownerExtras != null) {
                        return ownerExtras;
                    }
                }
                ownerExtras = owner.getDefaultViewModelProviderFactory();
                ownerExtras.getClass();
                return ownerExtras;
            // Case 18: the same strict branch as cases 3 through 19.
            case 18:
                r = ProtoHelper.ownerOf(viewModelLazy);
                rsfFragment = r instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)r : null;
                if (rsfFragment != null) {
                    ownerExtras = rsfFragment.getDefaultViewModelProviderFactory();
                    if (ownerExtras != null) {
                        return ownerExtras;
                    }
                }
                ownerExtras = owner.getDefaultViewModelProviderFactory();
                ownerExtras.getClass();
                return ownerExtras;
            // Case 19 is the last numbered branch; higher values go to default.
            case 19:
                r = ProtoHelper.ownerOf(viewModelLazy);
                rsfFragment = r instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)r : null;
                if (rsfFragment != null) {
                    ownerExtras = rsfFragment.getDefaultViewModelProviderFactory();
                    if (ownerExtras != null) {
                        return ownerExtras;
                    }
                }
                ownerExtras = owner.getDefaultViewModelProviderFactory();
                ownerExtras.getClass();
                return ownerExtras;
            // Default covers every caseId outside 0 to 19, including negatives, with the strict
            // case 3 behaviour.
            default:
                r = ProtoHelper.ownerOf(viewModelLazy);
                rsfFragment = r instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory)r : null;
                if (rsfFragment != null) {
                    ownerExtras = rsfFragment.getDefaultViewModelProviderFactory();
                    if (ownerExtras != null) {
                        return ownerExtras;
                    }
                }
                ownerExtras = owner.getDefaultViewModelProviderFactory();
                // The last place get can throw: for caseId values above 2 or below 0, a null
                // fallback never leaves this method.
                ownerExtras.getClass();
                return ownerExtras;
        }
    }
}
