package unnamed;

import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A request of the Drive files collection (DataStore over a Drive client) on the app's DriveFile
 * model: delete a file by id, create a file, or list the files that match the query q. The
 * Drive client works on its own File model; the request converts between the two.
 */
public final class FileRequest {
    private final Drive drive;
    private final String fileId;
    private final DriveFile content;
    /** The list query (Drive's "q"); only list requests read it. */
    public String q;
    private Drive.Files.Create create;

    private FileRequest(Drive drive, String fileId, DriveFile content) {
        this.drive = drive;
        this.fileId = fileId;
        this.content = content;
    }

    static FileRequest delete(Drive drive, String fileId) {
        return new FileRequest(drive, fileId, null);
    }

    static FileRequest create(Drive drive, DriveFile content) {
        return new FileRequest(drive, null, content);
    }

    static FileRequest list(Drive drive) {
        return new FileRequest(drive, null, null);
    }

    /** Builds a create request from the file's metadata; it must run before execute. */
    public void prepare() {
        File file = new File().setId(content.id).setName(content.name).setMimeType(content.mimeType).setParents(content.parents);
        create = drive.files().create(file);
    }

    /** Deletes (null), creates (the new DriveFile) or lists (a FileList), as the request was made. */
    public Object execute() throws IOException {
        if (fileId != null) {
            return drive.files().delete(fileId).execute();
        }
        if (content != null) {
            return toDriveFile(create.execute());
        }
        List<DriveFile> found = new ArrayList<>();
        for (File file : drive.files().list().setQ(q).execute().getFiles()) {
            found.add(toDriveFile(file));
        }
        FileList list = new FileList();
        list.files = found;
        return list;
    }

    private static DriveFile toDriveFile(File file) {
        DriveFile driveFile = new DriveFile();
        driveFile.id = file.getId();
        driveFile.name = file.getName();
        driveFile.mimeType = file.getMimeType();
        driveFile.parents = file.getParents();
        return driveFile;
    }
}
