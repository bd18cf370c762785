/*
 * Fetches an AwsFolders, a FileApiImpl and a TransferUtility from numbered providers, asking again
 * on every call. A provider that returns another type makes the cast throw ClassCastException.
 */
package com.elledor.sdk.media.worker

import app.network.media.AwsFolders
import app.network.media.FileApiImpl
import app.tagging.ComponentFactory2
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility

/**
 * The media workers' services, as the SDK instance holds them (app/tagging/ComponentFactory2).
 */
internal object WorkerComponents {
    fun awsFolders() = ComponentFactory2.PROVIDER_6.invoke() as AwsFolders

    fun uploadSettings() = ComponentFactory2.PROVIDER_5.invoke() as FileApiImpl

    fun transferUtility() = ComponentFactory2.PROVIDER_9.invoke() as TransferUtility
}
