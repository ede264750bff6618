package unnamed;

import com.gardalix.contracts.record_groups.record_group.RecordGroupFragment;
import dagger.android.AndroidInjector;

/**
 * Injects one RecordGroupFragment. AppComponent builds a fresh one for each instance through
 * Factory.
 */
public interface RecordGroupFragmentSubcomponent extends AndroidInjector<RecordGroupFragment> {
  interface Factory extends AndroidInjector.Factory<RecordGroupFragment> {
    @Override
    RecordGroupFragmentSubcomponent create(RecordGroupFragment instance);
  }
}
