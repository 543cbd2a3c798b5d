/*
 * Setup screen that inflates a Glif layout with a header and an HTML body naming the current app,
 * plus one action button whose click goes to ViewClickListener kind 17. listenerSupplier resolves
 * the host activity as WhatsappWarningListener through FragmentHostSupplier kind 1, so the hosting
 * activity must implement that interface.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.setupdesign.GlifLayout;
import com.google.android.setupdesign.view.RichTextView;

import java.util.function.Supplier;

public final class OsMigrationWhatsappWarningFragment extends SetupFragment {
    private static final Logger3 LOGGER = Logger3.forName("com/google/android/apps/pixelmigrate/migrate/ui/OsMigrationWhatsappWarningFragment");

    public OsMigrationWhatsappWarningFragment() {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Null check: a null inflater throws NullPointerException here.
        inflater.getClass();
        ((LogBuilder) LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ui/OsMigrationWhatsappWarningFragment", "onCreateView", 42, "OsMigrationWhatsappWarningFragment.kt")).log("onCreateView");

        View view = inflater.inflate(2131624039, container, false);
        view.getClass();
        // The layout's root view must be a GlifLayout, or this cast throws.
        GlifLayout layout = (GlifLayout) view;
        if (ProxyHolder.isFeatureEnabled()) {
            layout.g(EventLogger2.fromId(302091));
        }

        Context context = this.requireContext();
        int layoutFlags = LayoutConfig.flags;
        // Tablets get an extra drawable set on the layout.
        if (DeviceUtil.isTablet(context)) {
            layout.G(this.requireContext().getDrawable(2131231249));
        }

        ButtonBar buttonBar = layout.k(ButtonBar.class);
        ActionButtonBuilder buttonBuilder = new ActionButtonBuilder(this.requireContext());
        buttonBuilder.buttonType = 5;
        buttonBuilder.setText(2132017895);
        buttonBuilder.listener = new ViewClickListener(this, 17);
        buttonBar.addButton(buttonBuilder.build());

        // String.valueOf turns a null app name into the text "null" instead of throwing.
        String appName = String.valueOf(AppNameProvider.getAppName(this.requireContext()));
        layout.D(this.getString(2132017805, appName));

        // The body string takes the app name plus the numbers 1, 2 and 3 as format arguments, and
        // is then parsed as HTML into the rich text view.
        String whatsappMigrationModelUrl = getString(2132017806, appName, 1, 2, 3);
        whatsappMigrationModelUrl.getClass();
        ((RichTextView) layout.findViewById(2131428331)).setText(Await.parseHtml(whatsappMigrationModelUrl));

        // Registers screen logging under this name; getScreenType returns the matching screen
        // enum.
        initScreenLogging("OsMigrationWhatsappWarning");

        return layout;
    }

    @Override
    public final SetupScreen getScreenType() {
        return SetupScreen.OS_MIGRATION_WHATSAPP_WARNING;
    }

    public final Supplier listenerSupplier = new FragmentHostSupplier(this, 1);
}
