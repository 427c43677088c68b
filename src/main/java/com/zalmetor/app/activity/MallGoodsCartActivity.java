/*
 * Cart screen that loads its lines from the server into items and shows them through CartAdapter.
 * Whenever the list or a check changes, update recomputes the total of the checked lines and the
 * select-all state. Tapping select-all sets every line to the opposite of the current select-all
 * state. The settle button copies each checked line into a BuyCarBean and opens BuyGoodsActivity
 * with the list as a serializable extra. initData uses views bound in initUI, so initUI must run
 * first.
 */
package com.zalmetor.app.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.zalmetor.app.R;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.bean.BuyCarBean;
import com.zalmetor.app.bean.MallCartBean;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.okhttp3.IOkHttpClient;
import com.zalmetor.app.okhttp3.IRequestParams;
import com.zalmetor.app.okhttp3.OkHttpException;
import com.zalmetor.app.okhttp3.onOKJsonHttpResponseHandler;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/** The cart: its lines from the server, chosen one by one or all at once; settle orders the chosen ones. */
public class MallGoodsCartActivity extends BaseActivity {
    @BindView(R.id.jifengoodcart_alljifen)
    TextView tv_alljifen;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.jifengoodcart_allischeck)
    ImageView iv_allcheck;
    @BindView(R.id.jifengoodcart_button)
    TextView jifengoodcart_button;
    @BindView(R.id.jifengoodcart_listview)
    ListView listView;
    /**
     * One list shared by the adapter and update; it is changed in place, and the adapter reads it
     * again on each redraw.
     */
    private final List<MallCartBean.Item> items = new ArrayList<>();
    private final CartAdapter adapter = new CartAdapter();

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_mall_goods_cart);
        // Binds the @BindView fields and the @OnClick method; it needs the layout set on the line
        // above.
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        tv_title.setText("购物车");
        listView.setAdapter(adapter);
        // The details screen adds to the cart without a token, so the list is asked for the same way.
        IOkHttpClient.post("https://shop.example/app.php?c=Shopcart&a=getShopcartList", new IRequestParams(), MallCartBean.class, new onOKJsonHttpResponseHandler<MallCartBean>() {
            @Override
            public void onSuccess(MallCartBean bean) {
                // The server list replaces the old lines; a null list leaves the cart empty, so
                // update then shows a total of 0.00 and select-all off.
                items.clear();
                if (bean.list != null) items.addAll(bean.list);
                update();
            }

            @Override
            public void onFailure(OkHttpException e) {
                showToast(e.getEmsg());
            }
        });
    }

    @Override
    protected void initListener() {
    }

    @OnClick({R.id.tv_left, R.id.jifengoodcart_allischeck, R.id.jifengoodcart_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            case R.id.jifengoodcart_allischeck:
                // With two lines, one of them checked, select-all is off, so a tap checks both; on
                // an empty cart the loop does nothing and update leaves select-all off.
                boolean all = !iv_allcheck.isSelected();
                for (MallCartBean.Item item : items) item.checked = all;
                update();
                break;
            case R.id.jifengoodcart_button:
                // If nothing is checked, an empty list is still sent and BuyGoodsActivity opens
                // anyway.
                List<BuyCarBean> listBean = new ArrayList<>();
                for (MallCartBean.Item item : items) {
                    if (!item.checked) continue;
                    BuyCarBean buyCarBean = new BuyCarBean();
                    buyCarBean.setGoods_id(item.goods_id);
                    buyCarBean.setGoods_name(item.goods_name);
                    buyCarBean.setImg(item.img);
                    buyCarBean.setMerchant_id(item.merchant_id);
                    buyCarBean.setNum(item.num);
                    buyCarBean.setOld_price(item.old_price);
                    buyCarBean.setPrice(item.price);
                    buyCarBean.setDeduction_point(item.deduction_point);
                    buyCarBean.setPostage(item.postage);
                    // A null sku list becomes an empty one, so the next screen always receives a
                    // list.
                    buyCarBean.setSelectbeans(item.goods_sku == null ? new ArrayList<>() : item.goods_sku);
                    listBean.add(buyCarBean);
                }
                Bundle bundle = new Bundle();
                // The cast holds because ArrayList is Serializable; the key "buyCarBean" has to
                // match what the receiving screen reads.
                bundle.putSerializable("buyCarBean", (Serializable) listBean);
                openActivity(BuyGoodsActivity.class, bundle);
                break;
        }
    }

    /** Shows the lines, the total of the chosen ones and whether all are chosen. */
    private void update() {
        double total = 0;
        // Starts false for an empty cart, so select-all is never lit with no lines; any unchecked
        // line turns it false.
        boolean all = !items.isEmpty();
        for (MallCartBean.Item item : items) {
            // Price and count are strings parsed on every update, and a non-numeric value throws
            // NumberFormatException; for example, price "12.50" and num "2" add 25.00.
            if (item.checked) total += Double.parseDouble(item.price) * Integer.parseInt(item.num);
            all &= item.checked;
        }
        iv_allcheck.setSelected(all);
        // Locale.US keeps a dot as the decimal mark, so a total of 25.0 shows as 合计：¥25.00.
        tv_alljifen.setText(String.format(Locale.US, "合计：¥%.2f", total));
        adapter.notifyDataSetChanged();
    }

    private class CartAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public MallCartBean.Item getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Reuses a recycled row when one is given; its child views are looked up again on
            // every bind.
            View view = convertView != null ? convertView : LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_goods_cart, parent, false);
            MallCartBean.Item item = getItem(position);
            CheckBox cb = view.findViewById(R.id.cb_choose);
            cb.setChecked(item.checked);
            // The listener is replaced on each bind, so a recycled row writes to the item now at
            // its position; update then refreshes the total and redraws the list.
            cb.setOnClickListener(v -> {
                item.checked = cb.isChecked();
                update();
            });
            // The item's image path is appended to the host and passed through HttpUtils.url; if
            // loading fails, the app icon is shown.
            Glide.with(MallGoodsCartActivity.this).load(HttpUtils.url("https://shop.example" + item.img)).error(R.mipmap.app_icon).into((ImageView) view.findViewById(R.id.iv_img));
            ((TextView) view.findViewById(R.id.tv_name)).setText(item.goods_name);
            ((TextView) view.findViewById(R.id.tv_sku)).setText(item.sku_desc);
            ((TextView) view.findViewById(R.id.tv_price)).setText("¥" + item.price);
            ((TextView) view.findViewById(R.id.tv_num)).setText("x" + item.num);
            return view;
        }
    }
}
