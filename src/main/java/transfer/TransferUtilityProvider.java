/*
 * Implements a raw javax.inject Provider: each get builds a new TransferUtility from the two
 * injected providers and checks only that module is non-null.
 */
package transfer;

import android.content.Context;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.AmazonS3Client;
import com.elledor.sdk.SdkConstants;

import java.util.Objects;

import javax.inject.Provider;

import app.di.NetworkModule;

/**
 * Builds the S3 transfer utility of the network graph from the application context and the S3
 * client, uploading to the SDK's default bucket.
 */
public final class TransferUtilityProvider implements Provider {
    public final NetworkModule module;
    public final Provider contextProvider;
    public final Provider s3ClientProvider;

    public TransferUtilityProvider(NetworkModule module, Provider contextProvider, Provider s3ClientProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.s3ClientProvider = s3ClientProvider;
    }

    @Override
    public final Object get() {
        Objects.requireNonNull(module);
        Context context = (Context) contextProvider.get();
        // The application context is passed on so the utility holds no shorter-lived activity;
        // DEFAULT_OPTIONS must map BUCKET_NAME to a String or the cast throws, and a missing entry
        // passes null.
        return TransferUtility.builder()
                .context(context.getApplicationContext())
                .s3Client((AmazonS3Client) s3ClientProvider.get())
                .defaultBucket((String) SdkConstants.DEFAULT_OPTIONS.get("BUCKET_NAME"))
                .build();
    }
}
