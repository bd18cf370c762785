/*
 * Dependency-injection provider that builds a new PerfInitializer on every get call. It takes one
 * value from each of seven injected providers and casts each value to the type the constructor
 * expects. The providers are stored unchanged at construction and used only inside get, so their
 * values are resolved at that point and not earlier.
 */
package perf;

import configs.ConfigSource;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import appinfo.FirebaseAppInfo;

import sampling.Sampler;

import network.NetworkClient;

import javax.inject.Provider;

public final class ProviderFactory implements Provider {
  public final Provider firebaseAppProvider;
  /**
   * This and sessionSamplerProvider both yield a Sampler, so swapping them at construction would
   * swap their roles with no type error.
   */
  public final Provider traceSamplerProvider;

  public final Provider configProvider;

  public final Provider sessionSamplerProvider;

  public final Provider remoteConfigProvider;

  public final Provider networkClientProvider;

  public final Provider sessionManagerProvider;

  public ProviderFactory(
      Provider firebaseApp,
      Provider traceSampler,
      Provider config,
      Provider sessionSampler,
      Provider remoteConfig,
      Provider networkProvider,
      Provider sessionManager) {
    this.firebaseAppProvider = firebaseApp;
    this.traceSamplerProvider = traceSampler;
    this.configProvider = config;
    this.sessionSamplerProvider = sessionSampler;
    this.remoteConfigProvider = remoteConfig;
    this.networkClientProvider = networkProvider;
    this.sessionManagerProvider = sessionManager;
  }

  @Override
  public final Object get() {
    // Argument order must match PerfInitializer's constructor; a provider that yields a different
    // type makes its cast throw ClassCastException.
    return new PerfInitializer(
        (FirebaseAppInfo) firebaseAppProvider.get(),
        (Sampler) traceSamplerProvider.get(),
        (ConfigSource) configProvider.get(),
        (Sampler) sessionSamplerProvider.get(),
        (RemoteConfigManager) remoteConfigProvider.get(),
        (NetworkClient) networkClientProvider.get(),
        (SessionManager) sessionManagerProvider.get());
  }
}
