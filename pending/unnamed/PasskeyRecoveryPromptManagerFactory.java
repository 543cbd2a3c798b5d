/*
 * Builds a new PasskeyRecoveryPromptManagerImpl on each a() call by reading nine providers and
 * passing their values to its constructor in the order the providers were given. Providers are
 * resolved at call time rather than at construction, so each manager gets the values current at
 * that moment.
 */
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;

public final class PasskeyRecoveryPromptManagerFactory implements Provider {
    private final FactoryInputProvider contextProvider;
    private final FactoryInputProvider settingsProvider;
    private final FactoryInputProvider clockProvider;
    private final FactoryInputProvider gateCheckerProvider;
    private final FactoryInputProvider targetPackageProvider;
    private final FactoryInputProvider useOrgSecurityDomainProvider;
    private final FactoryInputProvider keyguardManagerProvider;
    private final FactoryInputProvider enableIam3pRecoveryProvider;
    private final FactoryInputProvider enableTransparentHsmMacProvider;

    /**
     * Arguments are positional: provider to provider9 must line up with the constructor parameters
     * of PasskeyRecoveryPromptManagerImpl. Each must be the concrete type a() casts it to, such as
     * rmc for the three boolean flags.
     */
    public PasskeyRecoveryPromptManagerFactory(FactoryInputProvider provider, FactoryInputProvider provider2, FactoryInputProvider provider3, FactoryInputProvider provider4, FactoryInputProvider provider5, FactoryInputProvider provider6, FactoryInputProvider provider7, FactoryInputProvider provider8, FactoryInputProvider provider9) {
        this.contextProvider = provider;
        this.settingsProvider = provider2;
        this.clockProvider = provider3;
        this.gateCheckerProvider = provider4;
        this.targetPackageProvider = provider5;
        this.useOrgSecurityDomainProvider = provider6;
        this.keyguardManagerProvider = provider7;
        this.enableIam3pRecoveryProvider = provider8;
        this.enableTransparentHsmMacProvider = provider9;
    }

    @Override
    public final PasskeyRecoveryPromptManagerImpl a() {
        Context context = ((qzl) this.contextProvider).a();
        ImportSettings importSettings = (ImportSettings) this.settingsProvider.a();
        // The provider held as clockProvider yields the EventRecorder, and the one held as
        // targetPackageProvider yields a long; a() uses them by position, not by field name.
        EventRecorder photosEventRecorder = (EventRecorder) this.clockProvider.a();
        boolean booleanValue = ((rmc) this.gateCheckerProvider).b();
        long longValue = ((rmb) this.targetPackageProvider).b();
        boolean booleanValue2 = ((rlx) this.useOrgSecurityDomainProvider).b();
        KeyguardManager keyguardManager = ((nru) this.keyguardManagerProvider).a();
        boolean booleanValue3 = ((rmc) this.enableIam3pRecoveryProvider).b();
        boolean booleanValue4 = ((rmc) this.enableTransparentHsmMacProvider).b();
        return new PasskeyRecoveryPromptManagerImpl(context, importSettings, photosEventRecorder, booleanValue, longValue, booleanValue2, keyguardManager, booleanValue3, booleanValue4);
    }
}
