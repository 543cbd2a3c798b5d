package unnamed;

public final class PlaylistsCountExtractor extends thy implements thd {
    public static final PlaylistsCountExtractor instance;

    public PlaylistsCountExtractor() {
        super(1, ResourceBundle.class, "getPlaylistsCount", "getPlaylistsCount()I", 0);
    }

    static {
        PlaylistsCountExtractor created = new PlaylistsCountExtractor();
        instance = created;
    }

    @Override
    public final Object a(Object arg) {
        // A non-ResourceBundle argument throws ClassCastException; the playlist count comes back
        // boxed as an Integer.
        ResourceBundle bundle = (ResourceBundle) arg;
        return bundle.playlists.size();
    }

}
