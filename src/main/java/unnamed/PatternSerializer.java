package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/** Lock-pattern cells to text and back: each cell is the digit row * 3 + column + 1, in drawing order. */
public class PatternSerializer {
    protected PatternSerializer() {
    }

    public static String serialize(List pattern) {
        StringBuilder text = new StringBuilder(pattern.size());
        for (Object item : pattern) {
            Cell cell = (Cell) item;
            text.append((char) ('1' + cell.row * 3 + cell.column));
        }
        return text.toString();
    }

    public static List<Cell> deserialize(String text) {
        List<Cell> pattern = new ArrayList<>();
        if (text == null) {
            return pattern;
        }
        for (int i = 0; i < text.length(); i++) {
            int index = text.charAt(i) - '1';
            if (index < 0 || index > 8) {
                throw new IllegalArgumentException("Not a pattern cell: " + text.charAt(i));
            }
            pattern.add(Cell.of(index / 3, index % 3));
        }
        return pattern;
    }

    // The shrinker merged the partner customization lookups into this class too: a partner's
    // setup customization is looked up by resource name in the app's own resources, and a name
    // that no resource has gives 0, 0.0 or null (the caller's default then applies).

    private static int partnerResource(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int getPartnerColor(Context context, String name) {
        int id = partnerResource(context, name, "color");
        return id == 0 ? 0 : context.getColor(id);
    }

    public static String getPartnerString(Context context, String name) {
        int id = partnerResource(context, name, "string");
        return id == 0 ? null : context.getString(id);
    }

    public static int getPartnerDimensionPixelSize(Context context, String name) {
        int id = partnerResource(context, name, "dimen");
        return id == 0 ? 0 : context.getResources().getDimensionPixelSize(id);
    }

    public static float getPartnerDimension(Context context, String name) {
        int id = partnerResource(context, name, "dimen");
        return id == 0 ? 0.0f : context.getResources().getDimension(id);
    }

    public static Boolean getPartnerBoolean(Context context, String name) {
        int id = partnerResource(context, name, "bool");
        return id == 0 ? null : context.getResources().getBoolean(id);
    }

    /** A value that initializer makes on first request and keeps (Kotlin's lazy). */
    public static LazyValue memoize(kotlin.jvm.functions.Function0 initializer) {
        return new LazyValue(initializer);
    }

    /**
     * Leaves the current flow for another migration option: the activity finishes with the given
     * result code, which tells setup which option to go on with.
     */
    // guess: written from its one caller (MultiD2dMigrateFlowActivity's "other ways to migrate").
    public static void launchMigrationOption(android.app.Activity activity, int resultCode) {
        activity.setResult(resultCode);
        activity.finish();
    }
}
