/*
 * View binding for a layout whose root is itself the cancel button. bind casts the given view to
 * ActionButton and stores it as both the root and the button, so any other view type fails with
 * ClassCastException. A null view is rejected up front with a NullPointerException.
 */
package com.sdk.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.sdk.widget.ActionButton;

@SuppressWarnings("ALL")
public final class CancelButtonBinding implements ViewBinding {
  @NonNull
  private final ActionButton rootView;

  @NonNull
  public final ActionButton cancelButton;

  private CancelButtonBinding(@NonNull ActionButton rootView, @NonNull ActionButton cancelButton) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return getRootView();
  }

  @NonNull
  public static CancelButtonBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ActionButton cancelButton = (ActionButton) rootView;

    return new CancelButtonBinding(cancelButton, cancelButton
      );
  }

  @NonNull
  public ActionButton getRootView() {
    return rootView;
  }
}
