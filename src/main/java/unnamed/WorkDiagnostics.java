/*
 * Turns a list of work specs into a tab-separated text table for diagnostics. For each spec it
 * uses the given DAOs to look up the system id by generational id, and the names and tags by the
 * spec id. It then appends one row per spec under a fixed header line.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.ForegroundLogger;
import androidx.work.impl.model.SystemIdInfo;
import androidx.work.impl.model.SystemIdInfoDao;
import androidx.work.impl.model.WorkNameDao;
import androidx.work.impl.model.WorkSpecUtils;
import androidx.work.impl.model.WorkTagDao;

public final class WorkDiagnostics {
    public static final String TAG = ForegroundLogger.tagWithPrefix("DiagnosticsWrkr");

    /**
     * Columns are id, worker class, system job id, state, unique names and tags. An empty list
     * returns only the header.
     */
    public static final String formatWorkInfo(WorkNameDao idLookup,
                                              WorkTagDao tagLookup,
                                              SystemIdInfoDao alarmScheduler,
                                              List workSpecs) {
        StringBuilder sb = new StringBuilder(
                "\n Id \t Class Name\t Job Id\t State\t Unique Name\t Tags\t");
        Iterator<WorkSpec> wsIter = workSpecs.iterator();
        while (wsIter.hasNext()) {
            WorkSpec spec = wsIter.next();
            final SystemIdInfo systemId = alarmScheduler.getSystemIdInfo(WorkSpecUtils.generationalId(spec));
            // When no system id is stored for the spec, that column prints "null".
            final Integer systemIdInt = (systemId != null) ? Integer.valueOf(systemId.systemId) : null;
            final String id = spec.id;
            // Names and tags are joined with commas. For example, tags "a" and "b" give "a,b", and
            // no tags give an empty column.
            final String idsJoined = CollectionUtilsKt.joinToString(idLookup.getNamesForWorkSpecId(id), ",", null, null, null, 62);
            final String tagsJoined = CollectionUtilsKt.joinToString(tagLookup.getTagsForWorkSpecId(id), ",", null, null, null, 62);
            final String className = spec.workerClassName;
            final String state = spec.state.name();
            // Each row starts on a new line, and every field is followed by a tab, so the columns
            // line up with the header.
            sb.append("\n" + id + "\t " + className + "\t " + systemIdInt + "\t " + state + "\t "
                    + idsJoined + "\t " + tagsJoined + "\t");
        }
        return sb.toString();
    }
}
