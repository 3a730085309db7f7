/*
 * Base WorkManager worker that gates every run on a session check: doWork passes the input's
 * worker_session_id to SessionValidator.isValid and returns a plain Failure unless it passes,
 * otherwise it returns whatever the subclass's doSdkWork returns.
 */
package com.torvetia.app.sdk;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import unnamed.Failure;
import unnamed.Result;

public abstract class AppBaseSdkWorker extends Worker {
    public AppBaseSdkWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override // androidx.work.Worker
    public Result doWork() {
        if (!SessionValidator.isValid(getInputData().getString("worker_session_id"))) {
            return new Failure();
        }
        return doSdkWork();
    }

    public abstract Result doSdkWork();
}
