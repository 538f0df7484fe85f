/*
 * Binds a list of MsglistModel messages to rows showing title, content, creation time and an
 * unread marker. It holds the caller's list by reference, so changes appear after the caller calls
 * notifyDataSetChanged.
 */
package com.pelvafen.tomp.module.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelvafen.tomp.R;
import com.pelvafen.tomp.module.mine.model.MsglistModel;

import java.util.List;

/**
 * 消息列表: 标题, 内容, 时间, 未读标记.
 */
public class MsglistAdapter extends BaseAdapter {

    private final Context mContext;
    private final List<MsglistModel> messages;

    public MsglistAdapter(Context context, List<MsglistModel> messages) {
        this.mContext = context;
        this.messages = messages;
    }

    @Override
    public int getCount() {
        return messages.size();
    }

    @Override
    public Object getItem(int position) {
        return messages.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id; no stable ids are provided.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused as it is. Every field below is set on every call, so nothing
        // from a previous message remains.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_msg, parent, false);
        }
        MsglistModel model = messages.get(position);
        ((TextView) convertView.findViewById(R.id.tv_title)).setText(model.getMessageTitle());
        ((TextView) convertView.findViewById(R.id.tv_content)).setText(model.getMessageContent());
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(model.getMessageCreateTime());
        // Set in both directions because rows are recycled: hidden for read messages, shown
        // otherwise.
        convertView.findViewById(R.id.tv_unread).setVisibility(model.isMessageIsReaded() ? View.GONE : View.VISIBLE);
        return convertView;
    }
}
