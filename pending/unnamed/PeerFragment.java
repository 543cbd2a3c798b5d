/*
 * Creates a FragmentPeer once, on the first attach, and lets it drive view creation. The peer's
 * manager gets a child fragment added when its container is empty, and the peer's state manager
 * tags the inflated view. The destroyed flag set in k() limits a() to the span between that first
 * h() and k(), and blocks a second attach. Traced callbacks pair tracer.i() with otg.p(), and
 * otg.p() runs on both the normal and the throwing path.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class PeerFragment extends PeerFragmentBase implements PeeredFragment {
    private FragmentPeer peer;
    private Context contextWrapper;
    /**
     * Set once the body of k() finishes; after that, a() and h() both throw.
     */
    private boolean destroyed;

    @Override
    public final View L(LayoutInflater inflater, ViewGroup group, Bundle savedInstanceState) {
        tracer.i();
        View view;
        try {
            aV(inflater, group, savedInstanceState);
            FragmentPeer fragmentPeer = a();
            inflater.getClass();
            // attachToRoot is false, so group only supplies layout parameters and the caller
            // attaches the view.
            view = inflater.inflate(2131624152, group, false);

            ba fragmentManager = ((ad) fragmentPeer.fragment).H();
            fragmentManager.getClass();

            // Adds the child fragment only if the container does not hold one yet.
            if (fragmentManager.d(2131427953) == null) {
                // On a recreated fragment the manager already holds a fragment in 2131427953, so
                // this block is skipped and no second child is added.
                bi transaction = new d(fragmentManager);
                arn fragment = ((qeq) fragmentPeer.delegate).n(2131820545);
                transaction.e(2131427953, fragment, null, 1);
                transaction.j(fragment);
                transaction.c();
            }

            view.getClass();
            Object stateManager = fragmentPeer.stateManager;
            ooc visualElement = ContactsIdMapper.n(248608);
            ((ksc) stateManager).e(view, visualElement);
        } catch (Throwable throwable) {
            try {
                // If otg.p() also throws, its error is added as suppressed, so the original
                // throwable is the one rethrown.
                otg.p();
            } catch (Throwable primary) {
                throwable.addSuppressed(primary);
            }
            throw throwable;
        }
        otg.p();
        return view;
    }

    @Override
    public final CreationExtras S() {
        EditableCreationExtras extras = new EditableCreationExtras(super.S());
        // Adds an empty Bundle under DefaultArgsViewModel.c on top of whatever the base extras held.
        extras.b(DefaultArgsViewModel.c, new Bundle());
        return extras;
    }

    @Override
    public final void ac(Activity activity) {
        tracer.i();
        try {
            super.ac(activity);
        } catch (Throwable throwable) {
            try {
                otg.p();
            } catch (Throwable primary) {
                throwable.addSuppressed(primary);
            }
            throw throwable;
        }
        otg.p();
    }

    @Override
    public final void am(Bundle bundle) {
        Bundle args = this.m;
        // Passes when m is null or is this same bundle, so a different bundle fails before
        // super.am runs.
        msj.aT(args == null || args == bundle, "Cannot overwrite fragment arguments. See - http://docs.example/fragmentpeers.md#argument");
        super.am(bundle);
    }

    @Override
    protected final AccountFragmentComponentManager createComponentManager() {
        return new PeerFragmentComponentManager(this);
    }

    @Override
    public final FragmentPeer a() {
        // Valid only after h() created the peer and before k(); each misuse throws
        // IllegalStateException naming which case it is.
        FragmentPeer fragmentPeer = this.peer;
        if (fragmentPeer == null) {
            throw new IllegalStateException("peer() called before initialized.");
        } else if (this.destroyed) {
            throw new IllegalStateException("peer() called after destroyed.");
        } else {
            return fragmentPeer;
        }
    }

    @Override
    public final LayoutInflater e(Bundle savedInstanceState) {
        tracer.i();
        LayoutInflater contextWrapped;
        try {
            LayoutInflater layoutInflater = aB();
            // The inflater is cloned twice, first around an FragmentContextWrapper wrapper and then around an olp
            // wrapper of that clone, so olp is the outermost context.
            LayoutInflater wrappedParent = layoutInflater.cloneInContext(new FragmentContextWrapper(layoutInflater, this));
            contextWrapped = wrappedParent.cloneInContext(new olp(this, wrappedParent));
        } catch (Throwable throwable) {
            try {
                otg.p();
            } catch (Throwable primary) {
                throwable.addSuppressed(primary);
            }
            throw throwable;
        }
        otg.p();
        return contextWrapped;
    }

    @Override
    public final void h(Context context) {
        tracer.i();
        try {
            if (this.destroyed) {
                throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
            } else {
                super.h(context);
                // The peer is created once, on the first attach.
                if (this.peer == null) {
                    // createPeer runs inside the span from oyl.N, which is closed whether it
                    // returns or throws.
                    PeerFactory2 factory = (PeerFactory2) AccountFragmentHelpers.h(this, PeerFactory2.class);
                    ouf span = oyl.N(61, PeerFragment.class, "CreatePeer");
                    try {
                        this.peer = factory.createPeer();
                    } catch (Throwable t) {
                        try {
                            span.close();
                        } catch (Throwable suppressed) {
                            t.addSuppressed(suppressed);
                        }
                        throw t;
                    }
                    span.close();
                }
            }
        } catch (Throwable throwable) {
            try {
                otg.p();
            } catch (Throwable primary) {
                throwable.addSuppressed(primary);
            }
            throw throwable;
        }
        otg.p();
    }

    @Override
    public final void k() {
        ovc handle = tracer.b();
        try {
            aO();
            // If aO() throws, destroyed stays false while the handle is still closed.
            this.destroyed = true;
        } catch (Throwable t) {
            try {
                handle.close();
            } catch (Throwable suppressed) {
                t.addSuppressed(suppressed);
            }
            throw t;
        }
        handle.close();
    }

    @Override
    public final Context z() {
        // Null while the base context is null; otherwise the olp wrapper is built on the first
        // call and reused.
        return super.z() == null ? null : (this.contextWrapper == null ? (this.contextWrapper = new olp(this, super.z())) : this.contextWrapper);
    }
}
