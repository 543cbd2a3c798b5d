package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The contact-photo syncer whose suspend steps the first commit's resume frames call again with
 * themselves (PhotoListContinuation, PhotoFetchContinuation, PhotoCountContinuation,
 * PhotoDeleteContinuation, PhotoSaveContinuation, PhotoSyncContinuation, PhotoUriContinuation).
 */
// guess: only those frames name it; the steps' bodies (the code that creates the frames) are not in this code
public class PhotoSyncer {
    public Object listPhotos(Continuation continuation) { throw notInCode("listPhotos"); }
    public Object fetchPhotos(Continuation continuation) { throw notInCode("fetchPhotos"); }
    public Object countPhotos(Continuation continuation) { throw notInCode("countPhotos"); }
    public Object deletePhotos(Continuation continuation) { throw notInCode("deletePhotos"); }
    public Object savePhoto(Continuation continuation) { throw notInCode("savePhoto"); }
    public Object syncPhoto(Continuation continuation) { throw notInCode("syncPhoto"); }
    public Object resolvePhotoUri(Object photo, Continuation continuation) { throw notInCode("resolvePhotoUri"); }

    private static UnsupportedOperationException notInCode(String step) {
        return new UnsupportedOperationException("PhotoSyncer." + step + " is not in this code");
    }
}
