/*
 * Binds one option row whose only child is an OptionButton. inflate builds the row and passes it
 * to bind, which finds the button by id, keeps the FrameLayout root, and throws a
 * NullPointerException naming item_button when the button is absent.
 */
package com.sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sdk.widget.OptionButton;
import com.stripe.cots.R;

@SuppressWarnings("ALL")
public final class SelectionItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final OptionButton itemButton;

  private SelectionItemBinding(@NonNull FrameLayout rootLayout, @NonNull OptionButton itemButton) {
    this.rootLayout = rootLayout;
    this.itemButton = itemButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public static SelectionItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The row is inflated unattached so that parent only supplies layout params. When
    // attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.stripe_terminal_option_selection_list_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_button;
      OptionButton itemButton = ViewBindings.findChildViewById(rootView, id);
      if (itemButton == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException once the button
      // has been found.
      return new SelectionItemBinding((FrameLayout) rootView, itemButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public FrameLayout getRootLayout() {
    return rootLayout;
  }
}
