/*
 * Connects ContactsActivity's three view fields to the views with matching ids and later clears
 * them. The one-argument constructor searches from the activity window's decor view. unbind()
 * drops the target first, so a second call throws IllegalStateException instead of touching
 * cleared fields.
 */
package com.pelvafen.tomp.module.sendgoods;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pelvafen.tomp.R;

public class ContactsActivity_ViewBinding implements Unbinder {
  private ContactsActivity target;

  @UiThread
  public ContactsActivity_ViewBinding(ContactsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactsActivity_ViewBinding(ContactsActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view is not of the stated class; the
    // quoted text names the field in that error.
    target.ll_left = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'll_left'", LinearLayout.class);
    target.tv_head = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tv_head'", TextView.class);
    target.lv_contact = Utils.findRequiredViewAsType(source, R.id.lv_contact, "field 'lv_contact'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_left = null;
    target.tv_head = null;
    target.lv_contact = null;
  }
}
