package unnamed;

/**
 * The serializer of the "RecommendedAppsDataStore" (SwitchProvider case 6): it holds the recommended
 * apps by category (CategoriesResponse), as RecommendedAppsPrecalculationTask saves them (SaveAppsBlock)
 * and the personalization screens read them (MetricsEventWriter.getTask).
 */
public final class RecommendedAppsSerializer {
    public static final Serializer INSTANCE = new ProtoSerializer(CategoriesResponse.DEFAULT_INSTANCE);

    private RecommendedAppsSerializer() {
    }
}
