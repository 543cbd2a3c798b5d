/*
 * Holds one enabled switch and combines it with device type and system properties in feature
 * checks. It also turns Markdown into plain text. toPlainText prepares the input, drops links and
 * images that point into attachments/, and builds a parser from two fixed plugins. It then feeds
 * the text to the parser line by line, visits the parsed nodes, runs the post-processors on the
 * document root, and renders that root through a plain-text renderer into a StringBuilder.
 */
package unnamed;

import android.content.Context;
import android.os.SystemProperties;

import java.util.Iterator;
import java.util.List;

public final class TaskScheduler {
  /**
   * Gates the API-level check in isRestoreAnytimeEnabled and the result of isDesktopEnabled.
   */
  public final boolean enabled;

  public TaskScheduler(opr option) {
    enabled = option.g();
  }

  public static final boolean isDesktop(Context context) {
    return DeviceTypes.getDeviceType(context) == DeviceType.DESKTOP;
  }

  public final boolean isRestoreAnytimeEnabled() {
    // The property setupwizard.feature.enable_restore_anytime forces true even when enabled is
    // false; a missing first API level reads as 0, so the first clause is then false.
    return (enabled && SystemProperties.getInt("ro.product.first_api_level", 0) > 36) || SystemProperties.getBoolean("setupwizard.feature.enable_restore_anytime", false);
  }

  public final String toPlainText(String markdown, boolean breaks) {
    markdown.getClass();
    String text = breaks ? spj.w(markdown, "\n", markdown) : markdown;
    String replaced = (new ssc("")).b(text, "$2");
    // The pattern matches a link or image, with an optional leading !, whose target starts with
    // attachments/, for example ![x](attachments/a.png); each match is given an empty replacement.
    String source = (new ssc("!?\\[(?:(?!\\]\\().)*\\]\\(attachments/[^)]*?\\)")).b(replaced, "");
    tmz[] elements = new tmz[2];
    tnb firstPlugin = new tnb(0);
    int lineStart = 0;
    elements[0] = firstPlugin;
    elements[1] = new tnf();
    Iterable plugins = KotlinCollections.s(elements);
    brc registry = new brc<>();

    // Only tpx plugins register into the registry, and this must run before the configuration
    // below is built from it.
    for (tmz plugin : (Iterable<tmz>) plugins) {
      if (plugin instanceof tpx) {
        ((tpx) plugin).a(registry);
      }
    }

    tpy configuration = new tpy(registry);
    tnp parser = new tnp((List) configuration.f, configuration.a, configuration.b, configuration.c, configuration.d);

    // Feed the parser line by line, treating "\n", "\r" and "\r\n" as line ends.
    while (true) {
      int length = source.length();
      int lineEnd = lineStart;
      while (true) {
        if (lineEnd >= length) {
          // -1 means no line end remains; the rest of the text is then fed as the last line.
          lineEnd = -1;
          break;
        }
        char ch = source.charAt(lineEnd);
        if (ch == '\n' || ch == '\r') {
          break;
        }
        lineEnd++;
      }

      if (lineEnd == -1) {
        // Example: for "a\n" lineStart ends at 2, which equals the length, so no empty trailing
        // line is fed; for "a" the whole text is fed once.
        if (!source.isEmpty() && (lineStart == 0 || lineStart < source.length())) {
          parser.c(source.substring(lineStart));
        }

        parser.b(parser.m.size());
        etx context = new etx(parser.h, parser.i, parser.j, parser.k, parser.o);
        toa nodeVisitor = new toa(context);

        for (tqg node : (List<tqg>) parser.n) {
          node.h(nodeVisitor);
        }

        tno document = parser.l;
        Iterator postProcessors = configuration.e.iterator();
        toz root;
        // document.a is read again after each post-processor, so a processor that replaces the
        // root is seen by the ones after it and by the renderer.
        while (true) {
          root = document.a;
          if (!postProcessors.hasNext()) {
            break;
          }
          ((tpz) postProcessors.next()).a(root);
        }

        sjj disabledBlockTypes = new sjj((byte[]) null, (char[]) null);

        // One tqr is added per tnb plugin; the fixed plugin array holds exactly one.
        for (tmz plugin : (Iterable<tmz>) plugins) {
          if (plugin instanceof tnb) {
            tnb markdownPlugin = (tnb) plugin;
            disabledBlockTypes.r(new tqr(1));
          }
        }

        disabledBlockTypes.r(new PlainTextPlugin(this));
        sjj config = new sjj(disabledBlockTypes, null);
        StringBuilder builder = new StringBuilder();
        tut renderer = new tut(config, new tqs(builder));
        renderer.a(root);
        return spj.s(builder.toString()).toString();
      }

      parser.c(source.substring(lineStart, lineEnd));
      lineStart = lineEnd + 1;
      // Example: for "a\r\nb", lineEnd is 1, and because a \n follows the \r, lineStart becomes 3,
      // so no empty line is fed between "a" and "b".
      if (lineStart < source.length() && source.charAt(lineEnd) == '\r' && source.charAt(lineStart) == '\n') {
        lineStart = lineEnd + 2;
      }
    }
  }

  public final boolean isDesktopEnabled(Context context) {
    context.getClass();
    return enabled && isDesktop(context);
  }

  /**
   * The arrays are ignored and only give this overload a distinct signature.
   */
  public TaskScheduler(boolean enabled, char[] unusedChars, byte[] unusedBytes) {
    this.enabled = enabled;
  }

  public TaskScheduler(boolean enabled) {
    this.enabled = enabled;
  }

  public TaskScheduler() {
    int value = ModuleDefaults.VALUE;
    enabled = false;
  }
}
