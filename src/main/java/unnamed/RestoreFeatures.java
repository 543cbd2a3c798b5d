/*
 * Wraps one enabled bit, set directly, from an Optional2's presence, or false, and combines it
 * with device type or system properties to answer feature questions. It also turns markdown note
 * text into plain text using the CommonMark parser and text renderer with a note-specific renderer
 * factory.
 */
package unnamed;
import kotlin.text.Regex;

import android.content.Context;
import android.os.SystemProperties;

import org.commonmark.Extension;
import org.commonmark.ext.task.list.items.TaskListItemsExtension;
import org.commonmark.node.Node;
import org.commonmark.parser.Parser;
import org.commonmark.renderer.text.TextContentRenderer;

public final class RestoreFeatures {
    public final boolean enabled;

    public RestoreFeatures(boolean z) {
        this.enabled = z;
    }

    // The extra arguments are ignored.
    public RestoreFeatures(boolean z, char[] chars, byte[] bytes) {
        this.enabled = z;
    }

    public RestoreFeatures() {
        int i = FlagValue.initialValue;
        this.enabled = false;
    }

    /** Whether the feature's flag is on (the restore-mode feature that MigrationManager reads). */
    public final boolean isEnabled() {
        return this.enabled;
    }

    public final boolean isEnabledOnDevice(Context context) {
        context.getClass();
        // True only on a desktop device with the bit set; a null context throws
        // NullPointerException before either is checked.
        return this.enabled && isDesktop(context);
    }

    public final boolean isRestoreAnytimeEnabled() {
        // The bit counts only on devices whose first API level is above 36, with a missing
        // property read as 0. Otherwise the restore-anytime system property decides, defaulting to
        // false; e.g. bit on and first level 35 leaves it to the property.
        if (this.enabled) {
            if (SystemProperties.getInt("ro.product.first_api_level", 0) > 36) {
                return true;
            }
        }
        return SystemProperties.getBoolean("setupwizard.feature.enable_restore_anytime", false);
    }

    public static final boolean isDesktop(Context context) {
        return AppNameProvider.getDeviceType(context) == DeviceType.DESKTOP;
    }

    public RestoreFeatures(Optional2 optional2) {
        this.enabled = optional2.isPresent();
    }

    public final String markdownToPlainText(String str, boolean z) {
        str.getClass();
        if (z) {
            str = StringUtils2.replace(str, "\n", str);
        }
        String replace = new Regex("").replace(str, "$2");
        // Strips markdown links and image links that point under attachments/ before parsing, e.g.
        // "![pic](attachments/a.png)" is removed entirely.
        String replace2 = new Regex("!?\\[(?:(?!\\]\\().)*\\]\\(attachments/[^)]*?\\)").replace(replace, "");
        // The same task-list extension list goes to both parser and renderer, so task items are
        // recognized when parsing and handled when rendering.
        Iterable extensions = CollectionUtils2.asList(new Extension[]{TaskListItemsExtension.create()});
        Node node = Parser.builder().extensions(extensions).build().parse(replace2);
        StringBuilder sb = new StringBuilder();
        TextContentRenderer.builder().extensions(extensions).nodeRendererFactory(new NoteRendererFactory(this)).build().render(node, sb);
        return StringUtils2.trim(sb.toString()).toString();
    }
}
