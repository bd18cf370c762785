package factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.chatroom.ChatroomRepository
import app.chatroom2.ProviderKey
import com.elledor.sdk.DordeNiaSdk
import community.CommunityRepository
import components.TypedHolder
import javax.inject.Provider

/**
 * Makes the chatroom list screens' view models from their providers; kind 2 is the explore
 * screen's.
 */
class ProviderFactory(
    private val providers: Map<Class<out ViewModel>, Provider<ViewModel>>,
    private val kind: Int
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val provider = providers[modelClass]
            ?: throw IllegalArgumentException("No view model of class ${modelClass.name} (kind $kind)")
        return modelClass.cast(provider.get())!!
    }
}

/** The explore screen's view model, from the SDK's services and this component's preferences. */
fun TypedHolder.createProviderMap(): Map<Class<out ViewModel>, Provider<ViewModel>> {
    val sdk = DordeNiaSdk.getInstance()
    return mapOf(ProviderKey::class.java to Provider<ViewModel> {
        ProviderKey(ChatroomRepository(sdk), CommunityRepository(sdk), first.loginPreferencesProvider.get())
    })
}
