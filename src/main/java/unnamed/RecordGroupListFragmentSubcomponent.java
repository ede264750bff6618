package unnamed;

import com.gardalix.contracts.record_groups.RecordGroupListFragment;
import dagger.android.AndroidInjector;

/**
 * Injects one RecordGroupListFragment. AppComponent builds a fresh one for each instance through
 * Factory.
 */
public interface RecordGroupListFragmentSubcomponent extends AndroidInjector<RecordGroupListFragment> {
  interface Factory extends AndroidInjector.Factory<RecordGroupListFragment> {
    @Override
    RecordGroupListFragmentSubcomponent create(RecordGroupListFragment instance);
  }
}
