package unnamed;

/**
 * Holds the advertising state as an ActionEnvelope. update(mutator) fills a fresh envelope builder
 * through the mutator (run on an ActionContext over the builder) and keeps the built envelope.
 */
public final class AdvertisingStateHolder {
    private volatile ActionEnvelope state = ActionEnvelope.DEFAULT_INSTANCE;

    public final synchronized void update(ResultCallback mutator) {
        MessageBuilder builder = ActionEnvelope.DEFAULT_INSTANCE.createBuilder();
        ActionContext context = new ActionContext(builder);
        mutator.apply(context);
        this.state = (ActionEnvelope) ((MessageBuilder) context.builder).build();
    }
}
