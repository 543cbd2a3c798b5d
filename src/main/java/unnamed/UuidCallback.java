/*
 * Single-method callback that receives a java.util.UUID through onUuid.
 */
package unnamed;

import java.util.UUID;

public interface UuidCallback {
    void onUuid(UUID uuid);
}
