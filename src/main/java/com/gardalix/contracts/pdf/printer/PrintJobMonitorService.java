/*
 * Android service that polls PrintManager every 3 seconds on a background thread and stops itself
 * once no print job has been created, queued or started for more than 6 seconds. onCreate fetches
 * the PrintManager before scheduling the polls, so run never sees it null. onDestroy shuts the
 * executor down so polling ends with the service.
 */
package com.gardalix.contracts.pdf.printer;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.SystemClock;
import android.print.PrintJob;
import android.print.PrintJobInfo;
import android.print.PrintManager;

import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class PrintJobMonitorService extends Service
        implements Runnable {

    private PrintManager printManager = null;
    private final ScheduledExecutorService executor
            = Executors.newSingleThreadScheduledExecutor();
    /**
     * Set when the service object is built, so a service that never sees an active job stops on
     * the second or third poll.
     */
    private long lastActiveTime = SystemClock.elapsedRealtime();

    @Override
    public void onCreate() {
        super.onCreate();
        printManager = (PrintManager)getSystemService(PRINT_SERVICE);
        executor.scheduleAtFixedRate(this, 3, 3, TimeUnit.SECONDS);
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service can only be started, not bound.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    // Stops the service once no print job is pending any more
    @Override
    public void run() {
        List<PrintJob> printJobs = printManager.getPrintJobs();

        for (PrintJob job : printJobs) {
            PrintJobInfo info = job.getInfo();
            if (info.getState() == PrintJobInfo.STATE_CREATED
                    || job.isQueued() || job.isStarted()) {
                lastActiveTime = SystemClock.elapsedRealtime();
            }
        }
        if (SystemClock.elapsedRealtime() - lastActiveTime > TimeUnit.SECONDS.toMillis(6)) {
            stopSelf();
        }
    }
}
