/*
 * Produces a Redirector for a ContentGateway. With a nonzero switch_field it reads the incoming
 * Intent from input.store and builds an explicit Intent for ProactiveAssistanceActivity. That
 * Intent carries the consent argument, a product surface id and, when present, the consent data
 * bundle and the consent intro parcel, all wrapped in a GatewayRedirector3. With zero, it returns
 * a GatewayRedirector2 holding the input and this factory.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.google.android.apps.restore.onboarding.ace.ProactiveAssistanceActivity;

public final class ProactiveAssistanceIntentFactory implements GatewayRedirectorFactory {
    private final int switch_field;
    public final Context context;

    public ProactiveAssistanceIntentFactory(DebugSettings component, Context context, int switch_field) {
        this.switch_field = switch_field;
        // component is only null-checked, not stored.
        component.getClass();
        this.context = context;
    }

    @Override
    public final Redirector getRedirector(ContentGateway input) {
        Redirector gateway;
        if (this.switch_field != 0) {
            Object store = input.store;
            ContractBase contract = ConsentContracts.contract;
            store.getClass();
            Intent intent = (Intent) store;
            // The argument is extracted before any extras are read, and its productSurface value
            // is what AccountContracts.putArgument copies into the new Intent.
            ConsentArgs args = (ConsentArgs) contract.extractArgument(intent);
            boolean hasSurface = intent.hasExtra("EXTRA_CONSENT_PRODUCT_SURFACE_ID");
            // 78 is used when the extra is missing or maps to no surface.
            int product = 78;
            if (hasSurface) {
                int surface = ProductSurfaces.fromNumber(intent.getIntExtra("EXTRA_CONSENT_PRODUCT_SURFACE_ID", 77));
                if (surface != 0) {
                    product = surface;
                }
            }
            Context context = this.context;
            Intent clientIntent = new Intent(context, ProactiveAssistanceActivity.class);
            clientIntent.removeFlags(268435456);
            AccountContracts.putArgument(clientIntent, args.productSurface);
            if (product == 0) {
                throw null;
            }
            // The stored id is one less than product. With no surface extra, 78 becomes 77; with a
            // surface that fromNumber maps to 5, the outgoing extra is 4.
            product--;
            clientIntent.putExtra("EXTRA_CONSENT_PRODUCT_SURFACE_ID", product);
            if (intent.hasExtra("EXTRA_CONSENT_DATA")) {
                clientIntent.putExtra("EXTRA_CONSENT_DATA", intent.getBundleExtra("EXTRA_CONSENT_DATA"));
            }
            Parcelable consentIntro = BundleUtils.getParcelableExtra(intent,
                    "android.service.personalcontext.extra.PERSONAL_CONTEXT_UNDERSTANDER_CONSENT_INTRO_REQUEST",
                    Parcelable.class);
            if (consentIntro != null) {
                clientIntent.putExtra("android.service.personalcontext.extra.PERSONAL_CONTEXT_UNDERSTANDER_CONSENT_INTRO_REQUEST",
                        consentIntro);
            }
            gateway = new GatewayRedirector3(clientIntent, 1);
        } else {
            gateway = new GatewayRedirector2(input, this, 4);
        }
        return gateway;
    }

    public ProactiveAssistanceIntentFactory(Context context, int switch_field) {
        this.switch_field = switch_field;
        this.context = context;
    }
}
