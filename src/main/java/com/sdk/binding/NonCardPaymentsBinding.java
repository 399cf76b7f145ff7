/*
 * Binds a section layout that holds a header label and an icon, looking up each child by resource
 * id and keeping typed references. The same SectionLayout is stored twice, as the private root
 * view and as the public root field.
 */
package com.sdk.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sdk.widget.IconView;
import com.sdk.widget.LabelView;
import com.sdk.widget.SectionLayout;
import com.stripe.cots.R;

@SuppressWarnings("ALL")
public final class NonCardPaymentsBinding implements ViewBinding {
  @NonNull
  private final SectionLayout rootView;

  @NonNull
  public final LabelView header;

  @NonNull
  public final IconView iconNonCard;

  @NonNull
  public final SectionLayout root;

  private NonCardPaymentsBinding(@NonNull SectionLayout rootView, @NonNull LabelView header,
      @NonNull IconView iconNonCard, @NonNull SectionLayout root) {
    this.rootView = rootView;
    this.header = header;
    this.iconNonCard = iconNonCard;
    this.root = root;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public static NonCardPaymentsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block tries each id in turn. The first lookup that returns null breaks out with
    // id still set to that view's id, and the code after the block turns that id into the error
    // message.
    missingId: {
      id = R.id.header_non_card_payments;
      LabelView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.icon_non_card_payments;
      IconView iconNonCard = ViewBindings.findChildViewById(rootView, id);
      if (iconNonCard == null) {
        break missingId;
      }

      return new NonCardPaymentsBinding((SectionLayout) rootView, header, iconNonCard, (SectionLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public SectionLayout getRootView() {
    return rootView;
  }
}
