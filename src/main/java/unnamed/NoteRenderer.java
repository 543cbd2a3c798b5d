/*
 * Plain-text renderer for commonmark nodes, created per context by NoteRendererFactory. render
 * branches on node type. Containers hand their children back to the context, which routes each
 * child to the renderer claiming its type, so nested lists re-enter render and listDepth follows
 * their nesting. Block nodes end with a newline, and list items get an indent plus a bullet marker
 * or a number. Links become quoted text followed by the destination in parentheses, spaced when
 * options.enabled is true.
 */
package unnamed;

import java.util.Objects;
import org.commonmark.ext.task.list.items.TaskListItemMarker;
import org.commonmark.node.BlockQuote;
import org.commonmark.node.BulletList;
import org.commonmark.node.FencedCodeBlock;
import org.commonmark.node.HardLineBreak;
import org.commonmark.node.Heading;
import org.commonmark.node.HtmlBlock;
import org.commonmark.node.IndentedCodeBlock;
import org.commonmark.node.Link;
import org.commonmark.node.ListItem;
import org.commonmark.node.Node;
import org.commonmark.node.OrderedList;
import org.commonmark.node.Paragraph;
import org.commonmark.node.SoftLineBreak;
import org.commonmark.node.ThematicBreak;
import org.commonmark.renderer.NodeRenderer;
import org.commonmark.renderer.text.TextContentNodeRendererContext;
import org.commonmark.renderer.text.TextContentWriter;

import java.util.Set;

/**
 * Writes the node types listed in getNodeTypes() as plain text through the writer.
 */
public final class NoteRenderer implements NodeRenderer {
	final TextContentNodeRendererContext root;
	final RestoreFeatures options;
	private final TextContentWriter writer;
	/**
	 * Number of lists currently open, and 0 outside any list. It sets item indentation and decides
	 * when a list's closing newline is written.
	 */
	private int listDepth;

	public NoteRenderer(TextContentNodeRendererContext requestParams, RestoreFeatures restoreFeatures) {
		root = requestParams;
		options = restoreFeatures;
		writer = requestParams.getWriter();
	}

	/**
	 * Children go through the context, not straight to render, so child types this class does not
	 * claim still reach their own renderers.
	 */
	private final void renderChildren(Node node) {
		for (Node child = node.getFirstChild(); child != null; child = child.getNext()) {
			root.render(child);
		}
	}

	@Override
	public final Set getNodeTypes() {
		// The context sends only these node types here; the final branch for Link covers the last
		// one, so no listed type falls through unhandled.
		return CollectionUtils2.setOf(new Class[]{BlockQuote.class, BulletList.class, FencedCodeBlock.class, HardLineBreak.class, Heading.class, HtmlBlock.class, IndentedCodeBlock.class, ListItem.class, OrderedList.class, Paragraph.class, SoftLineBreak.class, ThematicBreak.class, TaskListItemMarker.class, Link.class});
	}

	@Override
	public final void render(Node node) {
		Objects.checkIndex(0, 15);
		if (node instanceof BlockQuote) {
			renderChildren(node);
			this.writer.write("\n");
			return;
		}
		if (node instanceof TaskListItemMarker) {
			this.writer.write(true != ((TaskListItemMarker) node).isChecked() ? "[ ] " : "[x] ");
			return;
		}
		if (node instanceof BulletList) {
			listDepth++;
			BulletList listNode = (BulletList) node;
			for (Node child = listNode.getFirstChild(); child != null; child = child.getNext()) {
				// Only ListItem children get a marker and are rendered. Other children of a list are
				// skipped.
				if (child instanceof ListItem) {
					TextContentWriter w = this.writer;
					// An item in a top-level list gets indent(0), and one in a list nested inside
					// it gets indent(1). The marker is followed by two spaces, so "-" becomes "-
					// ".
					w.write(StringUtils2.indent(listDepth - 1));
					w.write(String.valueOf(listNode.getMarker()).concat("  "));
					root.render(child);
				}
			}
			// Only the outermost list writes a trailing newline, so a nested list ends without a
			// blank line inside its parent item.
			int remainingDepth = listDepth - 1;
			listDepth = remainingDepth;
			if (remainingDepth == 0) {
				this.writer.write("\n");
				return;
			}
			return;
		}
		if (node instanceof FencedCodeBlock) {
			TextContentWriter w = this.writer;
			// Code block text is written as its literal, with no fence or indentation, followed by
			// a newline.
			w.write(((FencedCodeBlock) node).getLiteral());
			w.write("\n");
			return;
		}
		if (node instanceof HardLineBreak) {
			this.writer.write("\n");
			return;
		}
		if (node instanceof Heading) {
			renderChildren(node);
			this.writer.write("\n");
			return;
		}
		if (node instanceof HtmlBlock) {
			// Only the children of an HTML block are rendered, not its literal, and a newline
			// follows.
			renderChildren(node);
			this.writer.write("\n");
			return;
		}
		if (node instanceof IndentedCodeBlock) {
			TextContentWriter w = this.writer;
			w.write(((IndentedCodeBlock) node).getLiteral());
			w.write("\n");
			return;
		}
		if (node instanceof ListItem) {
			renderChildren(node);
			return;
		}
		if (node instanceof OrderedList) {
			listDepth++;
			OrderedList orderedList = (OrderedList) node;
			// Numbering starts at c and goes up only for ListItem children. For example, c = 3 gives
			// "3.  ", "4.  ".
			Integer itemNumber = orderedList.getMarkerStartNumber();
			for (Node child = orderedList.getFirstChild(); child != null; child = child.getNext()) {
				if (child instanceof ListItem) {
					TextContentWriter w = this.writer;
					w.write(StringUtils2.indent(listDepth - 1));
					w.write(String.valueOf(itemNumber).concat(".  "));
					root.render(child);
					itemNumber = itemNumber + 1;
				}
			}
			int remainingDepth = listDepth - 1;
			listDepth = remainingDepth;
			if (remainingDepth == 0) {
				this.writer.write("\n");
			}
			return;
		} else {
			if (node instanceof Paragraph) {
				renderChildren(node);
				this.writer.write("\n");
				return;
			}
			if (node instanceof SoftLineBreak) {
				this.writer.write("\n");
				return;
			}
			if (node instanceof ThematicBreak) {
				// A thematic break writes no characters of its own.
				renderChildren(node);
				return;
			}
			if (node instanceof Link) {
				// For link text docs with destination x, this writes "docs" ( x ) when
				// options.enabled is true and "docs" (x) otherwise.
				TextContentWriter w = this.writer;
				w.write("\"");
				renderChildren(node);
				if (this.options.enabled) {
					w.write("\" ( ");
					w.write(((Link) node).getDestination());
					w.write(" )");
				} else {
					w.write("\" (");
					w.write(((Link) node).getDestination());
					w.write(")");
				}
			}
			return;
		}
	}
}
