/*
 * Handles the outcomes of account selection on the head-start screen. An account change commits a
 * new HeadStartFragment bound to that account, c starts a metrics launch flow, a selection failure
 * finishes the activity, and a does nothing. Every active path goes through the shared host's
 * activity or metrics.
 */
package unnamed;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.FragmentManager;

import android.app.Activity;

import com.google.android.apps.restore.headstart.HeadStartRootActivity;

public final class HeadStartCallbacks implements AccountUiCallbacks {
   final HeadStartHost host;

   public HeadStartCallbacks(HeadStartHost host) {
      this.host = host;
   }

   @Override
   public final void a() {
   }

   @Override
   public final void d(AccountChange change) {
      // Assumes host.activity is a HeadStartRootActivity; any other activity type makes this cast
      // throw.
      FragmentManager fragmentManager = ((HeadStartRootActivity) this.host.activity).bE();
      FragmentTransaction transaction = fragmentManager.beginTransaction();
      AccountId session = change.e();
      HeadStartFragment fragment = new HeadStartFragment();
      HiltFragmentComponentManager.f(fragment);
      AccountFragmentComponentManager.d(fragment, session);
      transaction.n(2131427946, fragment, null);
      transaction.j(fragment);
      transaction.c();
   }

   @Override
   public final void c() {
      HeadStartHost host = this.host;
      ((MetricsEventWriter) host.metrics).launchFlow((Activity) host.activity, 248607);
   }

   @Override
   public final void b(AccountSelectionException thrown) {
      ((HeadStartRootActivity) this.host.activity).finish();
   }
}
