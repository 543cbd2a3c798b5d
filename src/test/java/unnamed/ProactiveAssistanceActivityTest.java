package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.apps.restore.onboarding.ace.ProactiveAssistanceActivity;
import com.google.android.apps.restore.onboarding.ace.consent.DynamicConsentFragment;
import com.google.android.setupdesign.GlifRecyclerLayout;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemProperties;

/** The proactive assistance (dynamic consent) screen that the onboarding flow starts for its result. */
@RunWith(RobolectricTestRunner.class)
public class ProactiveAssistanceActivityTest {
    /** On a device whose dynamic consent UI is off, the screen leaves at once with result 105 and shows nothing. */
    @Test
    public void leavesWith105WhenTheConsentUiIsOff() {
        // The host has no Google Play services: binding its FRP service fails as on a phone without them.
        shadowOf((Application) RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.auth.frp.FRP_BIND");
        Intent intent = new Intent().setClassName("com.google.android.apps.restore", ProactiveAssistanceActivity.class.getName());
        Activity activity = Robolectric.buildActivity(ProactiveAssistanceActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
        assertEquals(105, shadowOf(activity).getResultCode());
        assertNull(activity.findViewById(2131427972));
    }

    /**
     * On a device whose dynamic consent UI flag is on, the screen shows its consent layout, puts the host of the consent
     * screens' graph, with the intent's extras, into its container, and the host shows the graph's start, the dynamic
     * consent screen, which loads the first consent screen. With no Google account on the device there is none to load:
     * the screen's state is an error, and the activity checks the eligibility, which ends it with 105.
     */
    @Test
    public void showsTheConsentScreenWhereTheDeviceAllowsIt() throws Exception {
        ShadowSystemProperties.override("AcePrecalculation__dynamic_consent_ui_enabled", "true");
        shadowOf((Application) RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.auth.frp.FRP_BIND");
        Intent intent = new Intent().setClassName("com.google.android.apps.restore", ProactiveAssistanceActivity.class.getName())
                .putExtra("EXTRA_CONSENT_PRODUCT_SURFACE_ID", 77);
        ProactiveAssistanceActivity activity = Robolectric.buildActivity(ProactiveAssistanceActivity.class, intent).setup().get();
        // The first screen's load runs on the app's background threads.
        for (int i = 0; i < 2000 && !activity.isFinishing(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertNotNull(activity.findViewById(2131427972));
        Fragment host = activity.getSupportFragmentManager().findFragmentById(2131427972);
        assertTrue(host instanceof arn);
        assertEquals(com.google.android.apps.restore.R.xml.consent_nav_graph, host.getArguments().getInt("android-support-nav:fragment:graphId"));
        Fragment shown = host.getChildFragmentManager().findFragmentById(host.getId());
        assertTrue(shown instanceof DynamicConsentFragment);
        assertEquals(77, shown.getArguments().getInt("EXTRA_CONSENT_PRODUCT_SURFACE_ID"));
        assertTrue(shown.getView() instanceof com.google.android.setupdesign.GlifRecyclerLayout);
        assertTrue(((DynamicConsentFragment) shown).getPeer().getState().screenState.getValue() instanceof ErrorState);
        assertTrue(activity.isFinishing());
        assertEquals(105, shadowOf(activity).getResultCode());
    }

    /**
     * With a Google account on the device and the consent server reachable, the dynamic consent screen asks the server
     * for the account's first consent screen of the intent's product surface and draws it: its title, its rows and its
     * accept and decline buttons. Accepting records the decision under the screen's consent token for the account and
     * surface; the server ends the flow, and the activity closes without setting a result.
     */
    @Test
    public void drawsTheServersConsentScreenForTheAccountAndRecordsTheAccept() throws Exception {
        ShadowSystemProperties.override("AcePrecalculation__dynamic_consent_ui_enabled", "true");
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).declareActionUnbindable("com.google.android.gms.auth.frp.FRP_BIND");
        shadowOf(AccountManager.get(app)).addAccount(new Account("user@gmail.com", "com.google"));
        ConsentServerStandIn server = ConsentServerStandIn.start(ConsentPrimitiveService.host.address);
        try {
            Intent intent = new Intent().setClassName("com.google.android.apps.restore", ProactiveAssistanceActivity.class.getName())
                    .putExtra("EXTRA_CONSENT_PRODUCT_SURFACE_ID", 77);
            ProactiveAssistanceActivity activity = Robolectric.buildActivity(ProactiveAssistanceActivity.class, intent).setup().get();
            Fragment host = activity.getSupportFragmentManager().findFragmentById(2131427972);
            DynamicConsentFragment shown = (DynamicConsentFragment) host.getChildFragmentManager().findFragmentById(host.getId());
            // The screen's load and the decision run on the app's background threads; the drawing follows on the main thread.
            for (int i = 0; i < 2000 && !(shown.getPeer().getState().screenState.getValue() instanceof SuccessState2
                    && !android.text.TextUtils.isEmpty(((GlifRecyclerLayout) shown.getView()).getHeaderText())); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            shadowOf(Looper.getMainLooper()).idle();
            GlifRecyclerLayout layout = (GlifRecyclerLayout) shown.getView();
            assertEquals("Consent for surface 77", String.valueOf(layout.getHeaderText()));
            RecyclerView rows = layout.getRecyclerView();
            assertEquals(2, rows.getChildCount());
            assertEquals("user@gmail.com", ((TextViewHolder) rows.getChildViewHolder(rows.getChildAt(0))).text.getText().toString());
            ButtonBar buttons = (ButtonBar) layout.k(ButtonBar.class);
            assertEquals("Decline", buttons.getSecondaryButtonView().getText().toString());
            assertEquals("Accept", buttons.getPrimaryButtonView().getText().toString());
            assertTrue(buttons.getPrimaryButtonView().performClick());
            for (int i = 0; i < 2000 && !activity.isFinishing(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertEquals(1, server.decisions.size());
            assertEquals("user@gmail.com", server.decisions.get(0).account);
            assertEquals(77, server.decisions.get(0).surface);
            assertEquals(java.util.List.of(1), server.decisions.get(0).codes);
            assertTrue(activity.isFinishing());
            assertEquals(Activity.RESULT_CANCELED, shadowOf(activity).getResultCode());
        } finally {
            ConsentServerStandIn.stop(ConsentPrimitiveService.host.address);
        }
    }
}
