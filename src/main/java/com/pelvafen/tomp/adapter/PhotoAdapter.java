/*
 * List adapter for photo slots. Each row shows the slot's name, a star when isiSneed is true, and
 * the photo from its URL, with the upload icon standing in when the URL is empty or loading fails.
 * Rows are recycled through a ViewHolder kept in the view tag. upDate fills one slot's URL if its
 * type matches, and Update swaps in a whole new list; both redraw.
 */
package com.pelvafen.tomp.adapter;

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

public class PhotoAdapter extends BaseAdapter {

  Context mContext;
  private List<PhotoModel> photoModels;

  public PhotoAdapter(Context mContext, List<PhotoModel> photoModels) {
    this.mContext = mContext;
    this.photoModels = photoModels;
  }

  /**
   * Replaces the context and the list outright and redraws. The list is kept by reference, so
   * later outside edits appear on the next redraw.
   */
  public void Update(Context context, List<PhotoModel> photoModels) {
    mContext = context;
    this.photoModels = photoModels;
    notifyDataSetChanged();
  }

  @Override public int getCount() {
    return photoModels.size();
  }

  @Override public Object getItem(int i) {
    return photoModels.get(i);
  }

  /**
   * The position doubles as the id, so ids are not stable when the list changes.
   */
  @Override public long getItemId(int i) {
    return i;
  }

  @Override public View getView(int i, View view, ViewGroup viewGroup) {
    ViewHolder viewHolder = null;
    // A recycled row reuses the holder in its tag; a new row is inflated and tagged with a fresh
    // holder.
    if (view == null) {
      view = LayoutInflater.from(mContext).inflate(R.layout.photo_item, viewGroup, false);
      viewHolder = new ViewHolder(view);
      view.setTag(viewHolder);
    } else {
      viewHolder = (ViewHolder) view.getTag();
    }
    PhotoModel photoModel = photoModels.get(i);
    viewHolder.tv_photoName.setText(photoModel.getName());
    // Visibility is set in both branches because a recycled row may still carry the previous row's
    // state.
    if (photoModel.isiSneed()) {
      viewHolder.tv_star.setVisibility(View.VISIBLE);
    } else {
      viewHolder.tv_star.setVisibility(View.GONE);
    }
    // A slot with no URL yet shows the upload icon directly.
    if (TextUtils.isEmpty(photoModel.getPhotoUrl())) {
      Picasso.with(mContext).load(R.drawable.icon_upload_photo).into(viewHolder.iv_photo);
    } else {
      Picasso.with(mContext)
          .load(photoModel.getPhotoUrl())
          .placeholder(R.drawable.icon_upload_photo)
          .error(R.drawable.icon_upload_photo)
          .into(viewHolder.iv_photo);
    }

    return view;
  }

  /**
   * Stores url at position only when that slot's type equals type. For example, upDate(2, 5, u) on
   * a slot of type 3 changes nothing but still redraws. A position outside the list throws.
   */
  public void upDate(int position, int type, String url) {
    int type1 = photoModels.get(position).getType();
    if (type1 == type){
      photoModels.get(position).setPhotoUrl(url);
    }

    Log.i("AuthenPhoto",photoModels.toString());
    notifyDataSetChanged();
  }

  class ViewHolder {
    ImageView iv_photo;
    TextView tv_star;
    TextView tv_photoName;
    LinearLayout ll_photo;

    public ViewHolder(View itemVIew) {
      iv_photo = itemVIew.findViewById(R.id.iv_photo);
      tv_star = itemVIew.findViewById(R.id.tv_star);
      tv_photoName = itemVIew.findViewById(R.id.tv_photoName);
      ll_photo = itemVIew.findViewById(R.id.ll_photo);
    }
  }
}
