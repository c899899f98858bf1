/*
 * Gives typed access to the offline layout, whose one required view is the retry button: inflate
 * creates the tree from R.layout.layout_offline and bind finds the button and wraps it with the
 * root.
 */
package id.biz.rebamedia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import id.biz.rebamedia.R;

public final class LayoutOfflineBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final MaterialButton btnRetry;

  private LayoutOfflineBinding(LinearLayout rootView, MaterialButton btnRetry) {
    this.rootView = rootView;
    this.btnRetry = btnRetry;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutOfflineBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutOfflineBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so the returned view is its own root; attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_offline, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutOfflineBinding bind(View rootView) {
    // Tracks the ID of the view being looked up so a missing one can be reported.
    int id;
    missingId: {
      id = R.id.btnRetry;
      MaterialButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutOfflineBinding((LinearLayout) rootView, btnRetry);
    }
    // Reached only when btnRetry is missing; its ID becomes a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
