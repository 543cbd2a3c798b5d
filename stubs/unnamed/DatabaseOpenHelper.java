// Stand-in for androidx.room.RoomOpenDelegateMarker: what RoomDatabase.createOpenHelper hands back.
package unnamed;

public interface DatabaseOpenHelper {
}
