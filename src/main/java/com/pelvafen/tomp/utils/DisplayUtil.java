/*
 * Static helpers for unit conversion, two reusable dialogs, hiding the soft keyboard and checking
 * phone numbers. dialogFail shows a session-expired prompt; its button clears saved data, resets
 * the "First" flag and restarts at the login screen in a fresh task. Dialogphoto shows a remote
 * image, and tapping it also resets the "First" flag. Apart from the values these helpers store
 * through Utils, they keep no state.
 */
package com.pelvafen.tomp.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelvafen.tomp.R;
import com.pelvafen.tomp.login.LogidentyActivity;
import com.squareup.picasso.Picasso;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DisplayUtil {
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds to the nearest pixel; for example, 10 dp at density
        // 2.75 gives 27.5 + 0.5 = 28.
        return (int) (dpValue * scale + 0.5f);
    }


    @RequiresApi(api = Build.VERSION_CODES.HONEYCOMB)
    public static void dialogFail(final Activity activity) {
        final Dialog aDialog = new AlertDialog.Builder(activity, R.style.custom_dialog).create();
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_reload, null);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView tv_reload = (TextView) view.findViewById(R.id.tv_reload);
        tv_title.setText("登录失效，请重新登录");

        aDialog.setCancelable(true);
        // The custom view is installed after show() because AlertDialog builds its own content
        // when it is first shown, which would replace a view set earlier.
        aDialog.show();
        Window window = aDialog.getWindow();
        window.setContentView(view);
        // These sizes are raw pixels, not dp, so the dialog's physical size varies with screen
        // density.
        window.setLayout(500, 440);//设置弹出框的宽高
        tv_reload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                aDialog.dismiss();
                // Saved data is cleared before the login screen starts, so the login screen does
                // not find the expired session.
                Utils.clearData(activity);
                Utils.putBoolean(activity, "First", false);
                Intent intent = new Intent(activity, LogidentyActivity.class);
                // Together, these flags discard every existing activity, so pressing back cannot
                // return to screens from the expired session.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                activity.startActivity(intent);
                activity.finish();
            }
        });
    }

    /**
     * 显示第一次的 图片的 dialog
     */
    public static void Dialogphoto(final Activity activity, String url) {
        final Dialog dia = new Dialog(activity, R.style.edit_AlertDialog_style);//自定义按钮提示框
        dia.setContentView(R.layout.start_dialog);
        ImageView mImageView = (ImageView) dia.findViewById(R.id.start_img);
        // The image loads asynchronously, so the dialog may appear before the picture does.
        Picasso.with(activity).load(url).into(mImageView);
        dia.setCanceledOnTouchOutside(true);
        Window window = dia.getWindow();

        WindowManager.LayoutParams lp = window.getAttributes();
        // The window is shifted 40 pixels on the y axis and the change is applied through
        // onWindowAttributesChanged rather than setAttributes.
        lp.x = 0;
        lp.y = 40;
        dia.onWindowAttributesChanged(lp);

        mImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only tapping the image clears the "First" flag; dismissing the dialog by
                // touching outside it leaves the flag as it was.
                Utils.putBoolean(activity, "First", false);
                dia.dismiss();
            }
        });
        dia.show();


    }

    public static void hideSoftKeyboard(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // This requires the activity to have a focused view, because that view's window token
        // identifies which input to hide.
        inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
    }

    /**
     * 校验手机号
     * @param str 手机号
     */
    public static boolean isMobileNumber(String str) {
        // Null or empty input returns false without compiling the pattern.
        if (TextUtils.isEmpty(str)) {
            return false;
        } else {
            // The pattern accepts exactly 11 digits beginning 13x, 15x except 154, 17x, 18x, 145
            // or 147; for example 13800000000 passes, while 15400000000 and the 10-digit
            // 1380000000 fail.
            Pattern p = Pattern.compile("^((13[0-9])|(15[^4])|(18[0-9])|(17[0-9])|(14[57]))\\d{8}$");
            Matcher m = p.matcher(str);
            return m.matches();
        }
    }
}
