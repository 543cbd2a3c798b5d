/*
 * Wraps many unrelated jobs behind two untyped fields, store and delegate, whose runtime types are
 * set by whichever constructor built the instance. Each method casts them to the types it needs.
 * The content-provider path acquires a ContentProviderClient for an authority, runs one operation
 * or query on it, and turns provider failures into ContentAccessException. The suspend variants
 * switch into a child of the coroutine context held in store and call the same blocking method on
 * the gateway held in delegate. Other methods read preferences or proto stores, chain account
 * futures through nested gateways, build flags and data stores, check the process name, and drive
 * a NavController supplied by store.
 */
package unnamed
import androidx.fragment.app.Fragment
import androidx.datastore.core.DataStore
import javax.inject.Provider

import android.content.ContentProviderClient
import android.content.ContentProviderResult
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.OperationApplicationException
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CancellationSignal
import android.os.RemoteException
import java.io.File
import java.io.FileNotFoundException
import java.util.ArrayList
import java.util.HashMap
import java.util.Objects
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext
import kotlinx.coroutines.guava.future
import io.grpc.Status
import io.grpc.Metadata

/**
 * Some pairings nest gateways. callAsync and its siblings expect delegate to be another
 * ContentGateway, submitForFiles expects store to be one, and findAccount, loadAccounts and
 * loadAccountIds go two levels deep (store.store) before reaching a ProtoStore. A method called on
 * an instance built by a constructor it was not written for fails at its first cast.
 */
class ContentGateway {

    /**
     * Both fields are final and set only in the constructors. Their pairing is fixed for the life
     * of the instance, so a gateway built for preferences cannot later be used for navigation or
     * provider access.
     */
    @JvmField
    val store: Any?

    @JvmField
    val delegate: Any?

    // guess: the migrate flow's store of chosen app-data categories (D2dMigrateFlowActivity reads it as getAppDataStore())
    val appDataStore: AppDataChoiceStore by lazy { AppDataChoiceStore() }

    /**
     * delegate keeps the set as given. store becomes a 256-slot lookup table: for {3, 300},
     * flags[3] is true and 300 has no slot, so only indices 0..255 reach hasAny.
     */
    constructor(delegateArg: Set<Int>) {
        delegate = delegateArg
        val flags = BooleanArray(256)
        for (idx in 0 until 256) flags[idx] = delegateArg.contains(idx)
        store = flags
    }

    /**
     * This is the plain pairing used where neither field needs a typed constructor, for example
     * the flag factories (store a String prefix, delegate a Lazy source) and acquireClientFor
     * (store a PackageManager).
     */
    constructor(delegateArg: Any?, storeArg: Any?) {
        store = storeArg
        delegate = delegateArg
    }

    /**
     * The ByteArray, CharArray and ShortArray markers are ignored and only give each overload its
     * own signature. The ByteArray form takes delegate first, while the CharArray and ShortArray
     * forms take store first, so argument order matters when choosing one.
     */
    constructor(delegateArg: Any?, storeArg: Any?, @Suppress("UNUSED_PARAMETER") marker: ByteArray?) {
        store = storeArg
        delegate = delegateArg
    }

    constructor(storeArg: Any?, delegateArg: Any?, @Suppress("UNUSED_PARAMETER") marker: CharArray?) {
        store = storeArg
        delegate = delegateArg
    }

    constructor(storeArg: Any?, delegateArg: Any?, @Suppress("UNUSED_PARAMETER") marker: ShortArray?) {
        store = storeArg
        delegate = delegateArg
    }

    /**
     * store is the Executor and delegate the Provider, the reverse of the argument order.
     */
    constructor(delegateArg: Provider<*>, storeArg: Executor) {
        store = storeArg
        delegate = delegateArg
    }

    /**
     * getCount, getString, getBoolean and removeKey read store as these preferences. delegate
     * starts as an empty list.
     */
    constructor(storeArg: SharedPreferences) {
        delegate = ArrayList<Any?>()
        store = storeArg
    }

    /**
     * execSql runs statements against delegate. store gets a new CancellationSignal owned by this
     * instance.
     */
    constructor(delegateArg: SQLiteDatabase) {
        delegate = delegateArg
        store = CancellationSignal()
    }

    /**
     * store starts as an AtomicReference holding null.
     */
    constructor(delegateArg: ReferenceSource) {
        store = AtomicReference<Any?>(null)
        delegate = delegateArg
    }

    /**
     * createContext reads both fields as these Optional2 values.
     */
    constructor(delegateArg: Optional2<*>, storeArg: Optional2<*>) {
        delegate = delegateArg
        store = storeArg
    }

    /**
     * listAccountFiles walks delegate's roots, and createDataStore launches its data store in the
     * scope held in store.
     */
    constructor(delegateArg: StorageRoot, storeArg: kotlinx.coroutines.CoroutineScope) {
        delegate = delegateArg
        store = storeArg
    }

    /**
     * store starts as an empty list, which instancesOfType later filters by the class held in
     * delegate.
     */
    constructor(delegateArg: Class<*>) {
        store = ArrayList<Any?>()
        delegate = delegateArg
    }

    constructor() : this(null as Any?, null as Any?) {
        Objects.requireNonNull(null)
    }

    /**
     * delegate becomes the per-account cache that forAccount fills. The Provider-typed store is
     * what createStore falls back to for an executor.
     */
    constructor(storeArg: Provider<*>) {
        delegate = HashMap<Any?, Any?>()
        store = storeArg
    }

    constructor(storeArg: Provider<*>, delegateArg: Provider<*>) {
        store = storeArg
        delegate = delegateArg
    }

    /**
     * queryAsync, queryArgsAsync and the other async methods need this form: the context in store
     * and the inner gateway in delegate.
     */
    constructor(storeArg: kotlin.coroutines.CoroutineContext, delegateArg: ContentGateway?) {
        store = storeArg
        delegate = delegateArg
    }

    /**
     * Only the keys of the map are kept, as a Set. mainProcessName expects them to be
     * CustomMainProcess values and delegate to be the Context whose package name it uses.
     */
    constructor(delegateArg: Context, map: Map<*, *>) {
        delegate = delegateArg
        store = map.keys
    }

    /**
     * The Status goes to delegate and the Metadata to store, with no OK-status check.
     */
    constructor(delegateArg: Status, storeArg: Metadata, @Suppress("UNUSED_PARAMETER") marker: ByteArray?) {
        delegate = delegateArg
        store = storeArg
    }

    /**
     * provider must be a SetFactory or the cast throws. store keeps the value that factory
     * returns, and delegate keeps the host.
     */
    constructor(provider: Provider<*>, delegateArg: ComponentHost) {
        java.lang.Boolean.FALSE
        store = (provider as SetFactory<*>).a()
        delegate = delegateArg
    }

    constructor(storeArg: Status, delegateArg: Metadata) {
        // Precondition: storeArg.isOk must be false, otherwise Checks.verify rejects it.
        Checks.checkArgument(!storeArg.isOk, "Error status must not be OK")
        // This overload stores the Status in store and the Metadata in delegate, the reverse of
        // the ByteArray-marker form above.
        store = storeArg
        delegate = delegateArg
    }

    companion object {

        /**
         * Joins the id and key with a dot, so keyFor(7, "name") gives "7.name". getString and
         * getBoolean use this form to keep each account's preference entries apart.
         */
        @JvmStatic
        fun keyFor(accountId: Int, key: String): String = "$accountId.$key"

        /**
         * Unwraps the int id and defers to keyFor, so AccountId 7 and the raw int 7 map to the
         * same key.
         */
        @JvmStatic
        fun accountKeyFor(accountId: AccountId, key: String): String = keyFor(accountId.id, key)

        /**
         * A missing id raises IllegalArgumentException, and the catch right below rewraps it.
         * Callers therefore see only InvalidAccountException, with the original exception as its
         * cause, including any IllegalArgumentException thrown by the map lookup itself.
         */
        @JvmStatic
        fun findAccountData(data: AccountsData, accountId: AccountId): AccountData {
            try {
                val id = accountId.id
                val account = data.accounts.get(id) as AccountData?
                if (account == null) {
                    throw IllegalArgumentException()
                }
                return account
            } catch (e: IllegalArgumentException) {
                throw InvalidAccountException(e)
            }
        }

        @JvmStatic
        fun toAccountRecord(data: AccountData): AccountRecord {
            val accountId = AccountId.of(data.id)
            // A null info is replaced by the default instance rather than left null, so
            // AccountRecord always receives a value.
            val info = data.info ?: AccountInfo.DEFAULT_INSTANCE
            val state = SharedUtils.resolveState(data.state)
            // An unset state falls back to 1.
            return AccountRecord(accountId, info, if (state == 0) 1 else state)
        }

        /**
         * The cursor is closed by use when dumping ends, even on failure. The first line is the
         * column array, for example "[_id, name]", and each row then becomes one line with a '|'
         * before every value, so a row (1, "a") prints "|1|a". A null field prints as "null".
         */
        @JvmStatic
        fun dump(cursor: Cursor): String = cursor.use {
            val sb = StringBuilder()
            val columns = cursor.columnNames
            sb.append(columns.contentToString())
            sb.append('\n')
            while (cursor.moveToNext()) {
                for (i in columns.indices) {
                    val value = try {
                        cursor.getString(i)
                    } catch (ignored: Exception) {
                        // This runs only when getString throws. Blob columns are reported by size,
                        // for example "Blob, length 16", and any other failing type prints
                        // "Unknown".
                        if (cursor.getType(i) == Cursor.FIELD_TYPE_BLOB) {
                            "Blob, length ${cursor.getBlob(i)!!.size}"
                        } else {
                            "Unknown"
                        }
                    }
                    sb.append('|').append(value)
                }
                sb.append('\n')
            }
            sb.toString()
        }

        /**
         * Thread.interrupted() clears the interrupt flag as it reads it, so after this throws the
         * thread is no longer marked interrupted. execSql calls it first so that a cancelled
         * worker stops before the statement runs.
         */
        @JvmStatic
        @Throws(InterruptedException::class)
        fun throwIfInterrupted() {
            if (Thread.interrupted()) {
                throw InterruptedException()
            }
        }

        /**
         * Pulls the selection and sort order from the standard ContentResolver SQL query-argument
         * keys. A Bundle without them yields a query with neither a WHERE nor an ORDER BY clause.
         */
        @JvmStatic
        fun buildQueryFromArgs(projection: Array<String>?, uri: Uri, queryArgs: Bundle): String {
            val localAttrs = buildQuery(projection, uri, queryArgs.getString("android:query-arg-sql-selection"), queryArgs.getString("android:query-arg-sql-sort-order"))
            return localAttrs
        }

        /**
         * The result describes a query and is not runnable SQL: the projection prints in array
         * form and the authority takes the table position. Projection ["_id"], authority "a.b",
         * selection "x=1" and no sort order give "SELECT [_id] FROM a.b WHERE x=1". A null
         * projection prints "null".
         */
        @JvmStatic
        fun buildQuery(projection: Array<String>?, uri: Uri, selection: String?, sortOrder: String?): String {
            val sb = StringBuilder()
            sb.append("SELECT ")
            sb.append(projection.contentToString())
            sb.append(" FROM ")
            sb.append(uri.authority)
            if (selection != null) {
                sb.append(" WHERE ")
                sb.append(selection)
            }
            if (sortOrder != null) {
                sb.append(" ORDER BY ")
                sb.append(sortOrder)
            }
            return sb.toString()
        }
    }

    /**
     * Keys the lookup by the uri's authority, and builds the supplier from this gateway and the
     * full uri.
     */
    private fun acquireClient(uri: Uri): ContentProviderClient {
        val authority = uri.authority
        val block = ProviderClientSupplier(this, uri, 13)
        return acquireClientFor(authority, block)
    }

    /**
     * A non-null client from the supplier is returned at once. Otherwise the package manager in
     * store is asked whether the provider exists at all. No match gives ProviderNotFoundException,
     * and a match gives ProviderAccessException; each carries any SecurityException the supplier
     * threw. A null key fails at the !! before either is thrown.
     */
    private fun acquireClientFor(key: String?, block: CurrentValueSupplier<*>): ContentProviderClient {
        var result: ContentProviderClient? = null
        var caught: SecurityException? = null
        try {
            result = block.cn() as ContentProviderClient?
        } catch (e: SecurityException) {
            caught = e
        }
        result?.let { return it }

        // 786944 = MATCH_DIRECT_BOOT_AWARE | MATCH_DIRECT_BOOT_UNAWARE | MATCH_DISABLED_COMPONENTS
        val providerInfo = (store as PackageManager).resolveContentProvider(key!!, 786944)
        if (providerInfo == null) {
            throw ProviderNotFoundException(key, caught)
        }
        throw ProviderAccessException(providerInfo, caught)
    }

    /**
     * On success the client is handed to ReleasingCursorWrapper, so the client is released only
     * when the caller closes the returned cursor. On every failure path it is closed here before
     * the exception leaves. The description supplier is invoked only for a null cursor.
     */
    private fun queryWithClient(uri: Uri, projection: Array<String>, query: ClientQuery, description: CurrentValueSupplier<*>): Cursor {
        val client = acquireClient(uri)
        try {
            val cursor = query.query(client)
                ?: throw NullCursorException("Null returned from query: " + (description.cn() as String))
            return ReleasingCursorWrapper(cursor, client)
        } catch (e: RemoteException) {
            client.close()
            throw ContentAccessException(e)
        } catch (e: RuntimeException) {
            client.close()
            throw ContentAccessException(e)
        } catch (e: NullCursorException) {
            client.close()
            throw ContentAccessException(e)
        } catch (e: Error) {
            client.close()
            throw e
        }
    }

    /**
     * Unlike queryWithClient, the client never outlives this call: use closes it once the
     * operation returns or throws. The operation's result must therefore not depend on the client
     * staying open.
     */
    private fun callWithClient(authority: String, operation: ProviderOperation): Any? {
        try {
            val client = acquireClientFor(authority, ProviderClientSupplier(this, authority, 12, null))
            return client.use { operation.run(it) }
        } catch (e: OperationApplicationException) {
            throw ContentAccessException(e)
        } catch (e: RemoteException) {
            throw ContentAccessException(e)
        } catch (e: RuntimeException) {
            throw ContentAccessException(e)
        } catch (e: FileNotFoundException) {
            throw ContentAccessException(e)
        }
    }

    /**
     * store must be a CoroutineContext. The mapper turns the cursor into the returned value inside
     * that context, so the cursor does not reach the caller.
     */
    suspend fun queryAsync(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?,
        mapper: Function1<*, *>,
    ): Any? {
        val call = CursorQueryMapper(this, uri, projection, selection, selectionArgs, sortOrder, mapper, 0)
        return TraceKey.runWithContext(store as kotlin.coroutines.CoroutineContext, call)
    }

    /**
     * store must be the tfh from the tfh constructor. The blocking call runs in a child of that
     * context, on the inner gateway (delegate), as queryAsync's and queryArgsAsync's mappers run
     * theirs; the other async calls below do the same.
     */
    suspend fun callAsync(uri: Uri, method: String?, arg: String?): Bundle? {
        val context = store as kotlin.coroutines.CoroutineContext
        CoroutineTracing.checkContext(context)
        return withContext(Helpers.childContext(context)) {
            (delegate as ContentGateway).call(uri, method, arg)
        }
    }

    /**
     * callAsync for the setup wizard's partner provider, started at once in store's context; the
     * future gives the provider's Bundle (null when it answers none).
     */
    fun fetch(uri: Uri): ListenableFuture<Bundle?> =
        kotlinx.coroutines.CoroutineScope(store as kotlin.coroutines.CoroutineContext).future {
            // The future completes with callAsync's Bundle, or fails with whatever callAsync
            // throws, for example ContentAccessException around a RemoteException.
            callAsync(uri, "getSuwSessionId", null) // guess: the method the other suw-session-id callers name
        }

    /**
     * Gives the inner gateway's delete result, the number of rows the provider reports as removed.
     */
    suspend fun deleteAsync(uri: Uri): Int {
        val context = store as kotlin.coroutines.CoroutineContext
        CoroutineTracing.checkContext(context)
        return withContext(Helpers.childContext(context)) {
            (delegate as ContentGateway).delete(uri)
        }
    }

    /**
     * delegate must be a ListeningExecutorService. The callable is wrapped for trace propagation
     * before submission, so it runs under the submitter's trace.
     */
    fun submitForFile(file: File): ListenableFuture<*> {
        val callable = TracePropagation.wrapCallable(BackgroundCallable(file, 16))
        return (delegate as ListeningExecutorService).submit(callable)
    }

    /**
     * Scans the "accounts" subdirectory under every root and keeps the files the filter accepts.
     * listFiles returns null for a missing directory or an I/O error, and that root is skipped
     * rather than failing the scan. Results follow root order, then listFiles order.
     */
    fun listAccountFiles(included: GuavaImmutableSet<*>?, excluded: GuavaImmutableSet<*>?, flag: Boolean): GuavaImmutableList<*> {
        // Exactly one of the two sets must be given.
        Checks.checkArgument(if (included == null) excluded != null else excluded == null)
        val builder = BaseImmutableListBuilder<Any?>(4)
        val iterator = (delegate as StorageRoot).roots().fileIterator()
        while (iterator.hasNext()) {
            val file = iterator.next() as File
            val files = File(file, "accounts").listFiles(AccountFileFilter(excluded, included, flag))
            if (files != null) {
                builder.i(*files)
            }
        }
        return builder.g()
    }

    /**
     * No include set is passed, so filtering is driven by the exclusion set alone.
     */
    fun listAllAccountFiles(flag: Boolean): GuavaImmutableList<*> = listAccountFiles(null, RegularImmutableSet.a, flag)

    /**
     * Each file is submitted through the gateway in store. whenAllComplete waits for every
     * submission even when some fail, and the combining step receives the whole list of futures to
     * inspect.
     */
    fun submitForFiles(files: GuavaImmutableList<*>): ListenableFuture<*> {
        val list = ArrayList<ListenableFuture<*>>()
        for (i in 0 until (files as RegularImmutableList<*>).d) {
            val file = files.get(i) as File
            // store must be another ContentGateway whose delegate is a ListeningExecutorService.
            list.add((store as ContentGateway).submitForFile(file))
        }
        return FutureHelper.whenAllComplete(list).b(BackgroundCallable(list, 15), DefaultFallback.INSTANCE)
    }

    /**
     * An absent "count" entry reads as 0.
     */
    fun getCount(): Int = (store as SharedPreferences).getInt("count", 0)

    /**
     * Both readers use the account-scoped key from accountKeyFor. An absent entry gives null here
     * and false in getBoolean.
     */
    fun getString(accountId: AccountId, key: String): String? =
        (store as SharedPreferences).getString(accountKeyFor(accountId, key), null)

    fun getBoolean(accountId: AccountId, key: String): Boolean =
        (store as SharedPreferences).getBoolean(accountKeyFor(accountId, key), false)

    /** Removes the stored entry of key (EnablementController's remove); the future gives whether it was written. */
    // guess: the entry lives in the same preferences store that getString and getBoolean read
    fun removeKey(key: StorageKey): ListenableFuture<*> {
        // commit writes synchronously on the calling thread and returns whether the write
        // succeeded. The returned future is already complete with that result.
        val removed = (store as SharedPreferences).edit().remove(key.name).commit()
        return ByteSearch.immediateResult(removed)
    }

    /**
     * A future that is still pending is wrapped in TrackedFuture tied to this gateway. One that
     * has already finished is returned as is.
     */
    fun getData(): ListenableFuture<*> {
        val future = (store as ProtoStore).getData()
        return if (!future.isDone) TrackedFuture(this, future) else future
    }

    /**
     * Unlike getData, the update future is always wrapped. The callback is built from this gateway
     * and the given executor.
     */
    fun updateData(transform: Function1<Any?, Any?>, executor: Executor): ListenableFuture<*> {
        val callback = UpdateCallback(this, executor, 1)
        val future = (store as ProtoStore).updateData(transform, callback)
        return TrackedFuture(this, future)
    }

    /**
     * Each provider is keyed by its account type, and an empty type fails the check before it is
     * added.
     */
    fun accountProviderMap(): GuavaImmutableMap<*, *> {
        val providers = (delegate as SetFactory<*>).a() as Set<*>
        val builder = ImmutableMapBuilder<Any?, Any?>(4)
        for (provider in providers as Set<AccountTypeProvider>) {
            val type = provider.accountType
            Checks.checkArgument(!type.isEmpty(), "AccountProvider's account type cannot be an empty string.")
            builder.e(type, provider.implementation)
        }
        return builder.d(true)
    }

    /**
     * whenAllSucceed makes the result fail as soon as any input fails. The combining callable runs
     * on the Executor in store.
     */
    fun combineAll(futures: List<*>): ListenableFuture<*> =
        FutureHelper.whenAllSucceed(futures).b(TracePropagation.wrapCallable(BackgroundCallable(futures, 13)), store as Executor)

    /**
     * delegate must hold an AccountsHolder whose accountStore is a gateway over a ProtoStore. The
     * looked-up id is applied to that store's data once it loads.
     */
    fun lookupAccount(accountId: AccountId): ListenableFuture<*> {
        val holder = delegate
        return FutureHelper.transform(
            ((holder as AccountsHolder).accountStore as ContentGateway).getData(),
            TracePropagation.wrapFunction(AccountLookup(holder, accountId, 0, null)),
            DefaultFallback.INSTANCE
        )
    }

    /**
     * The ProtoStore sits two levels down, in store.store. The account function runs on
     * DefaultFallback.INSTANCE.
     */
    fun findAccount(accountId: AccountId): ListenableFuture<*> =
        Tracing.transform(((store as ContentGateway).store as ContentGateway).getData(), AccountFunction(accountId, 20), DefaultFallback.INSTANCE)

    /**
     * loadAccounts and loadAccountIds read the same data and differ only in the StateFunction
     * kind. Both run the transform on the executor held in the inner gateway's delegate.
     */
    fun loadAccounts(): ListenableFuture<*> {
        val inner = store as ContentGateway
        return Tracing.transform((inner.store as ContentGateway).getData(), StateFunction(11), inner.delegate as Executor)
    }

    fun loadAccountIds(): ListenableFuture<*> {
        val inner = store as ContentGateway
        return Tracing.transform((inner.store as ContentGateway).getData(), StateFunction(10), inner.delegate as Executor)
    }

    /**
     * Keeps the elements of store that are instances of the class in delegate, including
     * subclasses, in their original order, as a new list.
     */
    fun instancesOfType(): Any? {
        val type = delegate
        return (store as Collection<*>).filterIsInstance(type as Class<*>)
    }

    /**
     * Order decides precedence. The policy is set first, so the customizer in delegate can replace
     * it. The key and listener are set after customization, so they win over anything the
     * customizer sets. A null policy or listener leaves the builder's or customizer's value in
     * place.
     */
    fun newEntry(key: String, policy: EntryPolicy?, listener: EntryListener?): EntryBuilder {
        val builder = EntryBuilder(store as EntryStore)
        if (policy != null) {
            builder.policy = policy
        }
        val customizer = delegate
        if (customizer != null) {
            (customizer as EntryCustomizer).customize(builder)
        }
        builder.setKey(key)
        if (listener != null) {
            builder.listener = listener
        }
        return builder
    }

    /**
     * Stops at the first set flag. A gateway built from an empty set, or from one holding only
     * values above 255, returns false.
     */
    fun hasAny(): Boolean {
        val flags = store as BooleanArray
        val length = flags.size
        var found = false
        for (i in 0 until length) {
            if (flags[i]) {
                found = true
                break
            }
        }
        return found
    }

    /**
     * Objects.requireNonNull throws when the spec has no default value. An absent corruption
     * handler is passed as null, and the data store runs in the CoroutineScope held in store.
     */
    fun createDataStore(spec: FileTarget): DataStore<*> {
        val serializer = ProtoSerializer(Objects.requireNonNull(spec.defaultValue), Objects.requireNonNull(EmptyExtensionRegistry.a()))
        val handler = spec.corruptionHandler
        val corruptionHandler = handler.orElse(null) as ReplaceFileCorruptionHandler<*>?
        val producer = DeferredSupplier2(spec, this, 4)
        val migrations = spec.migrations
        return DataStoreFactory.b(serializer, corruptionHandler, migrations, store as kotlinx.coroutines.CoroutineScope, producer)
    }

    /**
     * With no CustomMainProcess the package name itself is the main process. With one, its suffix
     * must start with ':' and is appended, so ":main" gives "com.example:main". Two or more throw
     * IllegalArgumentException.
     */
    fun mainProcessName(): String {
        val processes = store as Set<*>
        val size = processes.size
        val name: String
        if (size != 0) {
            if (size != 1) {
                throw IllegalArgumentException("More than 1 custom main process specified")
            }
            val suffix = (CollectionUtils2.singleOrNull(processes) as CustomMainProcess).value()
            Checks.checkArgument(
                suffix.startsWith(":"),
                "The provided @CustomMainProcess is not an app-private one, i.e. the one staring with colon(':'). @CustomMainProcess value: %s",
                suffix
            )
            name = (delegate as Context).packageName + suffix
        } else {
            name = (delegate as Context).packageName
        }
        return name
    }

    /**
     * An unknown current process counts as not main. A known process whose name is null counts as
     * main. Otherwise the name must equal mainProcessName() exactly.
     */
    fun isMainProcess(): Boolean {
        val result: Boolean
        if (!CurrentProcess.isKnown()) {
            result = false
        } else {
            val name = CurrentProcess.name()
            result = name == null || name == mainProcessName()
        }
        return result
    }

    /**
     * All five flag factories take the name prefix from store (a String) and the lazy value source
     * from delegate. They differ only in value type, and newEnumValue also passes a parser for the
     * raw value.
     */
    fun doubleFlag(name: String, defaultValue: Double): Flag<*> {
        val source = delegate as Lazy<*>
        val prefix = store as String
        return DoubleFlag(prefix, name, source, defaultValue)
    }

    fun longFlag(name: String, defaultValue: Long): Flag<*> {
        val source = delegate as Lazy<*>
        val prefix = store as String
        return LongFlag(prefix, name, source, defaultValue)
    }

    fun newStringValue(name: String, defaultValue: String?): Flag<*> {
        val source = delegate as Lazy<*>
        val prefix = store as String
        return StringFlag(prefix, name, source, defaultValue)
    }

    fun newBooleanValue(name: String, defaultValue: Boolean): Flag<*> {
        val source = delegate as Lazy<*>
        val prefix = store as String
        return BooleanFlag(prefix, name, source, defaultValue)
    }

    fun newEnumValue(name: String, parser: ValueParser, defaultValue: String?): Flag<*> {
        val source = delegate as Lazy<*>
        val prefix = store as String
        return ParsedFlag(prefix, name, source, parser, defaultValue)
    }

    fun deriveFor(owner: Fragment): ContentGateway {
        val optional = delegate
        // Uses the ByteArray-marker constructor: delegate is Optional2.i(optional) and store supplies
        // the owner fragment's nav controller.
        return ContentGateway(Optional2.i(optional), SwitchSupplier2(owner, 0), null as ByteArray?)
    }

    /**
     * The statement gateway carries the SQL text in its store and the bind arguments in its
     * delegate. The span is closed by use even when execSQL throws.
     */
    @Throws(InterruptedException::class)
    fun execSql(statement: ContentGateway) {
        throwIfInterrupted()
        val query = statement.store
        Tracing.beginSpan(230, "execSQL: " + (query as String)).use {
            val db = delegate
            val args = statement.delegate as Array<Any?>
            (db as SQLiteDatabase).execSQL(query, args)
        }
    }

    /**
     * Accounts and owners load in parallel: accounts on the loader's accounts executor, owners
     * from the provider. Any Throwable from the owners load is replaced by the fallback function's
     * result, so only an accounts failure fails the merge. The merge runs on the merge executor
     * once both finish, and the final transform with name and request runs on the Executor in
     * store.
     */
    fun loadOwners(name: String, request: OwnersRequest): ListenableFuture<*> {
        val loader = request.loader
        val merged = Tracing.beginSpan(251, "GmsAccounts.getAccounts()").use { span ->
            val accounts = FutureHelper.submitAsync(
                TracePropagation.wrapAsyncCallable(GmsAccountsCallable(loader, 19)),
                (loader as OwnersLoader).accountsExecutor
            )
            val owners = Tracing.beginSpan(260, "GoogleOwnersProvider.loadOwners").use { ownersSpan ->
                val future = loader.ownersProvider.loadOwners()
                ownersSpan.attach(future)
                future
            }
            val ownersOrFallback = FutureHelper.catching(owners, Throwable::class.java, TracePropagation.wrapFunction(FallbackFunction(8)), DefaultFallback.INSTANCE)
            val combined = FutureHelper.whenAllSucceed(accounts, ownersOrFallback)
                .c(TracePropagation.wrapAsyncCallable(MergeCallable(loader, ownersOrFallback, accounts, 2)), loader.mergeExecutor)
            span.attach(combined)
            combined
        }
        return FutureHelper.transform(merged, TracePropagation.wrapTransform(ResultFunction(name, request, 8, null)), store as Executor)
    }

    fun createStore(config: StoreConfig, monitor: StoreMonitor): ProtoStore {
        val configured = config.executor
        // Without a configured executor, the one from store's Provider is used. The same executor
        // serves the initial load and the listeners.
        val executor = configured ?: ((store as Provider<*>).get() as Executor)
        val initial = Tracing.submit(GatewayCallable(this, config, 19, null), executor)
        val name = config.name
        val defaultValue = config.defaultValue
        val options = config.options
        // The initial load is submitted before the store exists, and the store is created around
        // that pending future.
        val created = ProtoStores.create(name, initial, defaultValue, EmptyExtensionRegistry.a(), executor, options, monitor)
        val listeners = config.listeners
        // The listener registration is added only when listeners are configured, and it runs on
        // the same executor as the load.
        if (!listeners.isEmpty()) {
            created.addListener(ListenerRegistration(listeners, executor))
        }
        return created
    }

    fun forAccount(accountId: AccountId): Any? {
        val components = delegate!!
        // Check and insert happen under the map's lock, so each account id gets exactly one
        // component. Later calls return that same instance. delegate must be the map from the
        // Provider-only constructor.
        return synchronized(components) {
            if (!(components as Map<*, *>).containsKey(accountId)) {
                // The builder's account id is read back after being set, and the component is
                // built from that value and the builder's parent.
                val builder = (store as AccountComponentFactory).newBuilder()
                builder.accountId = accountId
                val id = builder.accountId
                val parent = builder.parent as ParentComponent
                (components as MutableMap<Any?, Any?>).put(accountId, AccountComponent(parent, id as AccountId))
            }
            components.get(accountId)
        }
    }

    /**
     * The task starts on the executor in delegate before it is wrapped, so it runs even if nobody
     * consumes the returned future.
     */
    fun startOn(task: StartableFuture<*>): FluentPendingFuture<*> {
        task.start(delegate as Executor)
        return FluentPendingFuture.from(task)
    }

    /**
     * The callable carries trace propagation and runs on the Executor in delegate. submitQuery,
     * applyBatch and submitForUri all pass through here.
     */
    fun submitTask(task: ContentTask): ListenableFuture<*> =
        FutureHelper.submit(TracePropagation.wrapCallable(GatewayCallable(this, task, 17, null)), delegate as Executor)

    /** Runs the query on the gateway's executor; the cursor stays open until the chain built on it ends. */
    fun submitQuery(operation: QueryOperation): ClosingPendingFuture<*> =
        ClosingPendingFuture.from(submitTask(operation), DefaultFallback.INSTANCE)

    /** Applies the batch on the gateway's executor; the future gives the ContentProviderResult array. */
    fun applyBatch(operation: BatchOperation): ListenableFuture<*> = submitTask(operation)

    fun submitForUri(uri: Uri): ListenableFuture<*> = submitTask(DeleteFileRequest(uri)) // guess: UriTask kind 1 is the delete task

    /**
     * The TracingExecutor dispatcher is used only when both Optional2 checks pass, the first
     * against true and the second against false. Otherwise SchedulerElement serves as both
     * dispatcher and context element. Either way the propagation element is added last.
     */
    fun createContext(service: ScheduledExecutorService): kotlin.coroutines.CoroutineContext {
        val primary = delegate
        val enabled = true
        if ((primary as Optional2<Boolean>).e(enabled)) {
            val secondary = store
            val disabled = false
            if ((secondary as Optional2<Boolean>).e(disabled)) {
                val executor = TracingExecutor(service)
                val context = executor.asCoroutineDispatcher().plus(TracingMarker.INSTANCE)
                return context.plus(CoroutineTracing.propagationElement())
            }
        }
        val element = SchedulerElement(service)
        val context = element.asCoroutineDispatcher().plus(element)
        return context.plus(CoroutineTracing.propagationElement())
    }

    /**
     * Navigates with no extra arguments and no options.
     */
    fun navigateTo(id: Int) {
        navigateImpl(TikTokXmlNavDestination(id, null, null, null))
    }

    /**
     * Must run on the main thread. The argument Bundle starts from the destination's args or a new
     * Bundle, gains the account id from delegate, and then takes the TikTok argument's entries,
     * which replace any equal keys.
     */
    fun navigateImpl(navID: TikTokXmlNavDestination) {
        Tracing.ensureMainThread()
        val navOptions = navID.args ?: Bundle()
        ProtoHelpers.putAccountId(delegate as Optional2<*>, navOptions)
        val args = navID.tikTokArgument
        if (args != null) navOptions.putAll(args.toBundle())
        Tracing.begin().use {
            val controller = (store as Function0<*>).invoke() as NavController
            val dest = navID.action
            var navOpts = navID.navOptions
            val graph = controller.b
            val entries = graph.e
            // current comes from the last entry of the entries list, or from a separate field when
            // that list is empty. A null result means no destination is known yet.
            val current = if (entries.isEmpty()) {
                graph.b
            } else {
                (entries.e() as apq).a
            }
            if (current == null) {
                throw IllegalStateException("No current destination found. Ensure a navigation graph has been set for NavController $controller.")
            }
            val action = current.e(dest)
            var targetId = 0
            val actualDest: Int
            val resolvedArgs: Bundle?
            if (action != null) {
                if (navOpts == null) {
                    navOpts = action.b
                }
                actualDest = action.a
                val actionArgs = action.c
                resolvedArgs = if (actionArgs != null) {
                    pj.c().also { it.putAll(actionArgs) }
                } else null
            } else {
                actualDest = dest
                resolvedArgs = null
            }
            val finalArgs = resolvedArgs ?: pj.c()
            // Caller arguments are added after the action's defaults, so a caller key overrides an
            // action default of the same name.
            finalArgs.putAll(navOptions)
            // A target of 0 is allowed only as a pop. With popUpTo 7 the controller pops to 7 and
            // the method returns without navigating. Without options, or with popUpTo -1, it falls
            // through to the IllegalArgumentException below.
            if (actualDest == 0) {
                if (navOpts != null) {
                    val popUpTo = navOpts.c
                    if (popUpTo != -1) {
                        if (popUpTo != -1) {
                            graph.t(popUpTo, navOpts.d)
                        }
                        return
                    }
                }
            } else {
                targetId = actualDest
            }
            if (targetId == 0) {
                throw IllegalArgumentException("Destination id == 0 can only be used in conjunction with a valid navOptions.popUpTo")
            }
            val destination = controller.e(targetId)
            // The error names the action id when the target came from an action, so a failure
            // shows both the requested id and the resolved one.
            if (destination == null) {
                val context = controller.g
                val name = bqq.B(context, targetId)
                if (action == null) {
                    throw IllegalArgumentException("Navigation action/destination $name cannot be found from the current destination $current")
                }
                throw IllegalArgumentException("Navigation destination $name referenced from action ${bqq.B(context, dest)} cannot be found from the current destination $current")
            }
            controller.f(destination, finalArgs, navOpts)
        }
    }

    fun navigateWithArgs(id: Int, args: Bundle?) {
        navigateImpl(TikTokXmlNavDestination(id, args, null, null))
    }

    /**
     * The message becomes a TikTokProtoArgument, which navigateImpl turns into Bundle entries
     * through toBundle.
     */
    fun navigateWithMessage(id: Int, message: ProtoMessageLite) {
        val provider = TikTokProtoArgument(message)
        navigateImpl(TikTokXmlNavDestination(id, null, provider, null))
    }

    /**
     * Follows the same main-thread and trace rules as navigateImpl, with the controller obtained
     * fresh from store on each call.
     */
    fun navigateBack() {
        Tracing.ensureMainThread()
        Tracing.begin().use {
            ((store as Function0<*>).invoke() as NavController).g()
        }
    }

    /**
     * Uses a fixed destination id, with the same thread and trace rules as navigateBack.
     */
    fun popToDestination() {
        Tracing.ensureMainThread()
        Tracing.begin().use {
            ((store as Function0<*>).invoke() as NavController).b.t(2131428095, false)
        }
    }

    /**
     * The fragment's arguments carry the account id from delegate, and an observer built from this
     * gateway is attached to the fragment's lifecycle before it is returned.
     */
    fun newFragmentResult(id: Int): arn {
        val bundle = Bundle()
        ProtoHelpers.putAccountId(Optional2.i(delegate), bundle)
        val fragment = arn.c(id, bundle)
        fragment.lifecycle.addObserver(NavHostObserver(this, fragment, 1))
        return fragment
    }

    /**
     * On API 30 and above this walks from the current trace node up through its parents looking
     * for an attribution tag, and stops at the first node whose lookup state is 1. A present tag
     * gives a resolver from createAttributionContext. Otherwise, or on older versions, it is the
     * base context's resolver.
     */
    fun getContentResolver(): ContentResolver {
        val sdk = Build.VERSION.SDK_INT
        var context = delegate
        if (sdk >= Build.VERSION_CODES.R) {
            val key = TraceKeys.ATTRIBUTION_TAG
            var node: TraceNode? = Traces.current()
            var value = TraceValue.ofState(2)
            while (node != null) {
                value = node.find(key)
                if (value.state() - 1 == 0) {
                    break
                }
                node = node.parent()
            }
            if (value.isPresent()) {
                val tag = value.value() as String
                context = (context as Context).createAttributionContext(tag)
            }
        }
        return (context as Context).contentResolver
    }

    /**
     * The returned cursor holds the provider client until it is closed. The argument description
     * is built only when the provider returns null.
     */
    fun query(uri: Uri, projection: Array<String>, queryArgs: Bundle?, cancellationSignal: CancellationSignal?): Cursor =
        queryWithClient(
            uri,
            projection,
            ClientQueryAction(uri, projection, queryArgs, cancellationSignal),
            ArgsDescription(projection, uri, queryArgs, 4)
        )

    /**
     * This is the selection-string form of query. Its null-cursor message uses the selection and
     * sort order instead of a Bundle.
     */
    fun querySelection(
        uri: Uri,
        projection: Array<String>,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?,
        cancellationSignal: CancellationSignal?,
    ): Cursor =
        queryWithClient(
            uri,
            projection,
            SelectionQuery(uri, projection, selection, selectionArgs, sortOrder, cancellationSignal),
            SelectionDescription(projection, uri, selection, sortOrder, 0)
        )

    /**
     * The client is closed by use once block returns, so block must not return anything that still
     * reads from the client later. All four checked and runtime failure kinds become
     * ContentAccessException.
     */
    fun withClient(uri: Uri, block: ProviderOperation): Any? {
        try {
            val client = acquireClient(uri)
            return client.use { block.run(it) }
        } catch (e: OperationApplicationException) {
            throw ContentAccessException(e)
        } catch (e: RemoteException) {
            throw ContentAccessException(e)
        } catch (e: RuntimeException) {
            throw ContentAccessException(e)
        } catch (e: FileNotFoundException) {
            throw ContentAccessException(e)
        }
    }

    /**
     * The batch is resolved by authority string rather than by uri, and the provider's results
     * come back in operation order.
     */
    fun applyBatch(authority: String, operations: ArrayList<*>): Array<ContentProviderResult> =
        callWithClient(authority, ClientOperation(authority, operations, 1)) as Array<ContentProviderResult>

    /**
     * Passes the method and argument to the provider's call. The Bundle may be null when the
     * provider returns none.
     */
    fun call(uri: Uri, method: String?, arg: String?): Bundle? =
        withClient(uri, ClientOperation(method, arg, 2)) as Bundle?

    fun delete(uri: Uri): Int = withClient(uri, ClientDeleteAction(uri)) as Int

    /** The number of rows the provider has under uri. */
    fun getCountFor(uri: Uri): Int = query(uri, arrayOf(), null, null).use { it.count }

    /**
     * Runs the inner gateway's applyBatch in a child of store's context, so cancelling that
     * context cancels the wait.
     */
    suspend fun applyBatchAsync(authority: String, operations: ArrayList<*>): Array<ContentProviderResult> {
        val context = store as kotlin.coroutines.CoroutineContext
        CoroutineTracing.checkContext(context)
        return withContext(Helpers.childContext(context)) {
            (delegate as ContentGateway).applyBatch(authority, operations)
        }
    }

    /**
     * Gives the inserted row's uri, or null when the provider returns none.
     */
    suspend fun insertAsync(uri: Uri, values: ContentValues?): Uri? {
        val context = store as kotlin.coroutines.CoroutineContext
        CoroutineTracing.checkContext(context)
        return withContext(Helpers.childContext(context)) {
            (delegate as ContentGateway).withClient(uri, ProviderOperation { client -> client.insert(uri, values) }) as Uri?
        }
    }

    /**
     * This is the Bundle-argument counterpart of queryAsync. The mapper consumes the cursor inside
     * store's context.
     */
    suspend fun queryArgsAsync(uri: Uri, projection: Array<String>?, queryArgs: Bundle?, mapper: Function1<*, *>): Any? {
        val call = BundleQueryMapper(this, uri, projection, queryArgs, mapper, 0)
        return TraceKey.runWithContext(store as kotlin.coroutines.CoroutineContext, call)
    }

    /** queryArgsAsync under the name the exporters call: the rows that projectionMap makes of each cursor row. */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> suspendQueryArgs(uri: Uri, projection: Array<String>?, queryArgs: Bundle?, projectionMap: Function1<*, *>): List<T> =
        queryArgsAsync(uri, projection, queryArgs, projectionMap) as List<T>

    /** queryAsync under the name the exporters call: the rows that mapper makes of each cursor row. */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> queryFlow(
        uri: Uri,
        projection: Array<String>?,
        selection: String?,
        selectionArgs: Array<String>?,
        sortOrder: String?,
        mapper: Function1<*, *>,
    ): List<T> = queryAsync(uri, projection, selection, selectionArgs, sortOrder, mapper) as List<T>
}
