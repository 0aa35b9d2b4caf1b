/*
 * Holds the two executors that are shared through injection. The disk executor's single thread
 * runs submitted tasks one at a time, in the order they were submitted; the main-thread executor
 * posts each task to the main looper's queue.
 */
package com.zallario.fapi;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app's executors: one disk thread, so database writes run one after another, and the main
 * thread.
 */
@Singleton
public class AppExecutors {

    private final Executor diskIO;

    private final Executor mainThread;

    @Inject
    public AppExecutors() {
        this.diskIO = Executors.newSingleThreadExecutor();
        this.mainThread = new MainThreadExecutor();
    }

    public Executor diskIO() {
        return diskIO;
    }

    public Executor mainThread() {
        return mainThread;
    }

    private static class MainThreadExecutor implements Executor {
        private final Handler mainThreadHandler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(@NonNull Runnable command) {
            // Posting queues the task even when execute is called on the main thread, so the task
            // never runs inline.
            mainThreadHandler.post(command);
        }
    }
}
