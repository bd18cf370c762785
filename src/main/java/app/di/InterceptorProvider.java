package app.di;

import com.elledor.sdk.DordeNiaSdk;
import com.elledor.sdk.CustomTypeAdapterFactory;

import io.sentry.okhttp.SentryOkHttpInterceptor;

import java.util.Objects;

import javax.inject.Provider;


/**
 * Kind 0 gives a Sentry OkHttp interceptor and kind 1 a type adapter factory. Any other kind
 * returns the DordeNiaSdk singleton.
 */
public final class InterceptorProvider implements Provider {
	// Selects which binding this provider supplies.
	public final int kind;
	public final Object module;

	@Override
	public final Object get() {
		switch (this.kind) {
			case 0:
				Objects.requireNonNull((AppModule) this.module);
				return new SentryOkHttpInterceptor();
			case 1:
				Objects.requireNonNull((AppModule) this.module);
				return CustomTypeAdapterFactory.createFactory();
			default:
				Objects.requireNonNull(this.module);
				return DordeNiaSdk.getInstance();
		}
	}

	public InterceptorProvider(Object module, int kind) {
		this.kind = kind;
		this.module = module;
	}
}
