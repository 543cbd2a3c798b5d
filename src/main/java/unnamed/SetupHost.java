package unnamed;

/** The activity that hosts the hotspot screens: continues the flow when the user taps continue. */
public interface SetupHost {
    void onContinue();
}
