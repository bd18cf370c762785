/*
 * Retrofit adapter factory that only handles methods returning Call<NetworkResponse<Foo>>. For any
 * other return type it returns null, so Retrofit moves on to its other factories. For a match it
 * builds a NetworkResponseAdapter with Foo as the success type and a converter for ErrorResponse
 * bodies.
 */
package com.elledor.sdk.utils.retrofit

import com.google.gson.Gson
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Retrofit
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class NetworkResponseAdapterFactory(private val gson: Gson) : CallAdapter.Factory() {

    override fun get(
        returnType: Type, annotations: Array<Annotation>, retrofit: Retrofit
    ): CallAdapter<*, *>? {
        if (Call::class.java != getRawType(returnType)) return null

        // A raw Call with no type argument fails loudly here instead of being skipped.
        check(returnType is ParameterizedType) {
            "return type must be parameterized as Call<NetworkResponse<<Foo>> or Call<NetworkResponse<out Foo>>"
        }

        // getParameterUpperBound resolves wildcards, so Call<out NetworkResponse<Foo>> yields
        // NetworkResponse<Foo>.
        val responseType = getParameterUpperBound(0, returnType)

        if (getRawType(responseType) != NetworkResponse::class.java) return null

        check(responseType is ParameterizedType) {
            "Response must be parameterized as NetworkResponse<Foo> or NetworkResponse<out Foo>"
        }

        // For NetworkResponse<User> this is User, which becomes the adapter's responseType.
        val successBodyType = getParameterUpperBound(0, responseType)
        val errorBodyConverter = retrofit.responseBodyConverter<ErrorResponse>(
            ErrorResponse::class.java, annotations
        )

        // The adapter is typed Any because the body type is only known at runtime, through
        // successBodyType.
        return NetworkResponseAdapter<Any>(
            gson, successBodyType, errorBodyConverter
        )
    }
}
