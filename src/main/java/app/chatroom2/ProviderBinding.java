/*
 * A javax.inject Provider that builds one of four kinds of objects, chosen by an integer kind
 * fixed at construction, each from three dependencies. Kinds 0 to 2 fetch a value from each of
 * three providers and pass the results to a constructor. Any other kind treats the third slot as a
 * NetworkModule and assembles an S3 TransferUtility from a Context and an AmazonS3Client. Every
 * call to get asks the providers again, and nothing is cached here.
 */
package app.chatroom2;

import android.content.Context;

import app.chatroom.ChatroomRepository;
import app.chatroom.tagging.MediaBrowserViewModel;
import community.CommunityRepository;
import app.conversation.ConversationRepository;
import database.ConversationDatabase;
import app.di.NetworkModule;
import app.api.conversation.ConversationApi;
import login.LoginPreferences;
import media.MediaRepository;

import com.amazonaws.logging.Log;
import com.amazonaws.logging.LogFactory;
import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobile.config.AWSConfiguration;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtilityOptions;
import com.amazonaws.regions.RegionUtils;
import com.amazonaws.services.s3.AmazonS3;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.S3ClientOptions;

import com.elledor.sdk.SdkConstants;

import java.util.Objects;

import javax.inject.Provider;

import org.json.JSONObject;

public final class ProviderBinding implements Provider {
    /**
     * Selects the branch in get. Values 0, 1 and 2 each pick a constructor, and any other value,
     * such as the 3 set by the NetworkModule constructor, builds a TransferUtility.
     */
    public final int kind;
    public final Provider firstProvider;
    public final Provider secondProvider;
    /**
     * Holds a Provider for kinds 0 to 2 and a NetworkModule otherwise. Because get casts it
     * according to kind, a mismatched pairing fails with ClassCastException.
     */
    public final Object thirdProvider;

    public ProviderBinding(NetworkModule networkModule, Provider firstProvider, Provider secondProvider) {
        this.kind = 3;
        this.thirdProvider = networkModule;
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        switch (this.kind) {
            case 0:
                // The provider order must match these casts: a ChatroomRepository, then a
                // CommunityRepository, then LoginPreferences.
                return new ProviderKey((ChatroomRepository) this.firstProvider.get(), (CommunityRepository) this.secondProvider.get(), (LoginPreferences) ((Provider) this.thirdProvider).get());
            case 1:
                return new MediaBrowserViewModel((CommunityRepository) this.firstProvider.get(), (ChatroomRepository) this.secondProvider.get(), (MediaRepository) ((Provider) this.thirdProvider).get());
            case 2:
                return new ConversationRepository((ConversationApi) this.firstProvider.get(), (ConversationDatabase) this.secondProvider.get(), (LoginPreferences) ((Provider) this.thirdProvider).get());
            default:
                NetworkModule networkModule = (NetworkModule) this.thirdProvider;
                Context context = (Context) this.firstProvider.get();
                AmazonS3Client amazonS3Client = (AmazonS3Client) this.secondProvider.get();
                // Fails with NullPointerException when this branch is reached without a module.
                Objects.requireNonNull(networkModule);
                // Starts from a default bucket taken from the SDK options; a Bucket entry in the
                // AWS configuration replaces it below.
                Object bucketName = SdkConstants.DEFAULT_OPTIONS.get("BUCKET_NAME");
                Log log = LogFactory.getLog(TransferUtility.class);
                TransferUtility.Builder builder = TransferUtility.builder();
                builder.context(context.getApplicationContext());
                builder.defaultBucket((String) bucketName);
                AWSConfiguration configuration = AWSMobileClient.getInstance().getConfiguration();
                builder.awsConfiguration(configuration);
                builder.s3Client(amazonS3Client);
                // These checks run before any configuration, because the steps below call methods
                // on both the client and the context.
                if (amazonS3Client == null) {
                    throw new IllegalArgumentException("AmazonS3 client is required please set using .s3Client(yourClient)");
                } else if (context.getApplicationContext() == null) {
                    throw new IllegalArgumentException("Context is required please set using .context(applicationContext)");
                } else {
                    // Without an AWS configuration, the client's region and the SDK default bucket
                    // are left unchanged.
                    if (configuration != null) {
                        try {
                            // Any failure while reading this block, such as a missing Region or
                            // Bucket key, is rethrown as the IllegalArgumentException below.
                            JSONObject transferConfig = configuration.optJsonObject("S3TransferUtility");
                            amazonS3Client.setRegion(RegionUtils.getRegion(transferConfig.getString("Region")));
                            builder.defaultBucket(transferConfig.getString("Bucket"));
                            boolean useHttpEndpoint = false;
                            // The test flag is optional and stays false when the key is absent.
                            if (transferConfig.has("DangerouslyConnectToHTTPEndpointForTesting")) {
                                useHttpEndpoint = transferConfig.getBoolean("DangerouslyConnectToHTTPEndpointForTesting");
                            }
                            if (useHttpEndpoint) {
                                // Test mode points the client at a local HTTP endpoint and turns
                                // on path-style access, so the bucket name goes in the URL path
                                // rather than in the host name.
                                amazonS3Client.setEndpoint("http://10.0.2.2:20005");
                                AmazonS3 amazonS3 = amazonS3Client;
                                S3ClientOptions.Builder optionsBuilder = S3ClientOptions.builder();
                                amazonS3.setS3ClientOptions(optionsBuilder.setPathStyleAccess(true).build());
                            }
                            String configValue = configuration.getUserAgent();
                            // TransferUtility's build() records this user agent in its static field
                            // under its shared lock, so concurrent builds do not interleave writes.
                            Object lock = TransferUtility.class;
                            synchronized (lock) {
                                builder.awsConfiguration(configuration);
                            }
                        } catch (Exception e) {
                            throw new IllegalArgumentException("Failed to read S3TransferUtility please check your setup or awsconfiguration.json file", e);
                        }
                    }
                    // Default options are used: none were set on the builder.
                    if (builder != null) {
                        builder.transferUtilityOptions(new TransferUtilityOptions());
                    }
                    return builder.build();
                }
        }
    }

    /**
     * Constructor for kinds 0 to 2, where all three dependencies are providers; the argument order
     * must match the casts in get.
     */
    public ProviderBinding(Provider provider, Provider provider2, Provider provider3, int i) {
        this.kind = i;
        this.firstProvider = provider;
        this.secondProvider = provider2;
        this.thirdProvider = provider3;
    }
}
