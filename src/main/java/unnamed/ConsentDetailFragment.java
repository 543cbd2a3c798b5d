/*
 * Builds the consent detail screen, which lists what will be synced from the shared
 * D2dMigrateState as one bullet per setting and offers a confirm button wired to
 * ConfirmClickListener. The header switches between a password title and a PIN title, the footer
 * is hidden, and event logging is attached when the feature is enabled.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.view.BulletPointView;

import java.util.Optional;

import java.util.List;
import java.util.ListIterator;

public final class ConsentDetailFragment extends HiltFragmentScopeBase {
  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Optional<D2dMigrateState> migrateState;
    View view;
    GlifLayout layout;
    ListIterator consentItemIterator;
    // The getClass() calls throw NullPointerException at once when inflater or the inflated view
    // is null.
    inflater.getClass();
    view = inflater.inflate(R.layout.fragment_consent_detail, container, false);
    view.getClass();
    layout = (GlifLayout) view;
    boolean isFeatureX = MigrationFlagsProvider.isFeatureX();
    HeaderTextMixin header = layout.getMixin(HeaderTextMixin.class);
    header.setText(isFeatureX ? R.string.copy_data_is_hosted_consent_title_password : R.string.copy_data_is_hosted_consent_title_pin);
    FooterViewMixin footer = layout.getMixin(FooterViewMixin.class);
    // Hiding the footer takes both the shown flag and, when a footer view exists, GONE visibility.
    footer.shown = false;
    View scrollView = footer.footerView;
    if (scrollView != null) {
      scrollView.setVisibility(View.GONE);
    }
    migrateState = D2dMigrateState.findInstance();
    // With no state instance, or no app data info, the container stays empty and only the button
    // is added.
    Object state = migrateState.orElse(null);
    if (state == null) {
      state = null;
    } else {
      state = ((D2dMigrateState) state).getAppDataInfo();
    }
    if (state != null) {
      LinearLayout itemContainer;
      List consentItems;
      itemContainer = layout.findViewById(R.id.consent_detail_items_container);
      // Settings are sorted by SortComparator and frozen into a list, so the bullets appear in
      // sorted order.
      consentItems = CollectionUtils.toImmutableList(CollectionUtils2.sortedWith(RestoreChoiceUtils.getSettingsToSync((AppBackupSet) state), new SortComparator(this, 3)));
      consentItemIterator = consentItems.listIterator(0);
      consentItemIterator.getClass();
      while (consentItemIterator.hasNext()) {
        Object t = consentItemIterator.next();
        t.getClass();
        ConsentListItem consentItem = (ConsentListItem) t;
        BulletPointView bulletView = new BulletPointView(A());
        // Each bullet fills the container width and wraps its height; its title, description and
        // icon come from the consent item's resource ids.
        ViewGroup.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        bulletView.setLayoutParams(params);
        int titleRes = consentItem.titleRes;
        bulletView.c(U(titleRes));
        int descriptionRes = consentItem.descriptionRes;
        bulletView.b(U(descriptionRes));
        int iconRes = consentItem.iconRes;
        Drawable d = A().getDrawable(iconRes);
        bulletView.a(d);
        itemContainer.addView(bulletView);
      }
    }
    ButtonBar buttonBar;
    ActionButtonBuilder builder;
    buttonBar = layout.getMixin(ButtonBar.class);
    builder = new ActionButtonBuilder(A());
    builder.setText(R.string.confirm_and_copy);
    builder.listener = new ConfirmClickListener();
    builder.theme = R.style.SudGlifButton_Primary;
    buttonBar.setPrimaryButton(builder.build());
    if (ProxyHolder.isFeatureEnabled()) {
      layout.g(EventLogger2.forId(312437));
    }
    return layout;
  }

  @Override
  public SetupScreen getScreenType() {
    return SetupScreen.CONSENT_DETAIL;
  }
}
