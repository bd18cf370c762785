/*
 * Defers reading the SDK's chatNetworkApi field until getApi() is first called, then returns that
 * same cached value on every later call.
 */
package repo;

import api.ChatNetworkApi;

import com.elledor.sdk.DordeNiaSdk;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class ApiHolder {
    public final Lazy lazyApi;

    public ApiHolder(DordeNiaSdk elledorSdk) {
        Intrinsics.checkNotNullParameter(elledorSdk, "elledorSdk");
        this.lazyApi = LazyKt.lazy(() -> elledorSdk.chatNetworkApi);
    }

    public final ChatNetworkApi getApi() {
        return (ChatNetworkApi) this.lazyApi.getValue();
    }
}
