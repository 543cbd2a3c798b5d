package unnamed;

/**
 * The serializer of the "RecommendedAppsDataStore" (SwitchProvider case 6). guess: it holds the
 * personalization choices (PersonalizationSelections), which PersonalizationActivityPeer's store holds.
 */
public final class RecommendedAppsSerializer {
    public static final Serializer INSTANCE = new ProtoSerializer(PersonalizationSelections.DEFAULT_INSTANCE);

    private RecommendedAppsSerializer() {
    }
}
