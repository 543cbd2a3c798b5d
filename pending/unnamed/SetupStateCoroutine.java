package unnamed;

/**
 * Coroutine body that runs $block and publishes its value to owner.stateFlow.
 */
public final class SetupStateCoroutine extends tfu implements thh {
    final thd $block;
    int label;
    final SetupViewModel owner;
    Object result;

    public SetupStateCoroutine(SetupViewModel appsRecommendationsViewModel, thd block, tfd continuation) {
        super(2, continuation);
        this.owner = appsRecommendationsViewModel;
        this.$block = block;
    }

    @Override
    public final Object a(Object scope, Object continuation) {
        return ((SetupStateCoroutine)c((tmd)scope, (tfd)continuation)).b(tdf.a);
    }

    @Override
    public final Object b(Object outcome) {
        Object mutableStateFlow;
        Object value;
        tfj coroutineSingletons = tfj.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                CollectionUtils2.throwOnFailure(outcome);
                mutableStateFlow = this.owner.stateFlow;
                thd block = this.$block;
                // The flow is kept in a field and label moves to 1 before block runs. A resume
                // after suspension then takes the default branch with the flow restored.
                result = mutableStateFlow;
                label = 1;
                value = block.a(this);
                // block suspended. The later resume brings its value in as outcome.
                if (value == coroutineSingletons) {
                    return coroutineSingletons;
                }
                break;
            default:
                mutableStateFlow = result;
                CollectionUtils2.throwOnFailure(outcome);
                value = outcome;
                break;
        }
        ((tsp) mutableStateFlow).e(value);
        return tdf.a;
    }

    @Override
    public final tfd c(Object scope, tfd continuation) {
        return new SetupStateCoroutine(owner, $block, continuation);
    }
}
