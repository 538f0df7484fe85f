/*
 * List adapter that shows nearby entries as a name and an image. Rows are inflated from near_item
 * and reused through a ViewHolder kept in the view tag. Picasso loads each row's image from the
 * model's getImage value.
 */
package com.pelvafen.tomp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvafen.tomp.R;
import com.pelvafen.tomp.bean.NearbyModel;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ServiceAdapter extends BaseAdapter {
    /**
     * Used both to inflate rows and as the Picasso context.
     */
    Context context;
    private List<NearbyModel> nearbyModels;

    public ServiceAdapter(Context context, List<NearbyModel> nearbyModels) {
        this.context = context;
        this.nearbyModels = nearbyModels;
    }

    @Override
    public int getCount() {
        return nearbyModels.size();
    }

    @Override
    public Object getItem(int position) {
        return nearbyModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder holder = null;
        // A recycled row reuses its tagged holder; a new row is inflated and given one.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.near_item, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.tv_icon.setText(nearbyModels.get(position).getName());
        // Picasso ties the request to the ImageView, so this load replaces any earlier one on a
        // recycled row.
        Picasso.with(context)
                .load(nearbyModels.get(position).getImage())
                .into(holder.iv_icon);
        return convertView;
    }

    /**
     * Holds the two views looked up once per inflated row.
     */
    class ViewHolder {
        TextView tv_icon;
        ImageView iv_icon;

        public ViewHolder(View itemView) {
            this.tv_icon = itemView.findViewById(R.id.tv_iconname);
            this.iv_icon = itemView.findViewById(R.id.iv_icon);
        }
    }
}
