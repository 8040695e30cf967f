/*
 * Binds the chat_input_camera_view layout, whose root is a FrameLayout, to five required views: a
 * CaptureLayout, a FoucsView, two ImageViews and a VideoView. The inflate overloads create the
 * tree and delegate to bind, which resolves the ids in a fixed order and stops at the first one
 * missing. Each binding keeps references to the views of a single inflated tree, so a second
 * inflate gives a separate set.
 */
package com.tencent.qcloud.tuikit.tuichat.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.classicui.component.camera.view.CaptureLayout;
import com.tencent.qcloud.tuikit.tuichat.classicui.component.camera.view.FoucsView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ChatInputCameraViewBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final CaptureLayout captureLayout;

  public final FoucsView fouceView;

  public final ImageView imagePhoto;

  public final ImageView imageSwitch;

  public final VideoView videoPreview;

  private ChatInputCameraViewBinding(FrameLayout rootView,
      CaptureLayout captureLayout, FoucsView fouceView,
      ImageView imagePhoto, ImageView imageSwitch,
      VideoView videoPreview) {
    this.rootView = rootView;
    this.captureLayout = captureLayout;
    this.fouceView = fouceView;
    this.imagePhoto = imagePhoto;
    this.imageSwitch = imageSwitch;
    this.videoPreview = videoPreview;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ChatInputCameraViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ChatInputCameraViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.chat_input_camera_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ChatInputCameraViewBinding bind(View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one shared error path, and id keeps the
    // last id tried. For example, if image_photo is missing after capture_layout and fouce_view
    // were found, the message names image_photo, and image_switch and video_preview are never
    // looked up.
    missingId: {
      id = R.id.capture_layout;
      CaptureLayout captureLayout = (CaptureLayout) ViewBindings.findChildViewById(rootView, id);
      if (captureLayout == null) {
        break missingId;
      }

      id = R.id.fouce_view;
      FoucsView fouceView = (FoucsView) ViewBindings.findChildViewById(rootView, id);
      if (fouceView == null) {
        break missingId;
      }

      id = R.id.image_photo;
      ImageView imagePhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      id = R.id.image_switch;
      ImageView imageSwitch = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageSwitch == null) {
        break missingId;
      }

      id = R.id.video_preview;
      VideoView videoPreview = (VideoView) ViewBindings.findChildViewById(rootView, id);
      if (videoPreview == null) {
        break missingId;
      }

      // Unlike most bindings here, the root is cast to FrameLayout, so a tree with another root
      // type throws ClassCastException.
      return new ChatInputCameraViewBinding((FrameLayout) rootView, captureLayout, fouceView,
          imagePhoto, imageSwitch, videoPreview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
