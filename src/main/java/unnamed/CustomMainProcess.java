package unnamed;

/** Names the app's main process when it is not the default one: a suffix such as ":main". */
public interface CustomMainProcess {
    String value();
}
