/*
 * Shows the skip dialog through a fragment that delegates its work to a SkipDialogPeer and traces
 * its lifecycle callbacks. On first attach, h() looks up a SkipDialogPeerComponent, creates the
 * peer once, and links the fragment's own LifecycleRegistry to the superclass lifecycle. b() then
 * takes the peer's collaborators to build an alert dialog with two buttons. Most callbacks are
 * bracketed by a trace from the shared PairState, closed on both the normal and the thrown path.
 * The ComponentData held by that PairState is set directly or copied from a parent fragment. Peer
 * access is valid only between h() and k().
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import android.app.AlertDialog;
import androidx.fragment.app.Fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import java.util.Locale;

public final class SkipDialogFragment extends HiltFragmentBase5 implements PeeredFragment, ComponentContextHost, ComponentStateHolder {
   /**
    * Created on the first z() call that sees a non-null base context and reused afterwards, even
    * if the base context later changes.
    */
   private Context wrappedContext;
   /**
    * Set once k() completes. After that, a() throws and h() refuses to attach again.
    */
   private boolean peerDestroyed;
   /**
    * Created once in h() and null until then.
    */
   private SkipDialogPeer peer;
   /**
    * This is the lifecycle getLifecycle() reports; h() hands it to a ComponentObserver together
    * with the tracer.
    */
   private final LifecycleRegistry componentManager = new LifecycleRegistry(this);
   /**
    * Shared by every traced callback, and also stores the current and pending ComponentData.
    */
   private final PairState tracer = new PairState(this);

   @Deprecated
   public SkipDialogFragment() {
      ThreadChecks.ensureMainThread();
   }

   @Override
   public final Lifecycle getLifecycle() {
      return this.componentManager;
   }

   @Override
   public final Locale getLocale() {
      return AccountFragmentHelpers.j(this);
   }

   /**
    * The span is closed on both paths. If closing fails while an error is already in flight, that
    * failure is attached to the error as suppressed instead of replacing it. Every traced callback
    * below repeats this shape.
    */
   @Override
   public final void f() {
      CloseableHandle span = Tracer.j();
      try {
         super.g(false, false, false);
      } catch (Throwable e) {
         try {
            span.close();
         } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
         }
         throw e;
      }
      span.close();
   }

   @Override
   public final ComponentData getComponentState() {
      return (ComponentData) this.tracer.reference;
   }

   @Override
   public final Context z() {
      // Returns null while the base has no context, and creates no wrapper in that case.
      if (super.z() == null) {
         return null;
      } else {
         if (this.wrappedContext == null) {
            this.wrappedContext = new FragmentContextWrapper(this, super.z());
         }

         return this.wrappedContext;
      }
   }

   @Override
   public final void restoreComponentState(ComponentData componentRef, boolean propagate) {
      // Goes through setReference with the propagate flag, unlike setComponentState, which only
      // writes pendingReference.
      this.tracer.setReference(componentRef, propagate);
   }

   @Override
   public final void setComponentState(ComponentData componentRef) {
      this.tracer.pendingReference = componentRef;
   }

   @Override
   public final SkipDialogPeer a() {
      SkipDialogPeer val;
      // Throws before h() has created the peer and after k() has finished, so callers must stay
      // between those two points.
      if ((val = this.peer) == null) {
         throw new IllegalStateException("peer() called before initialized.");
      } else if (this.peerDestroyed) {
         throw new IllegalStateException("peer() called after destroyed.");
      } else {
         return val;
      }
   }

   @Override
   protected final HiltFragmentComponentManager createComponent() {
      return new FragmentComponentManager(this);
   }

   @Override
   public final CreationExtras S() {
      EditableCreationExtras extras = new EditableCreationExtras(super.S());
      // Adds an empty Bundle under DefaultArgsViewModel.c to the default creation extras.
      extras.b(DefaultArgsViewModel.c, new Bundle());
      return extras;
   }

   @Override
   public final void h(Context ctx) {
      this.tracer.beginSpan();
      try {
         // A fragment whose k() has already completed cannot be reused.
         if (this.peerDestroyed) {
            throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
         }

         // super.h runs first so the base attachment is done before the component lookup below.
         super.h(ctx);
         // Stops a second attach before destruction from creating a second peer or registering a
         // second observer.
         if (this.peer == null) {
            SkipDialogPeerComponent parentComponent = AccountFragmentHelpers.h(this, SkipDialogPeerComponent.class);
            TraceSpan span = FlowFactories.beginSpan(57, SkipDialogFragment.class, "CreatePeer");
            try {
               this.peer = parentComponent.createPeer();
            } catch (Throwable e) {
               try {
                  span.close();
               } catch (Throwable suppressed) {
                  e.addSuppressed(suppressed);
               }
               throw e;
            }
            span.close();

            // Added only alongside peer creation, so the observer is registered once per instance.
            super.getLifecycle().addObserver(new ComponentObserver(this.tracer, this.componentManager));
         }

         Fragment parentObj = parentFragment;
         if (parentObj instanceof ComponentStateHolder) {
            PairState tracer = this.tracer;
            // An existing reference, for example one set by restoreComponentState, is never
            // overwritten by the parent's.
            if (tracer.reference == null) {
               tracer.setReference(((ComponentStateHolder) parentObj).getComponentState(), true);
            }
         }
      } catch (Throwable e) {
         // The trace opened by tracer.beginSpan() is ended on both the error and the normal path.
         try {
            Tracer.p();
         } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
         }
         throw e;
      }
      Tracer.p();
   }

   @Override
   public final void ac(Activity activity) {
      // Bracketed like h(): beginSpan opens the trace, and Tracer.p ends it on both paths.
      this.tracer.beginSpan();
      try {
         super.ac(activity);
      } catch (Throwable e) {
         try {
            Tracer.p();
         } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
         }
         throw e;
      }
      Tracer.p();
   }

   @Override
   public final void i(Bundle savedInstanceState) {
      this.tracer.beginSpan();
      try {
         super.i(savedInstanceState);
      } catch (Throwable e) {
         try {
            Tracer.p();
         } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
         }
         throw e;
      }
      Tracer.p();
   }

   @Override
   public final void k() {
      CloseableHandle span = this.tracer.beginTrace();
      try {
         super.k();
         // Set only if super.k() returns normally. When super.k() throws, the peer stays
         // reachable.
         this.peerDestroyed = true;
      } catch (Throwable e) {
         try {
            span.close();
         } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
         }
         throw e;
      }
      span.close();
   }

   @Override
   public final boolean az(MenuItem item) {
      // Only records a trace; super is not called, and returning false leaves the item unhandled
      // here.
      this.tracer.beginNamedTrace("Fragment:onOptionsItemSelected").close();
      return false;
   }

   @Override
   public final void onCancel(DialogInterface dialog) {
      this.tracer.beginDialogTrace("DialogFragment:onCancel").close();
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      CloseableHandle span = this.tracer.beginDialogTrace("DialogFragment:onDismiss");
      try {
         super.onDismiss(dialog);
      } catch (Throwable e) {
         try {
            span.close();
         } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
         }
         throw e;
      }
      span.close();
   }

   @Override
   public final Dialog b(Bundle savedInstanceState) {
      // The a() call below throws if the dialog is built before h() has created the peer.
      super.b(savedInstanceState);
      SkipDialogPeer peer = this.a();
      SkipDialogFragment fragment = peer.fragment;
      Context context = fragment.A();
      int baseId = ResourceConstants.BASE_ID;
      // Non-tablet devices get layout 2131624148 and tablets get 2131624149, because true !=
      // isTablet is true exactly when isTablet is false.
      int layoutId = true != DeviceUtil.isTablet(context) ? 2131624148 : 2131624149;
      // Inflated with no parent, since the dialog builder takes the view next.
      View view = fragment.getLayoutInflater().inflate(layoutId, null);
      SetupCompanionController presenter = peer.presenter;
      // The primary button's listener comes from the presenter, given a DispatchingSupplier over
      // the peer.
      SkipDialogPeer.findPrimaryButton(view).setOnClickListener(presenter.createGoToPlayClickListener(new DispatchingSupplier(peer, 1)));
      NavEntryState analytics = peer.analytics;
      Button skipButton = SkipDialogPeer.findSecondaryButton(view);
      ClickHandler skipHandler = new ClickHandler(peer, 11, null);
      // The secondary button runs skipHandler through a TracedClickListener, which is given
      // analytics and the label "Skip clicked".
      skipButton.setOnClickListener(new TracedClickListener(analytics, 58, "Skip clicked", skipHandler, 0));
      MaterialAlertBuilder builder = new MaterialAlertBuilder(fragment.A(), 0);
      builder.p(view);
      AlertDialog dialog = builder.b();
      // Binding happens after the dialog is built and before it is returned to the base class.
      peer.dialogController.bind(fragment, dialog, new DialogViewBinder(peer, 3));
      return dialog;
   }

   @Override
   public final LayoutInflater e(Bundle savedInstanceState) {
      this.tracer.beginSpan();
      LayoutInflater result;
      try {
         LayoutInflater inflater = super.e(savedInstanceState);
         // Cloning with FragmentContextWrapper makes views inflated through this inflater see the
         // wrapped context instead of the raw one.
         result = inflater.cloneInContext(new FragmentContextWrapper(this, inflater));
      } catch (Throwable e) {
         try {
            Tracer.p();
         } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
         }
         throw e;
      }
      Tracer.p();
      return result;
   }

   @Override
   public final View L(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.tracer.beginSpan();
      View view;
      try {
         view = super.L(inflater, container, savedInstanceState);
      } catch (Throwable e) {
         try {
            Tracer.p();
         } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
         }
         throw e;
      }
      Tracer.p();
      return view;
   }

   @Override
   public final void ai(View view, Bundle savedInstanceState) {
      // Opens and ends a trace without calling super.ai.
      this.tracer.beginSpan();
      Tracer.p();
   }

   @Override
   public final void aa(Bundle savedInstanceState) {
      this.tracer.beginSpan();
      try {
         super.aa(savedInstanceState);
      } catch (Throwable e) {
         try {
            Tracer.p();
         } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
         }
         throw e;
      }
      Tracer.p();
   }

   @Override
   public final void cd(Bundle savedInstanceState) {
      this.tracer.beginSpan();
      try {
         super.cd(savedInstanceState);
      } catch (Throwable e) {
         try {
            Tracer.p();
         } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
         }
         throw e;
      }
      Tracer.p();
   }

   @Override
   public final void ad() {
      // ad, ah and j use the closeable handle from traceLifecycle instead of beginSpan and
      // Tracer.p.
      CloseableHandle span = this.tracer.traceLifecycle();
      try {
         super.ad();
      } catch (Throwable e) {
         try {
            span.close();
         } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
         }
         throw e;
      }
      span.close();
   }

   @Override
   public final void af() {
      this.tracer.beginSpan();
      try {
         super.af();
      } catch (Throwable e) {
         try {
            Tracer.p();
         } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
         }
         throw e;
      }
      Tracer.p();
   }

   @Override
   public final void ab(int requestCode, int resultCode, Intent data) {
      CloseableHandle span = this.tracer.beginNamedTrace("Fragment:onActivityResult");
      try {
         super.ab(requestCode, resultCode, data);
      } catch (Throwable e) {
         try {
            span.close();
         } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
         }
         throw e;
      }
      span.close();
   }

   @Override
   public final void aF(Intent intent) {
      // The helper sees the intent before super.aF receives it.
      AccountFragmentHelpers.i(intent, this.z());
      super.aF(intent);
   }

   @Override
   public final void at(Intent intent) {
      AccountFragmentHelpers.i(intent, this.z());
      // The intent goes through aF, so AccountFragmentHelpers.i runs on it twice.
      this.aF(intent);
   }

   @Override
   public final void aH(int first, int second) {
      // enterWith receives both values, then Tracer.p ends the trace; super is not called.
      this.tracer.enterWith(first, second);
      Tracer.p();
   }

   @Override
   public final void ah() {
      CloseableHandle span = this.tracer.traceLifecycle();
      try {
         super.ah();
      } catch (Throwable e) {
         try {
            span.close();
         } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
         }
         throw e;
      }
      span.close();
   }

   @Override
   public final void o(Bundle outState) {
      this.tracer.beginSpan();
      try {
         super.o(outState);
      } catch (Throwable e) {
         try {
            Tracer.p();
         } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
         }
         throw e;
      }
      Tracer.p();
   }

   @Override
   public final void m() {
      this.tracer.beginSpan();
      try {
         super.m();
         // recordStart runs after every successful super.m, and recordLifecycle runs only when
         // showsDialog is true.
         FlowFactories.recordStart(this);
         if (this.showsDialog) {
            FlowFactories.recordLifecycle(this);
         }
      } catch (Throwable e) {
         try {
            Tracer.p();
         } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
         }
         throw e;
      }
      Tracer.p();
   }

   @Override
   public final void n() {
      this.tracer.beginSpan();
      try {
         super.n();
      } catch (Throwable e) {
         try {
            Tracer.p();
         } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
         }
         throw e;
      }
      Tracer.p();
   }

   @Override
   public final void j() {
      CloseableHandle span = this.tracer.traceLifecycle();
      try {
         super.j();
      } catch (Throwable e) {
         try {
            span.close();
         } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
         }
         throw e;
      }
      span.close();
   }
}
