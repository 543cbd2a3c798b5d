@file:JvmName("NearbyClientFactory")

package unnamed

import android.content.Context

/**
 * Nearby's connections client made with the options on the context the reporter holds
 * (Nearby.getConnectionsClient); the stand-in client reads no option.
 */
fun BackupStateReporter.createClient(options: ExportStatsImpl): jte = jte(delegate as Context)
