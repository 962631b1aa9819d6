package hsa.free.files.compressor.unarchiver.activities.temp;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.material.tabs.TabLayoutMediator;

import hsa.free.files.compressor.unarchiver.activities.HomeActivity;
import hsa.free.files.compressor.unarchiver.adapter.PremiumPlansAdapter;
import hsa.free.files.compressor.unarchiver.databinding.LytBillingActBinding;
import hsa.free.files.compressor.unarchiver.language.BaseActivity;
import hsa.free.files.compressor.unarchiver.language.PrefManager;

/**
 * Premium screen: the one-time plan and the subscriptions in two tabs. Home, the file-type screen
 * and the remove-ads dialog stay below it, so closing just finishes. The ad-free consent finishes
 * itself when it opens this screen and sets neither fromMain nor fromWhere, so closing then goes
 * home.
 */
public class BillingActivity extends BaseActivity {
    private LytBillingActBinding binding;
    PrefManager prefManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = LytBillingActBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        prefManager = new PrefManager(this);

        binding.viewPagerForPlans.setAdapter(new PremiumPlansAdapter(this, this, 2, this));
        new TabLayoutMediator(binding.tlBilling, binding.viewPagerForPlans, (tab, position) ->
                tab.setText(position == 0 ? "One time" : "Subscription")).attach();

        binding.btnCloseBilling.setOnClickListener(v -> close());
    }

    private void close() {
        if (getIntent().getStringExtra("fromWhere") == null && !prefManager.isFromMain()) {
            startActivity(new Intent(this, HomeActivity.class));
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        close();
    }
}
