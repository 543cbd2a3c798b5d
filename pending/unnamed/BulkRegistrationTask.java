/*
 * Startup task that registers a set of packages, but only when ViewTreeHelper.isActive holds for
 * the gateway and optional account; otherwise it returns CompletedResult.EMPTY. A boolean flag
 * picks one of two paths. On the bulk path, registration info is read for each package that passes
 * the filter, the results are merged and mapped, and one registration call is made, followed by
 * runtime property and config updates. On the per-package path, each package's info is read and
 * registered separately through the Registrar, and the results are then combined. Both paths queue
 * work on the config's executor and wrap each stage in a trace span.
 */
package unnamed;

import j$.util.Optional;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class BulkRegistrationTask implements StartupTask {
    /**
     * Passed with optionalAccount to ViewTreeHelper.isActive to decide whether any registration
     * happens.
     */
    public final ContentGateway request;
    public final Optional optionalAccount;
    /**
     * Must be an OptionalFlag, because run casts it to read the bulk-registration switch.
     */
    public final AppScope preferencesProvider;
    /**
     * Supplies the package map, the optional filter, the data store, the reader and the executor
     * that both paths use.
     */
    public final RuntimePropertySetter config;
    /**
     * Used only on the per-package path, wrapped in a ServiceBindingAdapter.
     */
    public final Registrar registrar;

    public BulkRegistrationTask(ContentGateway contentGateway, Optional optional,
                                AppScope appScope, RuntimePropertySetter runtimePropertySetter,
                                Registrar registrar) {
        this.request = contentGateway;
        this.optionalAccount = optional;
        this.preferencesProvider = appScope;
        this.config = runtimePropertySetter;
        this.registrar = registrar;
    }

    // Registers the configured packages, either in one bulk call or one package at a time.
    // Each trace span is closed with the failure, if any, before that failure is rethrown.
    @Override
    public final PendingResult3 run() {
        if (ViewTreeHelper.isActive(this.request, this.optionalAccount)) {
            RuntimePropertySetter runtimeConfig = this.config;
            // The flag's value is an Optional that getOrDefault reads; an empty one counts as
            // false, so the per-package path is taken unless the flag is present and true.
            boolean registerAll = (Boolean) FutureAwaitKt.getOrDefault(((OptionalFlag) this.preferencesProvider).value(), Boolean.FALSE);

            if (registerAll) {
                TraceCategory category = TraceCategories.DEFAULT;
                // Span 313 covers the whole bulk path. It is attached to the final chained result
                // and closed only after the whole chain is built.
                TraceSpan trace = FlowFactories.beginSpan(313, "Bulk Registering packages with phenotype", category, true);
                PendingResult3 finalizedResult;
                try {
                    Set<String> packageNames = runtimeConfig.packages.keySet();
                    List<String> filteredPackages = new ArrayList<>();

                    // A package is kept when the filter is absent, or when applying the predicate
                    // to the filter's value gives null (both leave an empty Optional, which
                    // defaults to TRUE), or when the predicate returns true. For example, with no
                    // filter configured, every key in packages is kept.
                    for (String packageName : packageNames) {
                        Optional optional = runtimeConfig.packageFilter;
                        CaseLambda checker = new CaseLambda(13);
                        FunctionAdapter predicate = new FunctionAdapter(checker, 0);
                        if (optional.isPresent()) {
                            Object obj = optional.get();
                            optional = Optional.ofNullable(predicate.function.invoke(obj));
                        }

                        if ((Boolean) FutureAwaitKt.getOrDefault(optional, Boolean.TRUE)) {
                            filteredPackages.add(packageName);
                        }
                    }

                    // The initial capacity comes from sizeOrDefault on the filtered list, with 10
                    // passed as the fallback.
                    List<PendingResult3> registrationResults = new ArrayList<>(
                            CollectionUtils2.sizeOrDefault(filteredPackages, 10)
                    );

                    for (String packageName : filteredPackages) {
                        DataStore dataStore = runtimeConfig.dataStore;
                        // storedName and cacheKey below both come from keyFor on the same package;
                        // storedName is used only in the failure message.
                        String storedName = dataStore.keyFor(packageName);
                        TraceSpan infoTrace = FlowFactories.beginSpan(317, "Getting individual registration info", category, true);
                        PendingResult3 info;
                        try {
                            String cacheKey = dataStore.keyFor(packageName);
                            TraceSpan cacheTrace = FlowFactories.beginSpan(322, "Getting cacheable registration info from individual reader", category, true);
                            PendingResult3 cachedInfo;
                            try {
                                // The whole source is read once per package, and the mapping built
                                // around cacheKey runs on DefaultFallback.INSTANCE over that
                                // result.
                                PendingResult3 allInfo = ((RegistrationSource) runtimeConfig.reader.source).readAll();
                                BranchFunction builder = new BranchFunction(cacheKey, 7);
                                cachedInfo = FlowFactories.map(allInfo, new FunctionWrapper(builder, 5),
                                        DefaultFallback.INSTANCE);
                                cacheTrace.attach(cachedInfo);
                            } catch (Throwable t) {
                                IoUtils.closeFinally(cacheTrace, t);
                                throw t;
                            }
                            // The cache span is closed before the flatMap is queued, so it covers
                            // only setting up readAll and the mapping.
                            IoUtils.closeFinally(cacheTrace, null);
                            // The TaskFunction step is chained after the cached info and runs on
                            // the config's executor.
                            info = FlowFactories.flatMap(cachedInfo, new AsyncFunctionWrapper(new TaskFunction(runtimeConfig, cacheKey, 10), 1), runtimeConfig.executor);
                            infoTrace.attach(info);
                        } catch (Throwable t) {
                            IoUtils.closeFinally(infoTrace, t);
                            throw t;
                        }
                        IoUtils.closeFinally(infoTrace, null);
                        // Failure logging under 318 is attached to each package's future, and that
                        // future is added to the list whether or not it later fails.
                        ErrorReporter2.logOnFailure(318, info, "Failed to build registration info for %s",
                                storedName);
                        registrationResults.add(info);
                    }

                    // The per-package futures are merged into one, and CaseLambda 14 turns the
                    // merged value into the mappings that the registration step consumes.
                    PendingResult3 mergedRegistrations = ByteSearch.collectAll(registrationResults);
                    PendingResult3 runtimeMappings = FlowFactories.map(mergedRegistrations,
                            new FunctionWrapper(new CaseLambda(14), 2),
                            DefaultFallback.INSTANCE);
                    TraceSpan registerTrace = FlowFactories.beginSpan(314, "Bulk registering packages with Phenotype", category, true);
                    PendingResult3 registrationAttempt;
                    try {
                        BranchFunction registration = new BranchFunction(runtimeConfig, 5);
                        // Registration runs on the executor only after runtimeMappings completes.
                        registrationAttempt = FlowFactories.flatMap(runtimeMappings, new AsyncFunctionWrapper(registration, 5), runtimeConfig.executor);
                        registerTrace.attach(registrationAttempt);
                    } catch (Throwable t) {
                        IoUtils.closeFinally(registerTrace, t);
                        throw t;
                    }
                    IoUtils.closeFinally(registerTrace, null);
                    ErrorReporter2.logOnFailure(315, registrationAttempt, "Failed to bulk register");

                    ChainedResult propertyUpdates = FlowFactories.fluent(registrationAttempt);
                    // ContinuationLambda gets runtimeMappings as well as the config, so the
                    // property and config update step can use the mapped registrations after the
                    // registration attempt.
                    PendingResult3 configUpdates = propertyUpdates.chain(new ContinuationLambda(runtimeMappings,
                            runtimeConfig, 17, null),
                            DefaultFallback.INSTANCE);

                    ErrorReporter2.logOnFailure(316, configUpdates, "Failed to set runtime properties or update configs");
                    // ResultLambda with case 12 produces the value of the bulk path; the
                    // per-package path uses case 13.
                    finalizedResult = FlowFactories.fluent(configUpdates).chain(new ResultLambda(runtimeConfig, 12),
                            DefaultFallback.INSTANCE);
                    trace.attach(finalizedResult);
                } catch (Throwable t) {
                    IoUtils.closeFinally(trace, t);
                    throw t;
                }
                IoUtils.closeFinally(trace, null);
                return finalizedResult;
            } else {
                Registrar phenotypeRegistrar = this.registrar;
                // Kind 0 makes the adapter's dispatchCall forward its four arguments to
                // Registrar.register.
                ServiceBindingAdapter bindingAdapter = new ServiceBindingAdapter(phenotypeRegistrar, 0);
                TraceCategory category = TraceCategories.DEFAULT;
                TraceSpan trace = FlowFactories.beginSpan(323, "Registering packages with phenotype", category, true);
                PendingResult3 registrationTasks;
                try {
                    Set<String> packageKeys = runtimeConfig.packages.keySet();
                    List<String> filteredKeys = new ArrayList<>();

                    for (String key : packageKeys) {
                        Optional optional = runtimeConfig.packageFilter;
                        CaseLambda helper = new CaseLambda(15);
                        FunctionAdapter predicate = new FunctionAdapter(helper, 2);
                        if (optional.isPresent()) {
                            Object value = optional.get();
                            optional = Optional.ofNullable(predicate.function.invoke(value));
                        }

                        if ((Boolean) FutureAwaitKt.getOrDefault(optional, Boolean.TRUE)) {
                            filteredKeys.add(key);
                        }
                    }

                    List<PendingResult3> pendingRegistrations = new ArrayList<>(CollectionUtils2.sizeOrDefault(filteredKeys, 10));

                    for (String packageKey : filteredKeys) {
                        // The same store key is used for the read, the registration steps and the
                        // failure message.
                        String storeKey = runtimeConfig.dataStore.keyFor(packageKey);
                        TraceSpan infoTrace = FlowFactories.beginSpan(325, "Getting registration info from individual reader", category, true);
                        PendingResult3 contrastedResult;
                        try {
                            // Unlike the bulk path, which reads the whole source through readAll,
                            // this path reads each package through reader.read.
                            contrastedResult = runtimeConfig.reader.read(storeKey);
                            infoTrace.attach(contrastedResult);
                        } catch (Throwable originalError) {
                            IoUtils.closeFinally(infoTrace, originalError);
                            throw originalError;
                        }
                        IoUtils.closeFinally(infoTrace, null);
                        CaseDispatchLambda builder = new CaseDispatchLambda((Object) runtimeConfig,
                                (Object) storeKey, (Object) bindingAdapter,
                                17, (byte[]) null);
                        // Two steps per package: the CaseDispatchLambda step (config, key and
                        // binding adapter) runs on the executor after the read, then the
                        // TaskFunction step runs on DefaultFallback.INSTANCE.
                        PendingResult3 result = FlowFactories.flatMap(FlowFactories.flatMap(contrastedResult,
                                new AsyncFunctionWrapper(builder, 3),
                                runtimeConfig.executor),
                                (new TaskFunction(runtimeConfig, storeKey, 8))::invoke,
                                DefaultFallback.INSTANCE);
                        ErrorReporter2.logOnFailure(326, result, "Failed to register for %s", storeKey);
                        pendingRegistrations.add(result);
                    }
                    // All per-package futures are combined, and ResultLambda with case 13 produces
                    // the path's single result.
                    registrationTasks = FlowFactories.combine(pendingRegistrations).call(new ResultLambda(runtimeConfig, 13),
                            DefaultFallback.INSTANCE);
                    trace.attach(registrationTasks);
                } catch (Throwable e) {
                    IoUtils.closeFinally(trace, e);
                    throw e;
                }
                IoUtils.closeFinally(trace, null);
                return registrationTasks;
            }
        }
        // When the task is inactive, the flag is never read and nothing is registered.
        return CompletedResult.EMPTY;
    }
}
