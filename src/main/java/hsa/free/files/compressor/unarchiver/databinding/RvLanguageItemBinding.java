/*
 * Binds the views of the rv_language_item layout, a card root holding two image views and a text
 * view, into typed fields. Both inflate methods lead to bind, which checks each required child by
 * id and throws a NullPointerException naming the first one missing.
 */
package hsa.free.files.compressor.unarchiver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import hsa.free.files.compressor.unarchiver.R;

public final class RvLanguageItemBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  /**
   * Refers to the root card itself, the same object as rootView.
   */
  @NonNull
  public final MaterialCardView cvLangItem;

  @NonNull
  public final ShapeableImageView ivFlagIcon;

  @NonNull
  public final ShapeableImageView ivSelectedLang;

  @NonNull
  public final MaterialTextView tvLangName;

  private RvLanguageItemBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialCardView cvLangItem, @NonNull ShapeableImageView ivFlagIcon,
      @NonNull ShapeableImageView ivSelectedLang, @NonNull MaterialTextView tvLangName) {
    this.rootView = rootView;
    this.cvLangItem = cvLangItem;
    this.ivFlagIcon = ivFlagIcon;
    this.ivSelectedLang = ivSelectedLang;
    this.tvLangName = tvLangName;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvLanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvLanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here; the view is added by hand afterwards, so
    // bind always receives the item root.
    View root = inflater.inflate(R.layout.rv_language_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvLanguageItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root doubles as cvLangItem, so this cast runs before any lookup; a root that is not a
      // MaterialCardView fails here with ClassCastException instead of the missing-view error.
      MaterialCardView cvLangItem = (MaterialCardView) rootView;

      id = R.id.ivFlagIcon;
      ShapeableImageView ivFlagIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFlagIcon == null) {
        break missingId;
      }

      id = R.id.ivSelectedLang;
      ShapeableImageView ivSelectedLang = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectedLang == null) {
        break missingId;
      }

      id = R.id.tvLangName;
      MaterialTextView tvLangName = ViewBindings.findChildViewById(rootView, id);
      if (tvLangName == null) {
        break missingId;
      }

      return new RvLanguageItemBinding((MaterialCardView) rootView, cvLangItem, ivFlagIcon,
          ivSelectedLang, tvLangName);
    }
    // Reached only through a break, with id still holding the failed lookup, which is turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
