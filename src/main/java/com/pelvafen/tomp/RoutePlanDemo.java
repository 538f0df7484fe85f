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

import butterknife.BindView;
import butterknife.ButterKnife;

/**
 * 路线规划 (locations 1), 附近搜索 (2), 位置 (3): 显示所给的地点, 由地图应用打开.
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

    private Uri geo;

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
                geo = Uri.parse("geo:0,0?q=" + Uri.encode(end));
                break;
            case 2:
                String title = intent.getStringExtra("title");
                tv_start.setText(title);
                rl_city.setVisibility(View.GONE);
                geo = Uri.parse("geo:0,0?q=" + Uri.encode(title.replace("附近", "")));
                break;
            default:
                double latitude = intent.getDoubleExtra("latitude", 0);
                double longitude = intent.getDoubleExtra("longitude", 0);
                tv_start.setText(latitude + "," + longitude);
                rl_city.setVisibility(View.GONE);
                geo = Uri.parse("geo:" + latitude + "," + longitude);
                break;
        }
        btn_open.setOnClickListener(this);
        iv_left.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_left) {
            finish();
            return;
        }
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, geo));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(this, "未安装地图应用", Toast.LENGTH_SHORT).show();
        }
    }
}
