/*
 * Queues an InsetsUpdateTask on the React UI manager for the provider's view id; when no manager
 * is found, nothing is queued.
 */
package app.safearea

import com.facebook.react.bridge.ReactContext
import app.uimanager.ParamsHolder

object InsetsChangeHandler : (SafeAreaProvider, EdgeInsets, Rect) -> Unit {
  override fun invoke(view: SafeAreaProvider, insetsState: EdgeInsets, edgeInsets: Rect) {
    val reactContext = view.context as ReactContext
    val tag = view.id
    ParamsHolder.getUIManager(reactContext, tag)?.addUIBlock(
      InsetsUpdateTask(tag, insetsState, edgeInsets)
    )
  }
}
