/*
 * Replacement for the chat kit's MessageBaseHolder (com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder):
 * a list item with the time above a content frame into which the holder's getVariableLayout() is
 * inflated. The shell's time view and frame carry the app's ids message_top_time_tv and
 * msg_content_fl, so the app's item binding (MessageAdapterItemEmptyBinding) binds to it.
 */
package com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuicore.util.ScreenUtil;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.classicui.interfaces.OnItemClickListener;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageAdapter;
import com.tencent.qcloud.tuikit.tuichat.classicui.widget.message.MessageProperties;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class MessageBaseHolder extends RecyclerView.ViewHolder {
    public static final String TAG_TIME = "message_top_time_tv";
    public static final String TAG_CONTENT = "msg_content_fl";

    public OnItemClickListener onItemClickListener;
    public boolean isForwardMode;
    public boolean isReplyDetailMode;
    protected MessageProperties properties = MessageProperties.getInstance();
    protected MessageAdapter mAdapter;
    public TextView chatTimeText;
    public FrameLayout msgContentFrame;

    public MessageBaseHolder(View itemView) {
        super(itemView);
        chatTimeText = itemView.findViewWithTag(TAG_TIME);
        msgContentFrame = itemView.findViewWithTag(TAG_CONTENT);
        int layout = getVariableLayout();
        if (layout != 0 && msgContentFrame != null) {
            LayoutInflater.from(itemView.getContext()).inflate(layout, msgContentFrame, true);
        }
    }

    public abstract int getVariableLayout();

    public void setAdapter(MessageAdapter adapter) {
        mAdapter = adapter;
    }

    /** Shows the time above the first message and above any message five minutes or more after the one before. */
    public void layoutViews(TUIMessageBean msg, int position) {
        if (chatTimeText == null || msg == null) return;
        TUIMessageBean prev = mAdapter != null && position > 0 ? mAdapter.getItem(position - 1) : null;
        if (prev == null || msg.getMessageTime() - prev.getMessageTime() >= 300) {
            chatTimeText.setVisibility(View.VISIBLE);
            chatTimeText.setText(new SimpleDateFormat("MM-dd HH:mm", Locale.US).format(new Date(msg.getMessageTime() * 1000)));
        } else {
            chatTimeText.setVisibility(View.GONE);
        }
    }

    static int appId(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        return id != 0 ? id : View.generateViewId();
    }

    static TextView timeView(Context context) {
        TextView time = new TextView(context);
        time.setTag(TAG_TIME);
        time.setId(appId(context, TAG_TIME));
        time.setTextSize(11);
        time.setTextColor(Color.parseColor("#9E9E9E"));
        time.setGravity(Gravity.CENTER);
        time.setPadding(0, ScreenUtil.dip2px(8), 0, ScreenUtil.dip2px(4));
        return time;
    }

    static FrameLayout contentFrame(Context context) {
        FrameLayout frame = new FrameLayout(context);
        frame.setTag(TAG_CONTENT);
        frame.setId(appId(context, TAG_CONTENT));
        return frame;
    }

    /** The shell of holders that lay out their whole item: the time above a centred content frame. */
    public static View createShell(Context context) {
        RelativeLayout root = new RelativeLayout(context);
        root.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView time = timeView(context);
        RelativeLayout.LayoutParams tp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        root.addView(time, tp);
        RelativeLayout.LayoutParams cp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cp.addRule(RelativeLayout.BELOW, time.getId());
        cp.addRule(RelativeLayout.CENTER_HORIZONTAL);
        cp.bottomMargin = ScreenUtil.dip2px(6);
        root.addView(contentFrame(context), cp);
        return root;
    }
}
