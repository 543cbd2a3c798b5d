package unnamed;

/**
 * The photos and videos picker screen of the migration flow. Only its type is read (the migration
 * activity gives it its own back-stack tag); the screen itself is in no file.
 */
public class PhotosAndVideosPickerFragment extends BaseFragment {
}
