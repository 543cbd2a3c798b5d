package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.List;
import org.commonmark.ext.task.list.items.TaskListItemsExtension;
import org.commonmark.parser.Parser;
import org.commonmark.renderer.text.TextContentRenderer;
import org.junit.Test;

/**
 * A markdown note becomes plain text the way RestoreFeatures.markdownToPlainText renders it (its own entry
 * is blocked by a hidden regex): bullet and numbered lists get markers and indents, task items [x] or [ ].
 */
public class NoteRendererTest {
    private static String render(String markdown, boolean spacedLinks) {
        List extensions = List.of(TaskListItemsExtension.create());
        return TextContentRenderer.builder()
                .nodeRendererFactory(new NoteRendererFactory(new RestoreFeatures(spacedLinks)))
                .build()
                .render(Parser.builder().extensions(extensions).build().parse(markdown));
    }

    @Test
    public void noteWithListsAndTasksBecomesPlainText() {
        String note = "# Trip\nPack\n\n- milk\n- [x] eggs\n- [ ] bread\n  1. one\n  2. two\n\n3. last\n\nSee [map](http://m)";
        assertEquals("Trip\nPack\n-  milk\n-  [x] eggs\n-  [ ] bread\n  1.  one\n  2.  two\n\n3.  last\n\nSee \"map\" (http://m)\n",
                render(note, false));
    }
}
