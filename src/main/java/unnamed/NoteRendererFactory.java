/*
 * Creates a NoteRenderer for each text-rendering context, handing every one the same
 * RestoreFeatures held here, so all of them format links by one setting.
 */
package unnamed;

import org.commonmark.renderer.NodeRenderer;
import org.commonmark.renderer.text.TextContentNodeRendererContext;
import org.commonmark.renderer.text.TextContentNodeRendererFactory;

public final class NoteRendererFactory implements TextContentNodeRendererFactory {
	public final RestoreFeatures options;

	public NoteRendererFactory(RestoreFeatures restoreFeatures) {
		this.options = restoreFeatures;
	}

	@Override
	public final NodeRenderer create(TextContentNodeRendererContext context) {
		final RestoreFeatures restoreFeatures = options;
		return new NoteRenderer(context, restoreFeatures);
	}
}
