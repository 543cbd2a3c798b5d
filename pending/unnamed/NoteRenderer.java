package unnamed;

import java.util.Objects;

import java.util.Set;

/**
 * Writes the node types listed in a() as plain text through the writer.
 */
public final class NoteRenderer implements uma {
	final RequestParams2 root;
	final RestoreFeatures options;
	private final umh writer;
	/**
	 * Counts the lists currently open. The closing newline is written only when the outermost list
	 * ends.
	 */
	private int listDepth;

	public NoteRenderer(RequestParams2 requestParams, RestoreFeatures restoreFeatures) {
		root = requestParams;
		options = restoreFeatures;
		writer = (umh) requestParams.b;
	}

	private final void renderChildren(ulb node) {
		// Walks the children from the first child f along the sibling links i.
		for (ulb child = node.f; child != null; child = child.i) {
			root.a(child);
		}
	}

	@Override
	public final Set a() {
		return CollectionUtils2.bp(new Class[]{ukl.class, ukm.class, ukq.class, ukr.class, uks.class, ukt.class, ukw.class, ula.class, ule.class, ulf.class, ulg.class, ull.class, uiu.class, ukx.class});
	}

	@Override
	public final void b(ulb node) {
		Objects.checkIndex(0, 15);
		if (node instanceof ukl) {
			renderChildren(node);
			this.writer.i("\n");
			return;
		}
		if (node instanceof uiu) {
			// A checked item is written as "[x] " and an unchecked one as "[ ] ".
			this.writer.i(true != ((uiu) node).a ? "[ ] " : "[x] ");
			return;
		}
		if (node instanceof ukm) {
			listDepth++;
			ukm listNode = (ukm) node;
			for (ulb child = listNode.f; child != null; child = child.i) {
				// Only ula children get a marker and are rendered. Other children of a list are
				// skipped.
				if (child instanceof ula) {
					umh w = this.writer;
					// The argument is 0 for a top-level list and grows by one per level of
					// nesting.
					w.i(StringUtils2.Y(listDepth - 1));
					w.i(String.valueOf(listNode.a).concat("  "));
					root.a(child);
				}
			}
			int remainingDepth = listDepth - 1;
			listDepth = remainingDepth;
			if (remainingDepth == 0) {
				this.writer.i("\n");
				return;
			}
			return;
		}
		if (node instanceof ukq) {
			umh w = this.writer;
			w.i(((ukq) node).d);
			w.i("\n");
			return;
		}
		if (node instanceof ukr) {
			this.writer.i("\n");
			return;
		}
		if (node instanceof uks) {
			renderChildren(node);
			this.writer.i("\n");
			return;
		}
		if (node instanceof ukt) {
			renderChildren(node);
			this.writer.i("\n");
			return;
		}
		if (node instanceof ukw) {
			umh w = this.writer;
			w.i(((ukw) node).a);
			w.i("\n");
			return;
		}
		if (node instanceof ula) {
			renderChildren(node);
			return;
		}
		if (node instanceof ule) {
			listDepth++;
			ule orderedList = (ule) node;
			// Numbering starts at c and goes up only for ula children. For example, c = 3 gives
			// "3.  ", "4.  ".
			Integer itemNumber = orderedList.c;
			for (ulb child = orderedList.f; child != null; child = child.i) {
				if (child instanceof ula) {
					umh w = this.writer;
					w.i(StringUtils2.Y(listDepth - 1));
					w.i(String.valueOf(itemNumber).concat(".  "));
					root.a(child);
					itemNumber = itemNumber + 1;
				}
			}
			int remainingDepth = listDepth - 1;
			listDepth = remainingDepth;
			if (remainingDepth == 0) {
				this.writer.i("\n");
			}
			return;
		} else {
			if (node instanceof ulf) {
				renderChildren(node);
				this.writer.i("\n");
				return;
			}
			if (node instanceof ulg) {
				this.writer.i("\n");
				return;
			}
			if (node instanceof ull) {
				renderChildren(node);
				return;
			}
			if (node instanceof ukx) {
				umh w = this.writer;
				w.i("\"");
				renderChildren(node);
				// With the option enabled, the output is "text" ( a ). Without it, the output is
				// "text" (a).
				if (this.options.enabled) {
					w.i("\" ( ");
					w.i(((ukx) node).a);
					w.i(" )");
				} else {
					w.i("\" (");
					w.i(((ukx) node).a);
					w.i(")");
				}
			}
			return;
		}
	}
}
