package hsa.free.files.compressor.unarchiver;

import androidx.lifecycle.MutableLiveData;

import com.ads.control.ads.wrapper.ApNativeAd;

/**
 * Native ads loaded on the splash for the language and onboarding screens; null after a failed
 * load.
 */
public class StorageCommon {
    public MutableLiveData<ApNativeAd> nativeAdsLanguage = new MutableLiveData<>();
    public MutableLiveData<ApNativeAd> nativeAdsOnboard = new MutableLiveData<>();
}
