/*
 * Binds the fragment_message layout: a LinearLayout root holding an AppBarLayout, a
 * CoordinatorLayout, a TUIKit ConversationLayout and TitleBarLayout, a state TextView, a
 * status-bar View and an included banner. bind finds each child by id. For the banner, it hands
 * the found view to HomeBannerLayoutBinding.bind, so the included layout's views are reached
 * through a nested binding. inflate follows the usual order: inflate without attaching, optionally
 * call addView, then bind.
 */
package com.pelratix.zhiu.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.tencent.qcloud.tuicore.component.TitleBarLayout;
import com.tencent.qcloud.tuikit.tuiconversation.classicui.widget.ConversationLayout;
import com.pelratix.zhiu.biz.databinding.HomeBannerLayoutBinding;
import com.pelratix.zhiu.im.R;

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * This is a nested binding for the included banner layout rather than a View. The banner's inner
   * views are reached through it.
   */
  @NonNull
  public final HomeBannerLayoutBinding bannerRoot;

  @NonNull
  public final CoordinatorLayout cdlLayout;

  @NonNull
  public final ConversationLayout conversationLayout;

  @NonNull
  public final TextView conversationState;

  @NonNull
  public final TitleBarLayout conversationTitle;

  /**
   * Typed as a plain View, so any widget carrying top_status_bar_ll passes the lookup.
   */
  @NonNull
  public final View topStatusBarLl;

  private FragmentMessageBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull HomeBannerLayoutBinding bannerRoot, @NonNull CoordinatorLayout cdlLayout,
      @NonNull ConversationLayout conversationLayout, @NonNull TextView conversationState,
      @NonNull TitleBarLayout conversationTitle, @NonNull View topStatusBarLl) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.bannerRoot = bannerRoot;
    this.cdlLayout = cdlLayout;
    this.conversationLayout = conversationLayout;
    this.conversationState = conversationState;
    this.conversationTitle = conversationTitle;
    this.topStatusBarLl = topStatusBarLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching, if requested, is done separately by
    // addView.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.banner_root;
      // Found as a plain View first, so the null check can report banner_root by name before the
      // nested bind runs.
      View bannerRoot = ViewBindings.findChildViewById(rootView, id);
      if (bannerRoot == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any exception it throws propagates
      // before cdl_layout or any later id is checked.
      HomeBannerLayoutBinding bindingBannerRoot = HomeBannerLayoutBinding.bind(bannerRoot);

      id = R.id.cdl_layout;
      CoordinatorLayout cdlLayout = ViewBindings.findChildViewById(rootView, id);
      if (cdlLayout == null) {
        break missingId;
      }

      id = R.id.conversation_layout;
      ConversationLayout conversationLayout = ViewBindings.findChildViewById(rootView, id);
      if (conversationLayout == null) {
        break missingId;
      }

      id = R.id.conversation_state;
      TextView conversationState = ViewBindings.findChildViewById(rootView, id);
      if (conversationState == null) {
        break missingId;
      }

      id = R.id.conversation_title;
      TitleBarLayout conversationTitle = ViewBindings.findChildViewById(rootView, id);
      if (conversationTitle == null) {
        break missingId;
      }

      id = R.id.top_status_bar_ll;
      View topStatusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (topStatusBarLl == null) {
        break missingId;
      }

      // Passes the nested binding, not the raw banner view, to match the bannerRoot field's type.
      // The root cast requires a LinearLayout.
      return new FragmentMessageBinding((LinearLayout) rootView, appBar, bindingBannerRoot,
          cdlLayout, conversationLayout, conversationState, conversationTitle, topStatusBarLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
