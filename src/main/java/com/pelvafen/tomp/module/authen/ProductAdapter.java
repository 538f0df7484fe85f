/*
 * Feeds a grid of photo slots, turning each PhotoModel into one recycled cell. Each cell shows the
 * entry's name, a star label when isiSneed() is true, and either the entry's uploaded image or an
 * upload icon. The adapter holds the caller's list by reference; Update replaces that list, and
 * upDate writes a new photo URL into one entry. Both end with notifyDataSetChanged so the grid
 * redraws. The isChecked flag, set in the constructor or in Update, decides whether getView hides
 * the two slots named in its check.
 */
package com.pelvafen.tomp.module.authen;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvafen.tomp.R;
import com.pelvafen.tomp.bean.PhotoModel;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ProductAdapter extends BaseAdapter {
    Context mContext;
    private List<PhotoModel> photoModels;
    /**
     * When true, getView hides the photo area of the two entries whose names match the literals in
     * its check.
     */
    private boolean isChecked;
    private int Phototype;

    public ProductAdapter(Context context, List<PhotoModel> photoModels, boolean isChecked) {
        this.mContext = context;
        this.photoModels = photoModels;
        this.isChecked = isChecked;
    }

    /**
     * Replaces the context, list and flag together, then redraws. The new list takes the place of
     * the old reference, so later upDate calls edit the new list.
     */
    public void Update(Context context, List<PhotoModel> photoModels, boolean isChecked) {
        this.mContext = context;
        this.photoModels = photoModels;
        this.isChecked = isChecked;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Throws if the list is null; an empty list gives an empty grid.
        return photoModels.size();
    }

    @Override
    public Object getItem(int position) {
        return photoModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A recycled cell already carries its ViewHolder in its tag, so the child lookups run only
        // when a new cell is inflated.
        if (convertView == null) {
            convertView = LayoutInflater.from(
                    mContext).inflate(R.layout.photo_item, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        PhotoModel photoModel = photoModels.get(position);
        Phototype = photoModel.getType();
        viewHolder.tv_photoName.setText(photoModel.getName());
        // Both branches set the visibility because a recycled cell keeps whatever state the
        // previous entry left on it.
        if (photoModel.isiSneed()) {
            viewHolder.tv_star.setVisibility(View.VISIBLE);
        } else {
            viewHolder.tv_star.setVisibility(View.GONE);
        }
        if (isChecked) {
            // With the three-in-one licence, the organization code and tax registration photos are hidden
            if ("组织机构代码".equals(photoModel.getName()) || "税务登记".equals(photoModel.getName())) {
                viewHolder.ll_photo.setVisibility(View.GONE);
            } else {
                viewHolder.ll_photo.setVisibility(View.VISIBLE);
            }
        } else {
            viewHolder.ll_photo.setVisibility(View.VISIBLE);
        }
        // When a URL is present, the upload icon shows while the image loads and also if loading
        // fails.
        if (!TextUtils.isEmpty(photoModel.getPhotoUrl())) {
            Picasso.with(mContext).load(photoModel.getPhotoUrl()).placeholder(R.drawable.icon_upload_photo).error(R.drawable.icon_upload_photo).into(viewHolder.iv_photo);
        } else {
            // Loading the icon through Picasso, rather than setting it directly, also cancels any
            // pending request on this recycled ImageView. That stops a late image from the
            // previous entry landing in this cell.
            Picasso.with(mContext).load(R.drawable.icon_upload_photo).into(viewHolder.iv_photo);
        }
        return convertView;
    }

 /**
  * Caches the four child views of one cell so that scrolling does not repeat findViewById.
  */
 class ViewHolder {
        public ViewHolder(View view) {
            iv_photo = (ImageView) view.findViewById(R.id.iv_photo);
            tv_star = (TextView) view.findViewById(R.id.tv_star);
            tv_photoName = (TextView) view.findViewById(R.id.tv_photoName);
            ll_photo = (LinearLayout) view.findViewById(R.id.ll_photo);
        }

        ImageView iv_photo;
        TextView tv_star, tv_photoName;
        LinearLayout ll_photo;
    }

    /**
     * Writes the URL only when the entry at that position has the given type. For example, if
     * entry 2 has type 3, upDate(2, 3, url) changes it but upDate(2, 4, url) does not, though both
     * calls log and redraw. An out-of-range position throws.
     */
    public void upDate(int position, int type, String photoUrl) {
        if (photoModels.get(position).getType() == type) {
            photoModels.get(position).setPhotoUrl(photoUrl);
        }
        Log.i("ProductPhoto", photoModels.toString());
        notifyDataSetChanged();
    }
}
