/*
 * Supplies the second intro slide: the fragment's whole view is the inflated slide layout, with no
 * logic of its own.
 */
package hsa.free.files.compressor.unarchiver.activities.intro.slides;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import hsa.free.files.compressor.unarchiver.databinding.FragmentSlideTwoBinding;

public class SlideTwo extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // false leaves attaching the view to the container to the fragment framework.
        return FragmentSlideTwoBinding.inflate(inflater, container, false).getRoot();
    }
}
