/*
 * Stateless soq implementation that picks one of many small conversions by kind. The conversions
 * cover resetting the FlowState to its initial state, stamping restore type, status and OS onto
 * RestoreInfo, package version checks, string splitting and quoting, item model mapping, and
 * reading Activity properties. Each call builds its result from the input alone.
 */
package unnamed;
import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;

import com.google.android.libraries.mdi.search.g3appsearch.app.G3AttributionInfo;

import java.util.concurrent.ConcurrentHashMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Stateless function whose behaviour is chosen by {@code kind}. */
public final class OemImportMapper implements Function1 {
	private final int kind;

	public OemImportMapper(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object invoke(Object data) {
		int kind = this.kind;
		switch (kind) {
			// Sets the state of the flow builder held in the holder's builder to an empty InitialState
			// with stateCase 1, the starting counterpart of the item states.
			case 0: {
				BackupStateReporter holder = (BackupStateReporter) data;
				holder.getClass();
				RepeatedFieldMessageBuilder initialBuilder = InitialState.DEFAULT_INSTANCE.p();
				initialBuilder.getClass();
				qej built = (qej) initialBuilder.p();
				built.getClass();
				Object first = holder.builder;
				InitialState initialState = (InitialState) built;
				RepeatedFieldMessageBuilder stateBuilder = (RepeatedFieldMessageBuilder) first;
				stateBuilder.s();
				FlowState flowState = (FlowState) stateBuilder.b;
				FlowState defaultState = FlowState.DEFAULT_INSTANCE;
				flowState.state = initialState;
				flowState.stateCase = 1;
				return Unit.INSTANCE;
			}
			// The Long only goes through a null check, and every call returns a new, separate
			// concurrent key set.
			case 1: {
				((Long) data).getClass();
				return ConcurrentHashMap.newKeySet();
			}
			// Unboxing fails on a null Integer; otherwise the value is discarded and unit is
			// returned.
			case 2: {
				((Integer) data).intValue();
				return Unit.INSTANCE;
			}
			case 3: {
				RestoreInfo info = (RestoreInfo) data;
				RepeatedFieldMessageBuilder infoBuilder = info.J();
				infoBuilder.getClass();
				ExportServiceState.setStatus(RestoreStatus.RESTORE_STATUS_FINISHED, infoBuilder);
				return ExportServiceState.buildInfo(infoBuilder);
			}
			// Kinds 4 and 5 both report whether the package's version code is below 45000, so
			// 44999 gives true and 45000 gives false.
			case 4: {
				PackageInfo pi = (PackageInfo) data;
				long longVersionCode = pi.getLongVersionCode();
				long targetVersion = 45000L;
				boolean result = longVersionCode < targetVersion;
				return Boolean.valueOf(result);
			}
			case 5: {
				PackageInfo pi2 = (PackageInfo) data;
				pi2.getClass();
				long longVersionCode2 = pi2.getLongVersionCode();
				long targetVersion2 = 45000L;
				boolean result = longVersionCode2 < targetVersion2;
				return Boolean.valueOf(result);
			}
			// Marks the info as an Android Wi-Fi restore on an Android device, without the extras
			// reset done by OemImportFunction kind 2.
			case 6: {
				qej message = (RestoreInfo) data;
				ClassNameLogger logger = AndroidWifiRestore.logger;
				message.getClass();
				RepeatedFieldMessageBuilder infoBuilder = message.J();
				infoBuilder.getClass();
				ExportServiceState.setRestoreType(RestoreType.RESTORE_TYPE_ANDROID_WIFI, infoBuilder);
				RepeatedFieldMessageBuilder deviceBuilder = ExportServiceState.getDevice(infoBuilder).J();
				deviceBuilder.getClass();
				ExportServiceState.setOs(DeviceOs.OS_ANDROID, deviceBuilder);
				ExportServiceState.setDevice(ExportServiceState.buildDevice(deviceBuilder), infoBuilder);
				return ExportServiceState.buildInfo(infoBuilder);
			}
			case 7: {
				String id = (String) data;
				// The separator includes its spaces, so "a:b" is not split.
				Splitter splitter = Splitter.on(" : ");
				return splitter.split(id);
			}
			case 8: {
				List overrides = (List) data;
				overrides.getClass();
				// Takes the second element, so a list with fewer than two entries throws.
				return (String) overrides.get(1);
			}
			case 9: {
				OnDemandValue lazy = (OnDemandValue) data;
				cbe value = (cbe) lazy.a();
				return zf.k(value);
			}
			case 10: {
				qej message = (RestoreInfo) data;
				ClassNameLogger logger = UnknownRestore.logger;
				message.getClass();
				RepeatedFieldMessageBuilder infoBuilder = message.J();
				infoBuilder.getClass();
				ExportServiceState.setRestoreType(RestoreType.RESTORE_TYPE_UNKNOWN, infoBuilder);
				return ExportServiceState.buildInfo(infoBuilder);
			}
			// Kinds 11 and 12 both map each item to an ItemModel in input order, differing only in
			// which constructor the null marker array selects.
			case 11: {
				List payload = (List) data;
				payload.getClass();
				Iterable iterable = payload;
				Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
				for (nz item : (Iterable<nz>) iterable) {
					ItemModel model = new ItemModel(item, (byte[]) null);
					Object duration = model;
					destination.add(duration);
				}
				return (List) destination;
			}
			case 12: {
				List payload = (List) data;
				payload.getClass();
				Iterable iterable = payload;
				Collection destination = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
				for (nz item : (Iterable<nz>) iterable) {
					ItemModel model = new ItemModel(item, (char[]) null);
					Object target = model;
					destination.add(target);
				}
				return (List) destination;
			}
			case 13: {
				String packageName = (String) data;
				packageName.getClass();
				boolean result = StringsKt.startsWith(packageName, "com.google.android", false);
				return Boolean.valueOf(result);
			}
			case 14: {
				List list = (List) data;
				ImmutableSetBase required = G3AttributionInfo.REQUIRED;
				required.getClass();
				// True when the list lacks at least one required attribution entry.
				boolean result = !list.containsAll(required);
				return Boolean.valueOf(result);
			}
			case 15: {
				String id = (String) data;
				id.getClass();
				String result = a.aZ(id, "\"", "\"");
				return result;
			}
			case 16: {
				String id = (String) data;
				id.getClass();
				String result = a.aZ(id, "\"", "\"");
				return result;
			}
			case 17: {
				ItemResult status = (ItemResult) data;
				// Any value other than SUCCESS, including null, gives true.
				return Boolean.valueOf(status != ItemResult.RESULT_SUCCESS);
			}
			case 18: {
				Activity activity = (Activity) data;
				activity.getClass();
				Intent result = activity.getIntent();
				return result;
			}
			case 19: {
				Activity activity = (Activity) data;
				activity.getClass();
				boolean result = activity.isFinishing();
				return Boolean.valueOf(result);
			}
			// Every kind from 20 up lands here.
			default: {
				Activity activity = (Activity) data;
				activity.getClass();
				boolean result = activity.isChangingConfigurations();
				return Boolean.valueOf(result);
			}
		}
	}
}
