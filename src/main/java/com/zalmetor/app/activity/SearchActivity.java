/*
 * Drives the search entry screen: a query can come from the keyboard action, the search button, a
 * live suggestion, a hot-search tag or a history tag, and each of these paths opens
 * SearchResultActivity with the query under "content" and type 0. The main shared state is the
 * in-memory historyBeans list. Entry points append a query to it only when it is not already
 * present and write the whole list to the ACache key "HISTORICAL_RECORDS". onResume reloads the
 * list from that key, so the cache is what carries history between visits. Editing the text
 * switches between the suggestion list and the scroll view holding the history and hot tags, and
 * each edit fires a suggestion request whose late replies are dropped.
 */
package com.zalmetor.app.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.zalmetor.app.R;
import com.zalmetor.app.adapter.SearchHistoryNewAdapter;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.bean.HotSearchBean;
import com.zalmetor.app.bean.Response;
import com.zalmetor.app.bean.SearchHistoryBean;
import com.zalmetor.app.common.ACache;
import com.zalmetor.app.common.LogUtils;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.https.onOKJsonHttpResponseHandler;
import com.zalmetor.app.utils.StringUtils;
import com.zalmetor.app.widget.AutoClearEditText;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import cz.msebera.android.httpclient.Header;

import java.io.Serializable;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SearchActivity extends BaseActivity {
    @BindView(R.id.bg_head)
    LinearLayout bg_head;
    @BindView(R.id.tv_title)
    AutoClearEditText tvTitle;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.scroll_view)
    ScrollView scroll_view;
    @BindView(R.id.grid_view)
    TagFlowLayout gridView;
    @BindView(R.id.fy_hot)
    TagFlowLayout fy_hot;
    @BindView(R.id.tv_senior)
    TextView tv_senior;
    @BindView(R.id.search_lv_tips)
    ListView searchLvTips;
    /**
     * Search history in insertion order. Duplicates are kept out by contains, which relies on
     * SearchHistoryBean.equals. The history tag layout renders this same list object and its click
     * listener indexes into it, so the list is refilled in place rather than replaced.
     */
    List<SearchHistoryBean> historyBeans = new ArrayList<>();
    private SearchHistoryNewAdapter searchHistoryAdapter;
    /**
     * Cache holding the serialized history. It stays null until initData runs, and every listener
     * that records history goes through it.
     */
    private ACache aCache;

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_search);
        ButterKnife.bind(this);
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_senior.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(HighSearchActivity.class);
            }
        });
        // Handles the keyboard action on the query field. A non-empty query hides the keyboard and
        // is recorded in history; the cache write, the grid redraw and showing the grid happen
        // only when the query is new. The query then opens the results. An empty query shows a
        // toast instead. Returning false in both branches leaves the event unconsumed, so the
        // editor's default handling still runs.
        tvTitle.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (!TextUtils.isEmpty(StringUtils.doViewToString(tvTitle))) {
                    InputMethodManager imm = (InputMethodManager) tvTitle.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getComeActivity().getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    Log.d("SearchActivity", StringUtils.doViewToString(tvTitle));
                    SearchHistoryBean searchHistoryBean = new SearchHistoryBean();
                    searchHistoryBean.setContent(StringUtils.doViewToString(tvTitle));
                    if (!historyBeans.contains(searchHistoryBean)) {
                        historyBeans.add(searchHistoryBean);
                        // The cast selects the Serializable overload of put. The whole list is
                        // rewritten under the one key on every addition.
                        aCache.put("HISTORICAL_RECORDS", (Serializable) historyBeans);
                        setHoistorySearch(historyBeans);
                        gridView.setVisibility(View.VISIBLE);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("content", StringUtils.doViewToString(tvTitle));
                    bundle.putInt("type", 0);
                    openActivity(SearchResultActivity.class, bundle);
                    return false;
                } else {
                    showToast("\u4f60\u672a\u8f93\u5165\u641c\u7d22\u5185\u5bb9");
                    return false;
                }
            }
        });
        tvTitle.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Empty text shows the scroll view with the history and hot tags and hides the
            // suggestions. Any other text does the reverse and requests suggestions on every
            // change, so typing a, b, c sends three requests, for "a", "ab" and "abc".
            @Override
            public void afterTextChanged(Editable s) {
                if (s.toString().equals("")) {
                    searchLvTips.setVisibility(View.GONE);
                    scroll_view.setVisibility(View.VISIBLE);
                } else {
                    searchLvTips.setVisibility(View.VISIBLE);
                    scroll_view.setVisibility(View.GONE);
                    getTip();
                }
            }
        });
        //实例化适配器
        searchAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, searchTips);
        // 设置 adapter
        searchLvTips.setAdapter(searchAdapter);
        // Tapping suggestion n searches searchTips.get(n). The grid is redrawn when the term is
        // new, but its visibility is not changed here; onResume sets it when this screen comes
        // back.
        searchLvTips.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SearchHistoryBean searchHistoryBean = new SearchHistoryBean();
                searchHistoryBean.setContent(searchTips.get(position));
                if (!historyBeans.contains(searchHistoryBean)) {
                    historyBeans.add(searchHistoryBean);
                    aCache.put("HISTORICAL_RECORDS", (Serializable) historyBeans);
                    setHoistorySearch(historyBeans);
                }
                Bundle bundle = new Bundle();
                bundle.putString("content", searchTips.get(position));
                bundle.putInt("type", 0);
                openActivity(SearchResultActivity.class, bundle);
            }
        });
    }

    @Override
    protected void initData() {
        tvTitle.setBackground(getResources().getDrawable(R.drawable.bg_round_gray));
        tvTitle.setTextColor(getResources().getColor(R.color.col_333));
        tv_left.setVisibility(View.VISIBLE);
        // Must be obtained before the first history render and before any listener fires, since
        // all history persistence goes through aCache.
        aCache = ACache.get(getComeActivity());
        searchHistoryAdapter = new SearchHistoryNewAdapter(this);
        // The list is still empty at this point; the cached history is loaded into it in onResume.
        setHoistorySearch(historyBeans);
        getHotSearch();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // getAsObject returns Object, so this cast is unchecked. A missing key or an empty list
        // hides the grid and leaves the in-memory list as it was.
        List<SearchHistoryBean> historyBeans = (List<SearchHistoryBean>) aCache.getAsObject("HISTORICAL_RECORDS");
        if (historyBeans != null && historyBeans.size() > 0) {
            // Clearing and refilling keeps the same list instance that the history tag listener
            // indexes into.
            this.historyBeans.clear();
            this.historyBeans.addAll(historyBeans);
            setHoistorySearch(this.historyBeans);
            gridView.setVisibility(View.VISIBLE);
        } else {
            gridView.setVisibility(View.GONE);
        }
    }

    /**
     * Asks for confirmation before wiping the history. Only the positive button removes the cache
     * key, empties the list and hides the grid; the negative button just dismisses the dialog.
     */
    public void delAll() {
        final CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessage("\u786e\u8ba4\u6e05\u7a7a\u6240\u6709\u641c\u7d22\u8bb0\u5f55\uff1f");
        builder.setTitle("");
        builder.setPositiveButton("\u786e\u5b9a",
                new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int i) {
                        dialog.dismiss();
                        aCache.remove("HISTORICAL_RECORDS");
                        historyBeans.clear();
                        List<SearchHistoryBean> historyBeans = (List<SearchHistoryBean>) aCache.getAsObject("HISTORICAL_RECORDS");
                        if (historyBeans != null && historyBeans.size() > 0) {
                            SearchActivity.this.historyBeans.addAll(historyBeans);
                            searchHistoryAdapter.notifyDataSetChanged();
                        }

                        searchHistoryAdapter.notifyDataSetChanged();
                        gridView.setVisibility(View.GONE);
                    }
                });
        builder.setNegativeButton("\u6211\u518d\u60f3\u60f3",
                new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        builder.create().show();
    }

    /**
     * SearchActivity_ViewBinding wires this method to the search button and the delete icon. The
     * search branch repeats the keyboard-action flow, except that it does not hide the keyboard or
     * make the grid visible.
     */
    @OnClick({R.id.tv_search, R.id.delete_icon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                if (!TextUtils.isEmpty(StringUtils.doViewToString(tvTitle))) {
                    SearchHistoryBean searchHistoryBean = new SearchHistoryBean();
                    searchHistoryBean.setContent(StringUtils.doViewToString(tvTitle));
                    if (!historyBeans.contains(searchHistoryBean)) {
                        historyBeans.add(searchHistoryBean);
                        aCache.put("HISTORICAL_RECORDS", (Serializable) historyBeans);
                        setHoistorySearch(historyBeans);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("content", StringUtils.doViewToString(tvTitle));
                    bundle.putInt("type", 0);
                    openActivity(SearchResultActivity.class, bundle);
                } else {
                    showToast("\u4f60\u672a\u8f93\u5165\u641c\u7d22\u5185\u5bb9");
                }
                break;
            case R.id.delete_icon:
                delAll();
                break;
        }
    }

    /**
     * Suggestion strings shown by searchLvTips. The adapter wraps this exact list, so the list is
     * cleared and refilled in place and the adapter is then notified.
     */
    private List<String> searchTips = new ArrayList<>();
    private ArrayAdapter searchAdapter;

    /**
     * Sends the current text, URL-encoded as UTF-8, to a JSONP suggestion endpoint. On success it
     * replaces searchTips with the first element of each entry in the reply's "result" array.
     */
    private void getTip() {
        RequestParams params = new RequestParams();
        String search = null;
        // Held as final so the callback can compare it with the field's text when the reply
        // arrives.
        final String typed = tvTitle.getText().toString();
        try {
            search = URLEncoder.encode(typed, "UTF-8");
        } catch (Exception e) {
        }
        HttpUtils.post("https://suggest.taobao.com/sug?" +
                        "&code=utf-8" +
                        "&q=" + search +
                        "&callback=jQuery22408778692875219454_1542943610945" +
                        "&_=1542943610950&qq-pf-to=pcqq.group"
                , params, new TextHttpResponseHandler() {
                    @Override
                    public void onSuccess(int statusCode, Header[] headers, String response) {
                        // 只显示当前输入的提示, 较早的请求晚到时丢弃
                        if (!typed.equals(tvTitle.getText().toString())) return;
                        // 去掉 JSONP 回调包装
                        String replace = response.replace("jQuery22408778692875219454_1542943610945(", "");
                        // Once the callback prefix is stripped, the last character is the
                        // wrapper's closing parenthesis. Dropping it leaves plain JSON, so a reply
                        // shaped like cb({"result":[["shoes","12"]]}) becomes
                        // {"result":[["shoes","12"]]}.
                        response = replace.substring(0, replace.length() - 1);

                        try {
                            JSONObject jsonObject = new JSONObject(response);//把string转换为json
                            JSONArray result = jsonObject.getJSONArray("result");//result为数组名
                            // A reply without a "result" array throws before this line, so the old
                            // tips are kept and the catch block hides the list.
                            searchTips.clear();
                            for (int i = 0; i < result.length(); i++) {
                                JSONArray array = result.getJSONArray(i);
                                // Each entry is itself an array, and only its element 0 is shown,
                                // so [["shoes","12"],["shirt","7"]] yields shoes and shirt.
                                searchTips.add(array.getString(0));
                            }
                            searchAdapter.notifyDataSetChanged();
                        } catch (JSONException e) {
                            e.printStackTrace();
                            searchLvTips.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, String response, Throwable throwable) {
                        // A failure is only logged; the list keeps its last tips.
                        LogUtils.d("SearchActivity", response);
                    }

                }

        );
    }


    /**
     * Posts num=10 to the hot-search endpoint. The TypeToken lets the handler parse the reply as
     * Response<HotSearchBean>, and a successful response passes its inner list to setHotSearch. A
     * non-success response or a network failure shows its message as a toast.
     */
    private void getHotSearch() {
        RequestParams params = new RequestParams();
        params.put("num", 10);
        HttpUtils.post("https://client.shop-api.example/app.php?c=Tbk&a=getHotSearch"
                , params, new onOKJsonHttpResponseHandler<HotSearchBean>(new TypeToken<Response<HotSearchBean>>() {
                }) {

                    // onStart and onFinish pair up the loading dialog, so it is closed after both
                    // success and failure.
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingDialog();
                    }

                    @Override
                    public void onSuccess(int statusCode, Response<HotSearchBean> response) {
                        if (response.isSuccess()) {
                            List<HotSearchBean.HotSearchChildBean> searchBeanList = response.getData().getList();
                            setHotSearch(searchBeanList);
                        } else {
                            showToast(response.getMsg());
                        }
                    }

                    @Override
                    public void onFailure(int statusCode, Header[] headers, String message, Throwable throwable) {
                        showToast(message);
                    }

                    @Override
                    public void onFinish() {
                        super.onFinish();
                        closeLoadingDialog();
                    }
                });

    }

    /**
     * Builds a tag adapter over the hot list. Each tag is an inflated tv1 TextView with 20 px
     * horizontal padding and the item's id stored as its view tag.
     */
    private void setHotSearch(List<HotSearchBean.HotSearchChildBean> searchBeanList) {
        TagAdapter<HotSearchBean.HotSearchChildBean> tagAdapter = new TagAdapter<HotSearchBean.HotSearchChildBean>(searchBeanList) {
            @Override
            public View getView(FlowLayout parent, int position, HotSearchBean.HotSearchChildBean hotSearchBean) {
                TextView tv = (TextView) LayoutInflater.from(SearchActivity.this).inflate
                        (R.layout.tv1, fy_hot, false);
                tv.setTextColor(getResources().getColor(R.color.gray));
                tv.setBackground(getResources().getDrawable(R.drawable.bg_hot_search));
                tv.setText(hotSearchBean.getSearch());
                tv.setTag(hotSearchBean.getId());
                tv.setPadding(20, 0, 20, 0);
                return tv;
            }

        };
        fy_hot.setAdapter(tagAdapter);

        // A hot tag click records and persists the term but does not redraw the history grid;
        // onResume re-renders the grid from the cache when this screen returns. Returning true
        // marks the click as handled.
        fy_hot.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                SearchHistoryBean searchHistoryBean = new SearchHistoryBean();
                searchHistoryBean.setContent(searchBeanList.get(position).getSearch());
                if (!historyBeans.contains(searchHistoryBean)) {
                    historyBeans.add(searchHistoryBean);
                    aCache.put("HISTORICAL_RECORDS", (Serializable) historyBeans);
                }
                Bundle bundle = new Bundle();
                bundle.putString("content", searchBeanList.get(position).getSearch());
                bundle.putInt("type", 0);
                openActivity(SearchResultActivity.class, bundle);
                return true;
            }
        });
    }

    /**
     * Builds a new adapter on every call, so new history appears by calling this method again
     * rather than by notifying an existing adapter.
     */
    private void setHoistorySearch(List<SearchHistoryBean> searchBeanList) {
        TagAdapter<SearchHistoryBean> tagAdapter = new TagAdapter<SearchHistoryBean>(searchBeanList) {
            @Override
            public View getView(FlowLayout parent, int position, SearchHistoryBean historyBean) {
                TextView tv = (TextView) LayoutInflater.from(SearchActivity.this).inflate
                        (R.layout.tv1, fy_hot, false);
                tv.setTextColor(getResources().getColor(R.color.gray));
                tv.setBackground(getResources().getDrawable(R.drawable.bg_hot_search));
                tv.setText(historyBean.getContent());
                tv.setPadding(20, 0, 20, 0);
                return tv;
            }

        };
        gridView.setAdapter(tagAdapter);

        gridView.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // Reads by position from the field, which is the list every call site in this
                // class passes in.
                SearchHistoryBean searchHistoryBean = historyBeans.get(position);
                if (searchHistoryBean != null) {
                    Bundle bundle = new Bundle();
                    bundle.putString("content", historyBeans.get(position).getContent());
                    bundle.putInt("type", 0);
                    openActivity(SearchResultActivity.class, bundle);
                }
                return true;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
