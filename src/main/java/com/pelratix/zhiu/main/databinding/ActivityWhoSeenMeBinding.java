/*
 * Wraps the activity_who_seen_me layout: a ConstraintLayout root with a PageRefreshLayout, a
 * ClassicsFooter, a RecyclerView and an ObserverTextView. inflate creates the tree, and bind looks
 * up the four children in a fixed order, either returning a binding whose fields are all non-null
 * or throwing with the name of the first missing ID. The footer and the list are held as separate
 * fields, so callers reach each one directly rather than through the refresh layout.
 */
package com.pelratix.zhiu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.pelratix.zhiu.base.widget.ObserverTextView;
import com.pelratix.zhiu.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityWhoSeenMeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ClassicsFooter whoSeenMeFoot;

  @NonNull
  public final PageRefreshLayout whoSeenMeRef;

  @NonNull
  public final RecyclerView whoSeenMeRv;

  @NonNull
  public final ObserverTextView whoSeenMeUnlock;

  private ActivityWhoSeenMeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ClassicsFooter whoSeenMeFoot, @NonNull PageRefreshLayout whoSeenMeRef,
      @NonNull RecyclerView whoSeenMeRv, @NonNull ObserverTextView whoSeenMeUnlock) {
    this.rootView = rootView;
    this.whoSeenMeFoot = whoSeenMeFoot;
    this.whoSeenMeRef = whoSeenMeRef;
    this.whoSeenMeRv = whoSeenMeRv;
    this.whoSeenMeUnlock = whoSeenMeUnlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhoSeenMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhoSeenMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the addView below; a true attachToParent with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.activity_who_seen_me, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhoSeenMeBinding bind(@NonNull View rootView) {
    int id;
    // The footer is checked first, so if both who_seen_me_foot and who_seen_me_rv are missing, the
    // exception names who_seen_me_foot and the later lookups are skipped.
    missingId: {
      id = R.id.who_seen_me_foot;
      ClassicsFooter whoSeenMeFoot = (ClassicsFooter) ViewBindings.findChildViewById(rootView, id);
      if (whoSeenMeFoot == null) {
        break missingId;
      }

      id = R.id.who_seen_me_ref;
      PageRefreshLayout whoSeenMeRef = (PageRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (whoSeenMeRef == null) {
        break missingId;
      }

      id = R.id.who_seen_me_rv;
      RecyclerView whoSeenMeRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (whoSeenMeRv == null) {
        break missingId;
      }

      id = R.id.who_seen_me_unlock;
      ObserverTextView whoSeenMeUnlock = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (whoSeenMeUnlock == null) {
        break missingId;
      }

      return new ActivityWhoSeenMeBinding((ConstraintLayout) rootView, whoSeenMeFoot, whoSeenMeRef,
          whoSeenMeRv, whoSeenMeUnlock);
    }
    // Reached only through a break, when id still holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
