/*
 * Runs in WorkManager as a coroutine worker: doWork switches to the IO dispatcher and runs
 * RefreshTokenSuspendFunction there. refreshAccessToken is a resumable step machine. Step 0 marks
 * renewal as blocked in ManagedLinkList and asks the server with the stored refresh token. Step 1
 * picks up the answer if that call suspended. In both cases the block is lifted before the result
 * is read, and then the tokens are stored or cleared and a WorkManager result is returned.
 */
package com.dordenia.likemindschat.utils.sdk;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.work.CoroutineWorker;
import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

import com.dordenia.likemindschat.ChatManager;
import com.elledor.sdk.DordeNiaCallback;
import com.elledor.sdk.DordeNiaSdk;
import com.elledor.sdk.sdk.model.RefreshTokenData;
import com.elledor.sdk.sdk.model.RefreshTokenResponse;
import com.elledor.sdk.utils.retrofit.NetworkResponse;

import data.ManagedLinkList;
import database.ConversationDatabase;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import service.AuthenticatedApi;
import tokenrefresh.RefreshTokenContinuation;
import tokenrefresh.RefreshTokenSuspendFunction;

/**
 * Renews the access token with the stored refresh token before it expires (SyncTaskRunner kind 9
 * enqueues it once the token is older than 14 minutes) and keeps the new pair. A refresh token the
 * server refuses ends the session: both tokens are dropped and the host is told a login is
 * required.
 */
public final class RefreshAccessTokenWorker extends CoroutineWorker {
    /**
     * Token storage, built from the application context.
     */
    public final ConversationDatabase sdkPreferences;
    public final AuthenticatedApi authenticatedApi;

    public RefreshAccessTokenWorker(Context context, WorkerParameters params) {
        super(context, params);
        // The cast needs the given context to be the Application, or construction throws
        // ClassCastException.
        this.sdkPreferences = new ConversationDatabase((Application) context);
        this.authenticatedApi = DordeNiaSdk.getInstance().authenticatedApi;
    }

    /**
     * Runs the renewal on the IO dispatcher, as the worker's WorkerFutures task.
     */
    @Override
    public Object doWork(Continuation continuation) {
        return BuildersKt.withContext(Dispatchers.getIO(), new RefreshTokenSuspendFunction(this, null), continuation);
    }

    public final Object refreshAccessToken(Continuation continuation) {
        RefreshTokenContinuation frame;
        // A resumed call comes back with its own frame, marked by the sign bit of label.
        if (continuation instanceof RefreshTokenContinuation && (((RefreshTokenContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (RefreshTokenContinuation) continuation;
            // Clears the mark so that label again holds the step to resume at.
            frame.label -= Integer.MIN_VALUE;
        } else {
            // A first call gets a new frame, which holds this worker and the caller's continuation
            // and starts at step 0.
            frame = new RefreshTokenContinuation(this, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                // Another renewal is blocked until this one is over.
                ManagedLinkList.INSTANCE.tokenRefreshBlocked = true;
                // Set before the call, so a resume comes back into step 1.
                frame.label = 1;
                result = this.authenticatedApi.refreshToken(this.sdkPreferences.getRefreshToken(), frame);
                if (result == suspended) {
                    // The call suspended, so the method returns now and the frame resumes later
                    // with the response in result.
                    return suspended;
                }
                break;
            case 1:
                // Lifted before throwOnFailure, so a failed call does not leave renewal blocked.
                ManagedLinkList.INSTANCE.tokenRefreshBlocked = false;
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        // When refreshToken answered without suspending, control comes here straight from step 0,
        // and this line lifts the block for that path.
        ManagedLinkList.INSTANCE.tokenRefreshBlocked = false;
        if (result instanceof NetworkResponse.Success) {
            RefreshTokenData tokens = ((RefreshTokenResponse) ((NetworkResponse.Success) result).getBody()).getData();
            this.sdkPreferences.saveAccessToken(tokens.getAccessToken());
            // The time is stored together with the new token, so the age check that enqueues this
            // worker starts counting again.
            this.sdkPreferences.saveAccessTokenTime(System.currentTimeMillis());
            this.sdkPreferences.saveRefreshToken(tokens.getRefreshToken());
            return ListenableWorker.Result.success();
        }
        Log.e("DordeNia", "refresh token refused, " + ((NetworkResponse.Error) result).getBody().error());
        // The session is over: without tokens no call renews it again, and the host signs the
        // user in anew.
        this.sdkPreferences.saveAccessToken("");
        this.sdkPreferences.saveRefreshToken("");
        DordeNiaCallback callback = ChatManager.callback;
        if (callback != null) {
            callback.loginRequiredCallback();
        }
        // failure, unlike retry, ends this work without WorkManager running it again.
        return ListenableWorker.Result.failure();
    }
}
