/*
 * Single shared Kotlin function reference that maps a ResourceBundle to the size of its payload
 * list.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.functions.Function1;

public final class PlaylistsCountExtractor extends FunctionReferenceImpl implements Function1 {
    public static final PlaylistsCountExtractor instance;

    public PlaylistsCountExtractor() {
        // Arity 1, with ResourceBundle as the owner class and the getter name and signature as
        // metadata.
        super(1, ResourceBundle.class, "getPlaylistsCount", "getPlaylistsCount()I", 0);
    }

    static {
        PlaylistsCountExtractor created = new PlaylistsCountExtractor();
        instance = created;
    }

    @Override
    public final Object invoke(Object arg) {
        ResourceBundle bundle = (ResourceBundle) arg;
        return bundle.payload.size();
    }

}
