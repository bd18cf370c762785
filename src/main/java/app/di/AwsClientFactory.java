/*
 * Supplies AWS objects from two bindings: index 0 gives a Cognito caching credentials provider for
 * the identity pool named in SdkConstants.DEFAULT_OPTIONS, and any other index gives an S3 client
 * in AP_SOUTH_1 signed by that provider. The S3 branch reads its credentials through the same
 * provider field that the first branch uses for a Context. Setting the system property s3.endpoint
 * redirects both branches. In that case the S3 branch also writes bucket settings into the shared
 * DEFAULT_OPTIONS map, where any other reader of those keys sees them.
 */
package app.di;

import android.content.Context;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.AnonymousAWSCredentials;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.RegionUtils;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.cognitoidentity.AmazonCognitoIdentityClient;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;

import com.elledor.sdk.SdkConstants;

import java.util.Objects;

import javax.inject.Provider;

public final class AwsClientFactory implements Provider {
    public final int providerIndex;
    public final NetworkModule module;
    /**
     * Yields a Context for index 0. For any other index the cast requires a
     * CognitoCachingCredentialsProvider, or get() throws ClassCastException, so this must be wired
     * to the index-0 binding.
     */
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

                // The module is used for nothing but this null check.
                Objects.requireNonNull(module);
                // The storage server the setting "s3.endpoint" names answers the identity calls
                // too.
                String endpoint = System.getProperty("s3.endpoint");
                if (endpoint != null) {
                    AmazonCognitoIdentityClient identityClient =
                            new AmazonCognitoIdentityClient(new AnonymousAWSCredentials(), new ClientConfiguration());
                    identityClient.setEndpoint(endpoint);
                    // The application context is passed so the cached provider holds no reference
                    // to a shorter-lived context. This overload takes the prepared identity client
                    // in place of a region, so identity calls reach the overriding endpoint.
                    return new CognitoCachingCredentialsProvider(context.getApplicationContext(), null,
                            (String) SdkConstants.DEFAULT_OPTIONS.get("IDENTITY_POOL_ID"), null, null, identityClient, null);
                }
                // Without the override, the pool is reached through the standard Cognito service
                // for AP_SOUTH_1.
                return new CognitoCachingCredentialsProvider(context.getApplicationContext(),
                        (String) SdkConstants.DEFAULT_OPTIONS.get("IDENTITY_POOL_ID"),
                        Regions.AP_SOUTH_1);
            }
            default: {
                NetworkModule module = this.module;
                CognitoCachingCredentialsProvider provider = (CognitoCachingCredentialsProvider) contextProvider.get();

                Objects.requireNonNull(module);
                AmazonS3Client client =
                        new AmazonS3Client(provider, Region.getRegion(Regions.AP_SOUTH_1));
                client.setRegion(RegionUtils.getRegion(Regions.AP_SOUTH_1.getName()));
                // The settings "s3.endpoint" and "s3.bucket" name the storage server (addressed by
                // path, as one on a plain host is) and the bucket the files go to.
                String endpoint = System.getProperty("s3.endpoint");
                if (endpoint != null) {
                    client.setEndpoint(endpoint);
                    client.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build());
                    // Without s3.bucket the bucket is "media".
                    String bucket = System.getProperty("s3.bucket", "media");
                    SdkConstants.DEFAULT_OPTIONS.put("BUCKET_NAME", bucket);
                    // For an endpoint E and the default bucket this stores "E/media/", and a
                    // trailing slash on E is kept, giving two slashes. Both keys are rewritten on
                    // every get() of this branch and left untouched when s3.endpoint is unset.
                    SdkConstants.DEFAULT_OPTIONS.put("BUCKET_BASE_URL", endpoint + "/" + bucket + "/");
                }

                return client;
            }
        }
    }
}
