/*
 * Result of a network call. Error is typed Nothing, so it stands in for any NetworkResponse<T>.
 */
package com.elledor.sdk.utils.retrofit

sealed class NetworkResponse<out T: Any> {
    data class Success<out T: Any>(val body: T) : NetworkResponse<T>()

    data class Error(val body: ErrorResponse) :
        NetworkResponse<Nothing>()
}
