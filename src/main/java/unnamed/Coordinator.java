package unnamed;

import java.util.function.Supplier;

/**
 * What FactoryProvider's case 2 builds: a source read on demand and the launcher that reports for
 * it. guess: written from that one caller (no file builds case 2 or reads a Coordinator yet), so it
 * only keeps the two.
 */
public final class Coordinator {
    public final Supplier source;
    public final ActivityLauncher launcher;

    public Coordinator(Supplier source, ActivityLauncher launcher) {
        this.source = source;
        this.launcher = launcher;
    }
}
