package unnamed;

/**
 * A slot of the view-model graph read as the restored-apps worker's logger (AppPickerViewModelFactory's
 * worker variant, LogRestoredAppsInfoWorker's MetricsEventWriter). No file shows which binding fills it.
 */
public interface RestoreLoggerProvider extends Provider<MetricsEventWriter> {
}
