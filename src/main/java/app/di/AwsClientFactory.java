package app.di;

import android.content.Context;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.RegionUtils;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;

import com.elledor.sdk.SdkConstants;

import java.util.Objects;

import javax.inject.Provider;

/**
 * Each instance serves one binding, chosen by providerIndex; contextProvider must yield a Context
 * for index 0 and a CognitoCachingCredentialsProvider for every other index, or the casts in get()
 * throw ClassCastException.
 */
public final class AwsClientFactory implements Provider {
    public final int providerIndex;
    public final NetworkModule module;
    public final Provider contextProvider;

    public AwsClientFactory(NetworkModule module, Provider contextProvider, int providerIndex) {
        this.providerIndex = providerIndex;
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public final Object get() {
        // Index 0 supplies the Cognito credentials, any other index the S3 client built on them
        switch (providerIndex) {
            case 0: {
                NetworkModule module = this.module;
                Context context = (Context) contextProvider.get();

                // Fails fast with a NullPointerException when no module was supplied, even though
                // this branch never reads the module.
                Objects.requireNonNull(module);
                // The application context is passed rather than the injected one, so the cached
                // credentials never keep an Activity alive.
                return new CognitoCachingCredentialsProvider(context.getApplicationContext(),
                        (String) SdkConstants.DEFAULT_OPTIONS.get("IDENTITY_POOL_ID"),
                        Regions.AP_SOUTH_1);
            }
            default: {
                NetworkModule module = this.module;
                // In this branch the same provider field yields the credentials, which are
                // normally produced by an instance built with index 0.
                CognitoCachingCredentialsProvider provider = (CognitoCachingCredentialsProvider) contextProvider.get();

                Objects.requireNonNull(module);
                AmazonS3Client client =
                        new AmazonS3Client(provider, Region.getRegion(Regions.AP_SOUTH_1));
                client.setRegion(RegionUtils.getRegion(Regions.AP_SOUTH_1.getName()));

                return client;
            }
        }
    }
}
