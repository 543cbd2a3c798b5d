/*
 * Holds the collaborators the fragment's dialog needs, plus a static table of what each data class
 * shows. The fragment's onCreateDialog reads the table, deviceState, dialogBuilderFactory,
 * intentLauncher and the view model supplied lazily through stateHolder. The constructor only
 * stores collaborators and sets up that lazy view model.
 */
package unnamed;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.ClassReference;
import kotlin.Pair;
import kotlin.Lazy;

import java.util.Map;

public final class HowYourDataCopiedDialogPeer {
    /**
     * Maps 16 data class types to a title resource id and a description function. Nine entries use
     * DataCopiedDescriptionFunction with values 0 to 8, and seven use CredentialsImportFunctions
     * with values 14 to 20. Types missing from the map get no section in the dialog. The table is
     * static, so every peer and every dialog share the same entries.
     */
    public static final Map dataClassDisplayInfos = MapsKt.mapOf(new Pair[]{
            new Pair(DataClassType.DATA_CLASS_ACCESSIBILITY_SETTINGS, new HowYourDataCopiedDialogDisplayInfo(2132018048, new DataCopiedDescriptionFunction(1))),
            new Pair(DataClassType.DATA_CLASS_ACCOUNTS, new HowYourDataCopiedDialogDisplayInfo(2132018006, new DataCopiedDescriptionFunction(7))),
            new Pair(DataClassType.DATA_CLASS_ALARMS, new HowYourDataCopiedDialogDisplayInfo(2132018007, new DataCopiedDescriptionFunction(8))),
            new Pair(DataClassType.DATA_CLASS_APPS, new HowYourDataCopiedDialogDisplayInfo(2132018011, new CredentialsImportFunctions(14))),
            new Pair(DataClassType.DATA_CLASS_APP_DATA, new HowYourDataCopiedDialogDisplayInfo(2132018010, new CredentialsImportFunctions(15))),
            new Pair(DataClassType.DATA_CLASS_CALENDAR, new HowYourDataCopiedDialogDisplayInfo(2132018037, new CredentialsImportFunctions(16))),
            new Pair(DataClassType.DATA_CLASS_CALL_LOGS, new HowYourDataCopiedDialogDisplayInfo(2132018015, new CredentialsImportFunctions(17))),
            new Pair(DataClassType.DATA_CLASS_CONTACTS, new HowYourDataCopiedDialogDisplayInfo(2132018017, new CredentialsImportFunctions(18))),
            new Pair(DataClassType.DATA_CLASS_FILES_AND_FOLDERS, new HowYourDataCopiedDialogDisplayInfo(2132018023, new CredentialsImportFunctions(19))),
            new Pair(DataClassType.DATA_CLASS_MESSAGES, new HowYourDataCopiedDialogDisplayInfo(2132018029, new CredentialsImportFunctions(20))),
            new Pair(DataClassType.DATA_CLASS_MUSIC, new HowYourDataCopiedDialogDisplayInfo(2132018039, new DataCopiedDescriptionFunction(0))),
            new Pair(DataClassType.DATA_CLASS_NOTES, new HowYourDataCopiedDialogDisplayInfo(2132018036, new DataCopiedDescriptionFunction(2))),
            new Pair(DataClassType.DATA_CLASS_PASSWORDS_AND_PASSKEYS, new HowYourDataCopiedDialogDisplayInfo(2132018041, new DataCopiedDescriptionFunction(3))),
            new Pair(DataClassType.DATA_CLASS_PHOTOS_AND_VIDEOS, new HowYourDataCopiedDialogDisplayInfo(2132018044, new DataCopiedDescriptionFunction(4))),
            new Pair(DataClassType.DATA_CLASS_RECORDINGS, new HowYourDataCopiedDialogDisplayInfo(2132018045, new DataCopiedDescriptionFunction(5))),
            new Pair(DataClassType.DATA_CLASS_WALLET, new HowYourDataCopiedDialogDisplayInfo(2132018040, new DataCopiedDescriptionFunction(6)))});
    public final HowYourDataCopiedDialogFragment fragment;
    public final ActivityLauncher dialogBuilderFactory;
    public final LoggingHelper2 dialogNavigator;
    public final DialogLauncher intentLauncher;
    /**
     * Passed to each description function in onCreateDialog, so descriptions that depend on the
     * manufacturer follow this config.
     */
    public final OsMigrationConfig deviceState;
    /**
     * onCreateDialog calls b() on this holder and casts the result to ExportViewModel to read its
     * uiState.
     */
    public final Lazy stateHolder;

    public HowYourDataCopiedDialogPeer(HowYourDataCopiedDialogFragment howYourDataCopiedDialogFragment, ActivityLauncher dialogBuilderFactory, ContactsIdMapper contextBinding, LoggingHelper2 appStateManager, DialogLauncher dialogLauncher, OsMigrationConfig osMigrationConfig) {
        // The getClass() calls reject null for these three arguments. contextBinding is checked
        // but not stored, while the fragment, dialogLauncher and osMigrationConfig are stored
        // without a check.
        dialogBuilderFactory.getClass();
        contextBinding.getClass();
        appStateManager.getClass();
        this.fragment = howYourDataCopiedDialogFragment;
        this.dialogBuilderFactory = dialogBuilderFactory;
        this.dialogNavigator = appStateManager;
        this.intentLauncher = dialogLauncher;
        this.deviceState = osMigrationConfig;
        KClass[] properties = Reflection.getOrCreateKotlinClasses(new Class[0]);
        // The class given here must stay ExportViewModel, because onCreateDialog casts the
        // holder's value to that type.
        ClassReference viewModelClass = new ClassReference(ExportViewModel.class);
        // The three producers are each given this fragment and differ only in their variant
        // number.
        FragmentProducers lazyFragmentStoreProducer = new FragmentProducers(howYourDataCopiedDialogFragment, 10);
        FragmentProducers extrasProducer = new FragmentProducers(howYourDataCopiedDialogFragment, 11);
        FragmentProducers factoryProducer = new FragmentProducers(howYourDataCopiedDialogFragment, 12);
        // LazyViewModel takes the factory producer (12) before the extras producer (11), which is the
        // reverse of their creation order. Swapping them mixes up the two roles.
        this.stateHolder = new LazyViewModel(viewModelClass, lazyFragmentStoreProducer, factoryProducer, extrasProducer);
    }
}
