/*
 * Constant feature descriptors, each a name with a numeric version, gathered into allApis;
 * RomanescoClient reports that array as its supported features.
 */
package unnamed;

public final class PhenotypeFeatures {
  public static final ApiFeature restoreApi = new ApiFeature("gms_restore_api", 1L);

  public static final ApiFeature restoreToDeviceApi = new ApiFeature("gms_restore_to_device_api", 1L);

  public static final ApiFeature batchRestoreApi = new ApiFeature("gms_batch_restore_api", 1L);

  public static final ApiFeature restoreInfoApi = new ApiFeature("gms_restore_info_api", 1L);

  public static final ApiFeature cachePreviewApi = new ApiFeature("gms_cache_preview_api", 1L);

  /**
   * The only entry declared with version 2; the others use 1.
   */
  public static final ApiFeature restorePromoApi = new ApiFeature("gms_restore_promo_api", 2L);

  /**
   * Built from the fields above, which must be declared first, because a field declared later
   * would still be null when this array is created.
   */
  public static final ApiFeature[] allApis = {restoreApi, restoreToDeviceApi, batchRestoreApi, restoreInfoApi, cachePreviewApi, restorePromoApi};
}
