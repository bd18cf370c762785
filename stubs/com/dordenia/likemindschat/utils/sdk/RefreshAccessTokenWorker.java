package com.dordenia.likemindschat.utils.sdk;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

// Stand-in for a class that only SyncTaskRunner's unused kinds 9 and 10 name (token refresh and
// session start); expired tokens are renewed by ClientAuthenticator, so this worker does nothing.
public class RefreshAccessTokenWorker extends Worker {
    public RefreshAccessTokenWorker(Context context, WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {
        return Result.failure();
    }
}
