package unnamed;

public final class InitAppPickerViewModel extends ViewModelBase {
    public static final ClassLogger logger = ClassLogger.forPath("com/google/android/apps/pixelmigrate/cloudrestore/viewmodel/InitAppPickerViewModel");
    private final TaskScope scope;
    public final PhenotypeSyncHelper phenotypeSyncHelper;
    public final ModelFactory modelFactory;
    public final MutableFlag mutableReadyState;
    public final BlockerState readyState;

    public InitAppPickerViewModel(TaskScope scope, PhenotypeSyncHelper phenotypeSyncHelper, ModelFactory modelFactory) {
        this.scope = scope;
        this.phenotypeSyncHelper = phenotypeSyncHelper;
        this.modelFactory = modelFactory;
        // Both fields hold the same flag, which starts false. readyState is its read-only type.
        MutableFlag flag = FlagFactory.create(Boolean.FALSE);
        this.mutableReadyState = flag;
        this.readyState = flag;
        // All fields are assigned before the task launches in the given scope, so the task never
        // sees them unset.
        CoroutineContexts.launch(scope, null, 0, new ResumableTask(this, null, 1), 3);
    }
}
