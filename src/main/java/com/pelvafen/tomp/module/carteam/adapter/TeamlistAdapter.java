/*
 * Shows a team's drivers as team_item rows with creation time, nickname, mobile, total score and
 * score count. getView reuses row views through a ViewHolder stored in the tag, and attaches two
 * click handlers to every row. A tap on the delete area passes the row position to the
 * OnItemSwitchListener given through setOnItemSwitchListener. A tap on the evaluate text opens
 * RatelistActivity with the row's driver id.
 */
package com.pelvafen.tomp.module.carteam.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvafen.tomp.R;
import com.pelvafen.tomp.module.carteam.model.CarteamModel;
import com.pelvafen.tomp.module.rate.RatelistActivity;

import java.util.List;

/**
 * 车队管理
 */

public class TeamlistAdapter extends BaseAdapter {
    private Context mContext;
    private List<CarteamModel> models;
    private int comType;
    private OnItemSwitchListener listener;
    /**
     * Callback for the delete area; onRelaySwitch receives the index of the tapped row in the
     * model list.
     */
    public interface OnItemSwitchListener {
        void onRelaySwitch(int position);
    }

    public void setOnItemSwitchListener(OnItemSwitchListener listener) {
        this.listener = listener;
    }

    public TeamlistAdapter(Context mContext, List<CarteamModel> models, int comType) {
        super();
        this.mContext = mContext;
        this.models = models;
        this.comType = comType;
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public Object getItem(int position) {
        return models.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder = null;
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.team_item, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        final CarteamModel carModel = models.get(i);
        viewHolder.tv_time.setText(carModel.getUserCreateTime());
        viewHolder.tv_nickname.setText(carModel.getUserNickname());
        viewHolder.tv_mobile.setText(carModel.getUserMobile());
        // Concatenating with "" turns the int into text; passing a bare int to setText would look
        // it up as a string resource id.
        viewHolder.tv_core.setText(carModel.getDriverScoreTotal() + "");
        viewHolder.tv_number.setText(carModel.getDriverScoreTimes() + "");

        // The handlers are reattached on every bind so that a reused row view's closures capture
        // the current position and model, not those of the row it last showed.
        viewHolder.ll_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setOnItemSwitchListener has to be called before a delete tap, because the
                // listener is used here without a check.
                listener.onRelaySwitch(i);
            }
        });
        viewHolder.tv_evaluate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, RatelistActivity.class);
                // The driver id goes under the extra key "id" for the rating list screen to read.
                intent.putExtra("id", carModel.getDriverId());
                mContext.startActivity(intent);
            }
        });
        return view;
    }

    class ViewHolder {
        TextView tv_time, tv_nickname, tv_mobile, tv_core, tv_number, tv_evaluate;
        LinearLayout ll_del;

        public ViewHolder(View view) {
            tv_time = (TextView) view.findViewById(R.id.tv_time);
            tv_nickname = (TextView) view.findViewById(R.id.tv_nickname);
            tv_mobile = (TextView) view.findViewById(R.id.tv_mobile);
            tv_core = (TextView) view.findViewById(R.id.tv_core);
            tv_number = (TextView) view.findViewById(R.id.tv_number);
            tv_evaluate = (TextView) view.findViewById(R.id.tv_evaluate);
            ll_del = (LinearLayout) view.findViewById(R.id.ll_del);
        }
    }
}
