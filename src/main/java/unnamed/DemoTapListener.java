package unnamed;

/** Told the length of the current streak of demo-mode taps (see {@link DemoModeHelper}). */
public interface DemoTapListener {
    void onTapCountChanged(int count);
}
