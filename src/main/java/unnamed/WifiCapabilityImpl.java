/*
 * Resolves the capability from one enum-valued flag, created once at class load through the
 * PrimesModuleConfig gateway, and reads it for each caller's Context.
 */
package unnamed;

import android.content.Context;

public final class WifiCapabilityImpl implements WifiCapability {
    private static final Flag capability;

    static {
        ContentGateway contentGateway = PrimesModuleConfig.primesModule;
        Flag newEnumValue = contentGateway.newEnumValue("16", new ValueFactory(4), "");
        capability = newEnumValue;
    }

    @Override // unnamed.WifiCapability
    public final CapabilityValue getCapability(Context context) {
        return (CapabilityValue) capability.get(context);
    }
}
