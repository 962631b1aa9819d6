/*
 * Binds the billing screen layout, a ConstraintLayout root with four required children: a close
 * image, a tab layout, a toolbar and a ViewPager2. inflate builds the tree and delegates to bind,
 * which checks each child in turn and builds the object only when all four exist.
 */
package hsa.free.files.compressor.unarchiver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.tabs.TabLayout;

import hsa.free.files.compressor.unarchiver.R;

public final class LytBillingActBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView btnCloseBilling;

  @NonNull
  public final TabLayout tlBilling;

  @NonNull
  public final MaterialToolbar toolbarBillingAct;

  @NonNull
  public final ViewPager2 viewPagerForPlans;

  /**
   * Only bind calls this, after confirming all four children were found.
   */
  private LytBillingActBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView btnCloseBilling, @NonNull TabLayout tlBilling,
      @NonNull MaterialToolbar toolbarBillingAct, @NonNull ViewPager2 viewPagerForPlans) {
    this.rootView = rootView;
    this.btnCloseBilling = btnCloseBilling;
    this.tlBilling = tlBilling;
    this.toolbarBillingAct = toolbarBillingAct;
    this.viewPagerForPlans = viewPagerForPlans;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LytBillingActBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LytBillingActBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; the parent, if given, supplies only layout params,
    // and addView below attaches when requested.
    View root = inflater.inflate(R.layout.lyt_billing_act, parent, false);
    // A true flag with a null parent cannot work, since addView is called on the parent directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LytBillingActBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out
    // so its resource name can be reported.
    int id;
    // Lookup order here decides which id the exception names when more than one is missing:
    // btnCloseBilling is checked first and viewPagerForPlans last.
    missingId: {
      id = R.id.btnCloseBilling;
      ShapeableImageView btnCloseBilling = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseBilling == null) {
        break missingId;
      }

      id = R.id.tlBilling;
      TabLayout tlBilling = ViewBindings.findChildViewById(rootView, id);
      if (tlBilling == null) {
        break missingId;
      }

      id = R.id.toolbarBillingAct;
      MaterialToolbar toolbarBillingAct = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBillingAct == null) {
        break missingId;
      }

      id = R.id.viewPagerForPlans;
      ViewPager2 viewPagerForPlans = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerForPlans == null) {
        break missingId;
      }

      // The root passed in must be a ConstraintLayout, otherwise this cast throws
      // ClassCastException before any binding is returned.
      return new LytBillingActBinding((ConstraintLayout) rootView, btnCloseBilling, tlBilling,
          toolbarBillingAct, viewPagerForPlans);
    }
    // id still holds the id whose lookup failed; its resource name, such as one ending in
    // ":id/tlBilling", becomes part of the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
