/*
 * Supplies the pages of a ViewPager2 premium-plans screen. Position 0 builds a OneTimePlanFragment
 * and position 1 builds a SubsFragment, each given the stored calling activity and context. The
 * page count is simply the numOfTabs value passed to the constructor.
 */
package hsa.free.files.compressor.unarchiver.adapter;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import hsa.free.files.compressor.unarchiver.activities.OneTimePlanFragment;
import hsa.free.files.compressor.unarchiver.activities.SubsFragment;

public class PremiumPlansAdapter extends FragmentStateAdapter {
    Activity callingActivity;
    Context context;
    int numOfTabs = 0;

    public PremiumPlansAdapter(FragmentActivity fragmentActivity, Context context, int numOfTabs, Activity callingActivity) {
        super(fragmentActivity);
        this.context = context;
        this.numOfTabs = numOfTabs;
        this.callingActivity = callingActivity;
    }

    /**
     * Only positions 0 and 1 create a page; any other index returns null. The adapter therefore
     * depends on numOfTabs being no more than 2.
     */
    public Fragment createFragment(int i) {
        if (i == 0) {
            return new OneTimePlanFragment(this.callingActivity, this.context);
        }
        if (i != 1) {
            return null;
        }
        return new SubsFragment(this.callingActivity, this.context);
    }

    public int getItemCount() {
        return this.numOfTabs;
    }
}
