/*
 * A confirmation screen with a single primary footer button whose click tells the ContinueListener
 * activity to continue; it reports metrics category 47.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.setupcompat.internal.TemplateLayout;
import com.google.android.setupdesign.GlifLayout;

public final class ConfirmationFragment extends BaseFragment {

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    TemplateLayout layout = (GlifLayout) inflater.inflate(R.layout.ios_confirmation, container, false);
    // The footer mixin of the inflated layout takes the button.
    FooterMixin mixin = layout.j(FooterMixin.class);
    FooterButtonBuilder topBuilder = new FooterButtonBuilder(getContext());
    topBuilder.setText(2131755456);
    topBuilder.listener = new ContinueClickListener2(this);
    topBuilder.buttonType = 7;
    topBuilder.theme = R.style.SuwPartnerCustomizedFooterButton_Primary;
    // Only a primary button is set; this screen has no back or secondary button.
    mixin.setPrimaryButton(topBuilder.build());
    return layout;
  }

  @Override
  public int getMetricsCategory() {
    return 47;
  }
}
