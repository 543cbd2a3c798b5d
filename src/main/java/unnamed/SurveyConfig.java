/*
 * Immutable holder of survey settings with value equality over all four fields: the enabled flag,
 * trigger id, API key and trigger delay.
 */
package unnamed;

public final class SurveyConfig {
    public final String apiKey;
    public final long hatsSurveyTriggerDelaySeconds;
    public final boolean isSurveyEnabled;
    public final String triggerId;

    public SurveyConfig(boolean isSurveyEnabled, String triggerId, String apiKey, long hatsSurveyTriggerDelaySeconds) {
        this.isSurveyEnabled = isSurveyEnabled;
        this.triggerId = triggerId;
        this.apiKey = apiKey;
        this.hatsSurveyTriggerDelaySeconds = hatsSurveyTriggerDelaySeconds;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof SurveyConfig) {
            SurveyConfig surveyConfig = (SurveyConfig) o;
            // All four fields must match: the two strings go through StringUtils.equal, while the
            // flag and delay are compared with ==.
            if (this.isSurveyEnabled == surveyConfig.isSurveyEnabled && StringUtils.equal(this.triggerId, surveyConfig.triggerId) && StringUtils.equal(this.apiKey, surveyConfig.apiKey) && this.hatsSurveyTriggerDelaySeconds == surveyConfig.hatsSurveyTriggerDelaySeconds) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on triggerId and apiKey directly, so both must be non-null whenever the
        // config is hashed, for instance as a map key.
        return (((((HashUtil.hashBoolean(this.isSurveyEnabled) * 31) + this.triggerId.hashCode()) * 31) + this.apiKey.hashCode()) * 31) + HashUtil.hashLong(this.hatsSurveyTriggerDelaySeconds);
    }

    @Override
    public final String toString() {
        boolean z = this.isSurveyEnabled;
        String str = this.triggerId;
        String str2 = this.apiKey;
        return "SurveyConfig(isSurveyEnabled=" + z + ", triggerId=" + str + ", apiKey=" + str2 + ", hatsSurveyTriggerDelaySeconds=" + this.hatsSurveyTriggerDelaySeconds + ")";
    }
}
