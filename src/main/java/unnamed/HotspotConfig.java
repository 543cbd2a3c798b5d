/*
 * Chooses the SSID and passphrase for a new P2P group and stores the requested band and frequency
 * unchanged. It reuses the credentials of the selected source from the migration state when that
 * state exists in connection mode 2. Otherwise it generates fresh ones.
 */
package unnamed;

import java.util.Optional;

import java.security.SecureRandom;
import java.util.UUID;

final class HotspotConfig {
    public final int frequency;
    public final String ssid;
    public final String passphrase;
    public final int band;

    public HotspotConfig(int band, int frequency) {
        this.band = band;
        this.frequency = frequency;
        Optional empty = Optional.empty();
        Optional findInstance = D2dMigrateState.findInstance();
        // The severe log fires only when the state is absent or in another mode. A present state
        // without a selected source falls through to generation without a log.
        if (findInstance.isPresent() && D2dMigrateState.getInstanceConnectionMode() == 2) {
            empty = ((D2dMigrateState) findInstance.get()).getSelectedSource();
        } else {
            IosDirectHotspotManager.logger.atSevere().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/utilities/IosDirectHotspotManager$HotspotConfig", "<init>", 1037, "IosDirectHotspotManager.java").log("Failed to get valid D2dMigrateState.");
        }
        if (empty.isPresent()) {
            this.ssid = ((HotspotInfo) empty.get()).ssid;
            this.passphrase = ((HotspotInfo) empty.get()).passphrase;
            return;
        }
        // Example: a UUID starting with 3f9a1c2e gives DIRECT-3f9a, since the first four
        // characters of a UUID string are always hex digits.
        this.ssid = "DIRECT-".concat(String.valueOf(UUID.randomUUID().toString().substring(0, 4)));
        if (SetupFeatures.instance.getConfig().isIncreaseHotspotPassphraseComplexity()) {
            SecureRandom secureRandom = new SecureRandom();
            StringBuilder sb = new StringBuilder(16);
            // Makes 16 picks from a 57-character alphabet that leaves out I, O, l, 0 and 1;
            // nextInt(57) covers every index of it.
            for (int i = 0; i < 16; ++i) {
                sb.append("ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz23456789".charAt(secureRandom.nextInt(57)));
            }
            this.passphrase = sb.toString();
            return;
        }
        // Falls back to the 32 hex characters of a random UUID, without its dashes.
        this.passphrase = UUID.randomUUID().toString().replace("-", "");
    }
}
