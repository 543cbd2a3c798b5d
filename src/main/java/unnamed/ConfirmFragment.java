/*
 * A confirmation screen that inflates a layout and adds one primary footer button. That button's
 * NextClickListener finishes the step through the host activity.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.setupdesign.GlifLayout;

public final class ConfirmFragment extends BaseFragment {
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
    GlifLayout layout = (GlifLayout) inflater.inflate(
        2131558481, container, false);
    FooterMixin footerMixin = layout.j(FooterMixin.class);
    FooterButtonBuilder footerBuilder = new FooterButtonBuilder(getContext());
    footerBuilder.setText(2131755473);
    footerBuilder.listener = new NextClickListener(this);
    footerBuilder.buttonType = 5;
    footerBuilder.theme = 2131820979;
    footerMixin.addPrimaryButton(footerBuilder.build());
    return layout;
  }

  @Override
  public final int getMetricsCategory() {
    return 46;
  }
}
