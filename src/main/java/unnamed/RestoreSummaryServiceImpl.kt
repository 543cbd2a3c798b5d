/*
 * Serves session summaries by reading RestoreSummaryManager's stored list and converting each
 * RestoreSummary with toSummaryMedia. getChoicesSummary merges the choice maps of all sessions
 * into the newest session's media, keeping for each key the value from the latest session that has
 * it.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class RestoreSummaryServiceImpl(
  private val sessionStore: RestoreSummaryManager,
  contextHolder: CoroutineContext
) : RestoreSessionsService(contextHolder) {
  override suspend fun getSessionSummaries(): SessionSummaryList {
    val summaryList = sessionStore.getSessionList()
    val builder = SessionSummaryList.builder()
    builder.addAllSummaries(summaryList.itemsList.map { summary -> summary.toSummaryMedia() })
    return builder.build()
  }

  override suspend fun getChoicesSummary(): ChoicesSummaryResponse {
    val summaries = sessionStore.getSessionList().itemsList
    if (summaries.isEmpty()) {
      // With no sessions the response carries no summary.
      return MessageConverter.convert(ChoicesSummaryResponse.builder())
    }
    // Walk the sessions newest first so the latest value of each choice wins.
    val result: MutableMap<Int, ChoiceValue> = LinkedHashMap()
    for (summary in summaries.reversed()) {
      for ((key, value) in summary.toSummaryMedia().choiceMap) {
        if (!result.containsKey(key)) {
          result[key] = value
        }
      }
    }
    // The merged map replaces the newest summary's choices and its other fields are kept: sessions
    // {1:a} then {2:b} give {2:b, 1:a}.
    val latestSummary = summaries.last().toSummaryMedia()
    val media = latestSummary
      .toBuilder()
      .clearChoice()
      .putAllChoice(result)
      .build()
    val response = ChoicesSummaryResponse.builder()
    response.setSummary(media)
    return MessageConverter.convert(response)
  }
}
