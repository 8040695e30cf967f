/*
 * Binds the dialog_gift_count_list layout: a CardView root wrapping one RecyclerView. inflate
 * builds the view tree and delegates to bind, which looks up the list by id. If the list is
 * absent, bind throws a NullPointerException naming its id.
 */
package com.pelratix.zhiu.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelratix.zhiu.im.R;

public final class DialogGiftCountListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private DialogGiftCountListBinding(@NonNull CardView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftCountListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the card gets no layout params from a container. The three-argument
    // overload is the one that supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftCountListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_gift_count_list, parent, false);
    // Attaching is a separate step after inflation, so the value handed to bind is the CardView,
    // not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftCountListBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The CardView cast is a precondition on the layout root. The recyclerView field holds the
      // descendant found by id, not the root.
      return new DialogGiftCountListBinding((CardView) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
