/*
 * Opens the language screen for a result from a host AppCompatActivity and passes the returned
 * choice to a LanguageListener. The companion object holds process-wide settings that the screen
 * reads in onCreate, so changes carry over to every later open. The constructor registers the
 * result launcher, and startLanguageFirstOpen then stores the listener and launches the screen;
 * the callback forwards the language code and user-select flag only when the result is RESULT_OK.
 */
package com.talroza.apero.languageopen

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.ads.control.ads.wrapper.ApNativeAd

class LanguageFirstOpen(val context: Context) {
    val getContent: ActivityResultLauncher<Intent>
    var languageListener: LanguageListener? = null
    fun startLanguageFirstOpen(languageListener: LanguageListener) {
        this.languageListener = languageListener
        val intent = Intent(context, LanguageFirstOpenActivity::class.java)
        getContent.launch(intent)
    }

    init {
        // The context must be an AppCompatActivity or this cast throws, and registration has to
        // happen before that activity reaches STARTED, so build this object early, such as in
        // onCreate.
        getContent = (context as AppCompatActivity)
            .registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result != null && result.resultCode == Activity.RESULT_OK) {
                    val language = result.data?.getStringExtra("language")
                    val isUserSelect = result.data?.getBooleanExtra("isUserSelect", false)
                    // The extra keys "language" and "isUserSelect" must match the ones
                    // LanguageFirstOpenActivity.onDone puts into its result Intent.
                    languageListener?.onLanguageSelected(language, isUserSelect!!)
                }
            }
    }

    companion object {

        var isHideNavigationBar = false
        var screenMode = 0 // 0: light, 1: dark
        var statusBarColor: Int? = null
        /**
         * The screen lowers this to the list size when it is larger, and the lowered value stays
         * here for later opens.
         */
        var countLimit = 5
        /**
         * An empty list makes the screen fill it with five default languages and then reorder it
         * in place.
         */
        var languagesLimitItem: MutableList<Language> = ArrayList()
        var bgToolbar = R.drawable.shape_bg_toolbar
        var icCheckLanguage = R.drawable.ic_check_language
        var icCheckedLanguage = R.drawable.ic_checked
        var sizeLayoutLoadingAdNative = 300f
        var titleLanguage = "Language"
        var isShowNative = true
        var isCenterTitle = false
        var nativeAdsLanguage = MutableLiveData<ApNativeAd>()
        var isFromSplash = true
        var isCodeSelected: String = "en"
        var backgroundColor = R.color.white
        var colorTitle = R.color.white
        var colorDone = R.color.white
        var backgroundItem = R.drawable.bg_border_10dp
    }
}
