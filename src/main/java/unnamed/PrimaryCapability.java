/*
 * Declares one lookup that resolves a CapabilityValue for a given Android Context.
 */
package unnamed;

import android.content.Context;

public interface PrimaryCapability {
    CapabilityValue getCapability(Context context);
}
