package com.dormelin.pelredor.util;

import android.os.AsyncTask;

/**
 * An AsyncTask that can be run in a chosen mode. AsyncTask.execute() runs tasks one at a time;
 * Parallel runs this one on the thread pool, beside the others.
 */
public abstract class AsyncTaskWrapper<Params, Progress, Result> extends AsyncTask<Params, Progress, Result> {

    public enum Mode {
        Parallel
    }

    /**
     * The tasks take no parameters. Passed as null: an empty varargs array would be an Object[],
     * which a subclass's doInBackground(Void...) can't take.
     */
    @SuppressWarnings("unchecked")
    public AsyncTask<Params, Progress, Result> execute(Mode mode) {
        // The thread pool lets this task run beside others; the serial default would queue it
        // behind every earlier execute().
        return executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, (Params[]) null);
    }
}
