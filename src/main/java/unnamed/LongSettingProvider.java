package unnamed;

/** A long setting's provider, read as a primitive (RestoreLongResolver is one). */
// guess: written from MusicExporterProvider, its one user, which reads evaluateLong()
public interface LongSettingProvider {
    long evaluateLong();
}
