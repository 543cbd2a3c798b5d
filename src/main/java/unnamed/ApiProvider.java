package unnamed;

// guess: the type of PhotosBackupMethods.apiProvider, a field that nothing reads or writes; no file shows
// its members, so it holds none.
public interface ApiProvider {
}
