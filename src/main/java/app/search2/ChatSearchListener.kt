/*
 * Routes search bar events to the search fragment's view model and to analytics. Opening, clearing
 * and closing the search all reload recommendations, and closing also finishes the host activity.
 * Submitting toggles the keyboard and logs a click. Each keyword change resets paging before the
 * keyword is published.
 */
package app.search2

import android.content.Context
import android.view.inputmethod.InputMethodManager
import app.inappupdate.Analytics
import app.search.SearchListener
import com.dordenia.likemindschat.search.util.CustomSearchBar
import com.dordenia.likemindschat.search.view.SearchFragment
import org.json.JSONObject

class ChatSearchListener(
  private val etSearch: CustomSearchBar,
  private val fragment: SearchFragment
) : SearchListener {

  override fun onSearchOpened() {
    fragment.viewModel.getRecommendations()
  }

  override fun onSearchCleared() {
    val viewModel = fragment.viewModel
    Analytics.logger.track("Clicked cross search icon", JSONObject().apply { put("source", "home_feed") })
    viewModel.getRecommendations()
  }

  override fun onSearchClosed() {
    val viewModel = fragment.viewModel
    viewModel.getRecommendations()
    Analytics.logger.track("Chatroom search closed", JSONObject())
    // The activity is finished only after the reload and the tracking call, so both are issued
    // before the screen goes away.
    fragment.requireActivity().finish()
  }

  override fun onSearchSubmitted() {
    val imm = etSearch.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // toggleSoftInput flips the keyboard state, so it can show the keyboard as well as hide it.
    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    val viewModel = fragment.viewModel
    Analytics.logger.track("Clicked search icon", JSONObject().apply { put("source", "home_feed") })
  }

  override fun onQueryChanged(keyword: String) {
    val viewModel = fragment.viewModel
    // A new keyword restarts the search from the first page of followed headers.
    viewModel.currentPage = 0
    viewModel.searchType = "followedHeaders"
    viewModel.getKeywordPublisher().publish(keyword)
  }
}
