/*
 * Hands the chat screens three dependencies as javax.inject Providers. Each provider reads its
 * value again on every get() instead of holding one, so a value is fetched only when a screen asks
 * for it.
 */
package di

import app.tagging.ComponentFactory2
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.elledor.sdk.DordeNiaSdk
import database.ConversationDatabase
import javax.inject.Provider
import login.LoginPreferences

/**
 * What the chat screens take from the SDK's component: the login preferences, the SDK
 * preferences and the S3 transfer utility, each read from the SDK when asked for.
 */
class ModuleContext {
    /** The context the components ChatManager builds are made from: this one. */
    @JvmField
    val base: ModuleContext = this

    /**
     * The cast throws ClassCastException if ComponentFactory2.PROVIDER_1 yields anything other
     * than LoginPreferences.
     */
    val loginPreferencesProvider: Provider<LoginPreferences> =
        Provider { ComponentFactory2.PROVIDER_1.invoke() as LoginPreferences }

    val sdkPreferencesProvider: Provider<ConversationDatabase> =
        Provider { DordeNiaSdk.getInstance().preferences }

    val transferUtilityProvider: Provider<TransferUtility> =
        Provider { DordeNiaSdk.getInstance().transferUtility }
}
