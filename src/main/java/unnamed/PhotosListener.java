package unnamed;

/** Told of the photos and videos choice (BaseMigrationActivity). */
public interface PhotosListener {
    void onPhotosSelected();

    void onAwaitingPhotosChoice();
}
