package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Creates one Keep label for a note's import session (GoogleKeepInternalApiImpl's
 * NoteImportSession.resolveLabels): the label is created under the given name through a labels
 * create call on the session's client, and the created label is the task's value.
 */
// guess: written from its caller (CaseDispatchLambda case 9), which runs it with async on the
// importer's scope; the create request is built like the importer's labels list request.
public final class CreateLabelTask extends SuspendLambda implements Function2<Object, Object, Object> {
    private final NoteImportSession session;
    private final NotesImporter keepApi;
    private final String labelName;

    public CreateLabelTask(NoteImportSession session, NotesImporter keepApi, String labelName, Continuation continuation) {
        super(2, continuation);
        this.session = session;
        this.keepApi = keepApi;
        this.labelName = labelName;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CreateLabelTask(this.session, this.keepApi, this.labelName, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CreateLabelTask) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CollectionUtils2.throwOnFailure(result);
        Label2 label = new Label2();
        label.name = this.labelName;
        CreateLabelRequest request = new CreateLabelRequest();
        request.set("keepRequestParam", NotesImporter.keepRequestParam);
        request.label = label;
        DataStore resource = new DataStore(this.session.getClient());
        KeepRequest call = new CreateLabelCall(resource, request);
        ((KeepApiClient) resource.executor).initialize(call);
        try {
            CreateLabelResponse response = (CreateLabelResponse) call.execute();
            return response != null ? response.label : null;
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }
}
