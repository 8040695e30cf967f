/*
 * Holds typed references to the views of the activity_main_page_detail layout, whose root is a
 * NestedScrollView. Callers get an instance from inflate, which builds the view tree from the
 * layout resource and hands its root to bind, or from bind directly on a root that is already
 * inflated. bind looks up every required child by resource id in a fixed order. The first id it
 * cannot find ends the lookups with a NullPointerException that names that id. Only after every
 * lookup succeeds does the private constructor store the views in final fields, so a returned
 * binding never holds a null view.
 */
package com.pelratix.zhiu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.shape.view.ShapeImageView;
import com.pelratix.zhiu.base.widget.ObserverTextView;
import com.pelratix.zhiu.biz.widget.CommonInfoSelectView;
import com.pelratix.zhiu.biz.widget.RewardsDiamondsView;
import com.pelratix.zhiu.main.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMainPageDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, cast to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Each public field below is set once in the constructor and points at a view inside rootView's
   * tree. The field's declared type must match the actual view class in the layout, because bind
   * casts each lookup result to that type.
   */
  @NonNull
  public final ShapeableImageView dialogMainPageDetailAddHead;

  @NonNull
  public final ShapeImageView headIvStatus;

  @NonNull
  public final RewardsDiamondsView headReward;

  @NonNull
  public final ConstraintLayout mainPageDetailAddHeadRoot;

  @NonNull
  public final RecyclerView mainPageDetailAlbumRv;

  @NonNull
  public final CommonInfoSelectView mainPageDetailAlbumSv;

  @NonNull
  public final CommonInfoSelectView mainPageDetailBirthRoot;

  @NonNull
  public final LinearLayout mainPageDetailBotRoot;

  @NonNull
  public final LinearLayout mainPageDetailContactWayRoot;

  @NonNull
  public final ObserverTextView mainPageDetailHeadTitle;

  @NonNull
  public final CommonInfoSelectView mainPageDetailHeightRoot;

  @NonNull
  public final CommonInfoSelectView mainPageDetailNikenameSv;

  @NonNull
  public final CommonInfoSelectView mainPageDetailPhoneRoot;

  @NonNull
  public final LinearLayout mainPageDetailPrivacyAlbumRoot;

  @NonNull
  public final RecyclerView mainPageDetailPrivacyAlbumRv;

  @NonNull
  public final CommonInfoSelectView mainPageDetailPrivacyAlbumSv;

  @NonNull
  public final CommonInfoSelectView mainPageDetailRealPersonRoot;

  @NonNull
  public final CommonInfoSelectView mainPageDetailSignatureSv;

  @NonNull
  public final CommonInfoSelectView mainPageDetailVoiceSv;

  @NonNull
  public final CommonInfoSelectView mainPageDetailWeightRoot;

  @NonNull
  public final CommonInfoSelectView mainPageDetailWhatsappRoot;

  /**
   * Private so that instances come only from bind, which has already checked every argument
   * against null; the constructor itself does no checks and only copies references.
   */
  private ActivityMainPageDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull ShapeableImageView dialogMainPageDetailAddHead, @NonNull ShapeImageView headIvStatus,
      @NonNull RewardsDiamondsView headReward, @NonNull ConstraintLayout mainPageDetailAddHeadRoot,
      @NonNull RecyclerView mainPageDetailAlbumRv,
      @NonNull CommonInfoSelectView mainPageDetailAlbumSv,
      @NonNull CommonInfoSelectView mainPageDetailBirthRoot,
      @NonNull LinearLayout mainPageDetailBotRoot,
      @NonNull LinearLayout mainPageDetailContactWayRoot,
      @NonNull ObserverTextView mainPageDetailHeadTitle,
      @NonNull CommonInfoSelectView mainPageDetailHeightRoot,
      @NonNull CommonInfoSelectView mainPageDetailNikenameSv,
      @NonNull CommonInfoSelectView mainPageDetailPhoneRoot,
      @NonNull LinearLayout mainPageDetailPrivacyAlbumRoot,
      @NonNull RecyclerView mainPageDetailPrivacyAlbumRv,
      @NonNull CommonInfoSelectView mainPageDetailPrivacyAlbumSv,
      @NonNull CommonInfoSelectView mainPageDetailRealPersonRoot,
      @NonNull CommonInfoSelectView mainPageDetailSignatureSv,
      @NonNull CommonInfoSelectView mainPageDetailVoiceSv,
      @NonNull CommonInfoSelectView mainPageDetailWeightRoot,
      @NonNull CommonInfoSelectView mainPageDetailWhatsappRoot) {
    this.rootView = rootView;
    this.dialogMainPageDetailAddHead = dialogMainPageDetailAddHead;
    this.headIvStatus = headIvStatus;
    this.headReward = headReward;
    this.mainPageDetailAddHeadRoot = mainPageDetailAddHeadRoot;
    this.mainPageDetailAlbumRv = mainPageDetailAlbumRv;
    this.mainPageDetailAlbumSv = mainPageDetailAlbumSv;
    this.mainPageDetailBirthRoot = mainPageDetailBirthRoot;
    this.mainPageDetailBotRoot = mainPageDetailBotRoot;
    this.mainPageDetailContactWayRoot = mainPageDetailContactWayRoot;
    this.mainPageDetailHeadTitle = mainPageDetailHeadTitle;
    this.mainPageDetailHeightRoot = mainPageDetailHeightRoot;
    this.mainPageDetailNikenameSv = mainPageDetailNikenameSv;
    this.mainPageDetailPhoneRoot = mainPageDetailPhoneRoot;
    this.mainPageDetailPrivacyAlbumRoot = mainPageDetailPrivacyAlbumRoot;
    this.mainPageDetailPrivacyAlbumRv = mainPageDetailPrivacyAlbumRv;
    this.mainPageDetailPrivacyAlbumSv = mainPageDetailPrivacyAlbumSv;
    this.mainPageDetailRealPersonRoot = mainPageDetailRealPersonRoot;
    this.mainPageDetailSignatureSv = mainPageDetailSignatureSv;
    this.mainPageDetailVoiceSv = mainPageDetailVoiceSv;
    this.mainPageDetailWeightRoot = mainPageDetailWeightRoot;
    this.mainPageDetailWhatsappRoot = mainPageDetailWhatsappRoot;
  }

  /**
   * Returns the layout's top-level view typed as NestedScrollView rather than plain View, so
   * callers can use NestedScrollView methods on it without a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Form with no parent: the root is created without a parent's layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityMainPageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ActivityMainPageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the inflated layout root
    // rather than parent; parent, when given, only supplies layout params. Attaching is then done
    // by hand below, so bind always receives the layout root and never the parent.
    View root = inflater.inflate(R.layout.activity_main_page_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required view surfaces here as the NullPointerException thrown by bind.
    return bind(root);
  }

  @NonNull
  public static ActivityMainPageDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is assigned before each search, so after a break
    // out of the labelled block it still names the view that was not found.
    int id;
    // Labelled block: every failed lookup breaks out to the shared error path after the block,
    // while full success returns from inside it, so the code after the block runs only on failure.
    // Example: if dialog_main_page_detail_add_head and head_iv_status are found but head_reward is
    // not, id equals R.id.head_reward at the break and the exception names that resource.
    missingId: {
      id = R.id.dialog_main_page_detail_add_head;
      // If a view with this id exists but is not a ShapeableImageView, the cast throws
      // ClassCastException rather than NullPointerException. The same holds for every typed lookup
      // below.
      ShapeableImageView dialogMainPageDetailAddHead = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (dialogMainPageDetailAddHead == null) {
        break missingId;
      }

      id = R.id.head_iv_status;
      ShapeImageView headIvStatus = (ShapeImageView) ViewBindings.findChildViewById(rootView, id);
      if (headIvStatus == null) {
        break missingId;
      }

      id = R.id.head_reward;
      RewardsDiamondsView headReward = (RewardsDiamondsView) ViewBindings.findChildViewById(rootView, id);
      if (headReward == null) {
        break missingId;
      }

      id = R.id.main_page_detail_add_head_root;
      ConstraintLayout mainPageDetailAddHeadRoot = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainPageDetailAddHeadRoot == null) {
        break missingId;
      }

      id = R.id.main_page_detail_album_rv;
      RecyclerView mainPageDetailAlbumRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mainPageDetailAlbumRv == null) {
        break missingId;
      }

      id = R.id.main_page_detail_album_sv;
      CommonInfoSelectView mainPageDetailAlbumSv = (CommonInfoSelectView) ViewBindings.findChildViewById(rootView, id);
      if (mainPageDetailAlbumSv == null) {
        break missingId;
      }

      id = R.id.main_page_detail_birth_root;
      CommonInfoSelectView mainPageDetailBirthRoot = (CommonInfoSelectView) ViewBindings.findChildViewById(rootView, id);
      if (mainPageDetailBirthRoot == null) {
        break missingId;
      }

      id = R.id.main_page_detail_bot_root;
      LinearLayout mainPageDetailBotRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainPageDetailBotRoot == null) {
        break missingId;
      }

      id = R.id.main_page_detail_contact_way_root;
      LinearLayout mainPageDetailContactWayRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainPageDetailContactWayRoot == null) {
        break missingId;
      }

      id = R.id.main_page_detail_head_title;
      ObserverTextView mainPageDetailHeadTitle = (ObserverTextView) ViewBindings.findChildViewById(rootView, id);
      if (mainPageDetailHeadTitle == null) {
        break missingId;
      }

      id = R.id.main_page_detail_height_root;
      CommonInfoSelectView mainPageDetailHeightRoot = (CommonInfoSelectView) ViewBindings.findChildViewById(rootView, id);
      if (mainPageDetailHeightRoot == null) {
        break missingId;
      }

      id = R.id.main_page_detail_nikename_sv;
      CommonInfoSelectView mainPageDetailNikenameSv = (CommonInfoSelectView) ViewBindings.findChildViewById(rootView, id);
      if (mainPageDetailNikenameSv == null) {
        break missingId;
      }

      id = R.id.main_page_detail_phone_root;
      CommonInfoSelectView mainPageDetailPhoneRoot = (CommonInfoSelectView) ViewBindings.findChildViewById(rootView, id);
      if (mainPageDetailPhoneRoot == null) {
        break missingId;
      }

      id = R.id.main_page_detail_privacy_album_root;
      LinearLayout mainPageDetailPrivacyAlbumRoot = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainPageDetailPrivacyAlbumRoot == null) {
        break missingId;
      }

      id = R.id.main_page_detail_privacy_album_rv;
      RecyclerView mainPageDetailPrivacyAlbumRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (mainPageDetailPrivacyAlbumRv == null) {
        break missingId;
      }

      id = R.id.main_page_detail_privacy_album_sv;
      CommonInfoSelectView mainPageDetailPrivacyAlbumSv = (CommonInfoSelectView) ViewBindings.findChildViewById(rootView, id);
      if (mainPageDetailPrivacyAlbumSv == null) {
        break missingId;
      }

      id = R.id.main_page_detail_real_person_root;
      CommonInfoSelectView mainPageDetailRealPersonRoot = (CommonInfoSelectView) ViewBindings.findChildViewById(rootView, id);
      if (mainPageDetailRealPersonRoot == null) {
        break missingId;
      }

      id = R.id.main_page_detail_signature_sv;
      CommonInfoSelectView mainPageDetailSignatureSv = (CommonInfoSelectView) ViewBindings.findChildViewById(rootView, id);
      if (mainPageDetailSignatureSv == null) {
        break missingId;
      }

      id = R.id.main_page_detail_voice_sv;
      CommonInfoSelectView mainPageDetailVoiceSv = (CommonInfoSelectView) ViewBindings.findChildViewById(rootView, id);
      if (mainPageDetailVoiceSv == null) {
        break missingId;
      }

      id = R.id.main_page_detail_weight_root;
      CommonInfoSelectView mainPageDetailWeightRoot = (CommonInfoSelectView) ViewBindings.findChildViewById(rootView, id);
      if (mainPageDetailWeightRoot == null) {
        break missingId;
      }

      id = R.id.main_page_detail_whatsapp_root;
      CommonInfoSelectView mainPageDetailWhatsappRoot = (CommonInfoSelectView) ViewBindings.findChildViewById(rootView, id);
      if (mainPageDetailWhatsappRoot == null) {
        break missingId;
      }

      // The cast requires rootView to be a NestedScrollView; bind called with any other root type
      // fails here even when every child was found.
      return new ActivityMainPageDetailBinding((NestedScrollView) rootView,
          dialogMainPageDetailAddHead, headIvStatus, headReward, mainPageDetailAddHeadRoot,
          mainPageDetailAlbumRv, mainPageDetailAlbumSv, mainPageDetailBirthRoot,
          mainPageDetailBotRoot, mainPageDetailContactWayRoot, mainPageDetailHeadTitle,
          mainPageDetailHeightRoot, mainPageDetailNikenameSv, mainPageDetailPhoneRoot,
          mainPageDetailPrivacyAlbumRoot, mainPageDetailPrivacyAlbumRv,
          mainPageDetailPrivacyAlbumSv, mainPageDetailRealPersonRoot, mainPageDetailSignatureSv,
          mainPageDetailVoiceSv, mainPageDetailWeightRoot, mainPageDetailWhatsappRoot);
    }
    // Reached only after a break. getResourceName turns the numeric id into its full
    // package:type/name resource name, so the message shows a readable name instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; the views already found in this call are dropped along
    // with the local variables.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
