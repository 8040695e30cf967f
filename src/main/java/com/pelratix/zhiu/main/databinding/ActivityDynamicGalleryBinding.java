/*
 * Binds the activity_dynamic_gallery layout, which holds a NoScrollViewPager, several Lottie,
 * shaped and text views, a plain status-bar View and an included title bar. bind resolves fourteen
 * children in a fixed order. The title bar is found as a plain View and wrapped in its own
 * MainPageTitleBarLayoutBinding, so the holder exposes a nested binding rather than the raw view.
 * Any absent child stops the lookups and raises a NullPointerException naming that child's ID.
 */
package com.pelratix.zhiu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.pelratix.zhiu.base.widget.ObserverTextView;
import com.pelratix.zhiu.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import net.lanrorel.mojito.tools.NoScrollViewPager;

public final class ActivityDynamicGalleryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ObserverTextView attention;

  @NonNull
  public final LottieAnimationView attentionLeftImg;

  @NonNull
  public final ShapeLinearLayout attentionRoot;

  @NonNull
  public final ConstraintLayout dynamicGalleryBotRoot;

  @NonNull
  public final TextView dynamicGalleryContent;

  /**
   * A ConstraintLayout Group toggles the visibility of the views it references. It is still a
   * required field, so bind fails if the layout drops it.
   */
  @NonNull
  public final Group dynamicGalleryGp;

  @NonNull
  public final ShapeConstraintLayout greetSbBtn;

  @NonNull
  public final AppCompatImageView greetSbImg;

  @NonNull
  public final ObserverTextView greetSbTv;

  @NonNull
  public final LottieAnimationView sayHelloLt;

  /**
   * Typed as a plain View, so any view class placed at this ID satisfies the lookup.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final LinearLayout titleBarLl;

  /**
   * Holds the nested binding of the included layout, not the View found at title_bar_root; the
   * title bar's own children are reached through this object.
   */
  @NonNull
  public final MainPageTitleBarLayoutBinding titleBarRoot;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Receives fourteen views plus the nested title-bar binding, all checked by bind before the
   * call.
   */
  private ActivityDynamicGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ObserverTextView attention, @NonNull LottieAnimationView attentionLeftImg,
      @NonNull ShapeLinearLayout attentionRoot, @NonNull ConstraintLayout dynamicGalleryBotRoot,
      @NonNull TextView dynamicGalleryContent, @NonNull Group dynamicGalleryGp,
      @NonNull ShapeConstraintLayout greetSbBtn, @NonNull AppCompatImageView greetSbImg,
      @NonNull ObserverTextView greetSbTv, @NonNull LottieAnimationView sayHelloLt,
      @NonNull View statusBarView, @NonNull LinearLayout titleBarLl,
      @NonNull MainPageTitleBarLayoutBinding titleBarRoot, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.attention = attention;
    this.attentionLeftImg = attentionLeftImg;
    this.attentionRoot = attentionRoot;
    this.dynamicGalleryBotRoot = dynamicGalleryBotRoot;
    this.dynamicGalleryContent = dynamicGalleryContent;
    this.dynamicGalleryGp = dynamicGalleryGp;
    this.greetSbBtn = greetSbBtn;
    this.greetSbImg = greetSbImg;
    this.greetSbTv = greetSbTv;
    this.sayHelloLt = sayHelloLt;
    this.statusBarView = statusBarView;
    this.titleBarLl = titleBarLl;
    this.titleBarRoot = titleBarRoot;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only uses the parent for layout params; attachment happens below and requires
    // parent to be non-null.
    View root = inflater.inflate(R.layout.activity_dynamic_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicGalleryBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in the listed order, and id is updated before each one, so the exception
    // names the first child missing from the layout.
    missingId: {
      id = R.id.attention;
      ObserverTextView attention = ViewBindings.findChildViewById(rootView, id);
      if (attention == null) {
        break missingId;
      }

      id = R.id.attention_left_img;
      LottieAnimationView attentionLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (attentionLeftImg == null) {
        break missingId;
      }

      id = R.id.attention_root;
      ShapeLinearLayout attentionRoot = ViewBindings.findChildViewById(rootView, id);
      if (attentionRoot == null) {
        break missingId;
      }

      id = R.id.dynamic_gallery_bot_root;
      ConstraintLayout dynamicGalleryBotRoot = ViewBindings.findChildViewById(rootView, id);
      if (dynamicGalleryBotRoot == null) {
        break missingId;
      }

      id = R.id.dynamic_gallery_content;
      TextView dynamicGalleryContent = ViewBindings.findChildViewById(rootView, id);
      if (dynamicGalleryContent == null) {
        break missingId;
      }

      id = R.id.dynamic_gallery_gp;
      Group dynamicGalleryGp = ViewBindings.findChildViewById(rootView, id);
      if (dynamicGalleryGp == null) {
        break missingId;
      }

      id = R.id.greet_sb_btn;
      ShapeConstraintLayout greetSbBtn = ViewBindings.findChildViewById(rootView, id);
      if (greetSbBtn == null) {
        break missingId;
      }

      id = R.id.greet_sb_img;
      AppCompatImageView greetSbImg = ViewBindings.findChildViewById(rootView, id);
      if (greetSbImg == null) {
        break missingId;
      }

      id = R.id.greet_sb_tv;
      ObserverTextView greetSbTv = ViewBindings.findChildViewById(rootView, id);
      if (greetSbTv == null) {
        break missingId;
      }

      id = R.id.say_hello_lt;
      LottieAnimationView sayHelloLt = ViewBindings.findChildViewById(rootView, id);
      if (sayHelloLt == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.title_bar_ll;
      LinearLayout titleBarLl = ViewBindings.findChildViewById(rootView, id);
      if (titleBarLl == null) {
        break missingId;
      }

      id = R.id.title_bar_root;
      // Looked up as a plain View, because the stored field is the nested binding and not a
      // widget.
      View titleBarRoot = ViewBindings.findChildViewById(rootView, id);
      if (titleBarRoot == null) {
        break missingId;
      }
      // The nested bind runs before view_pager is checked, so any exception it throws propagates
      // from here instead of reaching the throw at the end of this method.
      MainPageTitleBarLayoutBinding binding_titleBarRoot = MainPageTitleBarLayoutBinding.bind(titleBarRoot);

      id = R.id.view_pager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The holder receives binding_titleBarRoot rather than the raw titleBarRoot view; the cast
      // requires a ConstraintLayout root.
      return new ActivityDynamicGalleryBinding((ConstraintLayout) rootView, attention,
          attentionLeftImg, attentionRoot, dynamicGalleryBotRoot, dynamicGalleryContent,
          dynamicGalleryGp, greetSbBtn, greetSbImg, greetSbTv, sayHelloLt, statusBarView, titleBarLl,
          binding_titleBarRoot, viewPager);
    }
    // Reached only by a break; getResourceName converts the stored ID into its package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
