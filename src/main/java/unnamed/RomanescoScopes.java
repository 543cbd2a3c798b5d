/*
 * Feature descriptors for the Romanesco restore APIs, each built from a name and fixed arguments.
 * allScopes holds all six in declaration order, and RomanescoServiceClient returns that array as
 * its required features.
 */
package unnamed;

public final class RomanescoScopes {
    public static final Feature restoreScope = new Feature("gms_restore_api", -1, 3L, true);
    public static final Feature restoreToDeviceScope = new Feature("gms_restore_to_device_api", -1, 1L, true);
    public static final Feature batchRestoreScope = new Feature("gms_batch_restore_api", -1, 3L, true);
    public static final Feature restoreInfoScope = new Feature("gms_restore_info_api", -1, 1L, true);
    public static final Feature cachePreviewScope = new Feature("gms_cache_preview_api", -1, 1L, true);
    public static final Feature restorePromoScope = new Feature("gms_restore_promo_api", -1, 2L, true);
    public static final Feature[] allScopes = {
             restoreScope, restoreToDeviceScope, batchRestoreScope,
            restoreInfoScope, cachePreviewScope, restorePromoScope
    };
}
