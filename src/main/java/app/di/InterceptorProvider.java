package app.di;

import com.elledor.sdk.ChatSdk;
import com.elledor.sdk.CustomTypeAdapterFactory;

import app.chat.navigation.ChatNavigator;
import io.sentry.android.okhttp.SentryOkHttpInterceptor;

import java.util.Objects;

import javax.inject.Provider;

import core.AppModule;

/**
 * Kind 0 gives a Sentry OkHttp interceptor and kind 1 a type adapter factory. Any other kind
 * returns the ChatSdk singleton and needs module to be a ChatNavigator.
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
				return CustomTypeAdapterFactory.create();
			default:
				// The cast runs before the null check, so a non-ChatNavigator module throws
				// ClassCastException.
				Objects.requireNonNull((ChatNavigator) this.module);
				return ChatSdk.Companion.getInstance();
		}
	}

	public InterceptorProvider(Object module, int kind) {
		this.kind = kind;
		this.module = module;
	}
}
