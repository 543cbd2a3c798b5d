/*
 * Resolves the capability from one enum-valued flag, created once at class load through the
 * PrimesModuleConfig gateway; unlike the other two capability readers, it passes an empty first
 * argument.
 */
package unnamed;

import android.content.Context;

public final class PrimaryCapabilityImpl implements PrimaryCapability {
    private static final Flag primaryCapability;

    static {
        ContentGateway contentGateway = PrimesModuleConfig.primesModule;
        Flag newEnumValue = contentGateway.newEnumValue("", new ValueFactory(9), "");
        primaryCapability = newEnumValue;
    }

    @Override // unnamed.PrimaryCapability
    public final CapabilityValue getCapability(Context context) {
        return (CapabilityValue) primaryCapability.get(context);
    }
}
