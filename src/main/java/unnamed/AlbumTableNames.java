package unnamed;

/**
 * The names that an iOS Photos database version gives its album tables: the table joining albums
 * to assets, its album and asset columns, and the asset table.
 */
public final class AlbumTableNames {
    public final String joinTable;
    public final String albumColumn;
    public final String assetColumn;
    public final String assetTable;

    public AlbumTableNames(String joinTable, String albumColumn, String assetColumn, String assetTable) {
        this.joinTable = joinTable;
        this.albumColumn = albumColumn;
        this.assetColumn = assetColumn;
        this.assetTable = assetTable;
    }
}
