/*
 * Packs five unrelated single-argument callbacks into one Function1, picked by caseId, with first
 * and second holding what each case needs. Cases 0 and 1 are completion handlers: when the earlier
 * work ended without a throwable, they launch a sync job for the list in second, either through
 * the D2D activity's background executor or through the cloud-restore repository. Case 2 writes
 * Authorization entities through a prepared statement, case 3 runs a query and maps its rows to
 * Authorization objects, and the default decides whether a file belongs in a file listing.
 */
package unnamed;
import kotlin.jvm.internal.ArrayIteratorKt;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import com.google.android.apps.pixelmigrate.cloudrestore.component.CloudRestoreFlowActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class MigrationDbFunction implements Function1 {
    private final int caseId;
    public final Object first;
    public final Object second;

    public MigrationDbFunction(Object first, Object second, int caseId) {
        this.caseId = caseId;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object input) {
        switch (caseId) {
            case 0:
                // A non-null throwable skips the sync job; Unit is returned either way.
                if ((Throwable) input == null) {
                    Object items = second;
                    ((D2dMigrateFlowActivity) first).backgroundExecutor.launchSyncJob((List) items).invokeOnCompletion(new TaskDispatcher(items, 6));
                }

                return Unit.INSTANCE;
            case 1:
                if ((Throwable) input == null) {
                    Object items = second;
                    ((CloudRestoreFlowActivity) first).restoreRepository.launchSyncJob((List) items).invokeOnCompletion(new TaskDispatcher(items, 0));
                }

                return Unit.INSTANCE;
            case 2: {
                Database connection = (Database) input;
                InsertAdapter insertAdapter = ((AuthorizationDaoImpl) first).insertAdapter;
                Object entities = second;
                // INSERT OR REPLACE makes a uniqueness conflict replace the stored row instead of
                // failing the write.
                SqlStatement statement = connection.prepare("INSERT OR REPLACE INTO `Authorization` (`app`,`pkg`,`signature`,`signatureHash`) VALUES (?,?,?,?)");

                try {
                    // second must be an Object array; null elements are skipped without touching
                    // the statement.
                    Iterator iterator = ArrayIteratorKt.iterator((Object[]) entities);

                    while (iterator.hasNext()) {
                        Object entity = iterator.next();
                        if (entity != null) {
                            insertAdapter.bind(statement, entity);
                            statement.step();
                            // Resetting after each step lets the one prepared statement be bound
                            // and run again for the next entity.
                            statement.reset();
                        }
                    }
                } catch (Throwable e) {
                    // On failure the statement is closed with the error passed along before it
                    // propagates; the success path closes it after the loop.
                    try {
                        throw e;
                    } finally {
                        IoUtils.closeFinally(statement, e);
                    }
                }
                IoUtils.closeFinally(statement, null);
                return null;
            }
            case 3: {
                SqlStatement statement = ((Database) input).prepare((String) first);
                Object arguments = second;
                List list;

                try {
                    // Bind positions start at 1, so arguments [a, b] fill the first and second
                    // placeholders.
                    int i = 1;
                    Iterator iterator = ((List) arguments).iterator();
                    while (iterator.hasNext()) {
                        statement.bindText(i, (String) iterator.next());
                        i++;
                    }

                    // Column positions are looked up by name once, before stepping, and reused for
                    // every row.
                    int appIndex = CursorUtil.getColumnIndexOrThrow(statement, "app");
                    int pkgIndex = CursorUtil.getColumnIndexOrThrow(statement, "pkg");
                    int signatureIndex = CursorUtil.getColumnIndexOrThrow(statement, "signature");
                    int signatureHashIndex = CursorUtil.getColumnIndexOrThrow(statement, "signatureHash");
                    list = new ArrayList<>();

                    while (statement.step()) {
                        String app = statement.getText(appIndex);
                        String pkg = statement.getText(pkgIndex);
                        String signature = statement.getText(signatureIndex);
                        // Only signatureHash is checked for SQL NULL; the other three columns are
                        // read as text directly.
                        String signatureHash = statement.isNull(signatureHashIndex) ? null : statement.getText(signatureHashIndex);

                        list.add(new Authorization(app, pkg, signature, signatureHash));
                    }
                } finally {
                    // Runs whether reading succeeds or throws; an exception then propagates
                    // instead of returning a partial list.
                    statement.close();
                }

                return list;
            }
            default: {
                File file = (File) input;
                // With first as root and a file at root/migration/metadata.json, path is
                // migration/metadata.json, so that file is excluded; directories fail isFile and
                // are excluded too.
                String path = IoUtils.relativeTo(file, (File) first).getPath();
                // Regular files other than the metadata files and the already-listed paths.
                return file.isFile() && !path.equals("migration/metadata.json")
                        && !path.equals("filesList.json") && !((Collection) second).contains(path);
            }
        }
    }
}
