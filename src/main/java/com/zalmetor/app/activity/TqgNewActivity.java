/*
 * Shows a flash-sale product list split into six daily time slots, with a countdown to the end of
 * the current slot and paged loading from a remote list endpoint. initData labels the slots, picks
 * the slot that contains the current hour, stores that slot's end in endTime, starts the
 * once-per-second Handler countdown and sends the first request. Tapping a slot goes through
 * onViewClicked to myTimeSlect, which restyles the tabs, stores the slot code in thisTime and
 * triggers the refresh layout, whose listener resets page and calls getTbkListRequst. The request
 * reads thisTime and page, and its callbacks fill the shared taobaoQgBeans list that the adapter
 * displays and the item-click handler reads.
 */
package com.zalmetor.app.activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.zalmetor.app.R;
import com.zalmetor.app.adapter.TaobaoQgAdapter;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.bean.HaoDanBean;
import com.zalmetor.app.https.HttpUtils;

import cz.msebera.android.httpclient.Header;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TqgNewActivity extends BaseActivity {

    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Page number sent as the min_id path segment; 1 means a fresh list.
     */
    private int page = 1;
    /**
     * Slot code sent as hour_type: 6 to 11 map to the six tabs in order, so the 00:00 slot is 6
     * and the 24:00 slot is 11. initData overwrites the initial 0 before the first request.
     */
    private int thisTime = 0;
    @BindView(R.id.tv_time_1)
    TextView tv_time_1;
    @BindView(R.id.tv_time_2)
    TextView tv_time_2;
    @BindView(R.id.tv_time_3)
    TextView tv_time_3;
    @BindView(R.id.tv_time_4)
    TextView tv_time_4;
    @BindView(R.id.tv_time_5)
    TextView tv_time_5;
    @BindView(R.id.tv_time_6)
    TextView tv_time_6;

    @BindView(R.id.tv_state_1)
    TextView tv_state_1;
    @BindView(R.id.tv_state_2)
    TextView tv_state_2;
    @BindView(R.id.tv_state_3)
    TextView tv_state_3;
    @BindView(R.id.tv_state_4)
    TextView tv_state_4;
    @BindView(R.id.tv_state_5)
    TextView tv_state_5;
    @BindView(R.id.tv_state_6)
    TextView tv_state_6;

    /**
     * Parallel arrays of the six state labels and time labels, filled in initData; the reset loops
     * walk them to clear every tab's highlight before one tab is highlighted again.
     */
    private TextView[] time_state, time;

    TaobaoQgAdapter tqgAdapter;

    DateFormat df_date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    /**
     * endTime is the end of the running slot and is read on every countdown tick. Only initData
     * sets it, so tapping another tab does not change what the countdown shows.
     */
    Date startTime, endTime;
    /**
     * The adapter was given this same list instance, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<HaoDanBean> taobaoQgBeans = new ArrayList<>();

    // 计时器
    private TextView txt1, txt2, txt3;
    /**
     * Keeps the countdown loop alive; once it is false, the next tick neither updates the digits
     * nor reschedules.
     */
    private boolean flag = true;

    /**
     * Countdown loop: each message 999 redraws the remaining time and posts another 999 one second
     * later, so a single setTimer call keeps it ticking until flag is cleared.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 999 && flag) {
                // Past the end of the slot the countdown stays at zero.
                long time_sub = Math.max(0, endTime.getTime() - new Date().getTime());
                // Drops whole days so only the time-of-day part remains. Example: at 11:20:05 in
                // the 10:00–12:00 slot, time_sub is 2,395,000 ms, which gives hour 0, minute 39
                // and second 55, shown as 00, 39, 55.
                long clock = time_sub - time_sub / (1000 * 60 * 60 * 24) * (1000 * 60 * 60 * 24);

                long hour = clock / (1000 * 60 * 60);
                long minute = (clock - hour * (1000 * 60 * 60)) / (1000 * 60);
                long second = (clock - hour * (1000 * 60 * 60) - minute * (1000 * 60)) / 1000;

                // A leading 0 is added whatever the value, so 2 hours shows as 02.
                txt1.setText("0" + hour);

                txt2.setText(minute < 10 ? "0" + minute : minute + "");

                txt3.setText(second < 10 ? "0" + second : second + "");

                Message message = mHandler.obtainMessage(999);
                mHandler.sendMessageDelayed(message, 1000);
            }
        }
    };

    /**
     * Inflates the layout and binds the annotated views; initData reads those views, so it depends
     * on this binding having run.
     */
    @Override
    protected void initUI() {
        setContentView(R.layout.activity_tqg);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {

        // Default labels; the hour-based branch below restyles them and marks earlier slots as
        // ended.
        tv_time_1.setText("00:00");
        tv_state_1.setText("抢购中");

        tv_time_2.setText("10:00");
        tv_state_2.setText("即将开始");

        tv_time_3.setText("12:00");
        tv_state_3.setText("即将开始");

        tv_time_4.setText("15:00");
        tv_state_4.setText("即将开始");

        tv_time_5.setText("20:00");
        tv_state_5.setText("即将开始");

        tv_time_6.setText("24:00");
        tv_state_6.setText("即将开始");

        time_state = new TextView[]{tv_state_1, tv_state_2, tv_state_3, tv_state_4, tv_state_5, tv_state_6};
        time = new TextView[]{tv_time_1, tv_time_2, tv_time_3, tv_time_4, tv_time_5, tv_time_6};


        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("限时秒杀");

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        tqgAdapter = new TaobaoQgAdapter(R.layout.fast_child_item, taobaoQgBeans);
        recyclerView.setAdapter(tqgAdapter);


        // 计时器
        txt1 = findViewById(R.id.txt_hour);
        txt2 = findViewById(R.id.txt_minutes);
        txt3 = findViewById(R.id.txt_sec);

        Calendar c = Calendar.getInstance();
        int hours = c.get(Calendar.HOUR_OF_DAY);//获得24小时内的小时
        int year = c.get(Calendar.YEAR);
        int month = c.get(Calendar.MONTH) + 1;// 因为月份是从0开始索引，所以这里要加1
        int day = c.get(Calendar.DAY_OF_MONTH);

        // Logs year, month and day run together without separators.
        Log.d("TqgNewActivity", "" + year + month + day);
        // Chooses the running slot from the hour: before 10 the 00:00 slot (code 6), before 12 the
        // 10:00 slot (7), before 15 the 12:00 slot (8), before 20 the 15:00 slot (9), otherwise
        // the 20:00 slot (10). The 24:00 tab is never picked here. At 13:40, for example, the
        // third branch runs, the first two tabs read 已结束 and endTime becomes 15:00 today.
        if (hours < 10) {    // 0-10
            // 初始化
            for (TextView aTime : time) {
                aTime.setTextColor(getResources().getColor(R.color.col_999));
                aTime.setBackgroundResource(0);
            }
            for (TextView anTime : time_state) {
                anTime.setTextColor(getResources().getColor(R.color.col_999));
                anTime.setBackgroundResource(0);
            }

            tv_time_1.setText("00:00");
            tv_time_1.setTextColor(getResources().getColor(R.color.col_333));
            tv_state_1.setText("抢购中");
            tv_state_1.setBackgroundResource(R.mipmap.ic_select_b);
            tv_state_1.setTextColor(getResources().getColor(R.color.white));

            try {
                // The date strings are built from month and day without zero padding; a parse
                // failure is only logged and leaves the times unset.
                startTime = df_date.parse(year + "-" + month + "-" + day + " 00:00:00");
                endTime = df_date.parse(year + "-" + month + "-" + day + " 10:00:00");
            } catch (
                    ParseException e) {
                e.printStackTrace();
            }
            thisTime = 6;
        } else if (hours < 12) {

            // 初始化
            for (TextView aTime : time) {
                aTime.setTextColor(getResources().getColor(R.color.col_999));
                aTime.setBackgroundResource(0);
            }
            for (TextView anTime : time_state) {
                anTime.setTextColor(getResources().getColor(R.color.col_999));
                anTime.setBackgroundResource(0);
            }

            tv_time_1.setText("00:00");
            tv_state_1.setText("已结束");

            tv_time_2.setText("10:00");
            tv_time_2.setTextColor(getResources().getColor(R.color.col_333));
            tv_state_2.setText("抢购中");
            tv_state_2.setBackgroundResource(R.mipmap.ic_select_b);
            tv_state_2.setTextColor(getResources().getColor(R.color.white));

            try {
                startTime = df_date.parse(year + "-" + month + "-" + day + " 10:00:00");
                endTime = df_date.parse(year + "-" + month + "-" + day + " 12:00:00");
            } catch (
                    ParseException e) {
                e.printStackTrace();
            }
            thisTime = 7;
        } else if (hours < 15) {
            // 初始化
            for (TextView aTime : time) {
                aTime.setTextColor(getResources().getColor(R.color.col_999));
                aTime.setBackgroundResource(0);
            }
            for (TextView anTime : time_state) {
                anTime.setTextColor(getResources().getColor(R.color.col_999));
                anTime.setBackgroundResource(0);
            }

            tv_time_1.setText("00:00");
            tv_state_1.setText("已结束");

            tv_time_2.setText("10:00");
            tv_state_2.setText("已结束");

            tv_time_3.setText("12:00");
            tv_time_3.setTextColor(getResources().getColor(R.color.col_333));
            tv_state_3.setText("抢购中");
            tv_state_3.setBackgroundResource(R.mipmap.ic_select_b);
            tv_state_3.setTextColor(getResources().getColor(R.color.white));

            try {
                startTime = df_date.parse(year + "-" + month + "-" + day + " 12:00:00");
                endTime = df_date.parse(year + "-" + month + "-" + day + " 15:00:00");
            } catch (
                    ParseException e) {
                e.printStackTrace();
            }
            thisTime = 8;
        } else if (hours < 20) {
            // 初始化
            for (TextView aTime : time) {
                aTime.setTextColor(getResources().getColor(R.color.col_999));
                aTime.setBackgroundResource(0);
            }
            for (TextView anTime : time_state) {
                anTime.setTextColor(getResources().getColor(R.color.col_999));
                anTime.setBackgroundResource(0);
            }

            tv_time_1.setText("00:00");
            tv_state_1.setText("已结束");

            tv_time_2.setText("10:00");
            tv_state_2.setText("已结束");

            tv_time_3.setText("12:00");
            tv_state_3.setText("已结束");

            tv_time_4.setText("15:00");
            tv_time_4.setTextColor(getResources().getColor(R.color.col_333));
            tv_state_4.setText("抢购中");
            tv_state_4.setBackgroundResource(R.mipmap.ic_select_b);
            tv_state_4.setTextColor(getResources().getColor(R.color.white));

            try {
                startTime = df_date.parse(year + "-" + month + "-" + day + " 15:00:00");
                endTime = df_date.parse(year + "-" + month + "-" + day + " 20:00:00");
            } catch (
                    ParseException e) {
                e.printStackTrace();
            }
            thisTime = 9;
        } else if (hours < 24) {
            // 初始化
            for (TextView aTime : time) {
                aTime.setTextColor(getResources().getColor(R.color.col_999));
                aTime.setBackgroundResource(0);
            }
            for (TextView anTime : time_state) {
                anTime.setTextColor(getResources().getColor(R.color.col_999));
                anTime.setBackgroundResource(0);
            }

            tv_time_1.setText("00:00");
            tv_state_1.setText("已结束");

            tv_time_2.setText("10:00");
            tv_state_2.setText("已结束");

            tv_time_3.setText("12:00");
            tv_state_3.setText("已结束");

            tv_time_4.setText("15:00");
            tv_state_4.setText("已结束");

            tv_time_5.setText("20:00");
            tv_time_5.setTextColor(getResources().getColor(R.color.col_333));
            tv_state_5.setText("抢购中");
            tv_state_5.setBackgroundResource(R.mipmap.ic_select_b);
            tv_state_5.setTextColor(getResources().getColor(R.color.white));

            try {
                startTime = df_date.parse(year + "-" + month + "-" + day + " 20:00:00");
                // The last slot counts down to 23:59:59 of the same day rather than to midnight.
                endTime = df_date.parse(year + "-" + month + "-" + day + " 23:59:59");
            } catch (
                    ParseException e) {
                e.printStackTrace();
            }
            thisTime = 10;
        }

        // Starts the countdown before the first list request; endTime must already be set, because
        // the first tick reads it.
        setTimer();

        // First load, using page 1 and the slot code chosen above.
        getTbkListRequst();


        tqgAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Passes the tapped item's id under num_iid; position indexes the same list the
                // adapter shows.
                bundle.putString("num_iid", taobaoQgBeans.get(position).itemid);
                openActivity(PromotionDetailsActivity.class, bundle);
            }
        });
    }

    /**
     * Highlights the tab for slot code i and reloads the list for that slot. Codes 6 to 10 map to
     * the first five tabs and any other value to the sixth; the state texts such as 抢购中 stay as
     * initData set them.
     */
    private void myTimeSlect(int i) {
        for (TextView aTime : time) {
            aTime.setTextColor(getResources().getColor(R.color.col_999));
            aTime.setBackgroundResource(0);
        }

        for (TextView anTime : time_state) {
            anTime.setTextColor(getResources().getColor(R.color.col_999));
            anTime.setBackgroundResource(0);
        }

        if (i == 6) {
            tv_time_1.setTextColor(getResources().getColor(R.color.col_333));
            tv_state_1.setBackgroundResource(R.mipmap.ic_select_b);
            tv_state_1.setTextColor(getResources().getColor(R.color.white));

        } else if (i == 7) {
            tv_time_2.setTextColor(getResources().getColor(R.color.col_333));
            tv_state_2.setBackgroundResource(R.mipmap.ic_select_b);
            tv_state_2.setTextColor(getResources().getColor(R.color.white));

        } else if (i == 8) {
            tv_time_3.setTextColor(getResources().getColor(R.color.col_333));
            tv_state_3.setBackgroundResource(R.mipmap.ic_select_b);
            tv_state_3.setTextColor(getResources().getColor(R.color.white));

        } else if (i == 9) {
            tv_time_4.setTextColor(getResources().getColor(R.color.col_333));
            tv_state_4.setBackgroundResource(R.mipmap.ic_select_b);
            tv_state_4.setTextColor(getResources().getColor(R.color.white));

        } else if (i == 10) {
            tv_time_5.setTextColor(getResources().getColor(R.color.col_333));
            tv_state_5.setBackgroundResource(R.mipmap.ic_select_b);
            tv_state_5.setTextColor(getResources().getColor(R.color.white));

        } else {
            for (TextView aTime : time) {
                aTime.setTextColor(getResources().getColor(R.color.col_999));
                aTime.setBackgroundResource(0);
            }

            for (TextView anTime : time_state) {
                anTime.setTextColor(getResources().getColor(R.color.col_999));
                anTime.setBackgroundResource(0);
            }
            tv_time_6.setTextColor(getResources().getColor(R.color.col_333));
            tv_state_6.setBackgroundResource(R.mipmap.ic_select_b);
            tv_state_6.setTextColor(getResources().getColor(R.color.white));
        }

        // thisTime must be updated before autoRefresh, because the refresh callback builds the
        // request URL from it.
        thisTime = i;
        // Clearing first removes the previous slot's items at once instead of leaving them on
        // screen until the response arrives.
        taobaoQgBeans.clear();
        tqgAdapter.notifyDataSetChanged();
        refreshLayout.scrollTo(0, 0);
        // Shows the refresh indicator and fires onRefresh, which resets page to 1 and sends the
        // request.
        refreshLayout.autoRefresh();
    }

    /**
     * Fetches one page for the current thisTime and page; page 1 replaces the list and later pages
     * append to it.
     */
    private synchronized void getTbkListRequst() {
        RequestParams params = new RequestParams();
        // The path carries the slot code as hour_type and page as min_id.
        HttpUtils.get("http://v2.api.haodanku.com/fastbuy/apikey/YOUR_API_KEY/hour_type/" + thisTime + "/min_id/" + page, params, new TextHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // Runs after both success and failure, closing whichever of the refresh or
                // load-more indicators is active.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
            }

            @Override
            public void onSuccess(int i, Header[] headers, String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // Only a code of 1 counts as data; any other code shows the no-more-items
                    // toast and leaves the list unchanged.
                    if ("1".equals(jsonObject.getString("code"))) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        // Clearing here as well as in myTimeSlect lets pull-to-refresh replace the
                        // items instead of duplicating them.
                        if (page == 1) {
                            taobaoQgBeans.clear();
                        }
                        for (int j = 0; j < jsonArray.length(); j++) {
                            // Each array element is serialised back to text and mapped to
                            // HaoDanBean with Gson.
                            taobaoQgBeans.add(new Gson().fromJson(jsonArray.getJSONObject(j).toString(), HaoDanBean.class));
                        }
                        tqgAdapter.notifyDataSetChanged();

                    } else {
                        showToast("暂无更多商品！");
                    }

                } catch (JSONException e) {
                    // Malformed JSON is only logged; the list keeps its previous contents.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
                // The toast shows the raw response body text.
                showToast(s);
                // The failed page is asked for again on the next load-more.
                if (page > 1) page--;
            }
        });
    }

    /**
     * Queues the first tick one second from now. Each tick reschedules itself, so one call is
     * enough to keep the countdown running.
     */
    private void setTimer() {
        Message message = mHandler.obtainMessage(999);
        mHandler.sendMessageDelayed(message, 1000);
    }

    private void stopTimer() {
        // Only clears the flag; a tick already queued is still delivered but does nothing.
        flag = false;
    }

    @Override
    protected void onDestroy() {
        // Stopping the timer here ends the tick chain once the screen is destroyed.
        super.onDestroy();
        stopTimer();
    }

    @Override
    protected void initListener() {
        // Pull-down resets page to 1 for a fresh list; pull-up advances page and appends the next
        // page.
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // page is raised before the request is sent, so the URL carries the new value.
                page++;
                getTbkListRequst();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                getTbkListRequst();
            }
        });

    }

    /**
     * The back arrow finishes the screen; the six tab boxes map in order to slot codes 6 through
     * 11.
     */
    @OnClick({R.id.tv_left, R.id.tv_box_1, R.id.tv_box_2, R.id.tv_box_3, R.id.tv_box_4, R.id.tv_box_5, R.id.tv_box_6})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;

            case R.id.tv_box_1:
                myTimeSlect(6);
                break;

            case R.id.tv_box_2:
                myTimeSlect(7);
                break;

            case R.id.tv_box_3:
                myTimeSlect(8);
                break;

            case R.id.tv_box_4:
                myTimeSlect(9);
                break;

            case R.id.tv_box_5:
                myTimeSlect(10);
                break;

            case R.id.tv_box_6:
                myTimeSlect(11);
                break;

        }
    }
}
