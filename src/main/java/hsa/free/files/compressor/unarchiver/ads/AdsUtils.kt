package hsa.free.files.compressor.unarchiver.ads

import android.app.Activity
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.ads.control.ads.AperoAd
import com.ads.control.ads.AperoAdCallback
import com.ads.control.ads.wrapper.ApAdError
import com.ads.control.ads.wrapper.ApNativeAd
import com.facebook.shimmer.ShimmerFrameLayout
import hsa.free.files.compressor.unarchiver.R
import hsa.free.files.compressor.unarchiver.app.MyZipUnzipApp
import hsa.free.files.compressor.unarchiver.helper.AdLoadDialog
import hsa.free.files.compressor.unarchiver.helper.ConfigParam
import hsa.free.files.compressor.unarchiver.helper.NextActionCallback
import hsa.free.files.compressor.unarchiver.language.PrefManager

/**
 * The app's ad placements. Each one has three floors (high, medium, normal); a floor is requested
 * only while its remote config flag is on, and nothing is requested once the user has purchased.
 */
class AdsUtils private constructor() {

    val interHome = InterPriority(
        ConfigParam.IS_INTER_HOME_H to "YOUR_INTER_HOME_HIGH_AD_UNIT_ID",
        ConfigParam.IS_INTER_HOME_M to "YOUR_INTER_HOME_MEDIUM_AD_UNIT_ID",
        ConfigParam.IS_INTER_HOME_N to "YOUR_INTER_HOME_AD_UNIT_ID"
    )
    val nativeLanguage = NativeAds(
        R.layout.custom_native_ads_language_first,
        ConfigParam.IS_NATIVE_LANGUAGE_H to "YOUR_NATIVE_LANGUAGE_HIGH_AD_UNIT_ID",
        ConfigParam.IS_NATIVE_LANGUAGE_M to "YOUR_NATIVE_LANGUAGE_MEDIUM_AD_UNIT_ID",
        ConfigParam.IS_NATIVE_LANGUAGE_N to "YOUR_NATIVE_LANGUAGE_AD_UNIT_ID"
    )
    val nativeOnBoarding = NativeAds(
        R.layout.custom_native_admod_medium_rate,
        ConfigParam.IS_NATIVE_INTRO_H to "YOUR_NATIVE_INTRO_HIGH_AD_UNIT_ID",
        ConfigParam.IS_NATIVE_INTRO_M to "YOUR_NATIVE_INTRO_MEDIUM_AD_UNIT_ID",
        ConfigParam.IS_NATIVE_INTRO_N to "YOUR_NATIVE_INTRO_AD_UNIT_ID"
    )
    val nativeOnGetStart = NativeAds(
        R.layout.custom_native_admod_medium_rate,
        ConfigParam.IS_NATIVE_START_H to "YOUR_NATIVE_GET_START_HIGH_AD_UNIT_ID",
        ConfigParam.IS_NATIVE_START_M to "YOUR_NATIVE_GET_START_MEDIUM_AD_UNIT_ID",
        ConfigParam.IS_NATIVE_START_N to "YOUR_NATIVE_GET_START_AD_UNIT_ID"
    )
    val nativeHome = NativeAds(
        R.layout.custom_native_admob_home,
        ConfigParam.IS_NATIVE_HOME_H to "YOUR_NATIVE_HOME_HIGH_AD_UNIT_ID",
        ConfigParam.IS_NATIVE_HOME_M to "YOUR_NATIVE_HOME_MEDIUM_AD_UNIT_ID",
        ConfigParam.IS_NATIVE_HOME_N to "YOUR_NATIVE_HOME_AD_UNIT_ID"
    )

    companion object {
        private var instance: AdsUtils? = null

        fun getInstance(): AdsUtils = instance ?: AdsUtils().also { instance = it }
    }

    /**
     * An interstitial shown before a navigation. The navigation always goes on through the
     * callback: after the ad closes, or at once when there is no ad to show.
     */
    class InterPriority(private vararg val floors: Pair<ConfigParam, String>) {
        private var loading = false
        private var loaded = false
        private val waiting = mutableListOf<AperoAdCallback>()

        companion object {
            private var showByIntervalTime = false
            private var intervalTime = 0L
            private var lastShownTime: Long? = null

            /** With the interval on, an interstitial shows only when intervalTime ms have passed since the last one. */
            fun setShowByIntervalTime(showByInterval: Boolean, intervalTime: Long) {
                showByIntervalTime = showByInterval
                this.intervalTime = intervalTime
            }

            private fun intervalPassed(): Boolean {
                val last = lastShownTime ?: return true
                return !showByIntervalTime || SystemClock.elapsedRealtime() - last >= intervalTime
            }
        }

        fun loadInterPrioritySameTime(activity: Activity, callback: AperoAdCallback?) {
            val ids = floorIds(floors)
            if (ids == null || isPurchased(activity)) {
                callback?.onAdFailedToLoad(ApAdError("No interstitial floor is on"))
                return
            }
            if (loaded) {
                callback?.onAdLoaded()
                return
            }
            callback?.let { waiting.add(it) }
            if (loading) return
            loading = true
            AperoAd.getInstance().loadInterPrioritySameTime(activity, ids[0], ids[1], ids[2], object : AperoAdCallback() {
                override fun onAdLoaded() {
                    loading = false
                    loaded = true
                    notifyWaiting { it.onAdLoaded() }
                }

                override fun onAdFailedToLoad(adError: ApAdError?) {
                    loading = false
                    notifyWaiting { it.onAdFailedToLoad(adError) }
                }
            })
        }

        private fun notifyWaiting(event: (AperoAdCallback) -> Unit) {
            val callbacks = waiting.toList()
            waiting.clear()
            callbacks.forEach(event)
        }

        /** Shows the loaded interstitial, then loads the next one when reloadAfterShow is set. */
        fun showInterAdsBeforeNavigate(activity: Activity, reloadAfterShow: Boolean, callback: NextActionCallback) {
            if (!loaded || floorIds(floors) == null || isPurchased(activity) || !intervalPassed()) {
                callback.onNextAction()
                return
            }
            loaded = false
            val adLoadDialog = AdLoadDialog(activity)
            adLoadDialog.initDialog()
            AperoAd.getInstance().showInterPriority(activity, object : AperoAdCallback() {
                override fun onAdClosed() {
                    lastShownTime = SystemClock.elapsedRealtime()
                    MyZipUnzipApp.adShownCounter++
                }

                override fun onNextAction() {
                    adLoadDialog.dismissDialog()
                    if (reloadAfterShow) loadInterPrioritySameTime(activity, null)
                    callback.onNextAction()
                }
            })
        }
    }

    /**
     * A native ad placement. loadAds keeps the latest result; showAds puts it in a container, and
     * a container with nothing to show is taken out of the layout (View.GONE).
     */
    class NativeAds(private val layoutCustomNative: Int, private vararg val floors: Pair<ConfigParam, String>) {
        private var nativeAd: ApNativeAd? = null
        private var loading = false
        private val listeners = mutableListOf<NativeLoaderListener>()
        private var waitingContainer: Pair<Activity, FrameLayout>? = null

        /** The result of a finished load: the ad, or null when no floor filled. */
        class NativeLoader(val nativeAd: ApNativeAd?)

        /** Hears each finished load, filled or not, so the caller can show the ad or hide its container. */
        open class NativeLoaderListener {
            open fun onNativeFloorLoaded(nativeLoader: NativeLoader) {}
        }

        fun loadAds(activity: Activity, listener: NativeLoaderListener?) {
            listener?.let { listeners.add(it) }
            if (loading) return
            val ids = floorIds(floors)
            if (ids == null || isPurchased(activity)) {
                loadFinished(null)
                return
            }
            loading = true
            AperoAd.getInstance().loadNative3SameTime(activity, ids[0], ids[1], ids[2], layoutCustomNative, object : AperoAdCallback() {
                override fun onNativeAdLoaded(nativeAd: ApNativeAd) {
                    loadFinished(nativeAd)
                }

                override fun onAdFailedToLoad(adError: ApAdError?) {
                    loadFinished(null)
                }
            })
        }

        private fun loadFinished(ad: ApNativeAd?) {
            loading = false
            nativeAd = ad
            waitingContainer?.let { (activity, container) ->
                waitingContainer = null
                showAds(activity, container, false)
            }
            val loader = NativeLoader(ad)
            val toNotify = listeners.toList()
            listeners.clear()
            toNotify.forEach { it.onNativeFloorLoaded(loader) }
        }

        /** While a load runs, the container waits for its result. */
        fun showAds(activity: Activity, container: FrameLayout, reloadAfterShow: Boolean) {
            if (loading) {
                waitingContainer = activity to container
                return
            }
            val ad = nativeAd
            if (ad == null || floorIds(floors) == null || isPurchased(activity)) {
                container.visibility = View.GONE
                return
            }
            container.visibility = View.VISIBLE
            AperoAd.getInstance().populateNativeAdView(activity, ad, container, shimmerIn(container))
            if (reloadAfterShow) loadAds(activity, null)
        }
    }
}

/** The ad unit id of each floor whose flag is on ("" for the others), or null when every flag is off. */
private fun floorIds(floors: Array<out Pair<ConfigParam, String>>): List<String>? {
    val config = MyZipUnzipApp.config
    val ids = floors.map { (flag, id) -> if (config != null && config.getBoolean(flag.key)) id else "" }
    return if (ids.all { it.isEmpty() }) null else ids
}

private fun isPurchased(activity: Activity) = PrefManager(activity).isPurchased()

private fun shimmerIn(container: ViewGroup): ShimmerFrameLayout? =
    (0 until container.childCount).map { container.getChildAt(it) }.firstOrNull { it is ShimmerFrameLayout } as ShimmerFrameLayout?
