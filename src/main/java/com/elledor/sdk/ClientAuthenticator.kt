/*
 * OkHttp calls authenticate after a 401. It fetches new tokens through AuthenticatedApi and stores
 * the access token, its time and the refresh token in ConversationDatabase. It then returns the
 * original request with a replaced Authorization header.
 */
package com.elledor.sdk

import com.elledor.sdk.utils.retrofit.NetworkResponse
import database.ConversationDatabase
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import service.AuthenticatedApi

/**
 * When the server refuses the access token (401), renews it with the refresh token, keeps the new
 * pair and repeats the call once with the new access token.
 */
class ClientAuthenticator(
    private val sdkPreferences: ConversationDatabase,
    private val authenticatedApi: AuthenticatedApi
) : Authenticator {

    override fun authenticate(route: Route?, response: Response): Request? {
        val refreshToken = sdkPreferences.refreshToken
        // A call already repeated with a renewed token is not repeated again.
        if (response.priorResponse != null || refreshToken.isEmpty()) return null
        // runBlocking holds the OkHttp thread until the refresh call ends, because authenticate
        // must return a request directly.
        val renewed = runBlocking { authenticatedApi.refreshToken(refreshToken) }
        // Any result other than Success ends the retry, and the 401 reaches the caller.
        if (renewed !is NetworkResponse.Success) return null
        val tokens = renewed.body.data
        sdkPreferences.saveAccessToken(tokens.accessToken)
        // The saved time is the moment of renewal in epoch milliseconds.
        sdkPreferences.saveAccessTokenTime(System.currentTimeMillis())
        sdkPreferences.saveRefreshToken(tokens.refreshToken)
        return response.request.newBuilder()
            .header("Authorization", "Bearer ${tokens.accessToken}")
            .build()
    }
}
