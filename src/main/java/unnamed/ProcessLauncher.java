package unnamed;

/** Starts the perfetto trigger (DispatchingFunction case 19); failed is set when the start throws. guess: shape from that caller. */
public final class ProcessLauncher {
    public boolean failed;
}
