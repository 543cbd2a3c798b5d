// Readable names that ClientBuilder (the merged Tasks / Api.AbstractClientBuilder class) gives the Play
// services stand-ins, as aliases of them: BaseTask is com.google.android.gms.tasks.Task (Task), TaskImpl
// its own task (GmsTask), ClientApi Api.Client (GmsApiClient), ClientSettings the client settings (GmsClientSettings), the rest the
// connection callbacks (ConnectionFailedListener, ClientConnectionCallbacks, ClientConnectionFailedListener).
package unnamed

typealias BaseTask = Task
typealias TaskImpl = GmsTask
typealias ClientApi = GmsApiClient
typealias ClientSettings = GmsClientSettings
typealias ConnectionListener22 = ConnectionFailedListener
typealias LegacyConnectionCallbacks = ClientConnectionCallbacks
typealias LegacyFailureListener = ClientConnectionFailedListener
