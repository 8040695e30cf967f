/*
 * Binds the activity_login layout to sixteen typed, final fields. Either inflate overload inflates
 * the layout and passes its root to bind. bind searches that root for each child by id in a fixed
 * order and aborts with an exception naming the first absent one; otherwise it builds the object
 * through the private constructor. No lookup is repeated after construction: callers read the
 * fields directly.
 */
package com.pelratix.zhiu.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.yy.mobile.rollingtextview.RollingTextView;
import com.pelratix.zhiu.base.widget.ObserverConstraintLayout;
import com.pelratix.zhiu.base.widget.ObserverImageView;
import com.pelratix.zhiu.base.widget.ObserverTextView;
import com.pelratix.zhiu.main.R;
import com.pelratix.zhiu.main.widget.NoTouchRecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Through ViewBinding, code unaware of this layout can still obtain the root via getRoot.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * None of these fields can be null: an instance exists only after bind has found every one of
   * them. Several are declared as plain View (loginOtherLoginFunBtn and both line views), so using
   * anything beyond View methods on them needs a cast.
   */
  @NonNull
  public final AppCompatImageView iconLoginTopLogo;

  @NonNull
  public final ObserverTextView loginAgreementRoot;

  @NonNull
  public final ObserverConstraintLayout loginDebugSelectType;

  @NonNull
  public final ObserverConstraintLayout loginEmlRoot;

  @NonNull
  public final ObserverImageView loginFacebook;

  @NonNull
  public final ObserverConstraintLayout loginGoogleRoot;

  @NonNull
  public final ObserverImageView loginIns;

  @NonNull
  public final ObserverTextView loginOtherLoginFun;

  @NonNull
  public final View loginOtherLoginFunBtn;

  @NonNull
  public final AppCompatImageView loginOtherLoginFunImg;

  @NonNull
  public final View loginOtherLoginFunLineLeft;

  @NonNull
  public final View loginOtherLoginFunLineRight;

  @NonNull
  public final LinearLayout loginOtherLoginFunRoot;

  /**
   * bind's lookups take their type from the variable they are assigned to. A layout entry of
   * another class under the login_rv or login_user_num id therefore fails with ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public final NoTouchRecyclerView loginRv;

  @NonNull
  public final ObserverImageView loginSnapchat;

  @NonNull
  public final RollingTextView loginUserNum;

  /**
   * Parameters follow the field order and bind supplies them by position.
   * loginOtherLoginFunLineLeft and loginOtherLoginFunLineRight are both View, and
   * loginDebugSelectType and loginEmlRoot are both ObserverConstraintLayout, so swapping either
   * pair would still compile and silently cross-wire the fields.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView iconLoginTopLogo, @NonNull ObserverTextView loginAgreementRoot,
      @NonNull ObserverConstraintLayout loginDebugSelectType,
      @NonNull ObserverConstraintLayout loginEmlRoot, @NonNull ObserverImageView loginFacebook,
      @NonNull ObserverConstraintLayout loginGoogleRoot, @NonNull ObserverImageView loginIns,
      @NonNull ObserverTextView loginOtherLoginFun, @NonNull View loginOtherLoginFunBtn,
      @NonNull AppCompatImageView loginOtherLoginFunImg,
      @NonNull View loginOtherLoginFunLineLeft, @NonNull View loginOtherLoginFunLineRight,
      @NonNull LinearLayout loginOtherLoginFunRoot, @NonNull NoTouchRecyclerView loginRv,
      @NonNull ObserverImageView loginSnapchat, @NonNull RollingTextView loginUserNum) {
    this.rootView = rootView;
    this.iconLoginTopLogo = iconLoginTopLogo;
    this.loginAgreementRoot = loginAgreementRoot;
    this.loginDebugSelectType = loginDebugSelectType;
    this.loginEmlRoot = loginEmlRoot;
    this.loginFacebook = loginFacebook;
    this.loginGoogleRoot = loginGoogleRoot;
    this.loginIns = loginIns;
    this.loginOtherLoginFun = loginOtherLoginFun;
    this.loginOtherLoginFunBtn = loginOtherLoginFunBtn;
    this.loginOtherLoginFunImg = loginOtherLoginFunImg;
    this.loginOtherLoginFunLineLeft = loginOtherLoginFunLineLeft;
    this.loginOtherLoginFunLineRight = loginOtherLoginFunLineRight;
    this.loginOtherLoginFunRoot = loginOtherLoginFunRoot;
    this.loginRv = loginRv;
    this.loginSnapchat = loginSnapchat;
    this.loginUserNum = loginUserNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a tree with no parent; attaching getRoot() anywhere is left to the caller.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying the parent while passing false lets the parent shape the root's layout params
    // without attaching it here.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Requires a non-null parent when the flag is true; the view is attached before bind runs and
    // remains attached if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout holding all sixteen ids; the cast in the return statement
   * is checked only once every lookup has passed.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, with its id kept in "id".
    int id;
    // The first absent view in this order ends the search, so with both login_rv and
    // login_user_num missing, only login_rv is reported.
    missingId: {
      id = R.id.icon_login_top_logo;
      AppCompatImageView iconLoginTopLogo = ViewBindings.findChildViewById(rootView, id);
      if (iconLoginTopLogo == null) {
        break missingId;
      }

      id = R.id.login_agreement_root;
      ObserverTextView loginAgreementRoot = ViewBindings.findChildViewById(rootView, id);
      if (loginAgreementRoot == null) {
        break missingId;
      }

      id = R.id.login_debug_select_type;
      ObserverConstraintLayout loginDebugSelectType = ViewBindings.findChildViewById(rootView, id);
      if (loginDebugSelectType == null) {
        break missingId;
      }

      id = R.id.login_eml_root;
      ObserverConstraintLayout loginEmlRoot = ViewBindings.findChildViewById(rootView, id);
      if (loginEmlRoot == null) {
        break missingId;
      }

      id = R.id.login_facebook;
      ObserverImageView loginFacebook = ViewBindings.findChildViewById(rootView, id);
      if (loginFacebook == null) {
        break missingId;
      }

      id = R.id.login_google_root;
      ObserverConstraintLayout loginGoogleRoot = ViewBindings.findChildViewById(rootView, id);
      if (loginGoogleRoot == null) {
        break missingId;
      }

      id = R.id.login_ins;
      ObserverImageView loginIns = ViewBindings.findChildViewById(rootView, id);
      if (loginIns == null) {
        break missingId;
      }

      id = R.id.login_other_login_fun;
      ObserverTextView loginOtherLoginFun = ViewBindings.findChildViewById(rootView, id);
      if (loginOtherLoginFun == null) {
        break missingId;
      }

      id = R.id.login_other_login_fun_btn;
      View loginOtherLoginFunBtn = ViewBindings.findChildViewById(rootView, id);
      if (loginOtherLoginFunBtn == null) {
        break missingId;
      }

      id = R.id.login_other_login_fun_img;
      AppCompatImageView loginOtherLoginFunImg = ViewBindings.findChildViewById(rootView, id);
      if (loginOtherLoginFunImg == null) {
        break missingId;
      }

      id = R.id.login_other_login_fun_line_left;
      View loginOtherLoginFunLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (loginOtherLoginFunLineLeft == null) {
        break missingId;
      }

      id = R.id.login_other_login_fun_line_right;
      View loginOtherLoginFunLineRight = ViewBindings.findChildViewById(rootView, id);
      if (loginOtherLoginFunLineRight == null) {
        break missingId;
      }

      id = R.id.login_other_login_fun_root;
      LinearLayout loginOtherLoginFunRoot = ViewBindings.findChildViewById(rootView, id);
      if (loginOtherLoginFunRoot == null) {
        break missingId;
      }

      id = R.id.login_rv;
      NoTouchRecyclerView loginRv = ViewBindings.findChildViewById(rootView, id);
      if (loginRv == null) {
        break missingId;
      }

      id = R.id.login_snapchat;
      ObserverImageView loginSnapchat = ViewBindings.findChildViewById(rootView, id);
      if (loginSnapchat == null) {
        break missingId;
      }

      id = R.id.login_user_num;
      RollingTextView loginUserNum = ViewBindings.findChildViewById(rootView, id);
      if (loginUserNum == null) {
        break missingId;
      }

      // Every lookup succeeded, so each argument here is non-null.
      return new ActivityLoginBinding((ConstraintLayout) rootView, iconLoginTopLogo,
          loginAgreementRoot, loginDebugSelectType, loginEmlRoot, loginFacebook, loginGoogleRoot,
          loginIns, loginOtherLoginFun, loginOtherLoginFunBtn, loginOtherLoginFunImg,
          loginOtherLoginFunLineLeft, loginOtherLoginFunLineRight, loginOtherLoginFunRoot, loginRv,
          loginSnapchat, loginUserNum);
    }
    // id is the value set just before the lookup that came back null. getResourceName gives its
    // package:type/entry name, so a missing login_rv yields a message ending in id/login_rv.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries that name and keeps any partly filled binding from reaching
    // callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
