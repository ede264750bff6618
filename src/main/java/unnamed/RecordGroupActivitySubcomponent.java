package unnamed;

import com.gardalix.contracts.record_groups.RecordGroupActivity;
import dagger.android.AndroidInjector;

/**
 * Injects one RecordGroupActivity. AppComponent builds a fresh one for each instance through
 * Factory.
 */
public interface RecordGroupActivitySubcomponent extends AndroidInjector<RecordGroupActivity> {
  interface Factory extends AndroidInjector.Factory<RecordGroupActivity> {
    @Override
    RecordGroupActivitySubcomponent create(RecordGroupActivity instance);
  }
}
