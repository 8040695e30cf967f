/*
 * Keeps one shared instance that maps gift names to raw Lottie animation resources and plays a
 * chosen animation in a translucent full-screen dialog. getAnimationResId turns a name into a
 * resource id, with a fixed fallback. createDialogUI builds a fresh dialog and Lottie view on
 * every call, stores both in fields, configures the window and then calls show to start playback.
 * The dialog field is cleared again when the animation ends or the user taps the view, so show
 * cannot run again until createDialogUI has rebuilt it.
 */
package com.tencent.qcloud.tuicore.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.airbnb.lottie.LottieAnimationView;
import com.tencent.qcloud.tuicore.R;

import java.util.HashMap;

public class GifDialogTool {
    /**
     * Volatile so that the double-checked locking in getInstance never hands another thread a
     * partly built object.
     */
    private static volatile GifDialogTool instance;
    private LottieAnimationView lottie;
    /**
     * Filled once by the constructor; lookups are exact and case-sensitive, so "rose" does not
     * find "Rose".
     */
    private final HashMap<String, Integer> map = new HashMap<>();
    /**
     * Null before the first createDialogUI and after the dialog has been dismissed by animation
     * end or a tap.
     */
    private Dialog dialog = null;

    private GifDialogTool() {
        initMap();
    }

    /**
     * The lock is taken only while no instance exists; the second null check stops two racing
     * threads from each creating one.
     */
    public static GifDialogTool getInstance() {
        if (instance == null) {
            synchronized (GifDialogTool.class) {
                if (instance == null) {
                    instance = new GifDialogTool();
                }
            }
        }
        return instance;
    }

    private void initMap() {
        map.put("Candy", R.raw.candy);
        map.put("Cure", R.raw.cure);
        map.put("I Miss you", R.raw.five30);
        map.put("Food", R.raw.food);
        map.put("Heart", R.raw.heart);
        map.put("Hurnf", R.raw.huruf);
        map.put("Kiss", R.raw.kiss);
        map.put("Lucky", R.raw.lucky);
        map.put("Mike", R.raw.mike);
        map.put("Parfum", R.raw.parfum);
        map.put("Ring", R.raw.ring);
        map.put("Rose", R.raw.rose);
        map.put("666", R.raw.six);
        map.put("Supercar", R.raw.supercar);
        map.put("Wand", R.raw.wand);
        map.put("Wish", R.raw.wish);
    }

    /**
     * Depends on createDialogUI having set both dialog and lottie; if either is missing it logs
     * and returns without showing anything.
     */
    private void show(int animationResId){
        if(dialog == null || lottie == null) {
            Log.e("GifDialogTool","dialog can not be  null ");
            return;
        }
        dialog.dismiss();
        dialog.show();
        lottie.setAnimation(animationResId);
        lottie.playAnimation();
        // When its animation ends, the adapter passed here dismisses the dialog and nulls the
        // dialog and lottie fields.
        lottie.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if(dialog!= null) {
                    dialog.dismiss();
                    dialog = null;
                }
                lottie = null;
            }
        });
    }

    public void createDialogUI(Context context,int animationResId){
        if(dialog != null){
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }
        dialog = null;
        // A new dialog and view are built for every call, so the window settings and the Lottie
        // view always belong to the given context.
        dialog =  new Dialog(context);
        View      dialogView     = LayoutInflater.from(context).inflate(R.layout.gif_dialog, null);
        lottie = dialogView.findViewById(R.id.lottie_view);
        dialog.setContentView(dialogView);
        Window dialogWindow = dialog.getWindow();
        // The content lays out under the status and navigation bars, both made transparent, and
        // the window fills the screen at 0.8 alpha.
        dialogWindow.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        dialogWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        dialogWindow.setStatusBarColor(Color.TRANSPARENT);
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.alpha = 0.8f;
        dialogWindow.setNavigationBarColor(Color.TRANSPARENT);
        dialogWindow.setBackgroundDrawableResource(android.R.color.transparent);
        dialogWindow.setType(WindowManager.LayoutParams.TYPE_APPLICATION_PANEL);
        // The display cutout mode field exists only from API 28, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            layoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
        }
        dialogWindow.setAttributes(layoutParams);
        // A tap anywhere on the content closes the dialog early and clears the field, just as the
        // end of the animation does.
        dialogView.setOnClickListener(v -> {
            if(this.dialog!= null) {
                if (this.dialog.isShowing()) {
                    this.dialog.dismiss();
                }
            }
            if(this.dialog!=null)
                this.dialog = null;
            this.lottie = null;
        });
        // Any exception from show is only logged, so the caller never learns that playback failed.
        try {
            show(animationResId);
        } catch (Exception e) {
            Log.e("GifDialog", e.getMessage());
        }
    }


    /**
     * A missing or null name falls back to the kiss animation; for example "Rose" gives
     * R.raw.rose, while "rose" gives R.raw.kiss.
     */
    public int getAnimationResId(String name) {
        if(map.get(name) == null){
            return R.raw.kiss;
        }
        return map.get(name);
    }
}
