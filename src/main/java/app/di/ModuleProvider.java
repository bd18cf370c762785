/*
 * Makes three building blocks of the network stack, chosen by kind, each from a single dependency.
 * In AppComponent, kind 0 wraps the Application as the cache interceptor and kind 1 turns the
 * custom adapter factory into the shared Gson. Kind 2 copies the shared OkHttpClient into the
 * builder that every API factory uses.
 */
package app.di;

import android.content.Context;

import app.annotations.JsonField;

import com.google.gson.GsonBuilder;
import com.google.gson.TypeAdapterFactory;

import kotlin.jvm.internal.Intrinsics;
import app.expiry.CacheInterceptor;
import app.expiry.RetentionPeriod;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

/**
 * Kind 0 gives a CacheInterceptor, kind 1 a Gson, and any other kind a timeout-configured
 * OkHttpClient.Builder. dep must supply the matching input type.
 */
public final class ModuleProvider implements Provider {
	// Selects which binding this provider supplies.
	public final int kind;
	public final AppModule module;
	public final Provider dep;
	@Override
	public final Object get() {
		switch (this.kind) {
			case 0: {
				AppModule module = this.module;
				Context context = (Context) this.dep.get();
				Objects.requireNonNull(module);
				RetentionPeriod retentionPeriod = RetentionPeriod.ONE_WEEK;
				Intrinsics.checkNotNullParameter(context, "context");
				Intrinsics.checkNotNullParameter(retentionPeriod, "retentionPeriod");
				return new CacheInterceptor(context);
			}
			case 1: {
				AppModule module = this.module;
				TypeAdapterFactory adapterFactory = (TypeAdapterFactory) this.dep.get();
				Objects.requireNonNull(module);
				GsonBuilder gson = new GsonBuilder();
				gson.registerTypeAdapterFactory(adapterFactory);
				// Fields are named on the wire by their JsonField annotation.
				gson.setFieldNamingStrategy(field -> field.isAnnotationPresent(JsonField.class) ? field.getAnnotation(JsonField.class).value() : field.getName());
				// Characters such as <, > and & are written as they are instead of as unicode
				// escapes.
				gson.disableHtmlEscaping();
				return gson.create();
			}
			default: {
				AppModule module = this.module;
				OkHttpClient okHttpCallFactory = (OkHttpClient) this.dep.get();
				Objects.requireNonNull(module);
				// newBuilder keeps the source client's interceptors and authenticator and shares
				// its connection pool and dispatcher, so only the timeouts differ.
				OkHttpClient.Builder builder = okHttpCallFactory.newBuilder();
				TimeUnit unit = TimeUnit.SECONDS;
				// Each timeout is 30 seconds, replacing OkHttp's 10 second defaults.
				builder.readTimeout(30L, unit);
				builder.connectTimeout(30L, unit);
				builder.writeTimeout(30L, unit);
				return builder;
			}
		}
	}
	public ModuleProvider(AppModule module, Provider dep, int kind) {
		this.kind = kind;
		this.module = module;
		this.dep = dep;
	}
}
