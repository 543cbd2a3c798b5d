/*
 * Edits the full_backup_agent_timeout_millis entry of the global setting
 * backup_agent_timeout_parameters, which is a comma-separated list of key=value pairs. Each change
 * reads the whole setting into a map, edits that one key, and writes the full list back only if
 * the value changed, so other keys are preserved. Both public methods lock on the single INSTANCE,
 * so their read-modify-write cycles don't interleave within this process.
 */
package unnamed;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.provider.Settings;

import java.time.Duration;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BackupAgentTimeouts {
    public static final BackupAgentTimeouts INSTANCE = new BackupAgentTimeouts();

    // Parses the comma-separated key=value pairs of the global setting.
    private static final Map readTimeoutParameters(Context context) {
        Map map;
        String string = Settings.Global.getString(context.getContentResolver(), "backup_agent_timeout_parameters");
        // A missing setting yields an empty mutable map, so callers can still add to it.
        if (string == null) {
            map = new LinkedHashMap();
        } else {
            ArrayList<Pair> arrayList = new ArrayList();
            for (String str : StringsKt.split(string, new String[]{","}, false, 0)) {
                // Limit 2 splits at the first '=' only, so a=b=c becomes key a with value b=c. A
                // piece with no '=' gives one part and is dropped.
                List<String> strings = StringsKt.split(str, new String[]{"="}, false, 2);
                Pair pair = strings.size() == 2 ? new Pair(strings.get(0), strings.get(1)) : null;
                if (pair != null) {
                    arrayList.add(pair);
                }
            }
            // When a key repeats, toMap keeps the last value. The copy is made mutable so callers
            // can remove or put keys.
            map = MapsKt.toMutableMap(MapsKt.toMap((Iterable) arrayList));
        }
        return map;
    }

    private static final void writeTimeoutParameters(Context context, Map map) {
        Set entrySet = map.entrySet();
        ResumeLambda convertToString = new ResumeLambda(10);
        // Entries are joined with commas, with no prefix or postfix, and a limit of -1 means no
        // truncation.
        Settings.Global.putString(context.getContentResolver(), "backup_agent_timeout_parameters", CollectionsKt.joinToString(entrySet, ",", "", "", -1, "...", convertToString));
    }

    public final synchronized void clearFullBackupTimeout(Context context) {
        Map timeoutParameters = readTimeoutParameters(context);
        // The setting is written back only when the key was present, so clearing an absent timeout
        // changes nothing.
        if (timeoutParameters.remove("full_backup_agent_timeout_millis") != null) {
            writeTimeoutParameters(context, timeoutParameters);
        }
    }

    public final void setFullBackupTimeout(Context context, Duration timeout) {
        synchronized (this) {
            Map timeoutParameters = readTimeoutParameters(context);
            // Example: a 90-second timeout is stored as 90000. If that string is already stored,
            // the write is skipped.
            String string = String.valueOf(timeout.toMillis());
            if (!Intrinsics.areEqual(string, timeoutParameters.get("full_backup_agent_timeout_millis"))) {
                timeoutParameters.put("full_backup_agent_timeout_millis", string);
                writeTimeoutParameters(context, timeoutParameters);
            }
        }
    }
}
