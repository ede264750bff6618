package unnamed;

import android.content.Context;

import java.util.UUID;

public interface WorkEnqueuer {

    /**
     * The Void result carries no value; only completion of the future matters.
     */
    FutureResult<Void> enqueue(
            Context context,
            UUID workId,
            WorkRequest workRequest);
}
