package unnamed

import android.os.Parcel
import kotlin.coroutines.Continuation

/**
 * The recommended apps store's update that replaces what it holds with the given apps, grouped by
 * category (a category name to its RecommendedAppEntry list, in the map's order): each app keeps its
 * package, title and icon, and its Play document as a marshalled Bundle (what AppInstallWorker reads
 * back to install it). completion is the compiled lambda's and is not needed.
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
        for (app in apps as List<RecommendedAppEntry>) {
            val appBuilder = RecommendedApp.DEFAULT_INSTANCE.createBuilder()
            appBuilder.copyOnWrite()
            val recommended = appBuilder.instance as RecommendedApp
            recommended.packageName = app.packageName
            recommended.title = app.title
            recommended.iconUrl = app.iconUrl ?: ""
            val parcel = Parcel.obtain()
            try {
                parcel.writeBundle(app.document)
                recommended.docBundle = ByteString.copyFrom(parcel.marshall())
            } finally {
                parcel.recycle()
            }
            entry.apps.add(appBuilder.build() as RecommendedApp)
        }
        categories.add(categoryBuilder.build() as RecommendedCategory)
    }
    val builder = CategoriesResponse.DEFAULT_INSTANCE.createBuilder()
    builder.copyOnWrite()
    (builder.instance as CategoriesResponse).categories = categories
    builder.build()
}
