/*
 * Holds typed references to the views of the activity_main_page layout, so callers reach them as
 * fields instead of looking each one up by id. The two inflate methods build the view tree and
 * hand its root to bind. bind finds each required child by id, stops at the first one it cannot
 * find, and otherwise passes them all to the private constructor. Two of the children are included
 * title bars, and each is wrapped in its own MainPageTitleBarLayoutBinding rather than kept as a
 * plain view. Instances hold nothing beyond these references, and getRoot returns the top
 * ConstraintLayout of the tree.
 */
package com.pelratix.zhiu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.drake.brv.PageRefreshLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.pelratix.zhiu.base.widget.ObserverTextView;
import com.pelratix.zhiu.biz.widget.MainPageVoicePlayView;
import com.pelratix.zhiu.main.R;

/**
 * Implements ViewBinding so code that only knows that interface can still reach the root through
 * getRoot. Every field is final and set once, so a binding stays tied to the one view tree it was
 * bound from.
 */
public final class ActivityMainPageBinding implements ViewBinding {
  /**
   * Top of the bound tree, kept private and exposed only through getRoot. bind casts its argument
   * to ConstraintLayout before it is stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and never null. bind reaches the constructor only after every
   * lookup has returned a view, so callers can use these fields without null checks.
   */
  @NonNull
  public final ConstraintLayout ageSexRoot;

  @NonNull
  public final ObserverTextView ageTv;

  @NonNull
  public final AppCompatImageView attention;

  @NonNull
  public final ShapeConstraintLayout audioIntroduceRoot;

  @NonNull
  public final ShapeView audioPlayBtnBg;

  @NonNull
  public final LottieAnimationView audioPlayLt;

  @NonNull
  public final ObserverTextView audioTime;

  @NonNull
  public final AppCompatImageView authentication;

  @NonNull
  public final ShapeConstraintLayout botRoot;

  @NonNull
  public final ObserverTextView cancelAttention;

  @NonNull
  public final ShapeConstraintLayout contentContainer;

  @NonNull
  public final ObserverTextView distance;

  @NonNull
  public final ShapeLinearLayout distanceRoot;

  @NonNull
  public final PageRefreshLayout dynamicRef;

  @NonNull
  public final ShapeConstraintLayout dynamicRoot;

  @NonNull
  public final RecyclerView dynamicRv;

  @NonNull
  public final ShapeConstraintLayout greetSbBtn;

  @NonNull
  public final AppCompatImageView greetSbImg;

  @NonNull
  public final ObserverTextView greetSbTv;

  @NonNull
  public final ShapeableImageView guardHead;

  @NonNull
  public final ConstraintLayout guardRoot;

  @NonNull
  public final ObserverTextView guardText;

  @NonNull
  public final LinearLayout mainPageAttentionRoot;

  @NonNull
  public final ObserverTextView mainPageDynamicTv;

  @NonNull
  public final ShapeableImageView mainPageHead;

  @NonNull
  public final ConstraintLayout mainPageHeadRoot;

  @NonNull
  public final ObserverTextView mainPagePersonalDataTv;

  @NonNull
  public final SmartRefreshLayout mainPageRef;

  /**
   * Declared as a plain TextView, unlike most text fields here, which are ObserverTextView, so
   * only TextView members are reachable through it without a cast.
   */
  @NonNull
  public final TextView mainPageSignature;

  @NonNull
  public final AppCompatImageView mainPageVipStatus;

  @NonNull
  public final ObserverTextView name;

  @NonNull
  public final NestedScrollView nscv;

  @NonNull
  public final AppCompatImageView onlineStatus;

  @NonNull
  public final RecyclerView personalDataRv;

  @NonNull
  public final ObserverTextView privacyGallery;

  @NonNull
  public final AppCompatImageView privacyGalleryMore;

  @NonNull
  public final ShapeConstraintLayout privacyGalleryRoot;

  @NonNull
  public final RecyclerView privacyGalleryRv;

  @NonNull
  public final ObserverTextView privacyGalleryRvEmpty;

  @NonNull
  public final LottieAnimationView sayHelloLt;

  @NonNull
  public final ShapeConstraintLayout selfIntroduceRoot;

  @NonNull
  public final AppCompatImageView sexIv;

  @NonNull
  public final Space space1;

  /**
   * Declared as a plain View, so the lookup accepts any view class carrying this id, and callers
   * get only the base View members.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final LinearLayout titleBarLl;

  /**
   * Holds a nested binding built from the included title bar view rather than the view itself.
   * This field and titleBarWhite share one binding class, so the same member names reach two
   * separate sets of views.
   */
  @NonNull
  public final MainPageTitleBarLayoutBinding titleBarTranslucent;

  @NonNull
  public final MainPageTitleBarLayoutBinding titleBarWhite;

  @NonNull
  public final Banner topImg;

  @NonNull
  public final MainPageVoicePlayView voicePlayRoot;

  /**
   * Private so that bind is the only way to build an instance, which is what guarantees the
   * non-null fields; it stores its arguments as given and checks nothing itself. The parameter
   * order must match the argument order in bind's call: many parameters share a type, so a swap
   * would still compile but put a view in the wrong field.
   */
  private ActivityMainPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ageSexRoot, @NonNull ObserverTextView ageTv,
      @NonNull AppCompatImageView attention, @NonNull ShapeConstraintLayout audioIntroduceRoot,
      @NonNull ShapeView audioPlayBtnBg, @NonNull LottieAnimationView audioPlayLt,
      @NonNull ObserverTextView audioTime, @NonNull AppCompatImageView authentication,
      @NonNull ShapeConstraintLayout botRoot, @NonNull ObserverTextView cancelAttention,
      @NonNull ShapeConstraintLayout contentContainer, @NonNull ObserverTextView distance,
      @NonNull ShapeLinearLayout distanceRoot, @NonNull PageRefreshLayout dynamicRef,
      @NonNull ShapeConstraintLayout dynamicRoot, @NonNull RecyclerView dynamicRv,
      @NonNull ShapeConstraintLayout greetSbBtn, @NonNull AppCompatImageView greetSbImg,
      @NonNull ObserverTextView greetSbTv, @NonNull ShapeableImageView guardHead,
      @NonNull ConstraintLayout guardRoot, @NonNull ObserverTextView guardText,
      @NonNull LinearLayout mainPageAttentionRoot, @NonNull ObserverTextView mainPageDynamicTv,
      @NonNull ShapeableImageView mainPageHead, @NonNull ConstraintLayout mainPageHeadRoot,
      @NonNull ObserverTextView mainPagePersonalDataTv, @NonNull SmartRefreshLayout mainPageRef,
      @NonNull TextView mainPageSignature, @NonNull AppCompatImageView mainPageVipStatus,
      @NonNull ObserverTextView name, @NonNull NestedScrollView nscv,
      @NonNull AppCompatImageView onlineStatus, @NonNull RecyclerView personalDataRv,
      @NonNull ObserverTextView privacyGallery, @NonNull AppCompatImageView privacyGalleryMore,
      @NonNull ShapeConstraintLayout privacyGalleryRoot, @NonNull RecyclerView privacyGalleryRv,
      @NonNull ObserverTextView privacyGalleryRvEmpty, @NonNull LottieAnimationView sayHelloLt,
      @NonNull ShapeConstraintLayout selfIntroduceRoot, @NonNull AppCompatImageView sexIv,
      @NonNull Space space1, @NonNull View statusBarView, @NonNull LinearLayout titleBarLl,
      @NonNull MainPageTitleBarLayoutBinding titleBarTranslucent,
      @NonNull MainPageTitleBarLayoutBinding titleBarWhite, @NonNull Banner topImg,
      @NonNull MainPageVoicePlayView voicePlayRoot) {
    this.rootView = rootView;
    this.ageSexRoot = ageSexRoot;
    this.ageTv = ageTv;
    this.attention = attention;
    this.audioIntroduceRoot = audioIntroduceRoot;
    this.audioPlayBtnBg = audioPlayBtnBg;
    this.audioPlayLt = audioPlayLt;
    this.audioTime = audioTime;
    this.authentication = authentication;
    this.botRoot = botRoot;
    this.cancelAttention = cancelAttention;
    this.contentContainer = contentContainer;
    this.distance = distance;
    this.distanceRoot = distanceRoot;
    this.dynamicRef = dynamicRef;
    this.dynamicRoot = dynamicRoot;
    this.dynamicRv = dynamicRv;
    this.greetSbBtn = greetSbBtn;
    this.greetSbImg = greetSbImg;
    this.greetSbTv = greetSbTv;
    this.guardHead = guardHead;
    this.guardRoot = guardRoot;
    this.guardText = guardText;
    this.mainPageAttentionRoot = mainPageAttentionRoot;
    this.mainPageDynamicTv = mainPageDynamicTv;
    this.mainPageHead = mainPageHead;
    this.mainPageHeadRoot = mainPageHeadRoot;
    this.mainPagePersonalDataTv = mainPagePersonalDataTv;
    this.mainPageRef = mainPageRef;
    this.mainPageSignature = mainPageSignature;
    this.mainPageVipStatus = mainPageVipStatus;
    this.name = name;
    this.nscv = nscv;
    this.onlineStatus = onlineStatus;
    this.personalDataRv = personalDataRv;
    this.privacyGallery = privacyGallery;
    this.privacyGalleryMore = privacyGalleryMore;
    this.privacyGalleryRoot = privacyGalleryRoot;
    this.privacyGalleryRv = privacyGalleryRv;
    this.privacyGalleryRvEmpty = privacyGalleryRvEmpty;
    this.sayHelloLt = sayHelloLt;
    this.selfIntroduceRoot = selfIntroduceRoot;
    this.sexIv = sexIv;
    this.space1 = space1;
    this.statusBarView = statusBarView;
    this.titleBarLl = titleBarLl;
    this.titleBarTranslucent = titleBarTranslucent;
    this.titleBarWhite = titleBarWhite;
    this.topImg = topImg;
    this.voicePlayRoot = voicePlayRoot;
  }

  /**
   * Returns the same ConstraintLayout object that was passed to bind. The narrowed return type
   * spares callers a cast when they need ConstraintLayout members.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a tree with no parent and no attachment. Because LayoutInflater gets a null parent, the
   * root's layout attributes are not turned into layout params here; whoever later adds the root
   * to a container supplies them.
   */
  @NonNull
  public static ActivityMainPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced below. With a
   * parent but no attachment, the parent only lets LayoutInflater create layout params for the
   * root.
   */
  @NonNull
  public static ActivityMainPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false. With true, LayoutInflater returns the parent
    // instead of the layout's own root, and bind would then cast and search the wrong view.
    // Attaching is done by hand just after.
    View root = inflater.inflate(R.layout.activity_main_page, parent, false);
    if (attachToParent) {
      // The root is added before bind runs. If a required view is missing, the root is already
      // inside parent when the exception is thrown.
      parent.addView(root);
    }
    // All child lookups happen in bind, the same path a caller uses when it already holds an
    // inflated view.
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds the required ids, whether it came from inflate or was
   * inflated elsewhere. It throws NullPointerException naming the first missing id, and
   * ClassCastException if a view, or the root itself, has a different class from the one expected.
   */
  @NonNull
  public static ActivityMainPageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block replaces a chain of nested ifs. Any failed lookup breaks out to the code
    // after the block and so skips the constructor, while full success returns from inside the
    // block.
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that failed.
      // Later lookups never run, so only the first missing view is reported: if both age_sex_root
      // and name were absent, the message would name only age_sex_root.
      id = R.id.age_sex_root;
      // findChildViewById searches the views below rootView and returns null when none has the id.
      // Its generic result is assigned to the declared type unchecked, so a view of another class
      // under this id fails here with a ClassCastException rather than a missing-id report.
      ConstraintLayout ageSexRoot = ViewBindings.findChildViewById(rootView, id);
      if (ageSexRoot == null) {
        break missingId;
      }

      id = R.id.age_tv;
      ObserverTextView ageTv = ViewBindings.findChildViewById(rootView, id);
      if (ageTv == null) {
        break missingId;
      }

      id = R.id.attention;
      AppCompatImageView attention = ViewBindings.findChildViewById(rootView, id);
      if (attention == null) {
        break missingId;
      }

      id = R.id.audio_introduce_root;
      ShapeConstraintLayout audioIntroduceRoot = ViewBindings.findChildViewById(rootView, id);
      if (audioIntroduceRoot == null) {
        break missingId;
      }

      id = R.id.audio_play_btn_bg;
      ShapeView audioPlayBtnBg = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayBtnBg == null) {
        break missingId;
      }

      id = R.id.audio_play_lt;
      LottieAnimationView audioPlayLt = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayLt == null) {
        break missingId;
      }

      id = R.id.audio_time;
      ObserverTextView audioTime = ViewBindings.findChildViewById(rootView, id);
      if (audioTime == null) {
        break missingId;
      }

      id = R.id.authentication;
      AppCompatImageView authentication = ViewBindings.findChildViewById(rootView, id);
      if (authentication == null) {
        break missingId;
      }

      id = R.id.bot_root;
      ShapeConstraintLayout botRoot = ViewBindings.findChildViewById(rootView, id);
      if (botRoot == null) {
        break missingId;
      }

      id = R.id.cancel_attention;
      ObserverTextView cancelAttention = ViewBindings.findChildViewById(rootView, id);
      if (cancelAttention == null) {
        break missingId;
      }

      id = R.id.content_container;
      ShapeConstraintLayout contentContainer = ViewBindings.findChildViewById(rootView, id);
      if (contentContainer == null) {
        break missingId;
      }

      id = R.id.distance;
      ObserverTextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.distance_root;
      ShapeLinearLayout distanceRoot = ViewBindings.findChildViewById(rootView, id);
      if (distanceRoot == null) {
        break missingId;
      }

      id = R.id.dynamic_ref;
      PageRefreshLayout dynamicRef = ViewBindings.findChildViewById(rootView, id);
      if (dynamicRef == null) {
        break missingId;
      }

      id = R.id.dynamic_root;
      ShapeConstraintLayout dynamicRoot = ViewBindings.findChildViewById(rootView, id);
      if (dynamicRoot == null) {
        break missingId;
      }

      id = R.id.dynamic_rv;
      RecyclerView dynamicRv = ViewBindings.findChildViewById(rootView, id);
      if (dynamicRv == null) {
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

      id = R.id.guard_head;
      ShapeableImageView guardHead = ViewBindings.findChildViewById(rootView, id);
      if (guardHead == null) {
        break missingId;
      }

      id = R.id.guard_root;
      ConstraintLayout guardRoot = ViewBindings.findChildViewById(rootView, id);
      if (guardRoot == null) {
        break missingId;
      }

      id = R.id.guard_text;
      ObserverTextView guardText = ViewBindings.findChildViewById(rootView, id);
      if (guardText == null) {
        break missingId;
      }

      id = R.id.main_page_attention_root;
      LinearLayout mainPageAttentionRoot = ViewBindings.findChildViewById(rootView, id);
      if (mainPageAttentionRoot == null) {
        break missingId;
      }

      id = R.id.main_page_dynamic_tv;
      ObserverTextView mainPageDynamicTv = ViewBindings.findChildViewById(rootView, id);
      if (mainPageDynamicTv == null) {
        break missingId;
      }

      id = R.id.main_page_head;
      ShapeableImageView mainPageHead = ViewBindings.findChildViewById(rootView, id);
      if (mainPageHead == null) {
        break missingId;
      }

      id = R.id.main_page_head_root;
      ConstraintLayout mainPageHeadRoot = ViewBindings.findChildViewById(rootView, id);
      if (mainPageHeadRoot == null) {
        break missingId;
      }

      id = R.id.main_page_personal_data_tv;
      ObserverTextView mainPagePersonalDataTv = ViewBindings.findChildViewById(rootView, id);
      if (mainPagePersonalDataTv == null) {
        break missingId;
      }

      id = R.id.main_page_ref;
      SmartRefreshLayout mainPageRef = ViewBindings.findChildViewById(rootView, id);
      if (mainPageRef == null) {
        break missingId;
      }

      id = R.id.main_page_signature;
      TextView mainPageSignature = ViewBindings.findChildViewById(rootView, id);
      if (mainPageSignature == null) {
        break missingId;
      }

      id = R.id.main_page_vip_status;
      AppCompatImageView mainPageVipStatus = ViewBindings.findChildViewById(rootView, id);
      if (mainPageVipStatus == null) {
        break missingId;
      }

      id = R.id.name;
      ObserverTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nscv;
      NestedScrollView nscv = ViewBindings.findChildViewById(rootView, id);
      if (nscv == null) {
        break missingId;
      }

      id = R.id.online_status;
      AppCompatImageView onlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (onlineStatus == null) {
        break missingId;
      }

      id = R.id.personal_data_rv;
      RecyclerView personalDataRv = ViewBindings.findChildViewById(rootView, id);
      if (personalDataRv == null) {
        break missingId;
      }

      id = R.id.privacy_gallery;
      ObserverTextView privacyGallery = ViewBindings.findChildViewById(rootView, id);
      if (privacyGallery == null) {
        break missingId;
      }

      id = R.id.privacy_gallery_more;
      AppCompatImageView privacyGalleryMore = ViewBindings.findChildViewById(rootView, id);
      if (privacyGalleryMore == null) {
        break missingId;
      }

      id = R.id.privacy_gallery_root;
      ShapeConstraintLayout privacyGalleryRoot = ViewBindings.findChildViewById(rootView, id);
      if (privacyGalleryRoot == null) {
        break missingId;
      }

      id = R.id.privacy_gallery_rv;
      RecyclerView privacyGalleryRv = ViewBindings.findChildViewById(rootView, id);
      if (privacyGalleryRv == null) {
        break missingId;
      }

      id = R.id.privacy_gallery_rv_empty;
      ObserverTextView privacyGalleryRvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (privacyGalleryRvEmpty == null) {
        break missingId;
      }

      id = R.id.say_hello_lt;
      LottieAnimationView sayHelloLt = ViewBindings.findChildViewById(rootView, id);
      if (sayHelloLt == null) {
        break missingId;
      }

      id = R.id.self_introduce_root;
      ShapeConstraintLayout selfIntroduceRoot = ViewBindings.findChildViewById(rootView, id);
      if (selfIntroduceRoot == null) {
        break missingId;
      }

      id = R.id.sex_iv;
      AppCompatImageView sexIv = ViewBindings.findChildViewById(rootView, id);
      if (sexIv == null) {
        break missingId;
      }

      id = R.id.space1;
      Space space1 = ViewBindings.findChildViewById(rootView, id);
      if (space1 == null) {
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

      // The included title bar is first found as a plain View and null-checked like every other
      // view. Only then is it wrapped, so the wrapping step never receives null.
      id = R.id.title_bar_translucent;
      View titleBarTranslucent = ViewBindings.findChildViewById(rootView, id);
      if (titleBarTranslucent == null) {
        break missingId;
      }
      // Wrapping happens inside the block, before the remaining lookups. Anything thrown by this
      // nested bind leaves the method unchanged rather than becoming a missing-id report from this
      // class.
      MainPageTitleBarLayoutBinding binding_titleBarTranslucent = MainPageTitleBarLayoutBinding.bind(titleBarTranslucent);

      // Repeats the translucent bar's sequence on a separate view, producing a second, independent
      // nested binding of the same class.
      id = R.id.title_bar_white;
      View titleBarWhite = ViewBindings.findChildViewById(rootView, id);
      if (titleBarWhite == null) {
        break missingId;
      }
      MainPageTitleBarLayoutBinding binding_titleBarWhite = MainPageTitleBarLayoutBinding.bind(titleBarWhite);

      id = R.id.top_img;
      Banner topImg = ViewBindings.findChildViewById(rootView, id);
      if (topImg == null) {
        break missingId;
      }

      // This is the last lookup; when it succeeds, every required view has been found and control
      // falls through to the constructor call.
      id = R.id.voice_play_root;
      MainPageVoicePlayView voicePlayRoot = ViewBindings.findChildViewById(rootView, id);
      if (voicePlayRoot == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView to ConstraintLayout happens
      // here, after all searches, so a wrong root type is reported only when every id was found.
      return new ActivityMainPageBinding((ConstraintLayout) rootView, ageSexRoot, ageTv, attention,
          audioIntroduceRoot, audioPlayBtnBg, audioPlayLt, audioTime, authentication, botRoot,
          cancelAttention, contentContainer, distance, distanceRoot, dynamicRef, dynamicRoot,
          dynamicRv, greetSbBtn, greetSbImg, greetSbTv, guardHead, guardRoot, guardText,
          mainPageAttentionRoot, mainPageDynamicTv, mainPageHead, mainPageHeadRoot,
          mainPagePersonalDataTv, mainPageRef, mainPageSignature, mainPageVipStatus, name, nscv,
          onlineStatus, personalDataRv, privacyGallery, privacyGalleryMore, privacyGalleryRoot,
          privacyGalleryRv, privacyGalleryRvEmpty, sayHelloLt, selfIntroduceRoot, sexIv, space1,
          statusBarView, titleBarLl, binding_titleBarTranslucent, binding_titleBarWhite, topImg,
          voicePlayRoot);
    }
    // Runs only after a break. getResourceName turns the numeric id into its package-qualified
    // name in the form package:type/entry, so the message shows the layout's own id name instead
    // of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name. For a missing age_tv, it ends with
    // the full resource name of age_tv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
