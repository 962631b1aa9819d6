/*
 * Base activity that keeps the navigation bar hidden in immersive mode. Each time the window gains
 * focus, it hides the bar. A listener set up in onCreate watches for the bar reappearing; when it
 * does, the listener shows the bar and posts a hide on the main-thread handler 2000 ms later.
 * Hiding and showing each take one of two paths: WindowInsetsController on API 30 and up, and
 * system UI visibility flags below that.
 */
package hsa.free.files.compressor.unarchiver.activities

import android.app.Activity
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import hsa.free.files.compressor.unarchiver.R

open class FullScreenActivity : AppCompatActivity() {

    private val sysUiControllerHandler = Handler(Looper.getMainLooper())
    /**
     * Both scheduling and cancelling use this same instance, which is what lets removeCallbacks
     * find and drop a pending hide.
     */
    private val sysUiControllerRunnable = Runnable { hideSystemUI(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        onSystemUIVisibilityChange()
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) hideSystemUI(this)
    }

    private fun onSystemUIVisibilityChange() {
        addSystemUIVisibilityListener(window) { isVisible ->
            if (isVisible) {
                showSystemUI(this)
                // Cancelling first keeps at most one hide pending, so repeated visibility events
                // restart the 2000 ms timer instead of stacking hides.
                sysUiControllerHandler.removeCallbacks(sysUiControllerRunnable)
                sysUiControllerHandler.postDelayed(sysUiControllerRunnable, 2000)
            }
        }
    }

    private fun addSystemUIVisibilityListener(window: Window, visibilityListener: (Boolean) -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.decorView.setOnApplyWindowInsetsListener { v: View, insets: WindowInsets ->
                val defaultInsets = v.onApplyWindowInsets(insets)
                visibilityListener(defaultInsets.isVisible(WindowInsets.Type.navigationBars()))
                defaultInsets
            }
        } else {
            window.decorView.setOnSystemUiVisibilityChangeListener { visibility ->
                visibilityListener((visibility and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0)
            }
        }
    }

    private fun hideSystemUI(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.window.insetsController?.let { controller ->
                controller.systemBarsBehavior = WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                activity.window.navigationBarColor = activity.getColor(R.color.transparent_10)
                controller.hide(WindowInsets.Type.navigationBars())
            }
        } else {
            activity.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_FULLSCREEN)
            activity.window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        }
    }

    private fun showSystemUI(activity: Activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.window.insetsController?.let { controller ->
                controller.show(WindowInsets.Type.navigationBars())
            }
        } else {
            // Keeps the layout drawn under the bars but drops the hide flags, which lets the
            // navigation bar show.
            activity.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
        }
    }

    fun adjustCutOuts(activity: Activity, mode: Int) {
        // Below API 28 the call does nothing; otherwise mode is written to the window's attributes
        // object as given.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            val params = activity.window.attributes
            params.layoutInDisplayCutoutMode = mode
        }
    }

}
