package unnamed

import kotlin.coroutines.Continuation

/**
 * The recommended apps store's update that replaces what it holds with the given apps, grouped by
 * category (a category name to its apps, in the map's order). completion is the compiled lambda's
 * and is not needed.
 */
@Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
fun SaveAppsBlock(appsByCategory: Map<*, *>, completion: Continuation<*>?): suspend (Any?) -> Any? = { _ ->
    val categories =
        GeneratedMessageLite.mutableCopy(EmptyProtoList.EMPTY as ProtoList<RecommendedCategory>)
    for ((category, apps) in appsByCategory) {
        val categoryBuilder = RecommendedCategory.DEFAULT_INSTANCE.createBuilder()
        categoryBuilder.copyOnWrite()
        val entry = categoryBuilder.instance as RecommendedCategory
        entry.category = category as String
        entry.apps = GeneratedMessageLite.mutableCopy(EmptyProtoList.EMPTY as ProtoList<RecommendedApp>)
        entry.apps.addAll(apps as List<RecommendedApp>)
        categories.add(categoryBuilder.build() as RecommendedCategory)
    }
    val builder = CategoriesResponse.DEFAULT_INSTANCE.createBuilder()
    builder.copyOnWrite()
    (builder.instance as CategoriesResponse).categories = categories
    builder.build()
}
