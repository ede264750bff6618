package unnamed;

import com.gardalix.GardaLixApplication;

/**
 * The root graph of the application. AppComponent implements it; GardaLixApplication builds it
 * with factory().create(this) and injects itself.
 */
public interface ApplicationComponent {
  void inject(GardaLixApplication application);

  interface Factory {
    ApplicationComponent create(GardaLixApplication application);
  }
}
