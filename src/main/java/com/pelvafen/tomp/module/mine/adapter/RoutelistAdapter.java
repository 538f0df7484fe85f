/*
 * ListView adapter over a caller-owned list of routes, where each row shows a start city and an
 * end city inside a SlideLayout with a delete button. The list reference is kept as given. A
 * delete tap only reports the row position through OnItemDelListener, so the caller must remove
 * the item from that same list and notify the adapter for the row to go away.
 */
package com.pelvafen.tomp.module.mine.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.pelvafen.tomp.R;
import com.pelvafen.tomp.module.mine.model.RoutelistModel;
import com.pelvafen.tomp.utils.SlideLayout;

import java.util.List;

/**
 * 路线管理列表
 */

public class RoutelistAdapter extends BaseAdapter {

    private Context mContext;
    private List<RoutelistModel> routelistModels;

    private OnItemDelListener listener;

    /**
     * Callback for a delete tap; the argument is the row's position in the list.
     */
    public interface OnItemDelListener {
        void onRelaydel(int position);
    }

    public void setOnItemDelListener(OnItemDelListener listener) {
        this.listener = listener;
    }

    public RoutelistAdapter(Context mContext, List<RoutelistModel> routelistModels){
        this.mContext = mContext;
        this.routelistModels = routelistModels;
    }

    @Override
    public int getCount() {
        return routelistModels.size();
    }

    @Override
    public Object getItem(int position) {
        return routelistModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so after a removal the ids of the rows below it shift
        // down by one.
        return position;
    }

    @Override
    public View getView(final int position, View convertview, ViewGroup parent) {
        // Every call inflates a new row with no parent, and convertview is never reused.
        SlideLayout item = (SlideLayout) LayoutInflater.from(mContext).inflate(R.layout.route_item, null);
        TextView tv_start = item.findViewById(R.id.tv_start);
        TextView tv_end = item.findViewById(R.id.tv_end);
        TextView tv_delete = item.findViewById(R.id.tv_delete);

        RoutelistModel routelistModel = routelistModels.get(position);
        tv_start.setText(routelistModel.getLineStartCity());
        tv_end.setText(routelistModel.getLineEndCity());

        // position is final and captured, so each button reports the row it was built for;
        // setOnItemDelListener has to be called before any delete can be tapped.
        tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.i("点击珊瑚了","dddd");
                listener.onRelaydel(position);
            }
        });

        return item;
    }
}
