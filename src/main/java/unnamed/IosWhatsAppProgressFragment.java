/*
 * Shows the iOS WhatsApp progress screen: a title, an indeterminate progress bar inflated from a
 * ViewStub, and a do-it-later button. onEnter switches between the progress bar and a status text
 * using the shared migration state: the bar when the restore flow can proceed, the text otherwise.
 * It runs once at the end of onCreateView, after both views have been looked up.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.setupdesign.GlifLayout;

import java.util.function.Supplier;

public final class IosWhatsAppProgressFragment extends SetupFragment {

    private static final Logger3 LOGGER = Logger3.forClassName("com/google/android/apps/pixelmigrate/migrate/ui/IosWhatsAppProgressFragment");

    public final Supplier nextClickListener =
            new LazyProvider(this, 19);
    protected GlifLayout layout;
    private TextView statusText;
    private ProgressBar progressBar;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        GlifLayout glifLayout = (GlifLayout)
                inflater.inflate(R.layout.v030_fragment_ios_whatsapp_progress, container, false);
        layout = glifLayout;
        if (ProxyHolder.isFeatureEnabled()) {
            layout.g(experiments.newSpecLoader(203305));
        }
        setTitleFromRes(layout, R.string.migration_screen_header_align_title_with_file_progress_indicator_v5);
        Context context = getContext();
        int layoutFlag = LayoutConfig.flag;
        // Only wide screens pass the WhatsApp instructions drawable to the layout.
        if (DeviceUtil.isWideScreen(context)) {
            layout.G(getContext().getDrawable(R.drawable.v030_ios_whats_app_instructions));
        }

        ViewStub viewStub = (ViewStub) layout.findViewById(R.id.progress_stub_view);
        // The stub is inflated before the progress bar lookup below, which searches the layout by
        // id.
        viewStub.inflate();

        progressBar = (ProgressBar) layout.findViewById(R.id.progress_bar);
        progressBar.setProgressBackgroundTintList(layout.h);
        progressBar.setFocusableInTouchMode(true);
        // Indeterminate because no progress value is ever set on this screen.
        progressBar.setIndeterminate(true);

        ButtonBar buttonBar = layout.getMixin(ButtonBar.class);
        ActionButtonBuilder buttonNext = new ActionButtonBuilder(getContext());
        buttonNext.setText(R.string.do_it_later);
        buttonNext.clickListener = new ViewClickListener(this, 16);
        buttonNext.buttonType = 7;
        buttonNext.styleResId = 2132083628;
        // The do-it-later button is type 7 with a fixed style, handled by a ViewClickListener
        // built with 16.
        buttonBar.addButton(buttonNext.build(), false);
        statusText = (TextView) layout.findViewById(2131427741);
        // statusText and progressBar must both be assigned before onEnter toggles them here.
        onEnter();

        return layout;
    }

    @Override
    public final void onEnter() {
        // With no state only a warning is logged, so both views keep their inflated visibility.
        if (D2dMigrateState.findInstance().isEmpty()) {
            ((LogBuilder) LOGGER.atWarning().withSourceLocation("com/google/android/apps/pixelmigrate/migrate/ui/IosWhatsAppProgressFragment", "onConnectionStatusChanged", 89, "IosWhatsAppProgressFragment.java")).log(
                "No state on connection changed.");
        } else {
            if (D2dMigrateState.findInstance().get().canRestoreFlow()) {
                statusText.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
            } else {
                statusText.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public final SetupScreen getScreenType() {
        return SetupScreen.IOS_WHATSAPP_PROGRESS;
    }
}
