package unnamed;

import com.gardalix.contracts.photo_editor.PhotoEditorActivity;
import dagger.android.AndroidInjector;

/**
 * Injects one PhotoEditorActivity. AppComponent builds a fresh one for each instance through
 * Factory.
 */
public interface PhotoEditorActivitySubcomponent extends AndroidInjector<PhotoEditorActivity> {
  interface Factory extends AndroidInjector.Factory<PhotoEditorActivity> {
    @Override
    PhotoEditorActivitySubcomponent create(PhotoEditorActivity instance);
  }
}
