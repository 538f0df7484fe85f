/*
 * Reuses the contact list for sender addresses: addressType returns 1 and editing opens
 * SendAddressActivity with the row under getsend, while loading, deleting and refresh all stay
 * inherited.
 */
package com.pelvafen.tomp.fragment;

import android.content.Intent;

import com.pelvafen.tomp.module.sendgoods.SendAddressActivity;
import com.pelvafen.tomp.module.sendgoods.model.ContactsModel;

/**
 * 常用发货人.
 */
public class SendpersonFragment extends CollectPersonFragment {

    @Override
    protected int addressType() {
        return 1;
    }

    @Override
    protected Intent editIntent(ContactsModel model) {
        Intent intent = new Intent(getContext(), SendAddressActivity.class);
        intent.putExtra("getsend", model);
        return intent;
    }
}
