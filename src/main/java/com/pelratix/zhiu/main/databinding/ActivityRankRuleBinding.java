/*
 * Inflates or binds the activity_rank_rule layout, whose root is a ScrollView, and exposes three
 * required TextViews. bind checks charm_rank_info, cycle_rank_info and rich_rank_info in that
 * order and throws a NullPointerException naming the first one absent.
 */
package com.pelratix.zhiu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelratix.zhiu.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityRankRuleBinding implements ViewBinding {
  /**
   * The root is a ScrollView here, so getRoot returns that type and bind casts the root to it.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView charmRankInfo;

  @NonNull
  public final TextView cycleRankInfo;

  @NonNull
  public final TextView richRankInfo;

  private ActivityRankRuleBinding(@NonNull ScrollView rootView, @NonNull TextView charmRankInfo,
      @NonNull TextView cycleRankInfo, @NonNull TextView richRankInfo) {
    this.rootView = rootView;
    this.charmRankInfo = charmRankInfo;
    this.cycleRankInfo = cycleRankInfo;
    this.richRankInfo = richRankInfo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRankRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRankRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, so the root itself comes back. addView needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_rank_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRankRuleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.charm_rank_info;
      TextView charmRankInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (charmRankInfo == null) {
        break missingId;
      }

      id = R.id.cycle_rank_info;
      TextView cycleRankInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cycleRankInfo == null) {
        break missingId;
      }

      id = R.id.rich_rank_info;
      TextView richRankInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (richRankInfo == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout root is anything other than a
      // ScrollView, even when all three TextViews are present.
      return new ActivityRankRuleBinding((ScrollView) rootView, charmRankInfo, cycleRankInfo,
          richRankInfo);
    }
    // For example, if only rich_rank_info is missing, id is R.id.rich_rank_info here and the
    // message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
