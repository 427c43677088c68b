/*
 * Exposes native actions to page scripts through dsbridge, so a web page in the app can read the
 * login token, change the title, open native screens, save images and start sharing. Each bridge
 * method takes the script's argument as an Object, usually cast to a JSONObject, and either
 * returns a value or reports back through a CompletionHandler. Page moves read keys from that JSON
 * and start activities on the stored context. Image saving hands the URL list to a background
 * thread that calls SavePhoto for each entry.
 */
package com.zalmetor.app.jsbridge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.kd.charge.entrance.KdCharge;
import com.zalmetor.app.activity.BaoYouActivity;
import com.zalmetor.app.activity.CommissionPhbActivity;
import com.zalmetor.app.activity.DailyBonusActivity;
import com.zalmetor.app.activity.DouActivity;
import com.zalmetor.app.activity.JdActivity;
import com.zalmetor.app.activity.JsWebViewActivity;
import com.zalmetor.app.activity.MallGoodsDetailsActivity;
import com.zalmetor.app.activity.NewClassActivity;
import com.zalmetor.app.activity.PHBActivity;
import com.zalmetor.app.activity.PddActivity;
import com.zalmetor.app.activity.PinPaiActivity;
import com.zalmetor.app.activity.SetActivity;
import com.zalmetor.app.activity.ShareUrlActivity;
import com.zalmetor.app.activity.ShopMallActivity;
import com.zalmetor.app.activity.TuanYouActivity;
import com.zalmetor.app.activity.VIPActivity;
import com.zalmetor.app.activity.WebViewActivity;
import com.zalmetor.app.activity.WebViewActivity3;
import com.zalmetor.app.activity.ZeroBuyActivity;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.config.Constants;
import com.zalmetor.app.login.v2.WelActivity;
import com.zalmetor.app.my.MyInformationActivity;
import com.zalmetor.app.my.MyShareUrlActivity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import wendu.dsbridge.CompletionHandler;

/**
 * 提供给JavaScript调用的原生方法，方法需要标注@JavascriptInterface
 */
public class NativeBridge {
	/**
	 * Used to start every activity and read stored preferences; changeTitle also casts it to
	 * JsWebViewActivity, so that call only works when the bridge was built with that activity.
	 */
	private Context ctx;

	/**
	 * 构造方法
	 * 
	 * @param ctx 上下文
	 */
	public NativeBridge(Context ctx) {
		this.ctx = ctx;
	}
	
	/**
	 * Shared by token and most branches of jump, and overwritten on each call; the other methods
	 * build their own local Intent instead.
	 */
	private Intent intent;

	/**
	 * 同步方法测试
	 * 
	 * @param arg
	 *            Object参数,js端传递过来的值
	 * @return String类型返回值 作用：安卓用同步的方式回调js接口
	 */
	@JavascriptInterface
	public String testSyn(Object arg) {
		// Plain string concatenation, so a null argument comes back as "null" followed by the
		// suffix.
		return arg + "［syn call］";
	}

	/**
	 * 获取token，未登录时跳转登录页
	 * @param arg
	 * @return token，未登录时返回空字符串
	 */
	@JavascriptInterface
	public String token(Object arg) {
		// A missing token is read as the empty string, so a stored empty token and no token are
		// treated the same.
		String token = SPUtils.getStringData(ctx, "token", "");
		if (!TextUtils.isEmpty(token) && token != null) {
			return token;
		} else {
			// With no token the login screen is started, and the caller still gets "" at once
			// rather than waiting for the login.
			intent = new Intent(ctx,WelActivity.class);
			ctx.startActivity(intent);
			return "";
		}
	}
	
	/**
	 * 返回应用名字
	 * @param arg
	 * @return 应用名字
	 */
	@JavascriptInterface
	public String appName(Object arg) {
		return "如意云";
	}
	
	/**
	 * 改变标题
	 * @param arg
	 * @param handler
	 */
	@JavascriptInterface
	public void changeTitle(Object arg,CompletionHandler handler)  {
		// Throws ClassCastException if the script did not pass a JSON object; a missing "title"
		// key is caught below instead.
		JSONObject object = (JSONObject) arg;
		try {
			final String title = object.getString("title");
			// 桥方法在非主线程执行, 标题在主线程改
			((JsWebViewActivity)ctx).runOnUiThread(new Runnable() {
				@Override
				public void run() {
					((JsWebViewActivity)ctx).tvTitle.setText(title);
				}
			});
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Reached even when "title" is missing, so the script's callback fires whether or not the
		// title changed.
		handler.complete();
	}
	
	
	/**
	 * 异步方法测试
	 * 
	 * @param arg
	 *            Object类型参数,js端传递过来的值
	 * @param handler
	 *            dsbridge.CompletionHandler类型,作用：异步回调主线程
	 */
	@JavascriptInterface
	public void testAsyn(Object arg, CompletionHandler handler) {
		// Completes right away with the argument echoed and a suffix appended.
		handler.complete(arg + " [ asyn call]");
	}

	/**
	 * 同步方法测试
	 * 
	 * @param arg
	 *            Object类型参数,js端传递过来的值
	 * @return 返回值类型是String，作用：返回值
	 * @throws JSONException 
	 */
	@JavascriptInterface
	public String testOpen(Object arg) throws JSONException {
		JSONObject object = (JSONObject) arg;
		// With no "type" key, getString throws JSONException out of the bridge method.
		return object.getString("type");
	}

	/**
	 * 打开设置页面
	 * 
	 * @param arg
	 *            Object类型参数,js端传递过来的值
	 * @param handler
	 *            dsbridge.CompletionHandler类型,作用：异步回调主线程
	 * @throws JSONException
	 *             JSONException
	 */
	@JavascriptInterface 
	public void openSet(Object arg, CompletionHandler handler) throws JSONException {
		// The argument is ignored; the callback gets true as soon as the activity has been asked
		// to start.
		Intent intent = new Intent(ctx,SetActivity.class);
		ctx.startActivity(intent);
		handler.complete(true);
	}
	
	/**
	 * 打开我的个人信息页面
	 * 
	 * @param arg
	 *            Object类型参数,js端传递过来的值
	 * @param handler
	 *            dsbridge.CompletionHandler类型,作用：异步回调主线程
	 * @throws JSONException
	 *             JSONException
	 */
	@JavascriptInterface
	public void openMyInfo(Object arg, CompletionHandler handler) throws JSONException {
		Intent intent = new Intent(ctx,MyInformationActivity.class);
		ctx.startActivity(intent);
		handler.complete(true);
	}
	
	/**
	 * 在后台线程保存图片列表
	 * @throws JSONException 
	 */
	@JavascriptInterface 
	public void saveImg(Object arg, CompletionHandler handler) throws JSONException {
		JSONObject object = (JSONObject) arg;
		// A missing "urls" key throws here, before any thread starts and before the handler
		// completes.
		final JSONArray datas = object.getJSONArray("urls");
		final Runnable saveFileRunnable = new Runnable() {  
			@Override  
			public void run() { 
				// 开始循环
				 for (int i = 0; i < datas.length(); i++) {
					 // If an entry can't be read as a string, imgUrl stays null and the download
					 // attempt below fails inside its own try, so the loop carries on.
					 String imgUrl = null;
					try {
						imgUrl = datas.getString(i);
					} catch (JSONException e1) {
						e1.printStackTrace();
					}
					 // 根据日期和随机数生成文件名称
					 String imgFileName = new SimpleDateFormat("yyyyMMdd").format(new Date())
							 + "_"
							 + ((int) ((Math.random() * 9 + 1) * 100000))
							 + ".jpg";
					 // The file name is the date plus a number in 100000..999999: for example,
					 // random 0.5 gives (0.5*9+1)*100000 = 550000, so the name is
					 // yyyyMMdd_550000.jpg.
					 try {
						 // The empty album name makes SavePhoto write straight into the camera
						 // folder; the application context is passed because the thread may
						 // outlive the page.
						 SavePhoto.downloadLyWithName(imgUrl, imgFileName, "", ctx.getApplicationContext());
					 } catch (Exception e) {
						 e.printStackTrace();
					 }
				 }
			}  
		};
		// The downloads do blocking network reads, so they run on their own thread rather than on
		// the bridge's thread.
		new Thread(saveFileRunnable).start();
		// Completes before any download finishes, so true only means the work was started, not
		// that files were saved.
		handler.complete(true);
	}
	
	
	/**
	 * 页面跳转
	 * @param arg
	 * @param handler
	 */
	@JavascriptInterface
	public void jump(Object arg, CompletionHandler handler) {
		JSONObject json = (JSONObject) arg;
		try {
			String type = json.getString("type");
			// "type" is checked first; only types other than link, mall_good and invitation fall
			// through to the numeric "id" lookup.
			if("link".equals(type)){
				// 链接
				String url = json.getString("url");
				String rsTitle = json.getString("title");
				Intent intent = new Intent(ctx, WebViewActivity3.class);
				intent.putExtra("title", rsTitle);
				intent.putExtra("url", url);
				ctx.startActivity(intent);
			}else if("mall_good".equals(type)){
				// 商城商品详情
				String goods_id = json.getString("goods_id");
				intent = new Intent(ctx, MallGoodsDetailsActivity.class);
				intent.putExtra("goods_id", goods_id);
				ctx.startActivity(intent);
			}else if("invitation".equals(type)){
				// 邀请好友
				intent = new Intent(ctx, MyShareUrlActivity.class);
				ctx.startActivity(intent);
			}else{
				// Ids are compared as strings, and an id with no case, such as "16", opens nothing
				// and just falls to completion.
				String id = json.getString("id");
				switch (id) {
				case "28":
					intent = new Intent(ctx,VIPActivity.class);
					ctx.startActivity(intent);
					break;
				// Ids 1–5, 7, 9 and 19 all open BaoYouActivity and differ only in the "type"
				// extra; for example, id "3" sends type "2".
				case "1":
					intent = new Intent(ctx, BaoYouActivity.class);
					intent.putExtra("type", "20");
					ctx.startActivity(intent);
					break;
				case "2":
					intent = new Intent(ctx, BaoYouActivity.class);
					intent.putExtra("type", "9");
					ctx.startActivity(intent);
					break;
				case "3":
					intent = new Intent(ctx, BaoYouActivity.class);
					intent.putExtra("type", "2");
					ctx.startActivity(intent);
					break;
				case "4":
					intent = new Intent(ctx, BaoYouActivity.class);
					intent.putExtra("type", "5");
					ctx.startActivity(intent);
					break;
				case "5":
					intent = new Intent(ctx, BaoYouActivity.class);
					intent.putExtra("type", "4");
					ctx.startActivity(intent);
					break;
				case "6":
					intent = new Intent(ctx, WebViewActivity3.class);
					intent.putExtra("title", "天猫超市");
					intent.putExtra("url", "https://chaoshi.tmall.com/?targetPage=index");
					ctx.startActivity(intent);
					break;
				case "7":
					intent = new Intent(ctx, BaoYouActivity.class);
					intent.putExtra("type", "1");
					ctx.startActivity(intent);
					break;
				case "8":
					intent = new Intent(ctx, PHBActivity.class);
					ctx.startActivity(intent);
					break;
				case "9":
					intent = new Intent(ctx, BaoYouActivity.class);
					intent.putExtra("type", "22");
					ctx.startActivity(intent);
					break;
				case "10":
					intent = new Intent(ctx, PddActivity.class);
					ctx.startActivity(intent);
					break;
				case "11":
					intent = new Intent(ctx, JdActivity.class);
					ctx.startActivity(intent);
					break;
				case "12":
					intent = new Intent(ctx, ShopMallActivity.class);
					ctx.startActivity(intent);
					break;
				case "13":
					intent = new Intent(ctx, NewClassActivity.class);
					ctx.startActivity(intent);
					break;
				case "14":
					intent = new Intent(ctx, WebViewActivity.class);
					intent.putExtra("title", "拉新活动");
					// The stored uid is appended to the path, so with no uid the URL ends in
					// "/uid/".
					intent.putExtra("url", "https://client.app-server.example/wap.php/Rookie/index/uid/" + SPUtils.getStringData(ctx, "uid", ""));
					ctx.startActivity(intent);
					break;
				case "15":
					intent = new Intent(ctx, ZeroBuyActivity.class);
					ctx.startActivity(intent);
					break;
				case "17":
					intent = new Intent(ctx, DailyBonusActivity.class);
					ctx.startActivity(intent);
					break;
				case "19":
					intent = new Intent(ctx, BaoYouActivity.class);
					intent.putExtra("type", "23");
					ctx.startActivity(intent);
					break;
				case "20":
					intent  = new Intent(ctx, WebViewActivity3.class);
					intent.putExtra("title", "天猫国际");
					intent.putExtra("url", "https://pages.tmall.com/wow/jinkou/act/zhiyingchaoshi?from=zebra:offline");
					ctx.startActivity(intent);
					break;
				case "21":
					intent = new Intent(ctx, PinPaiActivity.class);
					ctx.startActivity(intent);
					break;
				case "22":
					intent = new Intent(ctx, WebViewActivity3.class);
					intent.putExtra("title","生活券");
					intent.putExtra("url", "http://www.quanmama.com/t/couponExport/couponList.aspx?categoryid=5475");
					ctx.startActivity(intent);
					break;
				case "24":
					intent = new Intent(ctx, CommissionPhbActivity.class);
					ctx.startActivity(intent);
					break;
				case "25":
					intent = new Intent(ctx, WebViewActivity3.class);
					intent.putExtra("title","天猫美妆");
					intent.putExtra("url", "https://meizhuang.tmall.com");
					ctx.startActivity(intent);
					break;
				case "26":
					intent = new Intent(ctx, WebViewActivity3.class);
					intent.putExtra("title","飞猪旅行");
					intent.putExtra("url", "https://h5.m.taobao.com/trip/wx-random-door/index/index.html");
					ctx.startActivity(intent);
					break;
				case "27": 
					// DouActivity gets its "id" of "0" through a Bundle rather than a direct
					// extra.
					Bundle bundle = new Bundle();
					bundle.putString("id", "0");
					intent = new Intent(ctx, DouActivity.class);
					intent.putExtras(bundle);
		        	ctx.startActivity(intent);
					break;
				case "31":
					intent = new Intent(ctx, TuanYouActivity.class);
					ctx.startActivity(intent);
					break;
				case "32":
					// Platform key from Constants plus the stored phone number; with no stored
					// phone the code is sent as "".
					Map<String, String> map = new HashMap<>(16);
					// 快电平台标识
					map.put("platformType", Constants.kuaidian_key);
					// 用户手机号作为平台用户编码
					map.put("platformCode", SPUtils.getStringData(ctx, "phone", ""));
					// The charge service is started from this map alone; the context is not passed
					// to it.
					KdCharge.getInstance().startService(map); // 启动充值
					break;
				default:
					break;
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// Completes with no value, both after a move and after a JSON error, so the script can't
		// tell whether a screen opened.
		handler.complete();
	}
	
	
	/**
	 * 分享
	 */
	@JavascriptInterface
	public String share(Object arg) {
		// All four keys are required; any failure, including a failed cast, is swallowed, and the
		// method returns "" in every case.
		JSONObject json = (JSONObject) arg;
		try {
			String title = json.getString("title");
			String desc = json.getString("desc");
			String link = json.getString("link");
			String img = json.getString("imgUrl");
			// The script's "imgUrl" value is passed on under the extra name "img".
			Intent intent = new Intent(ctx, ShareUrlActivity.class);
			intent.putExtra("title", title);
			intent.putExtra("desc", desc);
			intent.putExtra("link", link);
			intent.putExtra("img", img);
			ctx.startActivity(intent);
		} catch (Exception e) {
		}
		return "";
	}
	
}
