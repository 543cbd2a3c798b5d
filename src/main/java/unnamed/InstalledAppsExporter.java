/*
 * Exports the device's installed apps as CompositeRecord messages. queryAppDetails lists the
 * installed packages, keeps user, updated-system and archived apps, and turns each one into a
 * TextRecord2 of label, package, version and installer, wrapped together with an installation
 * state. exportNext and index run SuspendTask2 jobs on the injected dispatcher, while onProgress
 * and onComplete keep pendingCount in step with progress reports. getCursor hands out the
 * ByteProtoItem built once in the constructor.
 */
package unnamed;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.content.pm.ApplicationInfo;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.Iterator;

public final class InstalledAppsExporter implements ExportStep, ProgressListener2 {
	public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/restore/osmigration/data/installedapps/exporter/InstalledAppsExporter");
	private final CoroutineContext dispatcher;
	private final PackageManager packageManager;
	private final ByteProtoItem exportState;
	public int pendingCount = 0;
	/** Package records that the export adds after the installed ones; none unless a caller adds some. */
	public final java.util.List extraPackageInfos = new java.util.ArrayList();

	/**
	 * A null context fails the getClass check at once; the cursor is then seeded with a
	 * FieldRecord that carries the shared folder default metadata.
	 */
	public InstalledAppsExporter(PackageManager packageManager, CoroutineContext coroutineContextHolder) {
		coroutineContextHolder.getClass();
		this.packageManager = packageManager;
		this.dispatcher = coroutineContextHolder;
		qpn builder = FieldRecord.DEFAULT_INSTANCE.p();
		builder.getClass();
		MessageConverter.setFieldRecordMetadata(OsMigrationUtils.folderMessageDefault, builder);
		FieldRecord fieldRecord = MessageConverter.buildFieldRecord(builder);
		this.exportState = new ByteProtoItem(fieldRecord, false);
	}

	@Override
	public final ExportCursor getCursor() {
		return this.exportState;
	}

	@Override
	public final Object checkCapability(Continuation continuation) {
		// Reports support unconditionally, without inspecting the device.
		return new MigrationCapability(SupportState.SUPPORTED, "com.google.android.apps.restore");
	}

	@Override
	public final Object exportItemsDone(OsMigrationStatus osMigrationStatus, Continuation continuation) {
		// Only logs the final status name; nothing is released or reset.
		logger.c().l("com/google/android/apps/restore/osmigration/data/installedapps/exporter/InstalledAppsExporter", "exportItemsDone", 80, "InstalledAppsExporter.kt").y("Installed apps exporting is done with status: %s.", osMigrationStatus.name());
		return Unit.INSTANCE;
	}

	@Override
	public final Object exportNext(Continuation continuation) {
		// exportNext and index differ only in the SuspendTask2 they build (15 here, 16 plus an
		// extra null below); withContext suspends the caller until the task finishes on
		// dispatcher.
		SuspendTask2 task = new SuspendTask2(this, null, 15);
		return BuildersKt.withContext(this.dispatcher, task, continuation);
	}

	@Override
	public final Object index(Continuation continuation) {
		SuspendTask2 task = new SuspendTask2(this, null, 16, null);
		return BuildersKt.withContext(this.dispatcher, task, continuation);
	}

	@Override
	public final void onProgress(Integer num, Integer num2) {
		// A null count resets pendingCount to 0; the second value is ignored.
		this.pendingCount = num != null ? num.intValue() : 0;
	}

	@Override
	public final void onComplete() {
		this.pendingCount = 0;
	}

	public final GuavaImmutableList queryAppDetails() {
		try {
			PackageManager.PackageInfoFlags of;
			GuavaImmutableList g;
			Iterable installedPackages;
			logger.c().l("com/google/android/apps/restore/osmigration/data/installedapps/exporter/InstalledAppsExporter", "queryAppDetails", 100, "InstalledAppsExporter.kt").v("Querying installed apps");
			BaseImmutableListBuilder listBuilder2 = new BaseImmutableListBuilder(4);
			of = PackageManager.PackageInfoFlags.of(4294967296L);
			of.getClass();
			PackageManager packageManager = this.packageManager;
			installedPackages = packageManager.getInstalledPackages(of);
			installedPackages.getClass();
			// Keeps user apps, updated system apps and archived apps.
			ArrayList filteredList = new ArrayList<>();
			Iterator iterator = installedPackages.iterator();
			while (iterator.hasNext()) {
				Object candidate = iterator.next();
				ApplicationInfo candidateInfo = ((PackageInfo) candidate).applicationInfo;
				// A missing applicationInfo counts as flags 0, so the package is treated as a user
				// app and kept.
				int flags = candidateInfo != null ? candidateInfo.flags : 0;
				boolean isUserApp = (flags & ApplicationInfo.FLAG_SYSTEM) == 0;
				boolean candidateArchived = candidateInfo != null && candidateInfo.isArchived;
				// E.g. a preinstalled app with only FLAG_SYSTEM is dropped, but once it is updated
				// it also has FLAG_UPDATED_SYSTEM_APP and is kept.
				if (isUserApp || (flags & ApplicationInfo.FLAG_UPDATED_SYSTEM_APP) != 0 || candidateArchived) {
					filteredList.add(candidate);
				}
			}

			Iterator iterator2 = filteredList.iterator();
			while (iterator2.hasNext()) {
				Object next = iterator2.next();
				PackageInfo info2 = (PackageInfo) next;
				ApplicationInfo appInfo = info2.applicationInfo;
				CharSequence label = appInfo != null ? appInfo.loadLabel(packageManager) : null;
				// String.valueOf turns a missing label into the text "null", not an empty string.
				String labelStr = String.valueOf(label);
				String packageName = info2.packageName;
				packageName.getClass();
				// Throws PackageManager.NameNotFoundException if the package was removed after the
				// listing; rethrow lets it escape, which aborts the whole list.
				InstallSourceInfo sourceInfo = packageManager.getInstallSourceInfo(packageName);
				sourceInfo.getClass();
				String installingPackage = sourceInfo.getInstallingPackageName();
				ApplicationInfo appInfo2 = info2.applicationInfo;
				boolean isArchived = appInfo2 != null ? appInfo2.isArchived : false;

				// Each field is written straight into the builder's message after s(), and the bit
				// OR'd into bitField0 is set together with the field assigned beside it.
				qpn textBuilder = TextRecord2.DEFAULT_INSTANCE.p();
				textBuilder.getClass();
				labelStr.getClass();
				textBuilder.s();
				TextRecord2 recordTextImpl = (TextRecord2) textBuilder.b;
				recordTextImpl.bitField0 |= 4;
				recordTextImpl.type_ = labelStr;
				MessageConverter.setTextRecordPackageName(packageName, textBuilder);
				String versionName = info2.versionName;
				// A missing version, and below a missing installer, become empty strings before
				// being written.
				if (versionName == null) {
					versionName = "";
				}
				textBuilder.s();
				TextRecord2 recordTextImpl2 = (TextRecord2) textBuilder.b;
				recordTextImpl2.bitField0 |= 2;
				recordTextImpl2.value_ = versionName;
				if (installingPackage == null) {
					installingPackage = "";
				}
				textBuilder.s();
				TextRecord2 recordTextImpl3 = (TextRecord2) textBuilder.b;
				recordTextImpl3.bitField0 |= 8;
				recordTextImpl3.description_ = installingPackage;
				TextRecord2 recordTextImpl4 = MessageConverter.buildTextRecord(textBuilder);
				// Only isArchived decides the state; every other kept app, user or updated system,
				// counts as installed.
				AppInstallationState appInstallationState = isArchived ? AppInstallationState.APP_INSTALLATION_STATE_ARCHIVED : AppInstallationState.APP_INSTALLATION_STATE_INSTALLED;
				qpn compositeBuilder = CompositeRecord.DEFAULT_INSTANCE.p();
				compositeBuilder.getClass();
				MessageConverter.setCompositeRecordText(recordTextImpl4, compositeBuilder);
				compositeBuilder.s();
				CompositeRecord compositeRecord = (CompositeRecord) compositeBuilder.b;
				compositeRecord.kind = appInstallationState.a();
				compositeRecord.bitField0 |= 1;
				CompositeRecord compositeRecord2 = MessageConverter.buildCompositeRecord(compositeBuilder);
				listBuilder2.h(compositeRecord2);
			}
			// Records come out in the order of the filtered listing.
			g = listBuilder2.g();
			g.getClass();
			return g;
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	/**
	 * Casting to the erased type parameter lets any Throwable, checked or not, propagate unchanged
	 * without a throws clause; the return type exists only so callers can write throw.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
