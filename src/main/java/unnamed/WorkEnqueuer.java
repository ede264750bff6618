/*
 * Single-method contract that enqueues a WorkRequest under a given UUID and reports completion
 * through a ListenableFuture.
 */
package unnamed;

import androidx.work.WorkRequest;
import com.google.common.util.concurrent.ListenableFuture;

import android.content.Context;

import java.util.UUID;

public interface WorkEnqueuer {

    ListenableFuture<Void> enqueue(
            Context context,
            UUID workId,
            WorkRequest workRequest);
}
