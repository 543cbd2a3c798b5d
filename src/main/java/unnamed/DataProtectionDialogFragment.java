/*
 * Shows a dialog whose title and message come from a StringResolver chosen by the "isUnicorn"
 * argument, and brackets each lifecycle callback with a trace through the shared PairState.
 * onAttach(Context) must run first. On the first attach it gets the PropertyService peer from the
 * PeerFactory entry point, registers a ComponentObserver over the fragment's own lifecycle and
 * uiDelegate, and may adopt the parent fragment's component state. onCreateDialog then uses the
 * peer's helpers to build the AlertDialog and hands it, with this fragment, to the peer's dialog
 * presenter. getContext and onGetLayoutInflater expose the host context through a
 * FragmentContextWrapper.
 */
package unnamed;
import android.app.AlertDialog;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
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
 * rethrown. Each method pairs fragmentLogger.checkState() with Tracing.end(), or opens a
 * TraceScope that is closed on both paths.
 */
public final class DataProtectionDialogFragment extends DataProtectionDialogFragmentBase implements FragmentComponentHost, ComponentContextHost, ComponentStateHolder {
   /**
    * Null until the first onAttach(Context) fills it from PeerFactory. It is only assigned inside
    * the null check there, so once set it is never replaced.
    */
   private PropertyService peer;
   /**
    * Cached FragmentContextWrapper, built lazily by getContext() and passed to
    * ProductSurfaces.prepareIntent by startActivity and at().
    */
   private Context context;
   /**
    * This is set only after onDestroy() completes. From then on, getPeer() and onAttach() both throw.
    */
   private boolean destroyed;
   /**
    * The Lifecycle that getLifecycle() gives to callers. It is separate from super.getLifecycle(),
    * which onAttach observes with a ComponentObserver that receives both fragmentLogger and this
    * registry.
    */
   private final LifecycleRegistry uiDelegate;
   /**
    * Shared trace and component-state holder. Its checkState and begin calls open the traces
    * around callbacks, and its callback and pendingCallback fields carry the ComponentData that
    * the state methods below read and write.
    */
   private final PairState fragmentLogger;

   @Deprecated
   public DataProtectionDialogFragment() {
      this.uiDelegate = new LifecycleRegistry(this);
      this.fragmentLogger = new PairState(this);
      ThreadChecks.ensureMainThread();
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.fragmentLogger.checkState();
      View view;
      try {
         view = super.onCreateView(inflater, container, savedInstanceState);
      } catch (Throwable e) {
         try {
            Tracing.end();
         } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
         }
         throw e;
      }
      Tracing.end();
      return view;
   }

   @Override
   public final Lifecycle getLifecycle() {
      return this.uiDelegate;
   }

   @Override
   public final void startActivity(Intent intent) {
      // The intent passes through prepareIntent with the wrapped context before launch.
      // getContext() returns null before attach, and that null is passed on unchanged.
      ProductSurfaces.prepareIntent(intent, this.getContext());
      super.startActivity(intent);
   }

   public final void aH(int first, int second) {
      this.fragmentLogger.notifyDisplayChanged(first, second);
      Tracing.end();
   }

   /**
    * The peer is valid only between onAttach(), which creates it, and a completed onDestroy(). Outside that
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
   public final ComponentData getComponentState() {
      // The cast means a callback of any other type throws ClassCastException here.
      return (ComponentData) this.fragmentLogger.callback;
   }

   @Override
   protected final ComponentManager createComponentManager() {
      return new ComponentManager(this);
   }

   @Override
   public final Locale getLocale() {
      return ProductSurfaces.resolveLocale(this);
   }

   @Override
   public final void restoreComponentState(ComponentData callback, boolean force) {
      // Delegates to PairState.setCallback. onAttach makes the same call with force = true when it
      // adopts the parent's state.
      this.fragmentLogger.setCallback(callback, force);
   }

   @Override
   public final void setComponentState(ComponentData callback) {
      // Writes only pendingCallback. The callback field, which getComponentState returns and
      // onAttach tests for null, is left unchanged here.
      this.fragmentLogger.pendingCallback = callback;
   }

   @Override
   public final void onActivityCreated(Bundle savedInstanceState) {
      this.fragmentLogger.checkState();
      try {
         super.onActivityCreated(savedInstanceState);
      } catch (Throwable e) {
         try {
            Tracing.end();
         } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
         }
         throw e;
      }
      Tracing.end();
   }

   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      // Unlike the checkState/Tracing.end callbacks, this one uses a closeable scope named after
      // the callback, and closes it once on each path.
      CloseableHandle scope = this.fragmentLogger.beginTrace("Fragment:onActivityResult");
      try {
         super.onActivityResult(requestCode, resultCode, data);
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
   public final void onAttach(Activity activity) {
      this.fragmentLogger.checkState();
      try {
         super.onAttach(activity);
      } catch (Throwable e) {
         try {
            Tracing.end();
         } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
         }
         throw e;
      }
      Tracing.end();
   }

   @Override
   public final void onDestroyView() {
      // onDestroyView, onPause and onResume open an unnamed scope through beginScope(), while
      // onDestroy uses beginDestroy().
      CloseableHandle scope = this.fragmentLogger.beginScope();
      try {
         super.onDestroyView();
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
   public final void onDetach() {
      this.fragmentLogger.checkState();
      try {
         super.onDetach();
      } catch (Throwable e) {
         try {
            Tracing.end();
         } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
         }
         throw e;
      }
      Tracing.end();
   }

   @Override
   public final void onPause() {
      CloseableHandle scope = this.fragmentLogger.beginScope();
      try {
         super.onPause();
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
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      // super.onViewCreated is not called; the method only opens the trace and ends it.
      this.fragmentLogger.checkState();
      Tracing.end();
   }

   public final void at(Intent intent) {
      // prepareIntent runs here and again inside this.startActivity, so an intent launched through
      // at() is prepared twice with the same context.
      ProductSurfaces.prepareIntent(intent, this.getContext());
      this.startActivity(intent);
   }

   @Override
   public final boolean onOptionsItemSelected(MenuItem item) {
      // The trace is opened and closed at once. super is not called, and returning false reports
      // the menu item as not handled here.
      this.fragmentLogger.beginTrace("Fragment:onOptionsItemSelected").close();
      return false;
   }

   @Override
   public final Dialog onCreateDialog(Bundle savedInstanceState) {
      // The Dialog that super creates is discarded; the AlertDialog built below is returned
      // instead.
      super.onCreateDialog(savedInstanceState);
      // Requires onAttach(Context) to have created the peer first.
      PropertyService peer = this.getPeer();
      Object stringsHelper = peer.stringsHelper;
      Object host = peer.host;
      // A missing "isUnicorn" entry reads as false. For example, a fragment shown with isUnicorn =
      // true gets the StringResolver from resolve(true), which then supplies both the title and
      // the message.
      boolean isUnicorn = ((Fragment) host).C().getBoolean("isUnicorn", false);
      StringResolver resolver = ((BackupStateReporter) stringsHelper).resolve(isUnicorn);
      PeerDialogBuilder builder = ((ActivityLauncher) peer.activityLauncher).newDialogBuilder();
      builder.setTitle(resolver.getTitle());
      builder.setMessage(resolver.getMessage());
      builder.setPositiveButton(2132017882);
      AlertDialog dialog = builder.create();
      Object dialogPresenter = peer.dialogPresenter;
      // The presenter receives the host fragment, the built dialog and a DialogViewBinder over the
      // same peer. The dialog is returned only after this binding.
      DialogViewBinder action = new DialogViewBinder(peer, 1);
      ((DialogLauncher) dialogPresenter).bind((DialogFragment) host, dialog, action);
      return dialog;
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      this.fragmentLogger.checkState();
      try {
         super.onCreate(savedInstanceState);
      } catch (Throwable e) {
         try {
            Tracing.end();
         } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
         }
         throw e;
      }
      Tracing.end();
   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      this.fragmentLogger.checkState();
      LayoutInflater inflater;
      try {
         LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
         // Cloning the inflater into a FragmentContextWrapper means views inflated for this
         // fragment see the wrapped context. This wrapper is a separate instance from the one
         // getContext() caches.
         inflater = superInflater.cloneInContext(new FragmentContextWrapper(this, superInflater));
      } catch (Throwable e) {
         try {
            Tracing.end();
         } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
         }
         throw e;
      }
      Tracing.end();
      return inflater;
   }

   @Override
   public final void dismiss() {
      // Uses the global Tracing.begin() rather than fragmentLogger, and calls dismissInternal
      // directly instead of super.dismiss().
      CloseableHandle scope = Tracing.begin();
      try {
         super.dismissInternal(false, false, false);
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
    * A fragment instance attaches only once. The destroyed flag is checked before super.onAttach, so a
    * reused instance fails before any state changes.
    */
   @Override
   public final void onAttach(Context context) {
      this.fragmentLogger.checkState();
      try {
         if (this.destroyed) {
            throw new IllegalStateException("A Fragment cannot be attached more than once. Instead, create a new Fragment instance.");
         }
         super.onAttach(context);
         // The peer is built only when absent. An attach after onDetach, without a completed
         // onDestroy, reuses the peer and does not register a second ComponentObserver.
         if (this.peer == null) {
            PeerFactory factory = ContextUtils.getEntryPoint(this, PeerFactory.class);
            // If factory.getPeer() throws, the span is still closed and peer stays null. No
            // observer is registered then, and the next attach tries again.
            TraceSpan span = FlowFactories.beginSpan(20, DataProtectionDialogFragment.class, "CreatePeer");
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
            // The observer goes on super.getLifecycle(), the fragment's real lifecycle, and not on
            // the uiDelegate that getLifecycle() returns.
            super.getLifecycle().addObserver(new ComponentObserver(this.fragmentLogger, this.uiDelegate));
         }
         // This runs on every attach, not only the first. When the parent holds component state
         // and this fragment has no callback yet, that state is adopted with force = true. An
         // existing callback, such as one set by restoreComponentState, is kept.
         Fragment parent = parentFragment;
         if (parent instanceof ComponentStateHolder) {
            PairState fragmentLogger = this.fragmentLogger;
            if (fragmentLogger.callback == null) {
               fragmentLogger.setCallback(((ComponentStateHolder) parent).getComponentState(), true);
            }
         }
      } catch (Throwable e) {
         try {
            Tracing.end();
         } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
         }
         throw e;
      }
      Tracing.end();
   }

   @Override
   public final void onSaveInstanceState(Bundle outState) {
      this.fragmentLogger.checkState();
      try {
         super.onSaveInstanceState(outState);
      } catch (Throwable e) {
         try {
            Tracing.end();
         } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
         }
         throw e;
      }
      Tracing.end();
   }

   @Override
   public final void onResume() {
      CloseableHandle scope = this.fragmentLogger.beginScope();
      try {
         super.onResume();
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
   public final void onDestroy() {
      // destroyed is set only when super.onDestroy() returns normally. If super.onDestroy() throws, the flag stays
      // false.
      CloseableHandle scope = this.fragmentLogger.beginDestroy();
      try {
         super.onDestroy();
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
   public final void onStart() {
      this.fragmentLogger.checkState();
      try {
         super.onStart();
         FlowFactories.recordStart(this);
         // recordStart runs on every start, but recordLifecycle runs only while showsDialog is
         // true.
         if (showsDialog) {
            FlowFactories.recordLifecycle(this);
         }
      } catch (Throwable e) {
         try {
            Tracing.end();
         } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
         }
         throw e;
      }
      Tracing.end();
   }

   @Override
   public final void onStop() {
      this.fragmentLogger.checkState();
      try {
         super.onStop();
      } catch (Throwable e) {
         try {
            Tracing.end();
         } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
         }
         throw e;
      }
      Tracing.end();
   }

   @Override
   public final void onViewStateRestored(Bundle savedInstanceState) {
      this.fragmentLogger.checkState();
      try {
         super.onViewStateRestored(savedInstanceState);
      } catch (Throwable e) {
         try {
            Tracing.end();
         } catch (Throwable suppressed) {
            e.addSuppressed(suppressed);
         }
         throw e;
      }
      Tracing.end();
   }

   @Override
   public final void onCancel(DialogInterface dialog) {
      // Only a trace is opened and closed; super.onCancel is not called.
      this.fragmentLogger.beginDialogTrace("DialogFragment:onCancel").close();
   }

   @Override
   public final void onDismiss(DialogInterface dialog) {
      CloseableHandle scope = this.fragmentLogger.beginDialogTrace("DialogFragment:onDismiss");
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
    * This returns null while super.getContext() is null. The wrapper is built on the first non-null call
    * and reused after that.
    */
   @Override
   public final Context getContext() {
      Context context;
      if (super.getContext() != null) {
         if (this.context == null) {
            this.context = new FragmentContextWrapper(this, super.getContext());
         }
         context = this.context;
      } else {
         context = null;
      }
      return context;
   }
}
