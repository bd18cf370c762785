/*
 * A ViewModelProvider.Factory looks up view models in a map from class to Provider. The two
 * extension functions build those maps, one per screen, and each provider creates a new view model
 * with new repositories every time it is asked.
 */
package factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.chatroom.ChatroomRepository
import app.chatroom2.ProviderKey
import com.elledor.sdk.DordeNiaSdk
import community.CommunityRepository
import chat.ChatService
import components.TypedHolder
import io.SearchRepository
import no.ResourceKey
import javax.inject.Provider

/**
 * Makes the chatroom list screens' view models from their providers; kind 2 is the explore
 * screen's, kind 8 the search screen's.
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
        // The SDK instance is captured once when the map is built, but the login preferences are
        // read again for each view model.
        ProviderKey(ChatroomRepository(sdk), CommunityRepository(sdk), first.loginPreferencesProvider.get())
    })
}

/** The search screen's view model, searching through the SDK's search service. */
fun ChatService.viewModelProviders(): Map<Class<out ViewModel>, Provider<ViewModel>> =
    mapOf(ResourceKey::class.java to Provider<ViewModel> { ResourceKey(SearchRepository(DordeNiaSdk.getInstance())) })
