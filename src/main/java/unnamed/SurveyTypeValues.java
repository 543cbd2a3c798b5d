/*
 * Exposes the SurveyType constants as one shared entries collection.
 */
package unnamed;

public final class SurveyTypeValues {
    public static final FlavorEntries allValues = EnumUtil.entriesOf(SurveyType.values());
}
