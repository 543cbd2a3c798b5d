/*
 * Finishes hiding the host's panel when its hide animation ends: resets any translation, hides the
 * panel, clears the pending animation, then runs and drops the pending destroy callback and asks
 * the decor view to reapply insets.
 */
package unnamed;

import android.view.View;

final class ViewHideAnimationListener extends AnimationListenerBase {
  final LayoutHost host;
  public ViewHideAnimationListener(LayoutHost host)
  {
    this.host = host;
  }

  @Override
  public final void onAnimationEnd()
  {
    LayoutHost host = this.host;
    if (host.translationEnabled)
    {
      View translatedView = host.translatedView;
      if (translatedView != null)
      {
        translatedView.setTranslationY(0.0F);
        host.panel.setTranslationY(0.0F);
      }
    }
    // 8 is View.GONE, so the panel leaves the layout as well as the screen.
    host.panel.setVisibility(8);
    host.panel.setTransitioning(false);
    host.pendingAnimation = null;
    ActionModeCallbackV2 pendingCallback = host.pendingCallback;
    if (pendingCallback != null)
    {
      pendingCallback.onDestroyActionMode(host.pendingArg);
      host.pendingArg = null;
      host.pendingCallback = null;
    }
    View decorView = host.decorView;
    if (decorView != null) {
      int[] actionIds = ViewCompatHelper.actionIds;
      decorView.requestApplyInsets();
    }
  }
}
