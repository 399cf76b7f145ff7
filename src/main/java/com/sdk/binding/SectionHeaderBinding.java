/*
 * Binds a section header row holding one label. inflate builds the row from its layout and passes
 * it to bind, which finds the label by id, keeps the ConstraintLayout root for getRoot, and throws
 * naming the id when the label is missing.
 */
package com.sdk.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sdk.widget.LabelView;
import com.stripe.cots.R;

@SuppressWarnings("ALL")
public final class SectionHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final LabelView headerContent;

  private SectionHeaderBinding(@NonNull ConstraintLayout rootLayout, @NonNull LabelView headerContent) {
    this.rootLayout = rootLayout;
    this.headerContent = headerContent;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootLayout();
  }

  @NonNull
  public static SectionHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the row is not attached twice; parent still provides layout params
    // and is added to by hand below only when attachToParent is true, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.stripe_terminal_non_card_payment_method_section_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SectionHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.header_content;
      LabelView headerContent = ViewBindings.findChildViewById(rootView, id);
      if (headerContent == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs after the label is found, so a row with another root
      // type throws ClassCastException here.
      return new SectionHeaderBinding((ConstraintLayout) rootView, headerContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootLayout;
  }
}
