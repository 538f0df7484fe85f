/*
 * A popup holding a ListView that shows the caller's list through an ArrayAdapter and passes taps
 * to the caller's listener. The adapter uses the given List as its data, so the caller can fill or
 * change that list after construction. showAsDropDown refreshes the adapter before showing, so the
 * popup always reflects the list's current contents.
 */
package com.pelvafen.tomp.utils;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelvafen.tomp.R;
import com.pelvafen.tomp.module.tradehall.model.SearchTeamModel;

import java.util.List;

/**
 * 下拉选择框: 列表在构造后才填充, 显示时刷新.
 */
public class SpinerPopWindow<T> extends PopupWindow {

    private final ArrayAdapter<T> adapter;

    public SpinerPopWindow(Context context, List<T> list, AdapterView.OnItemClickListener clickListener) {
        super(context);
        adapter = new ArrayAdapter<T>(context, R.layout.simple_spinner_dropdown_item, android.R.id.text1, list) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                T item = getItem(position);
                // Items of this model type show the user nickname. Any other type keeps
                // ArrayAdapter's default text, which is the item's toString().
                if (item instanceof SearchTeamModel) {
                    view.setText(((SearchTeamModel) item).getUserNickname());
                }
                return view;
            }
        };
        ListView listView = new ListView(context);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(clickListener);
        setContentView(listView);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable, with outside touches enabled and a background set, lets a tap outside
        // the list dismiss the popup.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
    }

    @Override
    public void showAsDropDown(View anchor) {
        // The refresh comes first, so items added to the list since the last showing appear in
        // this one.
        adapter.notifyDataSetChanged();
        super.showAsDropDown(anchor);
    }
}
