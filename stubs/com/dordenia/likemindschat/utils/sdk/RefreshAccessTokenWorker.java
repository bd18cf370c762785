/* Stand-in for a class only SyncTaskRunner's unused kinds 9 and 10 name (token refresh and session start); members called only. */
package com.dordenia.likemindschat.utils.sdk;

public class RefreshAccessTokenWorker extends androidx.work.Worker { public RefreshAccessTokenWorker(android.content.Context context, androidx.work.WorkerParameters params) { super(context, params); } @Override public Result doWork() { return Result.failure(); } }
