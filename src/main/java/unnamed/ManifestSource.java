package unnamed;

/**
 * Where the backup manifest that BackupManifestParser reads comes from. The app graph binds it
 * (AppComponent.manifestSourceProvider); no caller reads from it yet, so it declares nothing.
 */
public interface ManifestSource {
}
