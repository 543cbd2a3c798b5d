package com.google.android.apps.restore.whatsappimport.entrypoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import com.google.android.apps.restore.R;
import com.google.android.apps.restore.gateway.GatewayActivity;
import com.google.android.setupdesign.GlifLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import unnamed.AnimatedPromptFragment;
import unnamed.ButtonBar;
import unnamed.ConsentStateStoreImpl;
import unnamed.NoWifiConnectionFragment;

/** The WhatsApp import screen, opened as setup's gateway opens it for the wizard's WHATSAPP_IMPORT action. */
@RunWith(RobolectricTestRunner.class)
public class WhatsappImportActivityTest {
    private static final String PACKAGE = "com.google.android.apps.restore";
    private final Application app = RuntimeEnvironment.getApplication();

    private WhatsappImportActivity open() {
        Intent wizard = new Intent(PACKAGE + ".whatsappimport.WHATSAPP_IMPORT").setPackage(PACKAGE);
        ResolveInfo alias = app.getPackageManager().resolveActivity(wizard, 0);
        wizard.setClassName(PACKAGE, alias.activityInfo.name);
        Activity gateway = Robolectric.buildActivity(GatewayActivity.class, wizard).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        Intent page = shadowOf(gateway).getNextStartedActivity();
        WhatsappImportActivity activity = Robolectric.buildActivity(WhatsappImportActivity.class, page).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static Fragment shown(WhatsappImportActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.whatsapp_import_fragment_container);
    }

    private static ButtonBar buttons(WhatsappImportActivity activity) {
        return ((GlifLayout) shown(activity).requireView()).getMixin(ButtonBar.class);
    }

    /** On Wi-Fi with internet, the primary button records an iPhone cable restore and starts the D2D copy. */
    @Test
    public void onWifiThePrimaryButtonStartsTheImport() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(wifi).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        WhatsappImportActivity activity = open();
        assertTrue(shown(activity) instanceof AnimatedPromptFragment);

        buttons(activity).getPrimaryButtonView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent copy = shadowOf(activity).getNextStartedActivity();
        assertTrue(String.valueOf(copy), "com.google.android.apps.pixelmigrate.ACTION_D2D_MIGRATE_FLOW".equals(copy.getAction())
                || "com.google.android.apps.pixelmigrate.ACTION_LAUNCH_MULTI_D2D".equals(copy.getAction()));
        assertTrue(copy.getBooleanExtra("is_whatsapp_import", false));
        assertEquals("ios_usb", new ConsentStateStoreImpl(app).getRestoreType());
    }

    /**
     * On Wi-Fi whose internet is not validated (a harmless mistake: the user is on a network without internet), the primary
     * button records nothing and shows the no-Wi-Fi screen, whose own primary button ends the page.
     */
    @Test
    public void onWifiWithoutInternetTheNoWifiScreenEndsThePage() {
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities wifi = ShadowNetworkCapabilities.newInstance();
        shadowOf(wifi).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), wifi);
        WhatsappImportActivity activity = open();

        buttons(activity).getPrimaryButtonView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof NoWifiConnectionFragment);
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
        assertEquals("no_restore", new ConsentStateStoreImpl(app).getRestoreType());

        buttons(activity).getPrimaryButtonView().performClick();
        assertTrue(activity.isFinishing());
    }

    /** Without Wi-Fi the primary button shows the no-Wi-Fi screen instead; the secondary one cancels the import. */
    @Test
    public void withoutWifiItShowsTheNoWifiScreenAndTheSecondaryButtonCancels() {
        WhatsappImportActivity activity = open();
        buttons(activity).getPrimaryButtonView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(shown(activity) instanceof NoWifiConnectionFragment);

        WhatsappImportActivity again = open();
        buttons(again).getSecondaryButtonView().performClick();
        assertTrue(again.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(again).getResultCode());
    }
}
