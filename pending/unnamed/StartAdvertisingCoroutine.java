/*
 * Suspend lambda that starts Nearby advertising for the import handler, written as a hand-built
 * coroutine state machine driven by label. In state 0 it marks the handler as running, starts its
 * timer and launches a background job. It then suspends on key retrieval to obtain the session id
 * and password. State 1 builds a connections client, a ConnectionRequest wired with every
 * callback, and the channel settings, then runs the advertising task. Whether setup succeeds or
 * fails, it always ends by running a ShutdownTask in the scope, suspending as state 2, and
 * finishing with Unit.
 */
package unnamed;

import java.util.Arrays;

public final class StartAdvertisingCoroutine extends SuspendLambdaBase implements SuspendFunction2 {
    /**
     * Holds the ChannelScope while suspended; create() sets it, and it is cleared before the final
     * suspension.
     */
    private Object scope;
    /**
     * Job launched in state 0, kept across the key-retrieval suspension so that callbacks, error
     * handling and shutdown can reach it.
     */
    Object advertisingJob;
    final ImportNearbyHandlerImpl handler;
    final boolean fastMode;
    final long timeoutMillis;
    /**
     * 0 = not started, 1 = waiting for key retrieval, 2 = waiting for shutdown.
     */
    int label;

    public StartAdvertisingCoroutine(ImportNearbyHandlerImpl handler, boolean fastMode, long timeoutMillis, Continuation completion) {
        super(2, completion);
        this.handler = handler;
        this.fastMode = fastMode;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // Each call builds a fresh coroutine through create() and starts it with Unit, so one
        // instance is never reused across scopes.
        Continuation continuation = create((ChannelScope) o, (Continuation) o1);
        Unit unit = Unit.INSTANCE;
        return ((StartAdvertisingCoroutine) continuation).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        Object advertisingJob;
        ChannelScope activeScope;

        // Only state 0 checks the incoming result outside the try, so a failure at that point
        // propagates and skips the shutdown step.
        if (state == 0) {
            ResultUtils.throwOnFailure(result);

            ChannelScope scope = (ChannelScope) this.scope;
            ImportNearbyHandlerImpl handler = this.handler;

            handler.coroutineScope = scope;
            handler.running.set(true);
            handler.connectionTimer.start();
            // The handler's shared state is reset here before any callback can fire; the
            // connection callbacks check running to decide whether to act.
            handler.attemptCount.set(0);

            // The launched job is the one later handed to the connection callbacks and the
            // ShutdownTask. It is cancelled on a high-throughput connection or on setup failure.
            TaskJob deferredFailureHandler = BuildersUtils.launch(
                    scope,
                    null, 0,
                    new HandlerContinuation(handler, scope, null, 8),
                    3
            );
            activeScope = scope;
            advertisingJob = deferredFailureHandler;
        } else if (state == 1) {
            advertisingJob = this.advertisingJob;
            activeScope = (ChannelScope) this.scope;
        } else {
            ResultUtils.throwOnFailure(result);
            return Unit.INSTANCE;
        }

        try {
            Object connectionHint;
            if (state == 0) {
                KeyRetrievalTask task = this.handler.keyRetriever.start();

                this.scope = activeScope;
                this.advertisingJob = advertisingJob;
                // The scope, the job and label = 1 are saved before awaiting, because resumption
                // re-enters invokeSuspend with only these fields and the result.
                this.label = 1;

                connectionHint = TaskAwaiter.await(task, this);
                if (connectionHint == coroutineSuspended) return coroutineSuspended;
            } else {
                // Inside the try, so a failed key retrieval goes to the catch and then to
                // shutdown, like any other setup error.
                ResultUtils.throwOnFailure(result);

                connectionHint = result;
            }

            ConnectionHint hint = (ConnectionHint) connectionHint;
            CharSequence sessionId = hint.sessionId;
            String password = hint.password;
            ((LogEntryApi) ImportNearbyHandlerImpl.logger.atInfo()
                    .atSite("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportNearbyHandlerImpl",
                            "startAdvertising$<anonymous>", 461, "ImportNearbyHandlerImpl.kt"))
                    .logFormatPair("connectionHint. sessionId, password: %s, %s", sessionId,
                            (password == null || password.length() == 0) ? password : "<redacted>");

            // Neither an empty session id nor an empty password stops setup; each only logs a
            // warning, and the password is passed through to channelInfo unchanged.
            if (sessionId == null || sessionId.length() == 0) {
                ((LogEntryApi) ImportNearbyHandlerImpl.logger.atWarning()
                        .atSite("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportNearbyHandlerImpl",
                                "startAdvertising$<anonymous>", 465, "ImportNearbyHandlerImpl.kt"))
                        .log("Received null or empty sessionId from SmartSetup. While unexpected, this is not a fatal error - the session id is not needed to start advertising.");
            }
            if (password == null || password.length() == 0) {
                ((LogEntryApi) ImportNearbyHandlerImpl.logger.atWarning()
                        .atSite("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportNearbyHandlerImpl",
                                "startAdvertising$<anonymous>", 472, "ImportNearbyHandlerImpl.kt"))
                        .log("Received null or empty password from SmartSetup. While unexpected, this is not a fatal error - as long as SmartSetup established a connection as expected.");
            }

            ImportNearbyHandlerImpl handler1 = this.handler;
            ActionContext actionContext = handler1.actionContext;
            ClientOptionsBuilder builder = new ClientOptionsBuilder(0);
            builder.prepare();

            ConnectionsClient connectionsClient = actionContext.createClient(new ClientOptions(builder));
            // Stored on the handler so that the callbacks created below and later handler code use
            // this same client.
            handler1.connectionsClient = connectionsClient;

            HandlerCallback resolutionCallback = new HandlerCallback(
                    handler1, new DispatchingCallback(handler1, activeScope, 19)
            );
            // The band choice follows ExportServiceState.isFastModeEnabled(), not this.fastMode;
            // fastMode is passed to the request separately.
            boolean highBand = ExportServiceState.isFastModeEnabled()
                    ? handler1.highBandEnabled
                    : handler1.lowBandEnabled;

            // Every callback receives the same handler, job and scope, which is how a connection
            // event, a failure and the setup code coordinate on one advertising attempt.
            ConnectionRequest request = new ConnectionRequest(
                    handler1.context,
                    handler1.serviceName,
                    handler1.eventRecorder,
                    this.fastMode,
                    highBand,
                    handler1.connectionConfig,
                    new MultiplexedHandler(handler1,5),
                    new HighThroughputConnectionHandler(
                            handler1,
                            (TaskJob) advertisingJob,
                            activeScope
                    ),
                    new DeviceConnectionAdapter(
                            handler1,
                            advertisingJob,
                            activeScope,
                            6,
                            null
                    ),
                    new MediaFilesLoader(
                            handler1,
                            connectionsClient,
                            resolutionCallback,
                            15,
                            (short[]) null
                            ),
                    new MediaFilesLoader(
                            handler1,
                            activeScope,
                            connectionsClient,
                            16,
                            (byte[]) null
                            ),
                    new DispatchingCallback(handler1, activeScope, 20),
                    new StateMachineHandler(handler1, 2)
            );
            handler1.eventRecorder.dispatch(new DataCopyDisplayFunction(15));
            ((LogEntryApi) ImportNearbyHandlerImpl.logger.atInfo()
                    .atSite("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportNearbyHandlerImpl",
                            "startAdvertising$<anonymous>", 613, "ImportNearbyHandlerImpl.kt"))
                    .log("startAdvertising");

            final String deviceModel = "TargetDevice";
            // The advertising payload is the UTF-8 bytes of the fixed string "TargetDevice".
            byte[] payload = deviceModel.getBytes(CharsetHolder.UTF_8);
            long timeoutMs =this.timeoutMillis;

            ChannelInfo channelInfo = new ChannelInfo();

            channelInfo.name = HighThroughputConstants.serviceId;
            channelInfo.enabled = true;
            // Arrays.copyOf keeps the first two entries, padding with default values if fewer
            // exist.
            channelInfo.channels = Arrays.copyOf(
                    HighThroughputConstants.channels, 2
            );
            channelInfo.password = password;

            DeviceList deviceList = new DeviceList(
                    CollectionUtilsKt.asList(HighThroughputConstants.bandConfig)
            );
            channelInfo.deviceList = deviceList;
            channelInfo.endpointInfo = new EndpointInfo(timeoutMs);
            channelInfo.keepAlive = false;

            // The channel info is registered before the listener and the advertising call are set
            // up.
            ChannelRegistry.register(channelInfo);

            ListenerWrapper listenerWrapper = new ListenerWrapper(connectionsClient,request);
            Registration registration = connectionsClient.registerListener(
                    listenerWrapper, AdvertisingListener.class.getName()
            );

            Registration reg = connectionsClient.api.createTask(connectionsClient,new Object(),"advertising");

            TaskBuilder taskBuilder = new TaskBuilder();
            taskBuilder.holder = reg;
            taskBuilder.features = new ApiFeature[]{NearbyFeatures.advertising};
            taskBuilder.registerCall = new AdvertisingCall(connectionsClient, payload, registration, channelInfo, request, 1);
            taskBuilder.unregisterCall = new ReleaseCall(11);
            taskBuilder.methodKey = 1374;

            // The task result is delivered to AdvertisingCallback rather than awaited here, so
            // this coroutine goes straight on to the shutdown step.
            connectionsClient.api.execute(connectionsClient, taskBuilder.build())
                            .addListener(
                                    new AdvertisingCallback(
                                            handler1,
                                            (TaskJob) advertisingJob,
                                            activeScope,
                                            1
                                    )
                            );

        } catch (Exception t) {
            // getAndSet(false) lets only the first failure while running cancel the job and fail
            // the scope. If running is already false, the exception is dropped without logging.
            if (this.handler.running.getAndSet(false)) {
                ((TaskJob) advertisingJob).cancel(null);
                ((LogEntryApi) ImportNearbyHandlerImpl.logger.atSevere()
                        .atSite("com/google/android/apps/restore/osmigration/nearbyhandler/importnearbyhandler/ImportNearbyHandlerImpl",
                                "startAdvertising$<anonymous>", 634, "ImportNearbyHandlerImpl.kt"))
                        .logFormat("Failed during advertising setup or start: %s", t.getLocalizedMessage());
                activeScope.fail(t);
            }
        }

        ImportNearbyHandlerImpl handler2 = this.handler;
        // Runs after both success and failure; the ShutdownTask receives the handler and the job
        // launched in state 0.
        ShutdownTask task = new ShutdownTask(handler2, advertisingJob, 18, null);

        // References are dropped before suspending, since state 2 does not read them again.
        this.scope = null;
        this.advertisingJob = null;
        this.label = 2;

        if (ConcurrencyKt.runShutdown(activeScope, task, this) == coroutineSuspended) {
            return coroutineSuspended;
        }
        return Unit.INSTANCE;

    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        StartAdvertisingCoroutine continuation = new StartAdvertisingCoroutine(handler, fastMode, timeoutMillis, completion);
        continuation.scope = scope;
        return continuation;
    }
}
