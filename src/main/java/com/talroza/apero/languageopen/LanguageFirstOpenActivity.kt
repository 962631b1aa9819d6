/*
 * Shows a styled list of languages, optionally with a native ad, and finishes with the chosen
 * language code as its result. onCreate reads the theme, colours, title placement and ad settings
 * from LanguageFirstOpen's companion, then setupList builds the visible subset from the shared
 * language list and preselects one entry. Taps reach onLanguageSelected, because the adapter is
 * given this activity as its LanguageListener; that updates languageCode and shows the done
 * button. Both the done button and back lead to onDone, which returns RESULT_OK and differs only
 * in the isUserSelect flag.
 */
package com.talroza.apero.languageopen

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.ads.control.ads.AperoAd
import com.ads.control.ads.wrapper.StatusAd
import com.facebook.shimmer.ShimmerFrameLayout
import com.talroza.apero.languageopen.databinding.ActivityLanguageFirstOpenBinding
import java.util.ArrayList
import java.util.Locale

class LanguageFirstOpenActivity : AppCompatActivity(), LanguageListener {

    private var languageAdapter: LanguageFirstOpenAdapter? = null
    private var languages: MutableList<Language> = ArrayList()
    private var languagesLimitItem: MutableList<Language> = ArrayList()
    private var languageCode: String = "en"
    private lateinit var binding: ActivityLanguageFirstOpenBinding

    @SuppressLint("ResourceAsColor")
    override fun onCreate(savedInstanceState: Bundle?) {
        // setTheme has to run before super.onCreate and inflation so the views pick up the theme;
        // any screenMode other than 0 or 1 keeps the manifest theme.
        if (LanguageFirstOpen.screenMode == 0) {
            setTheme(R.style.LightTheme)
        } else if (LanguageFirstOpen.screenMode == 1) {
            setTheme(R.style.DarkTheme)
        }

        super.onCreate(savedInstanceState)

        binding = ActivityLanguageFirstOpenBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        binding.ctlParent.setBackgroundColor(
            ContextCompat.getColor(
                this@LanguageFirstOpenActivity,
                LanguageFirstOpen.backgroundColor
            )
        )
        // Tying the title's start, end, top and bottom to the toolbar centres it in both
        // directions.
        if (LanguageFirstOpen.isCenterTitle) {
            val constraintSet = ConstraintSet()
            constraintSet.clone(binding.ctlToolbar)
            constraintSet.connect(
                R.id.txtTitleLanguage,
                ConstraintSet.START,
                R.id.ctlToolbar,
                ConstraintSet.START
            )
            constraintSet.connect(
                R.id.txtTitleLanguage,
                ConstraintSet.END,
                R.id.ctlToolbar,
                ConstraintSet.END
            )
            constraintSet.connect(
                R.id.txtTitleLanguage,
                ConstraintSet.TOP,
                R.id.ctlToolbar,
                ConstraintSet.TOP
            )
            constraintSet.connect(
                R.id.txtTitleLanguage,
                ConstraintSet.BOTTOM,
                R.id.ctlToolbar,
                ConstraintSet.BOTTOM
            )
            constraintSet.applyTo(binding.ctlToolbar)

        }
        // statusBarColor holds a colour resource id, not a colour.
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is what lets window.statusBarColor take effect.
        if (LanguageFirstOpen.statusBarColor != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = ContextCompat.getColor(
                this@LanguageFirstOpenActivity,
                LanguageFirstOpen.statusBarColor!!
            )
        }
        binding.ctlToolbar.background =
            ContextCompat.getDrawable(this@LanguageFirstOpenActivity, LanguageFirstOpen.bgToolbar)
        binding.txtTitleLanguage.text = LanguageFirstOpen.titleLanguage
        binding.txtTitleLanguage.setTextColor(
            ResourcesCompat.getColor(
                resources,
                LanguageFirstOpen.colorTitle,
                null
            )
        )
        if (LanguageFirstOpen.isShowNative) {
            showAdsNativeHome()
        } else {
            binding.layoutAdNative.visibility = View.GONE
        }
        setupList(LanguageFirstOpen.isFromSplash)

        binding.tvtDone.setColorFilter(
            ResourcesCompat.getColor(
                resources,
                LanguageFirstOpen.colorDone,
                null
            )
        )

        binding.tvtDone.setOnClickListener {
            onDone(true)
        }
    }


    /**
     * The navigation bar is hidden again on every resume, not once in onCreate, so it is hidden
     * each time the screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        hideSystemNavigationBar(window)
    }

    /**
     * languageCode always has a value, either the preselected entry or the "en" default, so the
     * caller gets a code even when the user never tapped one.
     */
    private fun onDone(isUserSelect: Boolean) {
        val data = Intent()
        data.putExtra("language", languageCode)
        data.putExtra("isUserSelect", isUserSelect)
        setResult(RESULT_OK, data)
        finish()
    }

    /**
     * Back does not cancel: it returns RESULT_OK with the current code, with isUserSelect false.
     */
    override fun onBackPressed() {
        onDone(false)
    }


    private fun setupList(isFromSplash: Boolean) {
        // This aliases the shared list, so the reordering below persists in it for later opens;
        // the choose flags are cleared before this open sets its own.
        languages = LanguageFirstOpen.languagesLimitItem

        // Only when the shared list is empty are the five defaults added and stored back into the
        // shared settings.
        if (languages.size == 0) {
            languages.add(
                Language(
                    "en", getString(R.string.language_english), R.drawable.ic_language_en, false
                )
            )
            languages.add(
                Language(
                    "es", getString(R.string.language_spanish), R.drawable.ic_language_es, false
                )
            )
            languages.add(
                Language(
                    "pt",
                    getString(R.string.language_portuguese),
                    R.drawable.ic_language_pt,
                    false
                )
            )
            languages.add(
                Language(
                    "hi", getString(R.string.language_hindi), R.drawable.ic_language_hi, false
                )
            )

            languages.add(
                Language(
                    "id", getString(R.string.language_indo), R.drawable.ic_language_indo, false
                )
            )
            LanguageFirstOpen.languagesLimitItem = languages
        }

        // The clamp keeps the loops below from indexing past the end. For example, a countLimit of
        // 5 with 3 languages becomes 3.
        if (LanguageFirstOpen.countLimit > languages.size) {
            LanguageFirstOpen.countLimit = languages.size
        }
        languages.forEach { it.choose = false }

        if (isFromSplash) {
            // get current language
            var currentLanguage: Locale?
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // On N and later the first entry of the locale list is the primary system
                // language.
                currentLanguage = Resources.getSystem().configuration.locales[0]
            } else {
                @Suppress("DEPRECATION") currentLanguage =
                    Resources.getSystem().configuration.locale
            }

            // The adapter is created with languagesLimitItem while that list is still empty; the
            // loop below fills the same list.
            setupAdapter()
            //check language default
            var defaultLanguage: Language? = null
            // This compares each code with the bare language of the system locale, and the last
            // match wins. With es_MX, "es" matches and is moved to the front, giving es, en, pt,
            // hi, id.
            for (i in languages.indices) {
                val currentLanguageCode = languages[i].code
                if (currentLanguageCode == currentLanguage.language) {
                    defaultLanguage = languages[i]
                }
            }
            if (defaultLanguage != null) {
                languages.remove(defaultLanguage)
                languages.add(0, defaultLanguage)
            }

            // The first countLimit entries become the visible list. Index 0 is preselected, so
            // with no locale match the first stored language, "en" for the defaults, is chosen.
            for (i in 0 until LanguageFirstOpen.countLimit) {
                if (i == 0) {
                    languages[i].choose = true
                    languageCode = languages[i].code
                }
                languagesLimitItem.add(languages[i])
            }
        } else {
            setupAdapter()
            // Only the first countLimit languages are checked. The one equal to isCodeSelected is
            // inserted at the top and marked chosen; with en, es, pt and "pt" the list shows pt,
            // en, es. When there is no match, nothing is marked and languageCode stays "en".
            for (i in 0 until LanguageFirstOpen.countLimit) {
                if (languages[i].code == LanguageFirstOpen.isCodeSelected) {
                    languages[i].choose = true
                    languageCode = languages[i].code
                    languagesLimitItem.add(0, languages[i])
                } else {
                    languagesLimitItem.add(languages[i])
                }
            }
        }
    }

    private fun setupAdapter() {
        languageAdapter = LanguageFirstOpenAdapter(this, languagesLimitItem, this)
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = languageAdapter
    }

    @SuppressLint("InflateParams")
    private fun showAdsNativeHome() {
        val nativeAdsLayout = findViewById<ShimmerFrameLayout>(R.id.shimmerContainerNative)
        nativeAdsLayout.layoutParams.height = dpToPixel(LanguageFirstOpen.sizeLayoutLoadingAdNative)

        LanguageFirstOpen.nativeAdsLanguage.observe(this) { nativeAd ->
            if (nativeAd == null) return@observe
            if (nativeAd.isLoadFail) {
                binding.layoutAdNative.visibility = View.GONE
            } else if (nativeAd.status == StatusAd.AD_LOADED) {
                AperoAd.getInstance().populateNativeAdView(
                    this, nativeAd, binding.layoutAdNative, nativeAdsLayout
                )
            }
        }
    }

    /**
     * A tap only records the code and shows the done button; nothing is returned until onDone
     * runs.
     */
    override fun onLanguageSelected(language: String, isUserSelect: Boolean) {
        binding.tvtDone.visibility = View.VISIBLE
        languageCode = language
    }

    /**
     * applyDimension multiplies by the display density and toInt truncates, so 300 dp at density
     * 2.75 gives 825 px.
     */
    private fun dpToPixel(dp: Float): Int {
        val px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics
        )
        return px.toInt()
    }

    /**
     * This does nothing unless isHideNavigationBar is set. From R on it hides the navigation bar
     * through the insets controller and lets a swipe show it briefly. Earlier versions use the
     * legacy immersive-sticky flags.
     */
    private fun hideSystemNavigationBar(window: Window) {
        if (LanguageFirstOpen.isHideNavigationBar) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                val windowInsetsController = ViewCompat.getWindowInsetsController(window.decorView)
                if (windowInsetsController != null) {
                    windowInsetsController.systemBarsBehavior =
                        WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                    windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())
                    window.decorView.rootWindowInsets
                        ?.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.navigationBars())
                    window.setDecorFitsSystemWindows(true)
                }
            } else {
                // Do it the ol' fashioned way
                window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                        or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
            }
        }

    }
}
