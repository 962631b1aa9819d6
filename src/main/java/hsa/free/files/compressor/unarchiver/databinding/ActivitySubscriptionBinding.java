/*
 * Binds the activity_subscription layout. inflate loads the layout and hands its root to bind,
 * which finds the restore button, the product progress bar, the list and the toolbar by ID. bind
 * then returns a holder with final fields and the ConstraintLayout root. A missing child stops the
 * lookups, and the method throws a NullPointerException naming that view's resource instead of
 * returning a partial binding.
 */
package hsa.free.files.compressor.unarchiver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;

import hsa.free.files.compressor.unarchiver.R;

public final class ActivitySubscriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRestoreSubs;

  @NonNull
  public final ProgressBar loadProducts;

  /**
   * The list itself is only looked up here; its adapter and layout manager are not set by this
   * binding.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final MaterialToolbar toolbarSubs;

  private ActivitySubscriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnRestoreSubs, @NonNull ProgressBar loadProducts,
      @NonNull RecyclerView recyclerview, @NonNull MaterialToolbar toolbarSubs) {
    this.rootView = rootView;
    this.btnRestoreSubs = btnRestoreSubs;
    this.loadProducts = loadProducts;
    this.recyclerview = recyclerview;
    this.toolbarSubs = toolbarSubs;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so no container layout
    // params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching depends on attachToParent below. Attaching
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID for the error below.
    int id;
    missingId: {
      // Lookups run in field order: btnRestoreSubs, loadProducts, recyclerview, toolbarSubs. The
      // first one missing is reported.
      id = R.id.btnRestoreSubs;
      MaterialButton btnRestoreSubs = ViewBindings.findChildViewById(rootView, id);
      if (btnRestoreSubs == null) {
        break missingId;
      }

      id = R.id.loadProducts;
      ProgressBar loadProducts = ViewBindings.findChildViewById(rootView, id);
      if (loadProducts == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.toolbarSubs;
      MaterialToolbar toolbarSubs = ViewBindings.findChildViewById(rootView, id);
      if (toolbarSubs == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown here.
      return new ActivitySubscriptionBinding((ConstraintLayout) rootView, btnRestoreSubs,
          loadProducts, recyclerview, toolbarSubs);
    }
    // id still holds the failing lookup's ID. For example, if recyclerview and toolbarSubs are
    // both absent, the chain stops at recyclerview and only that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
