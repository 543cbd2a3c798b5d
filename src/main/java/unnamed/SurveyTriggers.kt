package unnamed

/** Why the landing survey is shown; its trigger_condition parameter names it. */
sealed class SurveyTrigger

/** No trigger: the survey is not shown for a landing event. */
object NoSurveyTrigger : SurveyTrigger()

/** Every landing item was completed. */
object CompletedAllTrigger : SurveyTrigger()

/** Two items were visited and the user stayed stayedSeconds on the landing screen. */
class VisitedItemsTrigger(@JvmField val stayedSeconds: Long) : SurveyTrigger()

/** The survey being shown on the landing screen: its trigger and the parameters it was shown with. */
class SurveyHandle(@JvmField val trigger: SurveyTrigger, @JvmField val params: Map<String, String>)
