/*
 * Picks one of three modes from the int extra "locations", fills the text views, and builds a geo:
 * Uri that the open button hands to any installed map app through ACTION_VIEW. Route and nearby
 * modes build a search Uri at once. The position mode uses given coordinates or, without them,
 * starts a LocationClient and builds the Uri from its first fix. Until geo is set, onClick only
 * shows a waiting toast.
 */
package com.pelvafen.tomp;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 路线规划 (locations 1), 附近搜索 (2), 位置 (3): 显示所给的地点, 由地图应用打开. 位置未给出坐标时
 * (司机查看自己的位置), 取本机定位.
 */
public class RoutePlanDemo extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.rl_city)
    RelativeLayout rl_city;
    @BindView(R.id.tv_start)
    TextView tv_start;
    @BindView(R.id.tv_end)
    TextView tv_end;
    @BindView(R.id.btn_open)
    Button btn_open;
    @BindView(R.id.iv_left)
    ImageView iv_left;

    /**
     * Stays null until a mode has produced a target, and onClick treats null as still locating.
     */
    private Uri geo;
    /**
     * Created only in the no-coordinates branch, so it stays null in every other mode.
     */
    private LocationClient locationClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_route_plan);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        switch (intent.getIntExtra("locations", 0)) {
            case 1:
                String start = intent.getStringExtra("startcity") + intent.getStringExtra("startdirsct");
                String end = intent.getStringExtra("endcity") + intent.getStringExtra("enddirsct");
                tv_start.setText(start);
                tv_end.setText(end);
                // Only the destination goes into the query, and the start text is shown but not
                // sent. The 0,0 point plus q= asks the map app to search for the encoded text.
                geo = Uri.parse("geo:0,0?q=" + Uri.encode(end));
                break;
            case 2:
                String title = intent.getStringExtra("title");
                tv_start.setText(title);
                rl_city.setVisibility(View.GONE);
                // The 附近 marker is stripped before searching, so a title such as 加油站附近 searches
                // for 加油站.
                geo = Uri.parse("geo:0,0?q=" + Uri.encode(title.replace("附近", "")));
                break;
            default:
                rl_city.setVisibility(View.GONE);
                if (intent.hasExtra("latitude")) {
                    // Coordinates passed in skip the location lookup, and no LocationClient is
                    // created.
                    showPosition(intent.getDoubleExtra("latitude", 0), intent.getDoubleExtra("longitude", 0));
                } else {
                    tv_start.setText("正在定位...");
                    locationClient = new LocationClient(getApplicationContext());
                    locationClient.registerLocationListener(new BDAbstractLocationListener() {
                        @Override
                        public void onReceiveLocation(BDLocation location) {
                            // Stopped on the first callback, so only one fix is taken and the text
                            // and Uri are not rewritten afterwards.
                            locationClient.stop();
                            showPosition(location.getLatitude(), location.getLongitude());
                        }
                    });
                    locationClient.start();
                }
                break;
        }
        btn_open.setOnClickListener(this);
        iv_left.setOnClickListener(this);
    }

    private void showPosition(double latitude, double longitude) {
        tv_start.setText(latitude + "," + longitude);
        // Builds a point Uri, e.g. 31.2 and 121.5 give geo:31.2,121.5, replacing any earlier
        // value.
        geo = Uri.parse("geo:" + latitude + "," + longitude);
    }

    @Override
    protected void onDestroy() {
        // Stops the client if the screen closes before the first fix arrives; the field is null in
        // modes that never created a client.
        if (locationClient != null) {
            locationClient.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_left) {
            finish();
            return;
        }
        if (geo == null) {
            Toast.makeText(this, "正在定位...", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, geo));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "未安装地图应用", Toast.LENGTH_SHORT).show();
        }
    }
}
