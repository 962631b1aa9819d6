package hsa.free.files.compressor.unarchiver.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import hsa.free.files.compressor.unarchiver.ads.AdsUtils;
import hsa.free.files.compressor.unarchiver.databinding.ActivityGetStartBinding;
import hsa.free.files.compressor.unarchiver.language.BaseActivity;
import hsa.free.files.compressor.unarchiver.language.PrefManager;

/**
 * Last onboarding screen. Get Started goes on to the privacy policy; the privacy link opens the
 * same screen only to read it (getStarted), so its back arrow returns here.
 */
public class GetStartActivity extends BaseActivity {
    private ActivityGetStartBinding binding;
    PrefManager prefManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGetStartBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        prefManager = new PrefManager(this);

        binding.btnGetStarted.setOnClickListener(v ->
                startActivity(new Intent(this, PPolicyActivity.class)));

        binding.btnGoPrivacy.setOnClickListener(v -> {
            Intent intent = new Intent(this, PPolicyActivity.class);
            intent.putExtra("getStarted", true);
            startActivity(intent);
        });

        if (!prefManager.isPurchased()) {
            AdsUtils.Companion.getInstance().getNativeOnGetStart().showAds(this, binding.aperoNativeAdsIntro, false);
        } else {
            binding.aperoNativeAdsIntro.setVisibility(View.GONE);
        }
    }
}
