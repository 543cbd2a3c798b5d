package unnamed;
import kotlin.text.Regex;

import android.content.Context;
import android.os.SystemProperties;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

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

    public final boolean isEnabledOnDevice(Context context) {
        context.getClass();
        return this.enabled && isDesktop(context);
    }

    public final boolean isRestoreAnytimeEnabled() {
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
        String replace2 = new Regex("!?\\[(?:(?!\\]\\().)*\\]\\(attachments/[^)]*?\\)").replace(replace, "");
        Iterable extensions = CollectionUtils2.asList(new MarkdownExtension[]{new LineParser(0), new TextParser()});
        ParserOptions parserOptions = new ParserOptions<>();
        for (MarkdownExtension extension : (Iterable<MarkdownExtension>) extensions) {
            if (extension instanceof ParserConfigurer) {
                ((ParserConfigurer) extension).configure(parserOptions);
            }
        }
        ParserContext parserContext = new ParserContext(parserOptions);
        DocumentBuilder documentBuilder = new DocumentBuilder(parserContext.paragraphs, parserContext.headings, parserContext.quotes, parserContext.lists, parserContext.codeBlocks);
        int i = 0;
        while (true) {
            int length = replace2.length();
            int i2 = i;
            while (true) {
                if (i2 < length) {
                    char charAt = replace2.charAt(i2);
                    if (charAt == '\n' || charAt == '\r') {
                        break;
                    }
                    i2++;
                } else {
                    i2 = -1;
                    break;
                }
            }
            if (i2 == -1) {
                break;
            }
            documentBuilder.addLine(replace2.substring(i, i2));
            i = i2 + 1;
            if (i < replace2.length()) {
                char charAt2 = replace2.charAt(i2);
                char charAt3 = replace2.charAt(i);
                if (charAt2 == '\r' && charAt3 == '\n') {
                    i = i2 + 2;
                }
            }
        }
        if (!replace2.isEmpty() && (i == 0 || i < replace2.length())) {
            documentBuilder.addLine(replace2.substring(i));
        }
        documentBuilder.finish(documentBuilder.lines.size());
        List list = documentBuilder.paragraphs;
        List list2 = documentBuilder.headings;
        List list3 = documentBuilder.quotes;
        Set set = documentBuilder.codeBlocks;
        ConsentFlowState consentFlowState = documentBuilder.state;
        PropertyService propertyService = new PropertyService(list, list2, list3, set, consentFlowState);
        RenderContext renderContext = new RenderContext(propertyService);
        Iterator it = documentBuilder.blocks.iterator();
        while (it.hasNext()) {
            ((Block) it.next()).attach(renderContext);
        }
        Iterator it2 = parserContext.extensions.iterator();
        Node node;
        while (true) {
            node = documentBuilder.visitor.root;
            if (!it2.hasNext()) {
                break;
            }
            ((Extension) it2.next()).apply(node);
        }
        ConsentFlowState consentFlowState2 = new ConsentFlowState((byte[]) null);
        for (MarkdownExtension extension : (Iterable<MarkdownExtension>) extensions) {
            if (extension instanceof LineParser) {
                consentFlowState2.add(new Marker(1));
            }
        }
        consentFlowState2.add(new NoteRendererFactory(this));
        ConsentFlowState consentFlowState3 = new ConsentFlowState(consentFlowState2, null, null);
        StringBuilder sb = new StringBuilder();
        new RequestParams2(consentFlowState3, new PlainTextWriter(sb)).render(node);
        return StringUtils2.trim(sb.toString()).toString();
    }
}
