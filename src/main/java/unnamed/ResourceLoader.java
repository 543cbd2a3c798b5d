/*
 * A single Function0 that performs one of twenty-one deferred loads chosen by switching_field,
 * casting input to the type that branch expects. Branches open file descriptors or input streams,
 * look up clients, create an import folder, build a widget mapping table, parse a bundled model,
 * test settings and permissions, or read current UI state from view models. Any Throwable,
 * including checked IOExceptions from opening files, escapes unchanged through rethrow. Pairing
 * input with the wrong switching_field ends in a ClassCastException.
 */
package unnamed;
import android.content.pm.PackageManager;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function0;
import kotlin.io.CloseableKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.Settings;

import java.nio.file.Files;
import java.nio.file.OpenOption;
import java.nio.file.Path;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class ResourceLoader implements Function0 {
    private final int switching_field;
    public final Object input;

    public ResourceLoader(Object obj, int i) {
        this.switching_field = i;
        this.input = obj;
    }

    @Override
    public final Object invoke() {
        try {
            Object result;
            switch (this.switching_field) {
                case 0:
                    File paramFile = ((FileOrFolder) this.input).file;
                    Set excludedDirectories = FoldersExporter.excludedDirectories;
                    // Opens the FileOrFolder's file with a fixed mode; a missing file throws
                    // FileNotFoundException, which leaves through rethrow.
                    ParcelFileDescriptor fd = ParcelFileDescriptor.open(paramFile, 268435456);
                    fd.getClass();
                    result = fd;
                    break;
                case 1:
                    // Calls the importer's client provider each time, so nothing is cached here.
                    return ((SystemAppProtoImporter) this.input).getClientProvider().invoke();
                case 2:
                    FoldersImporter nexusHomeFoldersImporter2 = (FoldersImporter) this.input;
                    File externalStorageDirectory = Environment.getExternalStorageDirectory();
                    externalStorageDirectory.getClass();
                    // The folder name comes from a string resource, so it follows the context's
                    // current resources.
                    String folderName = nexusHomeFoldersImporter2.context.getResources().getString(2132018542);
                    folderName.getClass();
                    File file = FilesKt.resolve(externalStorageDirectory, folderName);
                    // The result of mkdirs is ignored: an existing folder and a failed creation
                    // both still return the resolved File.
                    file.mkdirs();
                    result = file;
                    break;
                case 3:
                    Object obj = this.input;
                    try {
                        Iterable mappings = ((WidgetMappings) ((NexusLauncherLayoutTransformer) obj).getDispatcher().get()).mappings;
                        mappings.getClass();
                        // Capacity comes from the mapping count, or 10 when the mappings are not a
                        // Collection, and never drops below 16; e.g. 20 mappings give 20/0.75+1 =
                        // 27.
                        int capacity = RangesKt.coerceAtLeast(MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(mappings, 10)), 16);
                        Map map = new LinkedHashMap<>(capacity);
                        // Each mapping becomes a key/value Pair before its two halves go into the
                        // map.
                        for (WidgetMapping mapping : (Iterable<WidgetMapping>) mappings) {
                            Pair pair = new Pair(mapping.key, mapping.value);
                            // Insertion order is kept, and a later mapping with a repeated key
                            // replaces the earlier value.
                            map.put(pair.getFirst(), pair.getSecond());
                        }
                        result = map;
                        break;
                    } catch (Exception e) {
                        NexusLauncherLayoutTransformer.logger.e().k(e).l("com/google/android/apps/restore/osmigration/data/launcher/common/transformer/NexusLauncherLayoutTransformer", "androidWidgetMappingsMap$<anonymous>", 38, "NexusLauncherLayoutTransformer.kt").v("Failed to parse widget mappings proto.");
                        return MapsKt.emptyMap();
                    }
                // Cases 4 and 5 open the same MediaFile field in the same way.
                case 4:
                    File mediaFile = ((MediaFile) this.input).file;
                    Logger3 mediaLogger = MediaExporter.logger;
                    ParcelFileDescriptor parcelFileDescriptor3 = ParcelFileDescriptor.open(mediaFile, 268435456);
                    parcelFileDescriptor3.getClass();
                    result = parcelFileDescriptor3;
                    break;
                case 5:
                    ParcelFileDescriptor parcelFileDescriptor4 = ParcelFileDescriptor.open(((MediaFile) this.input).file, 268435456);
                    parcelFileDescriptor4.getClass();
                    result = parcelFileDescriptor4;
                    break;
                case 6:
                    int i3 = MediaFileWriter.$r8$clinit;
                    // Returns the source's own stream, which the caller then owns and has to
                    // close.
                    return ((NearbyFileSource) this.input).openInputStream();
                case 7:
                    int i4 = MediaFileWriter.$r8$clinit;
                    OpenOption[] openOptionArr = new OpenOption[0];
                    // Passing no open options gives the default read mode; a missing path throws
                    // NoSuchFileException.
                    InputStream newInputStream = Files.newInputStream((Path) this.input, openOptionArr);
                    newInputStream.getClass();
                    result = newInputStream;
                    break;
                case 8:
                    // True whenever the secure setting exists, whatever its value; an absent
                    // setting gives false.
                    return Settings.Secure.getString(((SettingsImporter) this.input).contentResolver, "font_weight_adjustment") != null;
                case 9:
                    // An absent font_scale defaults to 1.0, so only a changed scale such as 1.15
                    // returns true.
                    return Settings.System.getFloat(((SettingsImporter) this.input).contentResolver, "font_scale", 1.0f) != 1.0f;
                case 10:
                    File paramFile2 = ((RecordingFile) this.input).file;
                    int i5 = VoiceRecordingsExporter.$r8$clinit;
                    ParcelFileDescriptor parcelFileDescriptor6 = ParcelFileDescriptor.open(paramFile2, 268435456);
                    parcelFileDescriptor6.getClass();
                    result = parcelFileDescriptor6;
                    break;
                case 11:
                    return ((ConnectionFactory) this.input).createClient("com.google.android.apps.recorder"); // guess: the recorder's client, as ResourceSupplier case 2 opens it
                case 12:
                    WifiExporter wifiExporter2 = (WifiExporter) this.input;
                    Context localContext = wifiExporter2.context;
                    // The three permission checks run in order and stop at the first denied one;
                    // all three must be granted for true.
                    boolean hasFineLocation = localContext.checkSelfPermission("android.permission.READ_WIFI_CREDENTIAL") == PackageManager.PERMISSION_GRANTED;
                    if (!hasFineLocation) {
                        return false;
                    }
                    boolean hasNearbyPermission = localContext.checkSelfPermission("android.permission.NEARBY_WIFI_DEVICES") == PackageManager.PERMISSION_GRANTED;
                    if (!hasNearbyPermission) {
                        return false;
                    }
                    boolean hasState = localContext.checkSelfPermission("android.permission.ACCESS_WIFI_STATE") == PackageManager.PERMISSION_GRANTED;
                    if (!hasState) {
                        return false;
                    }
                    return true;
                case 13:
                    // Opens the model resource through the Context held in input.
                    InputStream input = CustomD2DProtos.openModelResource((Context) this.input);
                    // A missing resource stream is logged and yields null instead of an exception.
                    if (input == null) {
                        CurveModelPredictor.logger.e().l("com/google/android/apps/restore/osmigration/estimationtime/CurveModelPredictorImpl$Companion", "parseModel", 116, "CurveModelPredictorImpl.kt").v("Osmosis curve model raw resource stream is null.");
                        return null;
                    }
                    CurveModelState model;
                    try {
                        try {
                            model = GeneratedMessageLite.parseFrom(CurveModelState.DEFAULT_INSTANCE, input);
                        } catch (Throwable parseError) {
                            // On a parse failure the stream is closed with the error attached,
                            // then the error is rethrown.
                            CloseableKt.closeFinally(input, parseError);
                            throw parseError;
                        }
                        // On success the stream is closed before the model's timestamp is logged
                        // and the model is returned.
                        CloseableKt.closeFinally(input, null);
                        CurveModelPredictor.logger.c().l("com/google/android/apps/restore/osmigration/estimationtime/CurveModelPredictorImpl$Companion", "parseModel$<anonymous>", 123, "CurveModelPredictorImpl.kt").x("Loaded OsmosisCurveModel (model_version = %d)", model.timestamp);
                        return model;
                    // guess: the stand-in protobuf reports read and parse failures as ProtoParseException (unchecked), not IOException
                    } catch (ProtoParseException e) {
                        // Only ProtoParseException becomes a logged null; any other Throwable
                        // leaves through rethrow.
                        CurveModelPredictor.logger.d().k(e).l("com/google/android/apps/restore/osmigration/estimationtime/CurveModelPredictorImpl$Companion", "parseModel", 126, "CurveModelPredictorImpl.kt").v("Failed to parse Osmosis curve model raw resource.");
                        return null;
                    }
                case 14:
                    // Cases 14 to 19 read the current value of a view model's UI state; a null
                    // value fails the getClass check with NullPointerException.
                    Object value2 = ((AppDataFragmentPeer) this.input).getViewModel().uiState.getValue();
                    value2.getClass();
                    return (AppDataState) value2;
                case 15:
                    // Returns only the appDataOption of the peer's UI state.
                    return ((AppDataFragmentPeer) this.input).getUiState().appDataOption;
                case 16:
                    Object value3 = ((CompletedFragmentPeer) this.input).getViewModel().uiState.getValue();
                    value3.getClass();
                    return (ExportCompletedState) value3;
                case 17:
                    Object value4 = ((DataSelectorFragmentPeer) this.input).getViewModel().uiState.getValue();
                    value4.getClass();
                    return (DataSelectorState) value4;
                case 18:
                    Object value5 = ((NotesAppSelectorFragmentPeer) this.input).getExportViewModel().uiState.getValue();
                    value5.getClass();
                    return (NotesAppSelectorState) value5;
                case 19:
                    Object value6 = ((PermissionsPeer) this.input).getViewModel().uiState.getValue();
                    value6.getClass();
                    return (PermissionErrorState) value6;
                default:
                    // Every switching_field above 19, or below 0, lands here and reports whether
                    // LOCATION_DISABLED is among the permission errors.
                    return ((PermissionsPeer) this.input).getStatus().permissionErrors.contains(DisabledReason.LOCATION_DISABLED);
            }
            return result;
        } catch (Throwable thrown) {
            // Rethrows the original Throwable unchanged, so callers see the same checked exception
            // type the branch raised.
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
