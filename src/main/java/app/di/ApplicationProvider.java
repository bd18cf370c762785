/*
 * Supplies the host Application by reading it from the ChatSdkSetup that the dep provider returns.
 * Both kinds do the same, so AppComponent's two bindings end up with one Application.
 */
package app.di;

import android.app.Application;

import com.elledor.sdk.SdkMarker;
import com.dordenia.likemindschat.ChatSdkSetup;

import java.util.Objects;

import javax.inject.Provider;

public final class ApplicationProvider implements Provider {
	// Selects which binding this provider supplies.
	public final int kind;
	public final AnalyticsLogger module;
	public final Provider dep;

	@Override
	public final Object get() {
		Application application;
		switch (this.kind) {
			case 0: {
				AnalyticsLogger logger = this.module;
				SdkMarker marker = (SdkMarker) this.dep.get();
				Objects.requireNonNull(logger);
				// The marker must be a ChatSdkSetup, or this cast throws ClassCastException;
				// Builder.build always passes one.
				application = ((ChatSdkSetup) marker).application;
				// A null application here fails at the first get(), not when the graph is built.
				Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
				return application;
			}
			default: {
				AnalyticsLogger logger = this.module;
				SdkMarker marker = (SdkMarker) this.dep.get();
				Objects.requireNonNull(logger);
				application = ((ChatSdkSetup) marker).application;
				Objects.requireNonNull(application, "Cannot return null from a non-@Nullable @Provides method");
				return application;
			}
		}
	}

	public ApplicationProvider(AnalyticsLogger module, Provider dep, int kind) {
		this.kind = kind;
		this.module = module;
		this.dep = dep;
	}
}
