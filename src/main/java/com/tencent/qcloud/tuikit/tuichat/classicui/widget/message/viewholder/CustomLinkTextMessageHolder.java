/*
 * Shows a custom text message whose text may hold clickable links. layoutVariableViews first picks
 * the text color from the theme attribute for self or other messages. It then applies any non-zero
 * font size and bubble color overrides from properties. Last, it sets either the plain formatted
 * text or a span built from the message's cursors. Link taps go through onItemClickListener with
 * this holder's position and the tapped LinkDataBean.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.text.SpannableStringBuilder;
import android.view.View;

import com.tencent.qcloud.tuicore.TUIThemeManager;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomLinkMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.link.CustomMsgLinkUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.message.link.LinkDataBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.span.QMUISpanTouchFixTextView;

import java.util.List;

public class CustomLinkTextMessageHolder extends MessageContentHolder {
    public QMUISpanTouchFixTextView msgBodyText;

    public CustomLinkTextMessageHolder(View itemView) {
        super(itemView);
        msgBodyText = itemView.findViewById(R.id.msg_body_tv);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_link_text;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, final int position) {
        // Other message types are ignored, and the text view keeps whatever it showed before.
        if (!(msg instanceof CustomLinkMessageBean)) {
            return;
        }

        final CustomLinkMessageBean textLinkMessage = (CustomLinkMessageBean) msg;

        // Set text font color depending on whether the message is self-sent or not
        if (!isForwardMode && !isReplyDetailMode && textLinkMessage.isSelf()) {
            // The attribute lookup gives a resource id, and getColor turns it into the actual
            // color value.
            int rightTextColor = TUIThemeManager.getAttrResId(msgBodyText.getContext(), R.attr.chat_self_msg_text_color);
            rightTextColor = msgBodyText.getResources().getColor(rightTextColor);
            msgBodyText.setTextColor(rightTextColor);
        } else {
            // Forward mode and reply-detail mode always use the other-side color, even for
            // self-sent messages.
            int leftTextColor = TUIThemeManager.getAttrResId(msgBodyText.getContext(), R.attr.chat_other_msg_text_color);
            leftTextColor = msgBodyText.getResources().getColor(leftTextColor);
            msgBodyText.setTextColor(leftTextColor);
        }
        msgBodyText.setVisibility(View.VISIBLE);

        // Customize text font size
        if (properties.getChatContextFontSize() != 0) {
            // A size of 0 means no override, so the layout's own size stays.
            msgBodyText.setTextSize(properties.getChatContextFontSize());
        }

        // Customize bubble text font color
        if (textLinkMessage.isSelf()) {
            // These property colors are applied after the theme color, so a non-zero value
            // overrides it and 0 keeps the theme color.
            if (properties.getRightChatContentFontColor() != 0) {
                msgBodyText.setTextColor(properties.getRightChatContentFontColor());
            }
        } else {
            if (properties.getLeftChatContentFontColor() != 0) {
                msgBodyText.setTextColor(properties.getLeftChatContentFontColor());
            }
        }

        // With no cursors the text is set as is, with no spans and no touch handling.
        List linkDataList = textLinkMessage.getCursors();
        if (linkDataList == null || linkDataList.isEmpty()) {
            msgBodyText.setText(textLinkMessage.getFormatText());
        } else {
            // Each link span calls back with its own LinkDataBean, and a click does nothing while
            // no listener is set.
            SpannableStringBuilder spanBuilder = CustomMsgLinkUtil.getLinkSpan(textLinkMessage.getFormatText(), linkDataList, (LinkDataBean linkData) -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onTextLinkClick(msgBodyText, position, linkData);
                }
            });

            msgBodyText.setText(spanBuilder);
            // These calls run only in the span branch and make the view handle touches on the link
            // spans.
            msgBodyText.setNeedForceEventToParent(true);
            msgBodyText.setMovementMethodDefault();
        }
    }
}
