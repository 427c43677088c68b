/*
 * Shows the details of one mall order. initUI reads the order id from the intent extras, and
 * onResume calls getDetail to fetch the order from the server. The response replaces
 * orderDetailBean, refills the RecyclerView's item list and fills the summary views, then change()
 * sets the status label, icon and action buttons for the status code. The buttons wired in
 * initData all read the same orderDetailBean: cancel and confirm receipt post to the server after
 * a dialog, and the others open another activity with values from the order. orderDetailBean.id
 * must be set before the first getDetail call, because every request sends it as order_id.
 */
package com.zalmetor.app.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.zalmetor.app.R;
import com.zalmetor.app.adapter.MyOrderDetailAdapter;
import com.zalmetor.app.base.BaseActivity;
import com.zalmetor.app.bean.OrderDetailBean;
import com.zalmetor.app.bean.OrderDetailBean2;
import com.zalmetor.app.bean.Response;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.https.onOKJsonHttpResponseHandler;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ShopMallOrderDetailActivity extends BaseActivity {


    @BindView(R.id.order_recy)
    RecyclerView orderRecy;
    private MyOrderDetailAdapter adapter;
    @BindView(R.id.txt_time)
    TextView txtTime;
    @BindView(R.id.txt_status)
    TextView txtStatus;
    @BindView(R.id.txt_order_num)
    TextView txtOrderNum;
    @BindView(R.id.txt_pay_time)
    TextView txtPayTime;
    @BindView(R.id.txt_back_point)
    TextView txtBackPoint;
    @BindView(R.id.txt_price)
    TextView txtPrice;
    @BindView(R.id.txt_delivery_type)
    TextView txtDeliveryType;
    @BindView(R.id.txt_total_price)
    TextView txtTotalPrice;
    @BindView(R.id.txt_comment)
    TextView txtComment;
    @BindView(R.id.txt_use_point)
    TextView txtUsePoint;
    @BindView(R.id.txt_address)
    TextView txtAddress;
    @BindView(R.id.txt_cancle)
    TextView txtCancle;
    @BindView(R.id.txt_pay)
    TextView txtPay;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.txt_danhao)
    TextView txtDanhao;
    @BindView(R.id.txt_remark)
    TextView txtRemark;
    @BindView(R.id.txt_apply_cancle)
    TextView txtApplyCancle;
    @BindView(R.id.txt_wuliu)
    TextView txtWuLiu;
    @BindView(R.id.txt_ok_shouhuo)
    TextView txtOkShouhuo;
    @BindView(R.id.txt_reason)
    TextView txtReason;
    @BindView(R.id.txt_mj_ok)
    TextView txtMjOk;
    @BindView(R.id.is_libao)
    TextView is_libao;
    /**
     * Set to "Y" once any item in a fetched order is gift goods, and read by change() to replace
     * the refund button with the is_libao notice. It starts as "N" and nothing in this class sets
     * it back to "N".
     */
    private String  is_gift_goods="N";

    /**
     * Starts as an empty bean so initUI has somewhere to store the order id before any fetch.
     * getDetail later replaces it with the server's bean, so the handlers always read the latest
     * fetched order.
     */
    private OrderDetailBean2 orderDetailBean = new OrderDetailBean2();
    /**
     * Backing rows for the adapter. getDetail clears and refills this same object instead of
     * assigning a new list, because it is the instance passed to the adapter's constructor.
     */
    private List<OrderDetailBean.OrderDetail2> list = new ArrayList<>();

    @Override
    protected void initListener() {

    }

    @Override
    protected void initUI() {
        setContentView(R.layout.activity_orderdetail);
        ButterKnife.bind(this);

        tvLeft.setVisibility(View.VISIBLE);
        tvTitle.setText("订单详情");
        // Two extras can supply the id: a serialized OrderDetailBean under "order" or a plain
        // string under "order_id". The string is checked second, so when both are present
        // "order_id" wins.
        if (getIntent().getExtras().get("order") != null) {
            OrderDetailBean order = (OrderDetailBean) getIntent().getExtras().get("order");
            orderDetailBean.id = order.id;
        }
        if(getIntent().getExtras().getString("order_id")!=null){
            orderDetailBean.id=getIntent().getExtras().getString("order_id");
        }
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        orderRecy.setLayoutManager(manager);


        adapter = new MyOrderDetailAdapter(this, R.layout.item_order_detail2, list);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
                      @Override
                      public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                          // Opens the goods page for the tapped row, using the position to index
                          // the same list the adapter shows.
                          Bundle  bundle=new Bundle();
                          bundle.putString("goods_id",list.get(position).goods_id);
                          openActivity(MallGoodsDetailsActivity.class,bundle);

                      }

                       @Override
                       public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                           // Returning false leaves long presses unhandled.
                           return false;
                       }
                   });
        orderRecy.setAdapter(adapter);


    }

    @Override
    public void onResume() {
        super.onResume();
        // Refetching on every resume means the status and buttons are reloaded when the user comes
        // back from the pay, refund or tracking-number screens.
        getDetail();

    }

    /**
     * Maps orderDetailBean.status to a label and a top compound drawable, and shows the buttons
     * that status allows. Each drawable needs setBounds before setCompoundDrawables, or it is
     * drawn with empty bounds. Views made visible here stay visible on later calls, because only
     * txtMjOk in case 6 and the refund button of gift orders are hidden again. An unknown status
     * leaves every view as it was.
     */
    public void change(){
        txtTime.setText(orderDetailBean.create_time);
        txtOrderNum.setText(orderDetailBean.order_num);
        txtPayTime.setText(orderDetailBean.pay_time);
        // status is a string compared with switch, so a null status would throw
        // NullPointerException here.
        switch (orderDetailBean.status) {
            case "1"://待付款
                txtStatus.setText("待付款");
                txtPay.setVisibility(View.VISIBLE);
                txtCancle.setVisibility(View.VISIBLE);
                break;
            case "2"://待发货
                txtStatus.setText("待发货");
                Drawable drawable2 = getResources().getDrawable(R.mipmap.daishouhuo);
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                txtStatus.setCompoundDrawables(null, drawable2, null, null);
                txtApplyCancle.setVisibility(View.VISIBLE);
                // The refund button is shown first and then hidden when is_gift_goods is "Y", with
                // the is_libao notice shown in its place. The same block repeats for statuses 3
                // and 8.
                try {
                    if("Y".equals(is_gift_goods)){
                        txtApplyCancle.setText("礼包商品不允许退款");
                        txtApplyCancle.setVisibility(View.GONE);
                        is_libao.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    txtApplyCancle.setText("礼包商品不允许退款");
                    txtApplyCancle.setVisibility(View.GONE);
                    is_libao.setVisibility(View.VISIBLE);
                }
                break;
            case "3"://待收货
                txtStatus.setText("待收货");
                Drawable drawable = getResources().getDrawable(R.mipmap.daishouhuo);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                txtStatus.setCompoundDrawables(null, drawable, null, null);
                txtOkShouhuo.setVisibility(View.VISIBLE);
                txtWuLiu.setVisibility(View.VISIBLE);
                txtApplyCancle.setVisibility(View.VISIBLE);
                try {
                    if("Y".equals(is_gift_goods)){
                        txtApplyCancle.setText("礼包商品不允许退款");
                        txtApplyCancle.setVisibility(View.GONE);
                        is_libao.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    txtApplyCancle.setText("礼包商品不允许退款");
                    txtApplyCancle.setVisibility(View.GONE);
                    is_libao.setVisibility(View.VISIBLE);
                }
                break;
            // Statuses 4 and 5 render identically as completed.
            case "4":
                txtStatus.setText("已完成");
                Drawable drawable3 = getResources().getDrawable(R.mipmap.is_success);
                drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());
                txtStatus.setCompoundDrawables(null, drawable3, null, null);
                break;
            case "5":
                txtStatus.setText("已完成");
                Drawable drawable4 = getResources().getDrawable(R.mipmap.is_success);
                drawable4.setBounds(0, 0, drawable4.getMinimumWidth(), drawable4.getMinimumHeight());
                txtStatus.setCompoundDrawables(null, drawable4, null, null);
                break;
            case "6"://申请退款中
                // txtMjOk is hidden first, so it is visible only when a return tracking number
                // exists. For example, "" or null gives the "requested" label with the
                // tracking-number entry shown, while "SF123" gives the "refunding" label with
                // txtMjOk shown.
                txtMjOk.setVisibility(View.GONE);
                if("".equals(orderDetailBean.refund_express_number)||orderDetailBean.refund_express_number==null){
                    txtStatus.setText("申请退款中...");
                }else {
                    txtStatus.setText("退款中...");
                    txtMjOk.setVisibility(View.VISIBLE);
                }
                txtReason.setText("退款原因: "+orderDetailBean.drawback_reason);
                txtReason.setVisibility(View.VISIBLE);
                Drawable drawable5 = getResources().getDrawable(R.mipmap.tuikuan);
                drawable5.setBounds(0, 0, drawable5.getMinimumWidth(), drawable5.getMinimumHeight());
                txtStatus.setCompoundDrawables(null, drawable5, null, null);
                // The tracking-number entry opens OrderNumberActivity. It appears only while no
                // return number has been recorded.
                if (orderDetailBean.refund_express_number == null || "".equals(orderDetailBean.refund_express_number)) {
                    txtDanhao.setVisibility(View.VISIBLE);
                }
                break;
            case "7":
                Drawable drawable6 = getResources().getDrawable(R.mipmap.tuikuan);
                drawable6.setBounds(0, 0, drawable6.getMinimumWidth(), drawable6.getMinimumHeight());
                txtStatus.setCompoundDrawables(null, drawable6, null, null);
                txtStatus.setText("退货中，待退款...");
                break;
            case "8":
                txtStatus.setText("拒绝退款");
                Drawable drawable7 = getResources().getDrawable(R.mipmap.tuikuan);
                drawable7.setBounds(0, 0, drawable7.getMinimumWidth(), drawable7.getMinimumHeight());
                txtStatus.setCompoundDrawables(null, drawable7, null, null);
                txtApplyCancle.setVisibility(View.VISIBLE);
                try {
                    if("Y".equals(is_gift_goods)){
                        txtApplyCancle.setText("礼包商品不允许退款");
                        txtApplyCancle.setVisibility(View.GONE);
                        is_libao.setVisibility(View.VISIBLE);
                    }
                } catch (Exception e) {
                    txtApplyCancle.setText("礼包商品不允许退款");
                    txtApplyCancle.setVisibility(View.GONE);
                    is_libao.setVisibility(View.VISIBLE);
                }
                // Status 8 shows the refusal reason in the same txtReason view that status 6 uses
                // for the refund reason.
                txtReason.setText("拒绝原因: "+orderDetailBean.drawback_refuse_reason);
                txtReason.setVisibility(View.VISIBLE);
                break;
            case "9":
                txtStatus.setText("已退款");
                Drawable drawable8 = getResources().getDrawable(R.mipmap.tuikuan);
                drawable8.setBounds(0, 0, drawable8.getMinimumWidth(), drawable8.getMinimumHeight());
                txtStatus.setCompoundDrawables(null, drawable8, null, null);
                break;
            default:
                break;
        }
    }
    @Override
    protected void initData() {
        // Cancelling needs a confirmation: only the positive button calls requestCancle, and the
        // negative button just dismisses.
        txtCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog.Builder builder = new CustomDialog.Builder(getComeActivity());
                builder.setMessage("确认取消订单吗？");
                builder.setTitle("");
                builder.setPositiveButton("立即取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        requestCancle();
                    }
                });
                builder.setNegativeButton("再想想",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();

                            }
                        });
                builder.create().show();
            }
        });
        txtPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ShopMallOrderDetailActivity.this, PayOrderMoneyActivity.class);
                // The pay screen gets the order total under "money", the internal id under
                // "order_num" and the visible order number under "order_num1".
                intent.putExtra("money", orderDetailBean.allprice);
                intent.putExtra("order_num", orderDetailBean.id);
                intent.putExtra("order_num1", orderDetailBean.order_num);
                startActivity(intent);
            }
        });
        txtApplyCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads is_gift_goods from the order bean itself, not from the field. The refund
                // screen opens only for the exact value "N", so "Y" or null does nothing on tap.
                if("N".equals(orderDetailBean.is_gift_goods)){
                    Bundle  bundle=new Bundle();
                    bundle.putString("order_num",orderDetailBean.order_num);
                    bundle.putString("order_detail_id",orderDetailBean.id);
                    Intent intent=new Intent(ShopMallOrderDetailActivity.this,ApplyDrawBackActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }

            }
        });
        txtWuLiu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ShopMallOrderDetailActivity.this, ExpressActivity.class);
                // Passes the shipping number and carrier from the current order to the tracking
                // screen.
                intent.putExtra("number", orderDetailBean.express_number);
                intent.putExtra("logistics", orderDetailBean.logistics);
                startActivity(intent);
            }
        });
        txtDanhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle  bundle=new Bundle();
                bundle.putString("order_id",orderDetailBean.id);
                openActivity(OrderNumberActivity.class,bundle);
            }
        });
        txtOkShouhuo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same confirm pattern as cancel: okShouHuo runs only from the positive button.
                CustomDialog.Builder builder = new CustomDialog.Builder(getComeActivity());
                builder.setMessage("确认已收到商品吗？");
                builder.setTitle("");
                builder.setPositiveButton("确认收货", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        okShouHuo();
                    }
                });
                builder.setNegativeButton("取消",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                builder.create().show();
            }
        });
    }


    /**
     * Posts order_id to confirm receipt. On code 0 the view is updated locally, with no refetch:
     * the status reads as received, the refund button appears and the confirm button is hidden.
     * Any other code shows the server's msg.
     */
    private void okShouHuo() {
        RequestParams params = new RequestParams();
        params.put("order_id", orderDetailBean.id);
        HttpUtils.post("https://client.mall.example/app.php?c=Order&a=confirmOrder", params, new TextHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int i, Header[] headers, String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String msg = jsonObject.optString("msg");
                    // getInt throws if "code" is missing or not numeric. The catch below only
                    // prints the trace, so the user sees no toast in that case.
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        showToast("收货成功");
                        txtStatus.setText("已收货");
                        txtApplyCancle.setVisibility(View.VISIBLE);
                        txtOkShouhuo.setVisibility(View.GONE);
                    } else {
                        showToast(msg);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
                // Shows the raw response body as the error text, which may be empty.
                showToast(s);

            }
        });
    }

    /**
     * Posts order_id to cancel the order. On code 0 it closes this screen instead of refreshing,
     * so the caller sees the change when it reloads.
     */
    private void requestCancle() {
        RequestParams params = new RequestParams();
        params.put("order_id", orderDetailBean.id);
        HttpUtils.post("https://client.mall.example/app.php?c=Order&a=cancel", params, new TextHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int i, Header[] headers, String s) {
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    String msg = jsonObject.optString("msg");
                    int code = jsonObject.getInt("code");
                    if (code == 0) {
                        showToast("取消成功");
                        finish();
                    } else {
                        showToast(msg);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
                showToast(s);
            }
        });
    }


    //订单详情界面
    private void getDetail() {
        RequestParams params = new RequestParams();
        params.put("order_id", orderDetailBean.id);
        // The TypeToken tells the handler to parse the body as Response<OrderDetailBean2>, so
        // onSuccess gets a typed object rather than JSON text.
        HttpUtils.post("https://client.mall.example/app.php?c=Order&a=getOrderMsg", params, new onOKJsonHttpResponseHandler<OrderDetailBean2>(new TypeToken<Response<OrderDetailBean2>>() {
        }) {
            @Override
            public void onFailure(int i, Header[] headers, String s, Throwable throwable) {
                showToast(s);

            }

            @Override
            public void onStart() {
                super.onStart();
                showLoadingDialog();
            }

            @Override
            public void onFinish() {
                super.onFinish();
                closeLoadingDialog();
            }


            @Override
            public void onSuccess(int i, final Response<OrderDetailBean2> response) {
                if (response.isSuccess()) {
                    // Replaces the whole bean, so every handler from here on uses the server's
                    // values, including id.
                    orderDetailBean = response.getData().orderMsg;
                    list.clear();
                    list.addAll(response.getData().orderMsg.detail);
                    // All view updates are posted with runOnUiThread so they run on the main
                    // thread. change() is called last, after the loop has set is_gift_goods,
                    // because its refund-button choice depends on that field.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            txtRemark.setText(orderDetailBean.remark);
                            double price = 0;
                            double back_point=0;
                            // Sums points and prices over the order's items, and marks the order
                            // as gift goods if any item is. Each item's all_give_point and
                            // allprice must parse as doubles, or parseDouble throws. For example,
                            // items priced "10.50" and "4.50" give price 15.0, shown as "¥15.0".
                            for (int i=0;i<orderDetailBean.detail.size();i++){
                                back_point+=Double.parseDouble(orderDetailBean.detail.get(i).all_give_point);
                                price+=Double.parseDouble(orderDetailBean.detail.get(i).allprice);
                                if("Y".equals(orderDetailBean.detail.get(i).is_gift_goods)){
                                    is_gift_goods="Y";
                                }
                            }
                            // "%.0f" rounds to a whole number with no decimals, so a point total
                            // of 12.6 is shown as "13".
                            txtBackPoint.setText(String.format("%.0f",back_point));
                            // Null point or deduction values are shown as "0", so the line never
                            // reads "null".
                            txtUsePoint.setText((orderDetailBean.deduction_point_value==null?"0":orderDetailBean.deduction_point_value)+"积分抵扣"+(orderDetailBean.deduction_point==null?"0":orderDetailBean.deduction_point)+"元");
                            txtPrice.setText("¥" + price);
                            txtTotalPrice.setText("¥" + orderDetailBean.allprice);
                            // Only null or the exact string "0.00" counts as free shipping. Any
                            // other value, such as "5.00", is shown as the price "¥5.00".
                            if (orderDetailBean.postage == null || "0.00".equals(orderDetailBean.postage)) {
                                txtDeliveryType.setText("包邮");
                            } else {
                                txtDeliveryType.setText("¥" + orderDetailBean.postage);
                            }

                            // mask the middle four digits of the phone number
                            String phone = orderDetailBean.contact_number + "";
                            // Keeps the first three and last four of eleven consecutive digits and
                            // masks the middle four. For example, "12345678901" becomes
                            // "123****8901". A number with no such run is shown unchanged, and a
                            // null contact number shows as "null" because of the + ""
                            // concatenation.
                            String patternStr = "(\\d{3})\\d{4}(\\d{4})";
                            String replaceStr = "$1****$2";
                            final String p = phone.replaceAll(patternStr, replaceStr);
                            // Renders the consignee and masked phone on one line, then the address
                            // on the next in grey through the font tag.
                            txtAddress.setText(Html.fromHtml(orderDetailBean.consignee + "&nbsp;" + p + "<br/><font size='12px'color='#999999'>" + orderDetailBean.address + "</font>"));

                            // Notifies the adapter only after list has been refilled above, so the
                            // RecyclerView redraws the new rows.
                            adapter.notifyDataSetChanged();
                            change();
                        }
                    });
                } else {
                    showToast(response.getMsg());
                }
            }
        });
    }

    /**
     * Several views are bound here, but only tv_left has a case: it closes the screen. Clicks on
     * the other bound ids fall to default and do nothing in this method.
     */
    @OnClick({R.id.tv_left,R.id.txt_status,R.id.txt_time, R.id.txt_order_num,R.id.txt_pay_time,R.id.txt_danhao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_left:
                finish();
                break;
            default:
                break;
        }
    }


}
