/*
 * One soq implementation that picks among many small unrelated functions by kind, using two
 * captured values. They cover writing item lists into a shared FlowState builder, rewriting
 * RestoreInfo, configuration lookups and update futures, recording startup listener runs in a
 * database, and finishing callbacks. Kinds 10 and 11 cooperate: 11 runs each pending listener and
 * chains a kind 10 instance that records a successful run. Every throwable, checked or not, leaves
 * a through rethrow unchanged.
 */
package unnamed;

import android.os.Looper;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/** Function whose behaviour is chosen by {@code kind}; {@code first} and {@code second} are its captured values. */
public final class OemImportFunction implements soq {
	public final Object first;
	public final Object second;
	/**
	 * Selects the branch in a. Values 0 to 15 have their own case, and every other value falls to
	 * the default.
	 */
	private final int kind;

	public OemImportFunction(Object first, Object second, int kind) {
		this.kind = kind;
		this.first = first;
		this.second = second;
	}

	@Override
	public final Object a(Object data) {
		try {
			int kind = this.kind;
			int i = 0;
			switch (kind) {
				// Builds an ItemsResultState from the captured item list (first) and details
				// (second). It then stores that as the state of the FlowState builder held in the
				// holder's a_2, with stateCase 3.
				case 0: {
					bod holder = (bod) data;
					holder.getClass();
					RepeatedFieldMessageBuilder resultBuilder = ItemsResultState.DEFAULT_INSTANCE.p();
					resultBuilder.getClass();
					List list = DesugarCollections.unmodifiableList(((ItemsResultState) resultBuilder.b).items);
					new qgt(Objects.requireNonNull(list));
					List items = UiState.toItems((List) this.first);
					resultBuilder.s();
					ItemsResultState message = (ItemsResultState) resultBuilder.b;
					ProtoRepeatedList currentItems = message.items;
					// message.items is swapped for the value of qej.H whenever c() reports false,
					// and only after that does qcs.f put the new items into it.
					if (!currentItems.c()) {
						message.items = qej.H(currentItems);
					}
					Object second = this.second;
					qcs.f(items, message.items);
					ItemDetails details = UiState.toDetails((qlq) second);
					resultBuilder.s();
					ItemsResultState updated = (ItemsResultState) resultBuilder.b;
					updated.details = details;
					// Bit 0 of bitField records that details has been set.
					updated.bitField |= 1;
					qej built = resultBuilder.p();
					built.getClass();
					Object first = holder.a_2;
					ItemsResultState resultState = (ItemsResultState) built;
					RepeatedFieldMessageBuilder stateBuilder = (RepeatedFieldMessageBuilder) first;
					stateBuilder.s();
					FlowState flowState = (FlowState) stateBuilder.b;
					FlowState defaultState = FlowState.DEFAULT_INSTANCE;
					flowState.state = resultState;
					flowState.stateCase = 3;
					return skr.a;
				}
				// Same steps as kind 0, but builds an ItemsState and sets stateCase 2, so the two
				// differ only in which state the flow reports.
				case 1: {
					bod holder = (bod) data;
					holder.getClass();
					RepeatedFieldMessageBuilder itemsBuilder = ItemsState.DEFAULT_INSTANCE.p();
					itemsBuilder.getClass();
					List list = DesugarCollections.unmodifiableList(((ItemsState) itemsBuilder.b).items);
					new qgt(Objects.requireNonNull(list));
					List items = UiState.toItems((List) this.first);
					itemsBuilder.s();
					ItemsState message = (ItemsState) itemsBuilder.b;
					ProtoRepeatedList currentItems = message.items;
					if (!currentItems.c()) {
						message.items = qej.H(currentItems);
					}
					Object second = this.second;
					qcs.f(items, message.items);
					ItemDetails details = UiState.toDetails((qlq) second);
					itemsBuilder.s();
					ItemsState updated = (ItemsState) itemsBuilder.b;
					updated.details = details;
					updated.bitField |= 1;
					qej built = itemsBuilder.p();
					built.getClass();
					Object first = holder.a_2;
					ItemsState itemsState = (ItemsState) built;
					RepeatedFieldMessageBuilder stateBuilder = (RepeatedFieldMessageBuilder) first;
					stateBuilder.s();
					FlowState flowState = (FlowState) stateBuilder.b;
					FlowState defaultState = FlowState.DEFAULT_INSTANCE;
					flowState.state = itemsState;
					flowState.stateCase = 2;
					return skr.a;
				}
				// Rewrites a RestoreInfo with the captured restore type (second) and device OS
				// (first). If the type differs from the current one, extras are reset to EmptyProtobufList.a, so
				// switching from RESTORE_TYPE_UNKNOWN to RESTORE_TYPE_ANDROID_WIFI drops them,
				// while keeping the same type keeps them.
				case 2: {
					RestoreInfo info = (RestoreInfo) data;
					ClassNameLogger logger;
					logger = StartRestoreFragmentPeer.LOGGER;
					info.getClass();
					// A type number with no matching constant becomes UNRECOGNIZED, which then
					// clears extras unless the captured type is also UNRECOGNIZED.
					RestoreType currentType = RestoreType.forNumber(info.restoreType);
					if (currentType == null) {
						currentType = RestoreType.UNRECOGNIZED;
					}
					Object firstValue = this.first;
					Object second = this.second;
					RepeatedFieldMessageBuilder infoBuilder = info.J();
					infoBuilder.getClass();
					ExportServiceState.setRestoreType((RestoreType) second, infoBuilder);
					RepeatedFieldMessageBuilder deviceBuilder = ExportServiceState.getDevice(infoBuilder).J();
					deviceBuilder.getClass();
					ExportServiceState.setOs((DeviceOs) firstValue, deviceBuilder);
					ExportServiceState.setDevice(ExportServiceState.buildDevice(deviceBuilder), infoBuilder);
					if (second != currentType) {
						qeq extras = ((RestoreInfo) infoBuilder.b).extras;
						ListAdapterConverter converter = RestoreInfo.extrasConverter;
						qes adapter = new qes(extras, converter);
						new qgt(adapter);
						infoBuilder.s();
						((RestoreInfo) infoBuilder.b).extras = EmptyProtobufList.a;
					}
					return ExportServiceState.buildInfo(infoBuilder);
				}
				// The input string is ignored, and the captured key in first is looked up instead.
				case 3: {
					String s = (String) data;
					Object first = this.first;
					return ((ConfigLookup) this.second).get((String) first);
				}
				// Kinds 4 and 9 behave the same way, passing both captured values and the input
				// string to ImmediateFutures.create.
				case 4: {
					String s = (String) data;
					Object first = this.first;
					return ImmediateFutures.create((ExtensionHolder) this.second, (qyx) first, s);
				}
				// The input is ignored. The store is taken from the updater's provider on every
				// call and asked for the captured name.
				case 5: {
					Void v = (Void) data;
					return ((ppp) ((ConfigurationUpdater) this.second).storeProvider.a()).b((String) this.first);
				}
				// Wraps the store call in a trace span. On success the span is tied to the future
				// and handed to KotlinCollections.bw with null; on failure it is handed over with the throwable,
				// which is then rethrown.
				case 6: {
					Void v = (Void) data;
					oji span = onl.aK(325, "Updating configurations", ojl.a, true);
					Object first = this.first;
					Object second = this.second;
					poe future;
					try {
						ppp store = (ppp) ((ConfigurationUpdater) second).storeProvider.a();
						String configName = ((ppg) first).g;
						// A config without a name fails here, before the store is asked.
						configName.getClass();
						future = store.b(configName);
						span.b(future);
					} catch (Throwable e) {
						try {
							throw e;
						} finally {
							KotlinCollections.bw(span, e);
						}
					}
					KotlinCollections.bw(span, null);
					return future;
				}
				// Skips fetching when the updater reports the config as current. Otherwise it
				// fetches and then commits with an int that is config.d when config.c is 2, 0 for
				// any other c, and the updater's default when config is null. For example, c == 2
				// with d == 7 commits 7, while c == 1 commits 0.
				case 7: {
					ppg config = (ppg) data;
					Object first = this.first;
					ConfigurationUpdater updater = (ConfigurationUpdater) this.second;
					String s = (String) first;
					if (updater.isCurrent(s, config)) {
						return pdk.M(null);
					}
					poe future = updater.fetch(s, config);
					if (config != null) {
						i = config.c == 2 ? ((Integer) config.d).intValue() : 0;
					} else {
						i = updater.defaultValue;
					}
					UpdateCommitFunction commit = new UpdateCommitFunction(config, s, i, updater);
					return onl.aB(future, new FunctionAdapter(commit, 5), updater.executor);
				}
				// Bit 0 of the response's bitField shows that a configuration came back. Without
				// it, the captured name goes into the exception message. With it, the name is read
				// through the store held in second's a_2.
				case 8: {
					RegisterSyncResponse response = (RegisterSyncResponse) data;
					response.getClass();
					if ((response.bitField & 1) == 0) {
						Object first = this.first;
						String s = a.aZ((String) first,
								"No configuration was provided in response to registerSync for ",
								". Note that the API required for this to work was added in GmsCore v7 - if you are using a client library older than that, this call will never succeed.");
						throw new MissingConfigurationException(s);
					}
					Object first = this.first;
					return ((ppp) ((ppp) this.second).a_2).a((String) first);
				}
				case 9: {
					String str = (String) data;
					Object first = this.first;
					return ImmediateFutures.create((ExtensionHolder) this.second, (qyx) first, str);
				}
				// Input says whether the listener succeeded. On true, a row with the entry's key
				// and the runner's version code is inserted to record the run; on false, nothing
				// is written and the result is false.
				case 10: {
					Boolean result = (Boolean) data;
					result.getClass();
					if (result.booleanValue()) {
						Object first = this.first;
						Object second = this.second;
						String key = (String) ((Map.Entry) first).getKey();
						key.getClass();
						StartupListenerRunner runner = (StartupListenerRunner) second;
						bod database = runner.database();
						StringBuilder builder = new StringBuilder();
						List list = new ArrayList();
						StringBuilder query = builder.append(
								"INSERT INTO ListenerSuccessfulRuns (listener_key, version_code) VALUES (?, ?)");
						// Values are added in placeholder order: listener key first, then version
						// code.
						list.add(key);
						list.add(Long.valueOf(runner.versionCode));
						poe future = database.ac(SqlStatement.of(query, list));
						future.getClass();
						MappingFunction mapping = new MappingFunction(13);
						return onl.aC(future, new AsyncFunctionAdapter(mapping, 13), runner.executor);
					} else {
						return pdk.M(Boolean.valueOf(false));
					}
				}
				// Input is the list of keys to leave out, and every map entry whose key is not in
				// it gets its listener run. For example, a map with keys a, b and c and the list
				// [b] runs a and c.
				case 11: {
					List list = (List) data;
					list.getClass();
					Map input = (Map) this.first;
					Iterable iterable = input.entrySet();
					Collection destination = new ArrayList();
					for (Object element : iterable) {
						Object o = element;
						boolean sampledClients = list.contains(((Map.Entry) o).getKey());
						if (!sampledClients) {
							destination.add(element);
						}
					}
					Iterable iterable2 = (List) destination;
					Collection destination2 = new sly(10);
					Iterator iter = iterable2.iterator();

					Object second = this.second;
					Iterator it = iter;
					while (it.hasNext()) {
						Object obj = it.next();
						Map.Entry entry = (Map.Entry) obj;
						// Each listener runs on the listener executor. A failure is logged with
						// its key, the result goes through the kind 5 FailureFunction, an
						// Exception is passed to the kind 12 fallback, and the recording step runs
						// last on the runner's executor.
						ListenerCallable task = new ListenerCallable(second, entry, 0);
						StartupListenerRunner runner = (StartupListenerRunner) second;
						poe future = onl.aA(task, runner.listenerExecutor);
						ptx privacy = ptx.NO_USER_DATA;
						Object key = entry.getKey();
						FutureFailureReporter.logOnFailure(330, future, "Client StartupAfterPackageReplacedListener failed for key: %s", new pty(privacy, key));
						ChainedFuture chained = onl.aV(future);
						FailureFunction failureFunction = new FailureFunction(5);
						pnb executor = pnb.INSTANCE;
						poe transformed = chained.transform(failureFunction, executor);
						Class<Exception> exceptionClass = Exception.class;
						MappingFunction fallback = new MappingFunction(12);
						poe recovered = onl.aw(transformed, exceptionClass, new FunctionAdapter(fallback, 9), executor);
						// Uses the reversed constructor, so first is the entry and second the
						// runner, which is what kind 10 casts them to.
						OemImportFunction recordRun = new OemImportFunction(second, entry, 10, null);
						destination2.add(onl.aC(recovered, new AsyncFunctionAdapter(recordRun, 10), runner.executor));
					}
					iterable2 = (List) destination2;
					List list2 = KotlinCollections.o((List) iterable2);
					// All per-listener futures are joined, and bex finishes them on the runner's
					// executor.
					poe combined = onl.aT(list2).N(new bex(list2, 19), ((StartupListenerRunner) second).executor);
					return combined;
				}
				// Must be called on the main thread, otherwise it throws. It launches a block in
				// the owner's scope with the captured szu and the observed value.
				case 12: {
					obr observed = (obr) data;
					observed.getClass();
					if (Looper.getMainLooper().getThread() != Thread.currentThread()) {
						throw new IllegalStateException("Check failed.");
					}

					smu emptyContext = smu.a;
					Object first = this.first;
					Object second = this.second;
					obx owner = (obx) second;
					stm scope = owner.b;
					olq.c(scope);
					sqa.r(scope, BackupMetadataUtil.createContext(emptyContext), 4, new alz(null, owner, (szu) first, observed, 4));
					return skr.a;
				}
				// Combines the input flow with second through rxj.D and wraps the result, together
				// with first, in byv.
				case 13: {
					sxz flow = (sxz) data;
					flow.getClass();
					sxz combinedFlow = rxj.D(flow, this.second);
					Object first = this.first;
					return new byv(combinedFlow, first, 7);
				}
				case 14: {
					sxz flow = (sxz) data;
					flow.getClass();
					Object first = this.first;
					rsp source = (rsp) this.second;
					atd block = new atd(flow, source, (soq) first, null, 3);
					return new sxt(block);
				}
				// The throwable is ignored. The captured runnable is removed from first's a_2
				// whether or not completion failed.
				case 15: {
					Throwable throwable = (Throwable) data;
					((swl) this.first).a_2.removeCallbacks((Runnable) this.second);
					return skr.a;
				}
				// A null throwable means normal completion, so the deferred's value goes to a;
				// otherwise the error goes to b.
				default: {
					Throwable error = (Throwable) data;
					Object first = this.first;
					if (error == null) {
						sts deferred = (sts) this.second;
						Object value = deferred.d();
						((tbj) first).a(value);
					} else {
						((tbj) first).b(error);
					}
					return skr.a;
				}
			}
		} catch (Throwable undeclared) {
			throw rethrow(undeclared);
		}
	}

	/** Takes the captured values in reverse order; the array only tells this overload apart. */
	public OemImportFunction(Object second, Object first, int kind, byte[] marker) {
		this.kind = kind;
		this.second = second;
		this.first = first;
	}

	/** Rethrows any throwable without it having to be declared. */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
