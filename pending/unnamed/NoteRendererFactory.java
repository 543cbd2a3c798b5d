package unnamed;

public final class NoteRendererFactory implements umf {
	public final RestoreFeatures options;

	public NoteRendererFactory(RestoreFeatures restoreFeatures) {
		this.options = restoreFeatures;
	}

	@Override
	public final uma a(RequestParams2 context) {
		final RestoreFeatures restoreFeatures = options;
		return new NoteRenderer(context, restoreFeatures);
	}
}
