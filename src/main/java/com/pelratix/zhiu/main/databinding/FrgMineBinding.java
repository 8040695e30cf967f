/*
 * Holds typed references to every required view of the frg_mine layout, whose root is a
 * SmartRefreshLayout. A caller either inflates the layout through one of the two inflate
 * overloads, both of which end in bind, or passes an already inflated root to bind directly. bind
 * looks up each child by id in a fixed order and casts it to its declared type. It stops at the
 * first view it cannot find and throws a NullPointerException that names that id. Only when every
 * lookup succeeds does it call the private constructor, which stores the views in final fields, so
 * a binding stays tied to the one view tree it was built from.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.hjq.shape.view.ShapeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.yy.mobile.rollingtextview.RollingTextView;
import com.pelratix.zhiu.base.widget.ObserverTextView;
import com.pelratix.zhiu.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Every public field is final and assigned once in the private constructor, so an instance can
 * come only from bind or an inflate overload. No setter exists, and an existing binding cannot be
 * pointed at another view tree.
 */
public final class FrgMineBinding implements ViewBinding {
  /**
   * The layout root, kept private and handed out only through getRoot. bind casts whatever root it
   * is given to SmartRefreshLayout, so a root of any other type ends bind with a
   * ClassCastException once that cast is reached.
   */
  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Typed as plain View, so bind applies no cast to it and any view carrying this id satisfies the
   * lookup. The same holds for the other View-typed fields, such as the fans, friend and visitor
   * buttons, the wallet cut lines and roots, and topStatusBarLl.
   */
  @NonNull
  public final View mineAttentionBtn;

  /**
   * Declared with the project's ObserverTextView type, and bind casts the found view to it. The
   * layout must therefore declare this id on that class or a subclass; otherwise bind throws a
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final ObserverTextView mineAttentionCountTv;

  @NonNull
  public final ObserverTextView mineAttentionTv;

  @NonNull
  public final AppCompatImageView mineAuthenticationStatusImg;

  @NonNull
  public final ObserverTextView mineAuthenticationStatusTv;

  /**
   * The four Space fields are looked up and null-checked like every other view. Removing any one
   * of them from the layout makes bind fail, even if no caller ever reads the field.
   */
  @NonNull
  public final Space mineCoutSpace1;

  @NonNull
  public final Space mineCoutSpace2;

  @NonNull
  public final Space mineCoutSpace3;

  @NonNull
  public final Space mineCoutSpace4;

  @NonNull
  public final View mineFansBtn;

  @NonNull
  public final ObserverTextView mineFansCountTv;

  @NonNull
  public final ObserverTextView mineFansTv;

  @NonNull
  public final View mineFriendBtn;

  @NonNull
  public final ObserverTextView mineFriendCountTv;

  @NonNull
  public final ObserverTextView mineFriendTv;

  /**
   * A Material ShapeableImageView held exactly as found; nothing in this class loads an image into
   * it or changes its shape.
   */
  @NonNull
  public final ShapeableImageView mineHeadIv;

  @NonNull
  public final ShapeImageView mineHeadIvStatus;

  @NonNull
  public final ShapeLinearLayout mineIdRoot;

  @NonNull
  public final ObserverTextView mineIdTv;

  /**
   * The RecyclerView is only bound here, and no adapter or layout manager is set on it, so the
   * caller must attach them before any items can appear.
   */
  @NonNull
  public final RecyclerView mineListRv;

  /**
   * The three RollingTextView fields come from an outside library and are stored as found; bind
   * gives them no initial text or settings.
   */
  @NonNull
  public final RollingTextView mineManCountDownH;

  @NonNull
  public final RollingTextView mineManCountDownM;

  @NonNull
  public final ConstraintLayout mineManCountDownRoot;

  @NonNull
  public final RollingTextView mineManCountDownS;

  @NonNull
  public final ObserverTextView mineNameTv;

  @NonNull
  public final ShapeButton mineOpen;

  /**
   * Not a separate lookup: bind passes the root itself for this field. mineRef and getRoot()
   * therefore return the same SmartRefreshLayout object.
   */
  @NonNull
  public final SmartRefreshLayout mineRef;

  @NonNull
  public final LinearLayout mineSetChatSetting;

  @NonNull
  public final AppCompatImageView mineSetChatSettingImg;

  @NonNull
  public final ObserverTextView mineSetChatSettingTv;

  @NonNull
  public final LinearLayout mineSetDynamic;

  @NonNull
  public final LinearLayout mineSetInvite;

  @NonNull
  public final ShapeLinearLayout mineSetRoot;

  @NonNull
  public final LinearLayout mineSetTask;

  @NonNull
  public final TextView mineTaskBgContent;

  @NonNull
  public final AppCompatImageView mineTaskBgRoot;

  @NonNull
  public final View mineTopMore;

  @NonNull
  public final ShapeImageView mineTopbarHeadIvStatus;

  @NonNull
  public final AppCompatImageView mineVipStatus;

  @NonNull
  public final View mineVisitorBtn;

  /**
   * Declared as a ShapeTextView from the shape library, which is a different class from the
   * ObserverTextView fields around it. The layout must use that class for this id, or the cast in
   * bind fails.
   */
  @NonNull
  public final ShapeTextView mineVisitorCountNewTv;

  @NonNull
  public final ObserverTextView mineVisitorCountTv;

  @NonNull
  public final ShapeableImageView mineVisitorHead;

  @NonNull
  public final ShapeConstraintLayout mineVisitorHeadRoot;

  @NonNull
  public final ShapeView mineVisitorHeadRootAnm;

  @NonNull
  public final AppCompatImageView mineVisitorHeadRootHeart;

  @NonNull
  public final ShapeConstraintLayout mineVisitorRoot;

  @NonNull
  public final ObserverTextView mineVisitorTv;

  @NonNull
  public final AppCompatImageView mineWallet;

  @NonNull
  public final View mineWalletCutline1;

  @NonNull
  public final View mineWalletCutline2;

  @NonNull
  public final ObserverTextView mineWalletDiamond;

  @NonNull
  public final ObserverTextView mineWalletDiamondCount;

  @NonNull
  public final View mineWalletDiamondRoot;

  @NonNull
  public final ObserverTextView mineWalletGold;

  @NonNull
  public final ObserverTextView mineWalletGoldCount;

  @NonNull
  public final View mineWalletGoldRoot;

  @NonNull
  public final ShapeConstraintLayout mineWalletRoot;

  /**
   * The NestedScrollView is found as a descendant of the root like any other view; this class does
   * not attach it or configure its scrolling.
   */
  @NonNull
  public final NestedScrollView statisticsSrl;

  @NonNull
  public final ConstraintLayout topBarContent;

  @NonNull
  public final ShapeableImageView topBarHead;

  @NonNull
  public final TextView topBarNickName;

  @NonNull
  public final ConstraintLayout topBarRoot;

  @NonNull
  public final AppCompatImageView topBarSetting;

  /**
   * The last id bind checks. It is also the last constructor argument, so it is assigned only
   * after every other field.
   */
  @NonNull
  public final View topStatusBarLl;

  private FrgMineBinding(@NonNull SmartRefreshLayout rootView, @NonNull View mineAttentionBtn,
      @NonNull ObserverTextView mineAttentionCountTv, @NonNull ObserverTextView mineAttentionTv,
      @NonNull AppCompatImageView mineAuthenticationStatusImg,
      @NonNull ObserverTextView mineAuthenticationStatusTv, @NonNull Space mineCoutSpace1,
      @NonNull Space mineCoutSpace2, @NonNull Space mineCoutSpace3, @NonNull Space mineCoutSpace4,
      @NonNull View mineFansBtn, @NonNull ObserverTextView mineFansCountTv,
      @NonNull ObserverTextView mineFansTv, @NonNull View mineFriendBtn,
      @NonNull ObserverTextView mineFriendCountTv, @NonNull ObserverTextView mineFriendTv,
      @NonNull ShapeableImageView mineHeadIv, @NonNull ShapeImageView mineHeadIvStatus,
      @NonNull ShapeLinearLayout mineIdRoot, @NonNull ObserverTextView mineIdTv,
      @NonNull RecyclerView mineListRv, @NonNull RollingTextView mineManCountDownH,
      @NonNull RollingTextView mineManCountDownM, @NonNull ConstraintLayout mineManCountDownRoot,
      @NonNull RollingTextView mineManCountDownS, @NonNull ObserverTextView mineNameTv,
      @NonNull ShapeButton mineOpen, @NonNull SmartRefreshLayout mineRef,
      @NonNull LinearLayout mineSetChatSetting, @NonNull AppCompatImageView mineSetChatSettingImg,
      @NonNull ObserverTextView mineSetChatSettingTv, @NonNull LinearLayout mineSetDynamic,
      @NonNull LinearLayout mineSetInvite, @NonNull ShapeLinearLayout mineSetRoot,
      @NonNull LinearLayout mineSetTask, @NonNull TextView mineTaskBgContent,
      @NonNull AppCompatImageView mineTaskBgRoot, @NonNull View mineTopMore,
      @NonNull ShapeImageView mineTopbarHeadIvStatus, @NonNull AppCompatImageView mineVipStatus,
      @NonNull View mineVisitorBtn, @NonNull ShapeTextView mineVisitorCountNewTv,
      @NonNull ObserverTextView mineVisitorCountTv, @NonNull ShapeableImageView mineVisitorHead,
      @NonNull ShapeConstraintLayout mineVisitorHeadRoot, @NonNull ShapeView mineVisitorHeadRootAnm,
      @NonNull AppCompatImageView mineVisitorHeadRootHeart,
      @NonNull ShapeConstraintLayout mineVisitorRoot, @NonNull ObserverTextView mineVisitorTv,
      @NonNull AppCompatImageView mineWallet, @NonNull View mineWalletCutline1,
      @NonNull View mineWalletCutline2, @NonNull ObserverTextView mineWalletDiamond,
      @NonNull ObserverTextView mineWalletDiamondCount, @NonNull View mineWalletDiamondRoot,
      @NonNull ObserverTextView mineWalletGold, @NonNull ObserverTextView mineWalletGoldCount,
      @NonNull View mineWalletGoldRoot, @NonNull ShapeConstraintLayout mineWalletRoot,
      @NonNull NestedScrollView statisticsSrl, @NonNull ConstraintLayout topBarContent,
      @NonNull ShapeableImageView topBarHead, @NonNull TextView topBarNickName,
      @NonNull ConstraintLayout topBarRoot, @NonNull AppCompatImageView topBarSetting,
      @NonNull View topStatusBarLl) {
    this.rootView = rootView;
    this.mineAttentionBtn = mineAttentionBtn;
    this.mineAttentionCountTv = mineAttentionCountTv;
    this.mineAttentionTv = mineAttentionTv;
    this.mineAuthenticationStatusImg = mineAuthenticationStatusImg;
    this.mineAuthenticationStatusTv = mineAuthenticationStatusTv;
    this.mineCoutSpace1 = mineCoutSpace1;
    this.mineCoutSpace2 = mineCoutSpace2;
    this.mineCoutSpace3 = mineCoutSpace3;
    this.mineCoutSpace4 = mineCoutSpace4;
    this.mineFansBtn = mineFansBtn;
    this.mineFansCountTv = mineFansCountTv;
    this.mineFansTv = mineFansTv;
    this.mineFriendBtn = mineFriendBtn;
    this.mineFriendCountTv = mineFriendCountTv;
    this.mineFriendTv = mineFriendTv;
    this.mineHeadIv = mineHeadIv;
    this.mineHeadIvStatus = mineHeadIvStatus;
    this.mineIdRoot = mineIdRoot;
    this.mineIdTv = mineIdTv;
    this.mineListRv = mineListRv;
    this.mineManCountDownH = mineManCountDownH;
    this.mineManCountDownM = mineManCountDownM;
    this.mineManCountDownRoot = mineManCountDownRoot;
    this.mineManCountDownS = mineManCountDownS;
    this.mineNameTv = mineNameTv;
    this.mineOpen = mineOpen;
    this.mineRef = mineRef;
    this.mineSetChatSetting = mineSetChatSetting;
    this.mineSetChatSettingImg = mineSetChatSettingImg;
    this.mineSetChatSettingTv = mineSetChatSettingTv;
    this.mineSetDynamic = mineSetDynamic;
    this.mineSetInvite = mineSetInvite;
    this.mineSetRoot = mineSetRoot;
    this.mineSetTask = mineSetTask;
    this.mineTaskBgContent = mineTaskBgContent;
    this.mineTaskBgRoot = mineTaskBgRoot;
    this.mineTopMore = mineTopMore;
    this.mineTopbarHeadIvStatus = mineTopbarHeadIvStatus;
    this.mineVipStatus = mineVipStatus;
    this.mineVisitorBtn = mineVisitorBtn;
    this.mineVisitorCountNewTv = mineVisitorCountNewTv;
    this.mineVisitorCountTv = mineVisitorCountTv;
    this.mineVisitorHead = mineVisitorHead;
    this.mineVisitorHeadRoot = mineVisitorHeadRoot;
    this.mineVisitorHeadRootAnm = mineVisitorHeadRootAnm;
    this.mineVisitorHeadRootHeart = mineVisitorHeadRootHeart;
    this.mineVisitorRoot = mineVisitorRoot;
    this.mineVisitorTv = mineVisitorTv;
    this.mineWallet = mineWallet;
    this.mineWalletCutline1 = mineWalletCutline1;
    this.mineWalletCutline2 = mineWalletCutline2;
    this.mineWalletDiamond = mineWalletDiamond;
    this.mineWalletDiamondCount = mineWalletDiamondCount;
    this.mineWalletDiamondRoot = mineWalletDiamondRoot;
    this.mineWalletGold = mineWalletGold;
    this.mineWalletGoldCount = mineWalletGoldCount;
    this.mineWalletGoldRoot = mineWalletGoldRoot;
    this.mineWalletRoot = mineWalletRoot;
    this.statisticsSrl = statisticsSrl;
    this.topBarContent = topBarContent;
    this.topBarHead = topBarHead;
    this.topBarNickName = topBarNickName;
    this.topBarRoot = topBarRoot;
    this.topBarSetting = topBarSetting;
    this.topStatusBarLl = topStatusBarLl;
  }

  /**
   * Returns the root that was given to bind, with no lookup or copy. Because bind also passes that
   * root as mineRef, this result is the very same object as the mineRef field.
   */
  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and attachToParent false, so the three-argument overload never touches a
   * parent and returns the new root unattached. With a null parent, LayoutInflater ignores the
   * layout_ attributes on the root element, so whoever later adds this view decides its layout
   * params.
   */
  @NonNull
  public static FrgMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, then adds the root to parent itself when
   * attachToParent is true. Passing a non-null parent still lets LayoutInflater build the root's
   * layout params from that parent. When attachToParent is true, parent must be non-null, or
   * parent.addView throws a NullPointerException.
   */
  @NonNull
  public static FrgMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attaching is left to the branch below so that root is always the inflated layout root. With
    // attachToRoot true, LayoutInflater would return the parent instead, and bind would then
    // search the wrong view.
    View root = inflater.inflate(R.layout.frg_mine, parent, false);
    if (attachToParent) {
      // The root carries the layout params LayoutInflater built from parent, so addView places it
      // with the attributes declared on the layout's root element.
      parent.addView(root);
    }
    // bind runs after any addView. If a required view is missing, the NullPointerException is
    // thrown after the root has already been added to parent, and the root stays there.
    return bind(root);
  }

  /**
   * Checks every required id under rootView in a fixed order, from mine_attention_btn to
   * top_status_bar_ll, and returns a binding only if all of them are present. On the first null
   * result the code jumps out of the missingId block with id still holding that lookup's id. No
   * further lookups run, so when several views are missing only the first one in this order is
   * reported.
   */
  @NonNull
  public static FrgMineBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // A labeled block rather than a loop. Each break missingId goes straight to the error code
    // after the block, while the success path returns from inside it, so reaching the lines after
    // the block always means some lookup failed.
    missingId: {
      // The first lookup sets the pattern repeated below: store the id, fetch the view, then break
      // on null. This result is typed as View, so it needs no cast.
      id = R.id.mine_attention_btn;
      View mineAttentionBtn = ViewBindings.findChildViewById(rootView, id);
      if (mineAttentionBtn == null) {
        break missingId;
      }

      id = R.id.mine_attention_count_tv;
      // The cast runs before the null check. A null result casts without error, but a view found
      // under this id with another class throws ClassCastException here, and that exception is not
      // turned into the missing-view message.
      ObserverTextView mineAttentionCountTv = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (mineAttentionCountTv == null) {
        break missingId;
      }

      id = R.id.mine_attention_tv;
      ObserverTextView mineAttentionTv = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (mineAttentionTv == null) {
        break missingId;
      }

      id = R.id.mine_authentication_status_img;
      AppCompatImageView mineAuthenticationStatusImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (mineAuthenticationStatusImg == null) {
        break missingId;
      }

      id = R.id.mine_authentication_status_tv;
      ObserverTextView mineAuthenticationStatusTv = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (mineAuthenticationStatusTv == null) {
        break missingId;
      }

      id = R.id.mine_cout_space1;
      Space mineCoutSpace1 = (Space) ViewBindings.findChildViewById(rootView, id);
      if (mineCoutSpace1 == null) {
        break missingId;
      }

      id = R.id.mine_cout_space2;
      Space mineCoutSpace2 = (Space) ViewBindings.findChildViewById(rootView, id);
      if (mineCoutSpace2 == null) {
        break missingId;
      }

      id = R.id.mine_cout_space3;
      Space mineCoutSpace3 = (Space) ViewBindings.findChildViewById(rootView, id);
      if (mineCoutSpace3 == null) {
        break missingId;
      }

      id = R.id.mine_cout_space4;
      Space mineCoutSpace4 = (Space) ViewBindings.findChildViewById(rootView, id);
      if (mineCoutSpace4 == null) {
        break missingId;
      }

      id = R.id.mine_fans_btn;
      View mineFansBtn = ViewBindings.findChildViewById(rootView, id);
      if (mineFansBtn == null) {
        break missingId;
      }

      id = R.id.mine_fans_count_tv;
      ObserverTextView mineFansCountTv = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (mineFansCountTv == null) {
        break missingId;
      }

      // Example: if mine_fans_tv were absent, the eleven lookups before it would succeed and this
      // twelfth one would return null. The break would leave id equal to R.id.mine_fans_tv, and
      // the message below would name that entry.
      id = R.id.mine_fans_tv;
      ObserverTextView mineFansTv = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (mineFansTv == null) {
        break missingId;
      }

      id = R.id.mine_friend_btn;
      View mineFriendBtn = ViewBindings.findChildViewById(rootView, id);
      if (mineFriendBtn == null) {
        break missingId;
      }

      id = R.id.mine_friend_count_tv;
      ObserverTextView mineFriendCountTv = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (mineFriendCountTv == null) {
        break missingId;
      }

      id = R.id.mine_friend_tv;
      ObserverTextView mineFriendTv = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (mineFriendTv == null) {
        break missingId;
      }

      id = R.id.mine_head_iv;
      ShapeableImageView mineHeadIv = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (mineHeadIv == null) {
        break missingId;
      }

      id = R.id.mine_head_iv_status;
      ShapeImageView mineHeadIvStatus = (ShapeImageView) ViewBindings.findChildViewById(rootView, id);
      if (mineHeadIvStatus == null) {
        break missingId;
      }

      id = R.id.mine_id_root;
      ShapeLinearLayout mineIdRoot = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mineIdRoot == null) {
        break missingId;
      }

      id = R.id.mine_id_tv;
      ObserverTextView mineIdTv = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (mineIdTv == null) {
        break missingId;
      }

      id = R.id.mine_list_rv;
      // Cast to RecyclerView. A layout that declares this id on a subclass of RecyclerView still
      // passes, because a cast accepts any subclass.
      RecyclerView mineListRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mineListRv == null) {
        break missingId;
      }

      id = R.id.mine_man_count_down_h;
      RollingTextView mineManCountDownH = (RollingTextView) ViewBindings.findChildViewById(rootView, id);
      if (mineManCountDownH == null) {
        break missingId;
      }

      id = R.id.mine_man_count_down_m;
      RollingTextView mineManCountDownM = (RollingTextView) ViewBindings.findChildViewById(rootView, id);
      if (mineManCountDownM == null) {
        break missingId;
      }

      id = R.id.mine_man_count_down_root;
      ConstraintLayout mineManCountDownRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mineManCountDownRoot == null) {
        break missingId;
      }

      id = R.id.mine_man_count_down_s;
      RollingTextView mineManCountDownS = (RollingTextView) ViewBindings.findChildViewById(rootView, id);
      if (mineManCountDownS == null) {
        break missingId;
      }

      id = R.id.mine_name_tv;
      ObserverTextView mineNameTv = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (mineNameTv == null) {
        break missingId;
      }

      id = R.id.mine_open;
      ShapeButton mineOpen = (ShapeButton) ViewBindings.findChildViewById(rootView, id);
      if (mineOpen == null) {
        break missingId;
      }

      // The root is used as-is rather than looked up, so mineRef can never be missing. This cast
      // is the first place a root that is not a SmartRefreshLayout throws ClassCastException, and
      // it runs only if every lookup before it succeeded.
      SmartRefreshLayout mineRef = (SmartRefreshLayout) rootView;

      id = R.id.mine_set_chat_setting;
      LinearLayout mineSetChatSetting = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mineSetChatSetting == null) {
        break missingId;
      }

      id = R.id.mine_set_chat_setting_img;
      AppCompatImageView mineSetChatSettingImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (mineSetChatSettingImg == null) {
        break missingId;
      }

      id = R.id.mine_set_chat_setting_tv;
      ObserverTextView mineSetChatSettingTv = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (mineSetChatSettingTv == null) {
        break missingId;
      }

      id = R.id.mine_set_dynamic;
      LinearLayout mineSetDynamic = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mineSetDynamic == null) {
        break missingId;
      }

      id = R.id.mine_set_invite;
      LinearLayout mineSetInvite = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mineSetInvite == null) {
        break missingId;
      }

      id = R.id.mine_set_root;
      ShapeLinearLayout mineSetRoot = (ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mineSetRoot == null) {
        break missingId;
      }

      id = R.id.mine_set_task;
      LinearLayout mineSetTask = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mineSetTask == null) {
        break missingId;
      }

      id = R.id.mine_task_bg_content;
      TextView mineTaskBgContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mineTaskBgContent == null) {
        break missingId;
      }

      id = R.id.mine_task_bg_root;
      AppCompatImageView mineTaskBgRoot = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (mineTaskBgRoot == null) {
        break missingId;
      }

      id = R.id.mine_top_more;
      View mineTopMore = ViewBindings.findChildViewById(rootView, id);
      if (mineTopMore == null) {
        break missingId;
      }

      id = R.id.mine_topbar_head_iv_status;
      ShapeImageView mineTopbarHeadIvStatus = (ShapeImageView) ViewBindings.findChildViewById(rootView, id);
      if (mineTopbarHeadIvStatus == null) {
        break missingId;
      }

      id = R.id.mine_vip_status;
      AppCompatImageView mineVipStatus = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (mineVipStatus == null) {
        break missingId;
      }

      id = R.id.mine_visitor_btn;
      View mineVisitorBtn = ViewBindings.findChildViewById(rootView, id);
      if (mineVisitorBtn == null) {
        break missingId;
      }

      id = R.id.mine_visitor_count_new_tv;
      // The lookup pattern is unchanged for library view types. Only the cast target differs, and
      // a mismatch fails here rather than at the null check.
      ShapeTextView mineVisitorCountNewTv = (ShapeTextView) ViewBindings.findChildViewById(rootView, id);
      if (mineVisitorCountNewTv == null) {
        break missingId;
      }

      id = R.id.mine_visitor_count_tv;
      ObserverTextView mineVisitorCountTv = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (mineVisitorCountTv == null) {
        break missingId;
      }

      id = R.id.mine_visitor_head;
      ShapeableImageView mineVisitorHead = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (mineVisitorHead == null) {
        break missingId;
      }

      id = R.id.mine_visitor_head_root;
      ShapeConstraintLayout mineVisitorHeadRoot = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mineVisitorHeadRoot == null) {
        break missingId;
      }

      id = R.id.mine_visitor_head_root_anm;
      ShapeView mineVisitorHeadRootAnm = (ShapeView) ViewBindings.findChildViewById(rootView, id);
      if (mineVisitorHeadRootAnm == null) {
        break missingId;
      }

      id = R.id.mine_visitor_head_root_heart;
      AppCompatImageView mineVisitorHeadRootHeart = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (mineVisitorHeadRootHeart == null) {
        break missingId;
      }

      id = R.id.mine_visitor_root;
      ShapeConstraintLayout mineVisitorRoot = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mineVisitorRoot == null) {
        break missingId;
      }

      id = R.id.mine_visitor_tv;
      ObserverTextView mineVisitorTv = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (mineVisitorTv == null) {
        break missingId;
      }

      id = R.id.mine_wallet;
      AppCompatImageView mineWallet = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (mineWallet == null) {
        break missingId;
      }

      id = R.id.mine_wallet_cutline1;
      View mineWalletCutline1 = ViewBindings.findChildViewById(rootView, id);
      if (mineWalletCutline1 == null) {
        break missingId;
      }

      id = R.id.mine_wallet_cutline2;
      View mineWalletCutline2 = ViewBindings.findChildViewById(rootView, id);
      if (mineWalletCutline2 == null) {
        break missingId;
      }

      id = R.id.mine_wallet_diamond;
      ObserverTextView mineWalletDiamond = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (mineWalletDiamond == null) {
        break missingId;
      }

      id = R.id.mine_wallet_diamond_count;
      ObserverTextView mineWalletDiamondCount = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (mineWalletDiamondCount == null) {
        break missingId;
      }

      id = R.id.mine_wallet_diamond_root;
      View mineWalletDiamondRoot = ViewBindings.findChildViewById(rootView, id);
      if (mineWalletDiamondRoot == null) {
        break missingId;
      }

      id = R.id.mine_wallet_gold;
      ObserverTextView mineWalletGold = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (mineWalletGold == null) {
        break missingId;
      }

      id = R.id.mine_wallet_gold_count;
      ObserverTextView mineWalletGoldCount = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (mineWalletGoldCount == null) {
        break missingId;
      }

      id = R.id.mine_wallet_gold_root;
      View mineWalletGoldRoot = ViewBindings.findChildViewById(rootView, id);
      if (mineWalletGoldRoot == null) {
        break missingId;
      }

      id = R.id.mine_wallet_root;
      ShapeConstraintLayout mineWalletRoot = (ShapeConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mineWalletRoot == null) {
        break missingId;
      }

      // If this lookup fails, the error names statistics_srl even though all the wallet views
      // above it were found, because those earlier results are simply discarded.
      id = R.id.statistics_srl;
      NestedScrollView statisticsSrl = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (statisticsSrl == null) {
        break missingId;
      }

      id = R.id.top_bar_content;
      ConstraintLayout topBarContent = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBarContent == null) {
        break missingId;
      }

      id = R.id.top_bar_head;
      ShapeableImageView topBarHead = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (topBarHead == null) {
        break missingId;
      }

      id = R.id.top_bar_nick_name;
      TextView topBarNickName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topBarNickName == null) {
        break missingId;
      }

      id = R.id.top_bar_root;
      ConstraintLayout topBarRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topBarRoot == null) {
        break missingId;
      }

      id = R.id.top_bar_setting;
      AppCompatImageView topBarSetting = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (topBarSetting == null) {
        break missingId;
      }

      // The final lookup. After this check succeeds, the only way out of the block is the return
      // below.
      id = R.id.top_status_bar_ll;
      View topStatusBarLl = ViewBindings.findChildViewById(rootView, id);
      if (topStatusBarLl == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The root is cast again for the rootView
      // argument and also passed as mineRef. The arguments must stay in the constructor's
      // parameter order: many share a type, so a swapped pair would still compile but bind the
      // wrong views.
      return new FrgMineBinding((SmartRefreshLayout) rootView, mineAttentionBtn,
          mineAttentionCountTv, mineAttentionTv, mineAuthenticationStatusImg,
          mineAuthenticationStatusTv, mineCoutSpace1, mineCoutSpace2, mineCoutSpace3, mineCoutSpace4,
          mineFansBtn, mineFansCountTv, mineFansTv, mineFriendBtn, mineFriendCountTv, mineFriendTv,
          mineHeadIv, mineHeadIvStatus, mineIdRoot, mineIdTv, mineListRv, mineManCountDownH,
          mineManCountDownM, mineManCountDownRoot, mineManCountDownS, mineNameTv, mineOpen, mineRef,
          mineSetChatSetting, mineSetChatSettingImg, mineSetChatSettingTv, mineSetDynamic,
          mineSetInvite, mineSetRoot, mineSetTask, mineTaskBgContent, mineTaskBgRoot, mineTopMore,
          mineTopbarHeadIvStatus, mineVipStatus, mineVisitorBtn, mineVisitorCountNewTv,
          mineVisitorCountTv, mineVisitorHead, mineVisitorHeadRoot, mineVisitorHeadRootAnm,
          mineVisitorHeadRootHeart, mineVisitorRoot, mineVisitorTv, mineWallet, mineWalletCutline1,
          mineWalletCutline2, mineWalletDiamond, mineWalletDiamondCount, mineWalletDiamondRoot,
          mineWalletGold, mineWalletGoldCount, mineWalletGoldRoot, mineWalletRoot, statisticsSrl,
          topBarContent, topBarHead, topBarNickName, topBarRoot, topBarSetting, topStatusBarLl);
    }
    // Converts the id left by the failed lookup into its resource name, of the form
    // package:id/entry, so the message shows the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly bound object. Wrong
    // view types fail earlier with ClassCastException and never reach this line.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
