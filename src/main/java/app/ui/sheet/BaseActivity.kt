/*
 * A base activity whose onPostCreate picks the status bar colouring from AppFontConfig and calls
 * one of two hooks. Both hooks do nothing unless a subclass overrides them. hasPermission checks
 * one Permission against its current grant state.
 */
package app.ui.sheet

import android.os.Bundle
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import android.content.pm.PackageManager
import app.permissions.Permission
import com.dordenia.likemindschat.AppFontConfig

/**
 * Base of the chat screens' activities: once the subclass has set up its views, it colours the
 * status bar with the community branding (the branded pair when advanced colours are set, the light
 * bar otherwise), and it answers permission checks.
 */
abstract class BaseActivity : AppCompatActivity() {

    var conversationHolder: Any? = null

    open fun applyStatusBarColors(@ColorInt backgroundColor: Int, @ColorInt textColor: Int) {
    }

    open fun applyLightStatusBar(@ColorInt color: Int) {
    }

    /**
     * onPostCreate runs after onCreate and onStart, so the views a subclass built in onCreate
     * already exist when the hooks run.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        val cached = AppFontConfig.cachedColor
        val advanced = AppFontConfig.advancedColors
        // A cached colour takes precedence. The advanced pair is used only when no colour is
        // cached. With neither, the config's default colour goes to applyLightStatusBar.
        if (cached == null && advanced != null) {
            applyStatusBarColors(advanced.first, advanced.second)
        } else {
            applyLightStatusBar(cached ?: AppFontConfig.instance.getDefaultColor())
        }
    }

    fun hasPermission(permission: Permission): Boolean {
        // Only the current grant is checked; nothing is requested here.
        return ContextCompat.checkSelfPermission(this, permission.permission) ==
            PackageManager.PERMISSION_GRANTED
    }
}
