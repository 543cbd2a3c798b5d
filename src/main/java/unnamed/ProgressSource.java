package unnamed;

import android.content.Context;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * What the restore-progress screens and service read beside the restore summaries: the share of
 * the bar that the indexing phase takes (the summaries' ratio is scaled over the rest, see
 * StartRestoreStateCollector and RestoreProgressUiDataConverter), the estimate shown while
 * indexing runs, whether progress can be shown, and the stream of summaries to observe.
 * Each value comes from one of the four providers the component hands in (ProgressSourceFactory,
 * ActivityComponent2.createProgressSource); which provider holds which value is a guess from the
 * order of the callers' reads.
 * Other meanings the first commit gives this name (not held here): the Wi-Fi dialog's peer in
 * DialogViewBinder case 6 and EventActionHandler cases 13/14 (dialog, loggingHelper, getViewModel).
 */
public final class ProgressSource {
    public final Context context;
    private final Provider2 fractionProvider;
    private final Provider2 estimateProvider;
    private final Provider2 updatesProvider;
    private final Provider2 availabilityProvider;
    /** The progress (0..1) shown while indexing runs, read once. */
    public final LazyValue<Double> estimatedProgress;

    public ProgressSource(Context context, Provider2 fractionProvider, Provider2 estimateProvider,
            Provider2 updatesProvider, Provider2 availabilityProvider) {
        this.context = context;
        this.fractionProvider = fractionProvider;
        this.estimateProvider = estimateProvider;
        this.updatesProvider = updatesProvider;
        this.availabilityProvider = availabilityProvider;
        this.estimatedProgress = new LazyValue<>(
                () -> ((Number) this.estimateProvider.get()).doubleValue());
    }

    /** The share (0..1) of the whole bar that indexing takes; Java callers' name. */
    public final float getFraction() {
        return ((Number) this.fractionProvider.get()).floatValue();
    }

    /** Kotlin callers' name for {@link #getFraction()}. */
    public final float fraction() {
        return getFraction();
    }

    /** Whether progress is known (the target shows it instead of resetting the USB state). */
    public final boolean isAvailable() {
        return Boolean.TRUE.equals(this.availabilityProvider.get());
    }

    // guess: RestoreProgressServicePeer hands this to ErrorStateMapper.errorFor as its
    // isMultiTransportUiV2 switch, which the fragments read from UiConfig
    public final boolean currentState() {
        return new UiConfig().isRefreshedUiEnabled();
    }

    /** The restore summaries as they change (suspend: returns the flow at once). */
    public final Object observe(Continuation<? super Flow<?>> continuation) {
        return (Flow<?>) this.updatesProvider.get();
    }
}
