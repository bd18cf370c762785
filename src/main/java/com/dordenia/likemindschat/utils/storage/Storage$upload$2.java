/*
 * Holds an upload's TransferObserver and its owner's Lifecycle. When that owner reaches onDestroy,
 * the transfer listener is cleared and this observer unregisters itself.
 */
package com.dordenia.likemindschat.utils.storage;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;

import storage.s3.S3Uploader;

/**
 * Ties an upload to its screen's lifecycle: when the screen is destroyed its callback is let go,
 * so a late transfer result reaches no dead screen.
 */
public final class Storage$upload$2 implements DefaultLifecycleObserver {
    public final S3Uploader uploader;
    public final TransferObserver observer;
    public final Lifecycle lifecycle;

    public Storage$upload$2(S3Uploader uploader, TransferObserver observer, Lifecycle lifecycle) {
        this.uploader = uploader;
        this.observer = observer;
        this.lifecycle = lifecycle;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        observer.cleanTransferListener();
        // Unregistering drops the lifecycle's reference to this object, and through it the
        // references to the uploader and observer fields.
        lifecycle.removeObserver(this);
    }
}
