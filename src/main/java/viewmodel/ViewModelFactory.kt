/*
 * Provides ViewModelProvider.Factory classes for several screens. Nine of them share one body:
 * they look up a Provider in an injected map from class to provider, first by exact key and then
 * by subclass, and cast its result to the requested type. OptionSelectionViewModelFactory instead
 * matches the requested class against ViewModelInitializer entries and needs CreationExtras to do
 * so. The file-wide suppression lets that class read the clazz and initializer members of each
 * initializer, which would otherwise not be visible here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.ViewModelInitializer

import javax.inject.Provider

/** Viewmodel factory for the chatroom detail screen. */
class ChatroomDetailViewModelFactory(
    private val viewModelFactories: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The exact key is tried first. Otherwise the first entry, in map iteration order, whose
        // key is modelClass or a subclass of it is used, so asking for ViewModel::class takes
        // whichever entry comes first. With no match, first throws NoSuchElementException.
        val viewModelProvider = viewModelFactories[modelClass] ?: viewModelFactories.entries
            .first { (key, _) -> modelClass.isAssignableFrom(key) }.value
        // The cast is unchecked, so a provider bound under the wrong key shows up as a
        // ClassCastException at the caller.
        return viewModelProvider.get() as T
    }
}

/** Viewmodel factory for the edit profile screen. */
class EditProfileViewModelFactory(
    private val viewModelFactories: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Same lookup as ChatroomDetailViewModelFactory: an exact key first, then the first
        // subclass match.
        val viewModelProvider = viewModelFactories[modelClass] ?: viewModelFactories.entries
            .first { (key, _) -> modelClass.isAssignableFrom(key) }.value
        return viewModelProvider.get() as T
    }
}

/** Viewmodel factory for the explore screen. */
class ExploreViewModelFactory(
    private val viewModelFactories: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // When no exact key exists, any provider whose key is a subtype of modelClass can satisfy
        // the request.
        val viewModelProvider = viewModelFactories[modelClass] ?: viewModelFactories.entries
            .first { (key, _) -> modelClass.isAssignableFrom(key) }.value
        return viewModelProvider.get() as T
    }
}

/** Viewmodel factory for home screen. */
class HomeViewModelFactory(
    private val viewModelFactories: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // An empty map always ends in NoSuchElementException from first.
        val viewModelProvider = viewModelFactories[modelClass] ?: viewModelFactories.entries
            .first { (key, _) -> modelClass.isAssignableFrom(key) }.value
        return viewModelProvider.get() as T
    }
}

/** Viewmodel factory for the media screen. */
class MediaViewModelFactory(
    private val viewModelFactories: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Whether get returns a new instance or a shared one depends on how each Provider is
        // bound.
        val viewModelProvider = viewModelFactories[modelClass] ?: viewModelFactories.entries
            .first { (key, _) -> modelClass.isAssignableFrom(key) }.value
        return viewModelProvider.get() as T
    }
}

/** Viewmodel factory for the member moderation screen. */
class MemberModerationViewModelFactory(
    private val viewModelFactories: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // If several subclass keys match, map iteration order decides which provider is used.
        val viewModelProvider = viewModelFactories[modelClass] ?: viewModelFactories.entries
            .first { (key, _) -> modelClass.isAssignableFrom(key) }.value
        return viewModelProvider.get() as T
    }
}

/** Viewmodel factory for the onboarding screen. */
class OnBoardingViewModelFactory(
    private val viewModelFactories: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The exact lookup avoids the linear scan over entries whenever the requested class is a
        // key.
        val viewModelProvider = viewModelFactories[modelClass] ?: viewModelFactories.entries
            .first { (key, _) -> modelClass.isAssignableFrom(key) }.value
        return viewModelProvider.get() as T
    }
}

/** Viewmodel factory for the profile screen. */
class ProfileViewModelFactory(
    private val viewModelFactories: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Nothing here checks that the provided instance is of type T before the cast.
        val viewModelProvider = viewModelFactories[modelClass] ?: viewModelFactories.entries
            .first { (key, _) -> modelClass.isAssignableFrom(key) }.value
        return viewModelProvider.get() as T
    }
}

/** Viewmodel factory for the search screen. */
class SearchViewModelFactory(
    private val viewModelFactories: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Same lookup and failure on no match as the other map-based factories in this file.
        val viewModelProvider = viewModelFactories[modelClass] ?: viewModelFactories.entries
            .first { (key, _) -> modelClass.isAssignableFrom(key) }.value
        return viewModelProvider.get() as T
    }
}

/** Viewmodel factory that builds viewmodels from the given initializers. */
class OptionSelectionViewModelFactory(
    private val initializers: Array<ViewModelInitializer<*>>
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The one-argument create always throws, so this factory only works where the caller
        // passes CreationExtras.
        throw UnsupportedOperationException(
            "Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method."
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // Matching uses ==, so unlike the map-based factories, an initializer registered for a
        // subclass never satisfies a request.
        var viewModel: ViewModel? = null
        // The last initializer registered for the class wins.
        initializers.forEach { viewModelFactory ->
            if (viewModelFactory.clazz == modelClass) {
                // Every matching initializer is invoked, in array order; with two for the same
                // class both run, and the later result is the one returned.
                val vm = viewModelFactory.initializer.invoke(extras)
                viewModel = vm as? ViewModel
            }
        }
        // When no initializer matches, viewModel stays null and an IllegalArgumentException naming
        // the class is thrown.
        return (
                viewModel ?: throw IllegalArgumentException(
                    "No initializer set for given class ${modelClass.name}"
                )
                ) as T
    }
}
