/*
 * Binds the audio player layout: it inflates the layout or takes an already inflated tree, finds
 * the two required children by id, and keeps them and the root in final fields. Both inflate
 * overloads end in bind, so every binding goes through the same lookup and fails the same way when
 * a child is absent.
 */
package com.pelratix.zhiu.biz.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.airbnb.lottie.LottieAnimationView;
import com.pelratix.zhiu.biz.R;

public final class AudioPlayerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout audioPlayerRoot;

  @NonNull
  public final LottieAnimationView audioPlayerLt;

  @NonNull
  public final TextView audioTime;

  private AudioPlayerLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout audioPlayerRoot, @NonNull LottieAnimationView audioPlayerLt, @NonNull TextView audioTime) {
    this.rootView = rootView;
    this.audioPlayerRoot = audioPlayerRoot;
    this.audioPlayerLt = audioPlayerLt;
    this.audioTime = audioTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is passed only so the root gets layout params that fit it. Attaching is done by
    // hand below, so attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.audio_player_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioPlayerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is itself the player container, so audioPlayerRoot and rootView are the same
      // view. A root that is not a LinearLayout fails this cast.
      LinearLayout audioPlayerRoot = (LinearLayout) rootView;

      id = R.id.audio_player_lt;
      LottieAnimationView audioPlayerLt = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerLt == null) {
        break missingId;
      }

      id = R.id.audio_time;
      TextView audioTime = ViewBindings.findChildViewById(rootView, id);
      if (audioTime == null) {
        break missingId;
      }

      return new AudioPlayerLayoutBinding((LinearLayout) rootView, audioPlayerRoot, audioPlayerLt, audioTime);
    }
    // id still holds the last id looked up, so the message names the first child that was not
    // found. For example, it names audio_time when audio_player_lt was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
