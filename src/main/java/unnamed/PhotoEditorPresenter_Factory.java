package unnamed;

import com.gardalix.contracts.photo_editor.PhotoEditorPresenter;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Builds PhotoEditorPresenter from its providers. It holds no instance, so each get() makes a new one.
 */
public final class PhotoEditorPresenter_Factory implements Factory<PhotoEditorPresenter> {
  private final Provider<Analytics> firebaseTrackerProvider;

  private final Provider<SchedulerProvider> timeProvider;

  public PhotoEditorPresenter_Factory(Provider<Analytics> firebaseTrackerProvider,
      Provider<SchedulerProvider> timeProvider) {
    this.firebaseTrackerProvider = firebaseTrackerProvider;
    this.timeProvider = timeProvider;
  }

  @Override
  public PhotoEditorPresenter get() {
    return newInstance(firebaseTrackerProvider.get(), timeProvider.get());
  }

  public static PhotoEditorPresenter_Factory create(Provider<Analytics> firebaseTrackerProvider,
      Provider<SchedulerProvider> timeProvider) {
    return new PhotoEditorPresenter_Factory(firebaseTrackerProvider, timeProvider);
  }

  public static PhotoEditorPresenter newInstance(Analytics firebaseTracker,
      SchedulerProvider time) {
    return new PhotoEditorPresenter(firebaseTracker, time);
  }
}
