/*
 * Exposes the SDK's search API, reading it from the SDK again each time api is accessed.
 */
package io

import com.elledor.sdk.DordeNiaSdk
import search.SearchApi

/**
 * Where the search screen's view model (no.ResourceKey) sends its searches: the SDK's search
 * service, set when the SDK's network graph is built.
 */
class SearchRepository(private val sdk: DordeNiaSdk) {
    val api: SearchApi
        get() = sdk.searchApi
}
