/*
 * Resolves the capability from one enum-valued flag, created once at class load through the shared
 * PrimesModuleConfig gateway; each call reads that flag for the caller's Context.
 */
package unnamed;

import android.content.Context;

public final class AlternateCapabilityImpl implements AlternateCapability {
    private static final Flag alternateCapability;

    static {
        ContentGateway contentGateway = PrimesModuleConfig.primesModule;
        Flag newEnumValue = contentGateway.newEnumValue("15", new ValueFactory(5), "");
        alternateCapability = newEnumValue;
    }

    @Override // unnamed.AlternateCapability
    public final CapabilityValue getCapability(Context context) {
        return (CapabilityValue) alternateCapability.get(context);
    }
}
