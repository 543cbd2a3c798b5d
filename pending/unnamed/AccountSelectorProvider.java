/*
 * Builds an AccountSelection from an account view, an image loader and a selection handler. The
 * case id fixed at construction decides how the two untyped sources are read. Case 0 treats the
 * secondary source as a SelectorComponent and the primary one as an ActivityModule. Any other id
 * treats them as a SelectorHolder and an ActivityComponent. If the id does not match the sources,
 * createAccountSelection fails with ClassCastException; the constructor itself checks nothing.
 */
package unnamed;

import android.view.View;

import com.google.apps.tiktok.account.ui.modalselector.AccountView;

public final class AccountSelectorProvider implements AccountSelectionFactory,
        CloseListener, FeatureProvider {
  private final int caseId;
  private final Object primarySource;
  private final Object secondarySource;
  private final View accountView;

  public AccountSelectorProvider(Object source1, Object source2, View view, int i) {
    caseId = i;
    primarySource = source1;
    secondarySource = source2;
    accountView = view;
  }

  @Override
  public final AccountSelection createAccountSelection() {
    // Any nonzero id takes this branch, not only 1, so every id other than 0 expects the holder
    // and activity component pair.
    if (caseId != 0) {
      final Object source = secondarySource;
      final SelectorHolder actComp = (SelectorHolder) source;
      final Provider2 imageLoader = actComp.provider;
      // The view is wrapped once per call, so each selection gets its own AccountView.
      final AccountView accountView = AccountViews.create(this.accountView);
      final ImageLoader imageLoader2 = (ImageLoader) imageLoader.get();
      final Object source2 = primarySource;
      final ActivityComponent activityComp = (ActivityComponent) source2;
      final AccountSelectionHandler handler = activityComp.selectionHandler();
      return new AccountSelection(accountView, imageLoader2, handler);
    } else {
      final AccountView view = AccountViews.create(accountView);
      final Provider2 provider = ((SelectorComponent) secondarySource).provider;
      final ImageLoader imageLoader3 = (ImageLoader) provider.get();
      final ActivityModule actMod = (ActivityModule) primarySource;
      final AccountSelectionHandler handler = actMod.selectionHandler();
      return new AccountSelection(view, imageLoader3, handler);
    }
  }

  /**
   * onClose does nothing.
   */
  @Override
  public final void onClose() {
  }
}
