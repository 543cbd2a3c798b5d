package unnamed;
import androidx.fragment.app.DialogFragment;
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

import java.util.Locale;

/**
 * Every lifecycle override runs its super call inside a trace. If the call throws, the trace is
 * still ended, any failure while ending is added as suppressed, and the original exception is
 * rethrown. Each method pairs fragmentLogger.checkState() with Tracer_.end(), or opens a
 * TraceScope that is closed on both paths.
 */
public final class DataProtectionDialogFragment extends DataProtectionDialogFragmentBase implements HasComponentManager, HasLocale, HasCallback {
   private PropertyService peer;
   private Context context;
   /**
    * This is set only after k() completes. From then on, getPeer() and h() both throw.
    */
   private boolean destroyed;
   private final amt uiDelegate;
   private final PairState fragmentLogger;

   /**
    * The fragment must be built on the main thread. The check runs after both delegates are
    * created.
    */
   @Deprecated
   public DataProtectionDialogFragment() {
      this.uiDelegate = new amt(this);
      this.fragmentLogger = new PairState(this);
      ThreadChecks.ensureMainThread();
   }

   @Override
   public final View L(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.fragmentLogger.checkState();
      View view;
      try {
         view = super.L(inflater, container, savedInstanceState);
      } catch (Throwable e) {
         try {
            Tracer_.end();
         } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
         }
         throw e;
      }
      Tracer_.end();
      return view;
   }

   @Override
   public final amn O() {
      return this.uiDelegate;
   }

   @Override
   public final void aF(Intent intent) {
      ProductSurfaces.attachContext(intent, this.z());
      super.aF(intent);
   }

   @Override
   public final void aH(int first, int second) {
      this.fragmentLogger.notifyDisplayChanged(first, second);
      Tracer_.end();
   }

   /**
    * The peer is valid only between h(), which creates it, and a completed k(). Outside that
    * window this throws IllegalStateException.
    */
   @Override
   public final PropertyService getPeer() {
      PropertyService peer = this.peer;
      if (peer == null) {
         throw new IllegalStateException("peer() called before initialized.");
      }
      if (this.destroyed) {
         throw new IllegalStateException("peer() called after destroyed.");
      }
      return peer;
   }

   @Override
   public final CallbackHolder getCallback() {
      return (CallbackHolder) this.fragmentLogger.callback;
   }

   @Override
   protected final ComponentManager createComponentManager() {
      return new PeerComponentManager(this);
   }

   @Override
   public final Locale getLocale() {
      return ProductSurfaces.resolveLocale(this);
   }

   @Override
   public final void setCallback(CallbackHolder callback, boolean force) {
      this.fragmentLogger.setCallback(callback, force);
   }

   @Override
   public final void setPendingCallback(CallbackHolder callback) {
      this.fragmentLogger.pendingCallback = callback;
   }

   @Override
   public final void aa(Bundle savedInstanceState) {
      this.fragmentLogger.checkState();
      try {
         super.aa(savedInstanceState);
      } catch (Throwable e) {
         try {
            Tracer_.end();
         } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
         }
         throw e;
      }
      Tracer_.end();
   }

   @Override
   public final void ab(int requestCode, int resultCode, Intent data) {
      TraceScope scope = this.fragmentLogger.beginTrace("Fragment:onActivityResult");
      try {
         super.ab(requestCode, resultCode, data);
      } catch (Throwable e) {
         try {
            scope.close();
         } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
         }
         throw e;
      }
      scope.close();
   }

   @Override
   public final void ac(Activity activity) {
      this.fragmentLogger.checkState();
      try {
         super.ac(activity);
      } catch (Throwable e) {
         try {
            Tracer_.end();
         } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
         }
         throw e;
      }
      Tracer_.end();
   }

   @Override
   public final void ad() {
      TraceScope scope = this.fragmentLogger.beginScope();
      try {
         super.ad();
      } catch (Throwable e) {
         try {
            scope.close();
         } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
         }
         throw e;
      }
      scope.close();
   }

   @Override
   public final void af() {
      this.fragmentLogger.checkState();
      try {
         super.af();
      } catch (Throwable e) {
         try {
            Tracer_.end();
         } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
         }
         throw e;
      }
      Tracer_.end();
   }

   @Override
   public final void ah() {
      TraceScope scope = this.fragmentLogger.beginScope();
      try {
         super.ah();
      } catch (Throwable e) {
         try {
            scope.close();
         } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
         }
         throw e;
      }
      scope.close();
   }

   @Override
   public final void ai(View view, Bundle savedInstanceState) {
      this.fragmentLogger.checkState();
      Tracer_.end();
   }

   @Override
   public final void at(Intent intent) {
      ProductSurfaces.attachContext(intent, this.z());
      this.aF(intent);
   }

   /**
    * This always returns false. The scope is opened and closed at once, so only the event itself
    * is recorded.
    */
   @Override
   public final boolean az(MenuItem item) {
      this.fragmentLogger.beginTrace("Fragment:onOptionsItemSelected").close();
      return false;
   }

   /**
    * The dialog is rebuilt from the peer each time. The same dialog object is handed to the
    * presenter and also returned.
    */
   @Override
   public final Dialog b(Bundle savedInstanceState) {
      super.b(savedInstanceState);
      PropertyService peer = this.getPeer();
      Object stringsHelper = peer.stringsHelper;
      Object host = peer.host;
      // This key must match the one DataProtectionLinkSpan puts in the arguments. It reads as
      // false when the argument is absent.
      boolean isUnicorn = ((Fragment) host).C().getBoolean("isUnicorn", false);
      StringResolver resolver = ((DialogStringsHelper) stringsHelper).resolveStrings(isUnicorn);
      PeerDialogBuilder builder = ((ActivityLauncher) peer.activityLauncher).newDialogBuilder();
      builder.setTitle(resolver.getTitle());
      builder.setMessage(resolver.getMessage());
      builder.setPositiveButton(2132017882);
      cb dialog = builder.create();
      Object dialogPresenter = peer.dialogPresenter;
      DialogPeerAction action = new DialogPeerAction(peer, 1);
      ((DialogPresenter) dialogPresenter).show((DialogFragment) host, dialog, action);
      return dialog;
   }

   @Override
   public final void cd(Bundle savedInstanceState) {
      this.fragmentLogger.checkState();
      try {
         super.cd(savedInstanceState);
      } catch (Throwable e) {
         try {
            Tracer_.end();
         } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
         }
         throw e;
      }
      Tracer_.end();
   }

   /**
    * The inflater is cloned into a ThemedContextWrapper, so views inflated here see that wrapper
    * as their context.
    */
   @Override
   public final LayoutInflater e(Bundle savedInstanceState) {
      this.fragmentLogger.checkState();
      LayoutInflater inflater;
      try {
         LayoutInflater superInflater = super.e(savedInstanceState);
         inflater = superInflater.cloneInContext(new ThemedContextWrapper(this, superInflater));
      } catch (Throwable e) {
         try {
            Tracer_.end();
         } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
         }
         throw e;
      }
      Tracer_.end();
      return inflater;
   }

   @Override
   public final void f() {
      TraceScope scope = Tracer_.beginTrace();
      try {
         super.g(false, false, false);
      } catch (Throwable e) {
         try {
            scope.close();
         } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
         }
         throw e;
      }
      scope.close();
   }

   /**
    * A fragment instance attaches only once. The destroyed flag is checked before super.h, so a
    * reused instance fails before any state changes.
    */
   @Override
   public final void h(Context context) {
      this.fragmentLogger.checkState();
      try {
         if (this.destroyed) {
            throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
         }
         super.h(context);
         // The peer is made only on the first attach. The lifecycle observer is registered
         // together with it, so it is added once per instance.
         if (this.peer == null) {
            PeerFactory factory = (PeerFactory) ContextUtils.getEntryPoint(this, PeerFactory.class);
            TraceSpan span = FlowFactories.startSpan(20, DataProtectionDialogFragment.class, "CreatePeer");
            try {
               this.peer = factory.getPeer();
            } catch (Throwable e) {
               try {
                  span.close();
               } catch (Throwable suppressed) {
                  e.addSuppressed(suppressed);
               }
               throw e;
            }
            span.close();
            Z.b(new TraceLifecycleObserver(this.fragmentLogger, this.uiDelegate));
         }
         Fragment parent = parentFragment;
         if (parent instanceof HasCallback) {
            PairState fragmentLogger = this.fragmentLogger;
            // A parent's callback is taken only if none is set yet, so one set earlier through
            // setCallback is not replaced.
            if (fragmentLogger.callback == null) {
               fragmentLogger.setCallback(((HasCallback) parent).getCallback(), true);
            }
         }
      } catch (Throwable e) {
         try {
            Tracer_.end();
         } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
         }
         throw e;
      }
      Tracer_.end();
   }

   @Override
   public final void i(Bundle outState) {
      this.fragmentLogger.checkState();
      try {
         super.i(outState);
      } catch (Throwable e) {
         try {
            Tracer_.end();
         } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
         }
         throw e;
      }
      Tracer_.end();
   }

   @Override
   public final void j() {
      TraceScope scope = this.fragmentLogger.beginScope();
      try {
         super.j();
      } catch (Throwable e) {
         try {
            scope.close();
         } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
         }
         throw e;
      }
      scope.close();
   }

   @Override
   public final void k() {
      // destroyed is set only when super.k() returns normally. If super.k() throws, the flag stays
      // false.
      TraceScope scope = this.fragmentLogger.beginDestroy();
      try {
         super.k();
         this.destroyed = true;
      } catch (Throwable e) {
         try {
            scope.close();
         } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
         }
         throw e;
      }
      scope.close();
   }

   @Override
   public final void m() {
      this.fragmentLogger.checkState();
      try {
         super.m();
         FlowFactories.bindFlow(this);
         if (c) {
            FlowFactories.bindFlowOnce(this);
         }
      } catch (Throwable e) {
         try {
            Tracer_.end();
         } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
         }
         throw e;
      }
      Tracer_.end();
   }

   @Override
   public final void n() {
      this.fragmentLogger.checkState();
      try {
         super.n();
      } catch (Throwable e) {
         try {
            Tracer_.end();
         } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
         }
         throw e;
      }
      Tracer_.end();
   }

   @Override
   public final void o(Bundle savedInstanceState) {
      this.fragmentLogger.checkState();
      try {
         super.o(savedInstanceState);
      } catch (Throwable e) {
         try {
            Tracer_.end();
         } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
         }
         throw e;
      }
      Tracer_.end();
   }

   @Override
   public final void onCancel(DialogInterface dialog) {
      this.fragmentLogger.beginDialogTrace("DialogFragment:onCancel").close();
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      TraceScope scope = this.fragmentLogger.beginDialogTrace("DialogFragment:onDismiss");
      try {
         super.onDismiss(dialog);
      } catch (Throwable e) {
         try {
            scope.close();
         } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
         }
         throw e;
      }
      scope.close();
   }

   /**
    * This returns null while super.z() is null. The wrapper is built on the first non-null call
    * and reused after that.
    */
   @Override
   public final Context z() {
      Context context;
      if (super.z() != null) {
         if (this.context == null) {
            this.context = new ThemedContextWrapper(this, super.z());
         }
         context = this.context;
      } else {
         context = null;
      }
      return context;
   }
}
