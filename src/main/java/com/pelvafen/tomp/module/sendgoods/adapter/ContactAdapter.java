/*
 * Adapts a list of ContactsModel addresses to rows showing company, contact name, mobile and the
 * full address. A nonzero form shows each row's ll_delete and ll_edit views. Taps on those views
 * go to the registered OnItemSwitchListener with the row position and an action code: 1 for
 * ll_delete and 2 for ll_edit. The listener is called without a null check, so
 * setOnItemSwitchListener must run before any button can be tapped.
 */
package com.pelvafen.tomp.module.sendgoods.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvafen.tomp.R;
import com.pelvafen.tomp.module.sendgoods.model.ContactsModel;

import java.util.List;

public class ContactAdapter extends BaseAdapter {
    private Context mContext;
    private List<ContactsModel> contactsModels;
    private OnItemSwitchListener listener;
    /**
     * A form of 0 hides both row buttons, and any other value shows them.
     */
    private int form;

    public ContactAdapter(Context mContext, List<ContactsModel> contactsModels,int form) {
        this.mContext = mContext;
        // The list is kept by reference, so changes made by the caller show up after
        // notifyDataSetChanged.
        this.contactsModels = contactsModels;
        this.form=form;
    }

    @Override
    public int getCount() {
        return contactsModels.size();
    }

    @Override
    public Object getItem(int position) {
        return contactsModels.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so it does not stay stable when items are inserted or
        // removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated only when none is offered for reuse. A reused row gets its cached
        // holder back from the tag.
        if(convertView==null){
            convertView= LayoutInflater.from(mContext).inflate(R.layout.contact_item,parent,false);
            holder=new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder= (ViewHolder) convertView.getTag();
        }
        ContactsModel contactsModel=contactsModels.get(position);
        holder.tv_name.setText(contactsModel.getAddressCompany());
        holder.tv_personName.setText(contactsModel.getAddressName());
        holder.tv_mobile.setText(contactsModel.getAddressMobile());
        // The four address parts are joined with no separators, with detail last.
        holder.tv_allAddress.setText(contactsModel.getAddressProvince()+contactsModel.getAddressCity()+contactsModel.getAddressDistrict()+contactsModel.getAddressDetail());
        // Visibility is set on every bind because a recycled row keeps the state it had for
        // another position.
        if(form!=0){
            holder.ll_delete.setVisibility(View.VISIBLE);
            holder.ll_edit.setVisibility(View.VISIBLE);
        }else {
            holder.ll_delete.setVisibility(View.GONE);
            holder.ll_edit.setVisibility(View.GONE);
        }

        // The click listeners are replaced on each bind. Each one captures the final position, so
        // a recycled row reports the item it now shows.
        holder.ll_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRelaySwitch(position,1);
            }
        });

        holder.ll_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRelaySwitch(position,2);
            }
        });
        return convertView;
    }

    /**
     * Caches the row's view lookups so findViewById runs once per inflated row.
     */
    class ViewHolder{

        TextView tv_name;

        TextView tv_personName;

        TextView tv_mobile;

        TextView tv_allAddress;

        LinearLayout ll_edit;

        LinearLayout ll_delete;

        public ViewHolder(View view) {
            tv_name= (TextView) view.findViewById(R.id.tv_name);
            tv_personName=(TextView)view.findViewById(R.id.tv_personName);
            tv_mobile=(TextView)view.findViewById(R.id.tv_mobile);
            tv_allAddress=(TextView)view.findViewById(R.id.tv_allAddress);
            ll_edit=(LinearLayout)view.findViewById(R.id.ll_edit);
            ll_delete=(LinearLayout)view.findViewById(R.id.ll_delete);
        }

    }

    public void setOnItemSwitchListener(OnItemSwitchListener listener) {
        this.listener = listener;
    }

    public interface OnItemSwitchListener {
        /**
         * The second argument is the action code (1 or 2), not the adapter's form field.
         */
        void onRelaySwitch(int position,int form);
    }
}
