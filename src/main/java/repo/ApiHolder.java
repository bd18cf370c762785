package repo;

import androidx.lifecycle.t0_2;

import com.elledor.sdk.SdkCore;

import kotlin.jvm.internal.Intrinsics;

import ns.n_2;

import y6.ApiClient;

/**
 * Holds the ApiClient behind a lazy holder, so the client is only built on the first getApi call.
 */
public final class ApiHolder {
    public final n_2 lazyApi;

    public ApiHolder(SdkCore elledorSdk) {
        Intrinsics.i(elledorSdk, "elledorSdk");
        t0_2 factory = new t0_2(elledorSdk, 21);
        this.lazyApi = new n_2(factory);
    }

    public final ApiClient getApi() {
        // The cast relies on the factory passed in the constructor yielding an ApiClient.
        return (ApiClient) this.lazyApi.getValue();
    }
}
