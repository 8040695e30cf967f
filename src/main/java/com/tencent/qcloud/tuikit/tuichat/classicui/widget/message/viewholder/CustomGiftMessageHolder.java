/*
 * Shows a gift custom message inside a chat bubble. The constructor looks up the image, title,
 * remark, count and container views in the item view, and getVariableLayout names the layout they
 * come from. layoutVariableViews fills those views from a CustomGiftMessageBean. A tap on the
 * container looks up an animation resource by the gift title and shows it in a dialog.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.component.imageEngine.impl.GlideEngine;
import com.tencent.qcloud.tuicore.util.GifDialogTool;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomGiftMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

/**
 * the gift custom message UI
 */
public class CustomGiftMessageHolder extends MessageContentHolder {

    private final ImageView imageView;
    private final TextView titleView;
    private final TextView remarkView;
    private final LinearLayout llParent;
    private final TextView tvGifCount;

    public CustomGiftMessageHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.gift_image);
        titleView = itemView.findViewById(R.id.title_view);
        remarkView = itemView.findViewById(R.id.remark_view);
        llParent = itemView.findViewById(R.id.ll_parent);
        tvGifCount = itemView.findViewById(R.id.tv_count);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_gift_message_layout;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // Any other message type leaves every view here unchanged.
        if (msg instanceof CustomGiftMessageBean) {
            final CustomGiftMessageBean customMessage = (CustomGiftMessageBean) msg;
            // Only self-sent gifts get the gift bubble background; for received gifts this method
            // leaves the msgArea background as it is.
            if (msg.isSelf()) {
                msgArea.setBackgroundResource(R.drawable.chat_bubble_self_gift_bg_light);
            }
            GlideEngine.loadImage(imageView, customMessage.getPicUrl());
            titleView.setText(customMessage.getTitle());
            // The count appears only above one, so 3 gives "x3" while 1 or 0 gives an empty
            // string, which also clears a count left by an earlier binding of this view.
            String str = customMessage.getGiftNumber() > 1 ? ("x"+customMessage.getGiftNumber()) : "";
            tvGifCount.setText(str);
            remarkView.setText(customMessage.getRemark());
            // The listener is replaced on each bind, so a tap always uses the title of the message
            // bound most recently.
            llParent.setOnClickListener(v -> {
                int resId = GifDialogTool.getInstance().getAnimationResId(customMessage.getTitle());
                GifDialogTool.getInstance().createDialogUI(llParent.getContext(),resId);
            });
        }
    }
}
