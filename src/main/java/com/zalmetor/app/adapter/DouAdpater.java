/*
 * Runs a paged, full-screen product video feed. Each time a page is selected, onPageSelected fills
 * a fresh ViewHolder from the item list, wires that page's buttons, and moves the single shared
 * TextureView into the page so the one VideoPlayer can play the item's video. Button clicks toggle
 * play and pause, open the detail screen, send collect or cancel requests, fetch a share code into
 * spTkl, and start video downloads. A download runs in DownloadTask, which writes its progress
 * into downProgress, while MyThread posts a message every 500 ms to handler, which reads that
 * progress into the page's bar and ends the polling at 100 or -1. Every listener and network
 * callback reads mCurrentHolder and mCurrentPosition when it runs, so it acts on the page selected
 * most recently.
 */
package com.zalmetor.app.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.jiguang.analytics.android.api.CountEvent;
import cn.jiguang.analytics.android.api.JAnalyticsInterface;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.reflect.TypeToken;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.lmx.library.media.VideoPlayAdapter;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.TextHttpResponseHandler;
import com.zalmetor.app.R;
import com.zalmetor.app.activity.DouActivity;
import com.zalmetor.app.activity.PromotionDetailsActivity;
import com.zalmetor.app.bean.HaoDanBean;
import com.zalmetor.app.bean.IsCollectBean;
import com.zalmetor.app.bean.PromotionDetailsBean;
import com.zalmetor.app.bean.Response;
import com.zalmetor.app.common.LogUtils;
import com.zalmetor.app.common.SPUtils;
import com.zalmetor.app.common.T;
import com.zalmetor.app.https.HttpUtils;
import com.zalmetor.app.https.onOKJsonHttpResponseHandler;
import com.zalmetor.app.utils.BitmapUtils;
import com.zalmetor.app.utils.ImgUtils;
import com.zalmetor.app.utils.RoundImageView;
import com.zalmetor.app.utils.VideoPlayer;
import com.zalmetor.app.utils.WxUtil;
import com.zalmetor.app.widget.CircleProgressBar;
import com.zalmetor.app.widget.VideoLoadingProgressbar;

import cz.msebera.android.httpclient.Header;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;
import java.util.List;

import me.drakeet.materialdialog.MaterialDialog;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * One player and one texture view serve every page, so only the selected page shows video and the
 * rest show their static layout.
 */
public class DouAdpater extends VideoPlayAdapter<DouAdpater.ViewHolder> {

    private Context mContext;
    private List<HaoDanBean> items;
    /**
     * Created once in the constructor and passed to the player. playVideo detaches it from the
     * previous page and adds it to the current page's flVideo.
     */
    private TextureView textureView;
    private MaterialDialog downDilog;
    private View downLayout;
    /**
     * Points at the circle bar of the page that was current when onPageSelected last ran. handler
     * writes progress into it.
     */
    private CircleProgressBar downProgressBar;
    /**
     * The downloading overlay of the current page. It is shown when a download starts and hidden
     * by handler once progress reaches 100 or -1.
     */
    private LinearLayout lldowning;
    private PromotionDetailsBean data;
    /**
     * Filled asynchronously by getTkl. share copies whatever value is present when it runs, which
     * is null until the first successful response.
     */
    private String spTkl;
    /**
     * Collect state of the current item. It is reset to false on each page selection, set from the
     * is_collect response, and flipped only after a successful col request. col uses it to choose
     * between the collect and cancel endpoints.
     */
    private boolean isColled;
    /**
     * The most recently started download. handler always reads this field, so starting a second
     * download replaces the progress that is shown.
     */
    private DownloadTask task;
    /**
     * Toggled by the share button and reset to false on every page selection, so a new page opens
     * with the share panel closed.
     */
    private static boolean isShowShare;
    private VideoPlayer videoPlayer;
    /**
     * Static, so it is shared by all instances of this adapter. onPageSelected sets it back to
     * true.
     */
    private static boolean isPlay; // 如果is_play是true,以后点击的时候就是暂停
    /**
     * Two-decimal pattern used for the reward text, for example 2.4 is formatted as "2.40".
     */
    DecimalFormat df = new DecimalFormat("0.00");//设置保留位数
    /**
     * A new holder is built around the selected page view on each selection. It stays null until
     * onPageSelected first runs.
     */
    private ViewHolder mCurrentHolder;
    private int mCurrentPosition;
    /**
     * Stop flag for MyThread's polling loop. It is cleared when a download starts and set by
     * handler on success or failure.
     */
    private boolean isDownLoadFinish = false;

    /**
     * Builds the player and its texture view once for the adapter's lifetime, and prepares a
     * dialog with the down_circle layout that cannot be closed by touching outside it.
     */
    public DouAdpater(Context context, List<HaoDanBean> items) {
        mContext = context;
        videoPlayer = new VideoPlayer();
        this.items = items;
        textureView = new TextureView(mContext);
        videoPlayer.setTextureView(textureView);
        downDilog = new MaterialDialog(context);
        downDilog.setBackgroundResource(R.drawable.shape_downling);
        downLayout = LayoutInflater.from(context).inflate(R.layout.down_circle, null);
        downDilog.setView(downLayout);
        downDilog.setCanceledOnTouchOutside(false);
    }

    /**
     * Inflates item_dou. The holder returned here is not filled, because all binding happens in
     * onPageSelected.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_dou, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Left empty, so pages only get their content when they are selected.
     */
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Rebinds the whole page each time it becomes current. It resets the per-page flags, fills the
     * texts and images, replaces every click listener, then starts playback and asks the server
     * for the collect state.
     */
    @Override
    public void onPageSelected(int position, View itemView) {
        //设置监听
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isPlay is true while the video plays, so a click pauses it, and the flag is
                // flipped after the call. Any tap on the page also closes the share panel.
                if (isPlay) {
                    pause();
                } else {
                    start();
                }
                isPlay = !isPlay;
                hideShare();
            }
        });

        isShowShare = false;
        isColled = false;
        isPlay = true; // 新页面自动播放, 第一次点击即暂停
        mCurrentPosition = position;
        // Looks up every child view again from the page view, instead of reusing the holder
        // created in onCreateViewHolder.
        mCurrentHolder = new ViewHolder(itemView);
        mCurrentHolder.title.setText(items.get(mCurrentPosition).itemtitle);
        // Strips ".00" wherever it appears, so "19.00" shows as ¥19 while "19.50" is left as it
        // is.
        mCurrentHolder.after.setText("¥" + items.get(mCurrentPosition).itemendprice.replace(".00", ""));
        mCurrentHolder.coupon.setText("¥" + items.get(mCurrentPosition).couponmoney.replace(".00", ""));
        Glide.with(mContext).load(items.get(mCurrentPosition).itempic + "_310x310.jpg").into(mCurrentHolder.ivCover);
        // The rate is stored as an integer percent, with 0 as the default. It is divided by 100,
        // rounded to two decimals and parsed back, then multiplied by tkmoney. For example, rate
        // 75 and tkmoney "3.2" give 0.75 × 3.2 = 2.4, shown as "奖¥2.40". A tkmoney that is not
        // numeric throws NumberFormatException.
        mCurrentHolder.zhuan.setText("奖¥" + df.format(Double.valueOf(items.get(mCurrentPosition).tkmoney) * Double.parseDouble(df.format((float) SPUtils.getIntData(mContext, "rate", 0) / 100))));
        ((DouActivity) mContext).tvLikeCount.setText(items.get(mCurrentPosition).dy_video_like_count);
        // The centre share card gets the same picture and title. It stays hidden until the share
        // button opens it.
        Glide.with(mContext).load(items.get(position).itempic + "_310x310.jpg").into(mCurrentHolder.imgCenter);
        mCurrentHolder.tvCenter.setText(items.get(position).itemtitle);
        mCurrentHolder.tvCenter.setTextColor(Color.WHITE);
        mCurrentHolder.llCenter.setVisibility(View.GONE);
        mCurrentHolder.tv_guang.setText("星河带你逛不停");
        // Binds the download views of this page, so progress from a later download appears on
        // whichever page was selected last.
        downProgressBar = mCurrentHolder.llCircleBar;
        lldowning = mCurrentHolder.llDowning;
        // Each click starts a new DownloadTask and a new polling thread. The two-argument
        // constructor leaves shareTo null, so a finished download is only scanned into the gallery
        // and not shared.
        mCurrentHolder.llDownload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final HaoDanBean haoDanBean = items.get(mCurrentPosition);
                // items.get throws for a bad index rather than returning null, so this check only
                // skips null entries in the list.
                if (haoDanBean != null) {
                    LogUtils.i("video_url",haoDanBean.dy_video_url);
                    task = new DownloadTask(mContext, haoDanBean.dy_video_url);
                    task.execute();
                    lldowning.setVisibility(View.VISIBLE);
                    isDownLoadFinish = false;
                    new Thread(new MyThread()).start();
                }
            }
        });
        // Passes the item id, the whole bean (it is put as Serializable), the "tye" flag and the
        // video URL to the detail screen.
        mCurrentHolder.llDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final HaoDanBean haoDanBean = items.get(mCurrentPosition);
                if (haoDanBean != null) {
                    Bundle data = new Bundle();
                    data.putString("num_iid", haoDanBean.itemid);
                    data.putSerializable("bean", haoDanBean);
                    data.putString("tye", "1");
                    data.putString("url", haoDanBean.dy_video_url);

                    Intent intent = new Intent(mContext, PromotionDetailsActivity.class);
                    if (data != null) {
                        intent.putExtras(data);
                    }
                    mContext.startActivity(intent);
                }

            }
        });
        // Opening the panel also requests a fresh share code, so spTkl may still hold an older
        // value if share runs before the response arrives.
        mCurrentHolder.llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isShowShare = !isShowShare;
                if (isShowShare) {
                    getTkl(items.get(mCurrentPosition).itemid);
                    mCurrentHolder.llBottomShare.setVisibility(View.VISIBLE);
                    mCurrentHolder.llCenter.setVisibility(View.VISIBLE);
                } else {
                    mCurrentHolder.llBottomShare.setVisibility(View.GONE);
                    mCurrentHolder.llCenter.setVisibility(View.GONE);
                }
            }
        });

        mCurrentHolder.tvQQ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The launch-intent lookup returns null when that package is not installed, which
                // produces the install prompt instead of a share.
                if (mContext.getPackageManager().getLaunchIntentForPackage("com.tencent.mobileqq") == null) {
                    T.showShort(mContext, "请安装QQ客户端");
                } else {
                    // Loads the full picture as a bitmap and saves it to the gallery through
                    // ImgUtils. An empty return from that call means failure. Otherwise the bitmap
                    // is inserted into MediaStore and that URI is shared with type 2.
                    Glide.with(mContext).load(items.get(mCurrentPosition).itempic).asBitmap().into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            if ("".equals(ImgUtils.saveImageToGallery2(mContext, resource))) {
                                T.showShort(mContext, "分享失败");
                            } else {
                                Uri uri = Uri.parse(MediaStore.Images.Media.insertImage(mContext.getContentResolver(), resource, null, null));
                                share(2, uri);
                            }
                        }
                    });
                    // The panel is hidden at once, before the image has finished loading.
                    mCurrentHolder.llBottomShare.setVisibility(View.GONE);
                }
            }
        });
        mCurrentHolder.tvPyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mContext.getPackageManager().getLaunchIntentForPackage("com.tencent.mm") == null) {
                    T.showShort(mContext, "请安装微信客户端");
                } else {
                    // Passes the remote video URL straight to WxUtil, with no download first.
                    WxUtil.shareVideo(items.get(mCurrentPosition).dy_video_url,"video",1,mContext,items.get(mCurrentPosition).itemtitle);
                    mCurrentHolder.llBottomShare.setVisibility(View.GONE);
                }
            }
        });
        mCurrentHolder.tvWechat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mContext.getPackageManager().getLaunchIntentForPackage("com.tencent.mm") == null) {
                    T.showShort(mContext, "请安装微信客户端");
                } else {
                    // The "haoyou" marker makes onPostExecute call share(0, uri) once the file has
                    // been saved.
                    task = new DownloadTask(mContext,items.get(mCurrentPosition).dy_video_url,"haoyou");
                    task.execute();
                    lldowning.setVisibility(View.VISIBLE);
                    isDownLoadFinish = false;
                    new Thread(new MyThread()).start();
                    mCurrentHolder.llBottomShare.setVisibility(View.GONE);
                }
            }
        });
        mCurrentHolder.Llcol.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                col();
            }
        });
        // Playback starts before the collect state is known. The heart icon is updated later, when
        // isCollectRequest answers.
        playVideo();
        isCollectRequest(items.get(mCurrentPosition).itemid);
    }

    /**
     * Sends a collect or cancel request depending on isColled. Only a response whose code is 0
     * swaps the icon and flips the flag. A failed request changes nothing and shows no message.
     */
    private void col() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("goods_id", items.get(mCurrentPosition).itemid);
        String url;
        if (isColled) { //取消收藏
            url = "https://client.shopapi.example/app.php?c=TbGoodsCollect&a=cancelCollect";
        } else { //添加收藏
            url = "https://client.shopapi.example/app.php?c=TbGoodsCollect&a=collect";
        }
        Log.e("douurl", url);
        HttpUtils.post(url, requestParams, new TextHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String content) {
                String msg = "";
                try {
                    JSONObject obj = new JSONObject(content);
                    // optInt returns 0 when "code" is missing, so such a response is treated as
                    // success.
                    int code = obj.optInt("code");
                    msg = obj.optString("msg");
                    // On a rejected request the icon and flag stay unchanged, but the server
                    // message is still shown below.
                    if (code != 0) {
                        // 服务端拒绝, 收藏状态不变
                    } else if (isColled) { //取消收藏
                        Drawable unLike = mContext.getResources().getDrawable(R.drawable.like);
                        // 这一步必须要做, 否则不会显示
                        unLike.setBounds(0, 0, unLike.getMinimumWidth(),
                                unLike.getMinimumHeight());
                        mCurrentHolder.isLike.setImageDrawable(unLike);
                        isColled = false;
                    } else { //添加收藏
                        Drawable like = mContext.getResources().getDrawable(R.drawable.had_like);
                        // 这一步必须要做, 否则不会显示
                        like.setBounds(0, 0, like.getMinimumWidth(),
                                like.getMinimumHeight());
                        mCurrentHolder.isLike.setImageDrawable(like);
                        isColled = true;
                    }
                    ToastUtils.showShortToast(mContext, msg);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, String content, Throwable error) {
            }
        });
    }

    /**
     * The response updates whatever page is current when it arrives. "Y" sets the filled icon and
     * isColled to true, "N" sets the outline icon and false, and any other value leaves both
     * unchanged. A response that is not successful shows its message.
     */
    private void isCollectRequest(String id) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("goods_id", id);
        HttpUtils.post("https://client.shopapi.example/app.php?c=TbGoodsCollect&a=is_collect", requestParams, new onOKJsonHttpResponseHandler<IsCollectBean>(new TypeToken<Response<IsCollectBean>>() {
        }) {
            @Override
            public void onFailure(int statusCode, Header[] headers, String content, Throwable error) {
                T.showLong(mContext, content);
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(int statusCode, Response<IsCollectBean> data) {
                if (data.isSuccess()) {
                    String isCollect = data.getData().getIs_collect();
                    if ("Y".equals(isCollect)) { //已收藏
                        Drawable like = mContext.getResources().getDrawable(R.drawable.had_like);
                        // 这一步必须要做, 否则不会显示
                        like.setBounds(0, 0, like.getMinimumWidth(),
                                like.getMinimumHeight());
                        mCurrentHolder.isLike.setImageDrawable(like);
                        isColled = true;
                    } else if ("N".equals(isCollect)) {
                        Drawable unLike = mContext.getResources().getDrawable(R.drawable.like);
                        // 这一步必须要做, 否则不会显示
                        unLike.setBounds(0, 0, unLike.getMinimumWidth(),
                                unLike.getMinimumHeight());
                        mCurrentHolder.isLike.setImageDrawable(unLike);
                        isColled = false;
                    }
                } else {
                    T.showLong(mContext, data.getMsg());
                }
            }
        });
    }

    /**
     * Cancels any pending Glide load into bg so a recycled view does not receive an old image.
     */
    @Override
    public void onViewRecycled(ViewHolder holder) {
        super.onViewRecycled(holder);
        Glide.clear(holder.bg);
    }

    /**
     * Resets the shared player and shows the loading bar. It then replaces the state listener,
     * because the player keeps only the one set here and its callbacks read mCurrentHolder.
     * Finally it moves the surface into this page and prepares the item's video.
     */
    private void playVideo() {
        videoPlayer.reset();
        mCurrentHolder.videoLoadingProgressbar.setVisibility(View.VISIBLE);
        mCurrentHolder.bg.setVisibility(View.GONE);
        videoPlayer.setOnStateChangeListener(new VideoPlayer.OnStateChangeListener() {
            @Override
            public void onReset() {
                mCurrentHolder.videoLoadingProgressbar.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onRenderingStart() {
                // Width fills the screen and height keeps the video's aspect ratio. For example, a
                // 1080-pixel screen and a 720×1280 video give a height of 1080 × 1280 / 720 =
                // 1920. A 1280×720 video gives 607.5, which is truncated to 607.
                if (videoPlayer.getWidth() >= videoPlayer.getHeight()) {
                    textureView.setLayoutParams(new FrameLayout.LayoutParams(
                            BitmapUtils.getScreenWith(mContext), (int) (BitmapUtils.getScreenWith(mContext) * (videoPlayer.getHeight() * 1.0 / videoPlayer.getWidth()))
                    ));
                } else {
                    textureView.setLayoutParams(new FrameLayout.LayoutParams(
                            BitmapUtils.getScreenWith(mContext), (int) (BitmapUtils.getScreenWith(mContext) * (videoPlayer.getHeight() * 1.0 / videoPlayer.getWidth()))
                    ));

                }
                mCurrentHolder.videoLoadingProgressbar.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onPause() {
                mCurrentHolder.videoLoadingProgressbar.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onStop() {
                mCurrentHolder.videoLoadingProgressbar.setVisibility(View.INVISIBLE);
            }

            // Restarting on completion makes each video loop until the page changes or playback is
            // paused.
            @Override
            public void onComplete() {
                Log.i("playVideo", "startpaly");
                videoPlayer.start();
            }

            @Override
            public void onProgressUpdate(float progress) {

            }
        });
        // A view can have only one parent, so it must be removed from the previous page's
        // FrameLayout before it is added here. Adding it while still attached elsewhere throws
        // IllegalStateException.
        if (textureView.getParent() != mCurrentHolder.flVideo) {
            if (textureView.getParent() != null) {
                ((FrameLayout) textureView.getParent()).removeView(textureView);
            }
            mCurrentHolder.flVideo.addView(textureView);
        }
        // The source is set after reset and the listener setup, and prepare comes last.
        videoPlayer.setDataSource(items.get(mCurrentPosition).dy_video_url);
        videoPlayer.prepare();
    }

    public void release() {
        videoPlayer.release();
    }

    public void pause() {
        videoPlayer.pause();
    }

    public void start() {
        videoPlayer.start();
    }

    /**
     * Requires onPageSelected to have run at least once, because mCurrentHolder is null until
     * then.
     */
    public void hideShare() {
        mCurrentHolder.llBottomShare.setVisibility(View.GONE);
        mCurrentHolder.llCenter.setVisibility(View.GONE);
    }


    /**
     * Holds the child views of one item_dou page, looked up by id once per construction.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView bg;
        private FrameLayout flVideo;
        private ImageView ivCover;
        private TextView title;
        private TextView after;
        private TextView coupon;
        private TextView zhuan;
        private LinearLayout llDetail;
        private LinearLayout llDownload;
        private LinearLayout llShare;
        private LinearLayout Llcol;
        private ImageView isLike;
        private VideoLoadingProgressbar videoLoadingProgressbar;
        private LinearLayout llBottomShare;
        private TextView tvWechat, tvPyq, tvQQ, tvCenter;
        private RoundImageView imgCenter;
        private RelativeLayout llCenter;
        private LinearLayout llDowning;
        private CircleProgressBar llCircleBar;
        public boolean item_is_colled = false;
        private TextView tv_guang;

        ViewHolder(@NonNull View itemView) {
            super(itemView);
            bg = itemView.findViewById(R.id.bg);
            flVideo = itemView.findViewById(R.id.flVideo);
            ivCover = itemView.findViewById(R.id.img_cover);
            title = itemView.findViewById(R.id.title);
            after = itemView.findViewById(R.id.txt_after);
            coupon = itemView.findViewById(R.id.txt_coupon);
            zhuan = itemView.findViewById(R.id.txt_zhuan);
            llDetail = itemView.findViewById(R.id.ll_detail);
            llDownload = itemView.findViewById(R.id.ll_download);
            llShare = itemView.findViewById(R.id.ll_share);
            Llcol = itemView.findViewById(R.id.coll);
            isLike = itemView.findViewById(R.id.is_like);
            videoLoadingProgressbar = itemView.findViewById(R.id.bar);
            llBottomShare = itemView.findViewById(R.id.bottom_share);
            tvWechat = itemView.findViewById(R.id.copy_friends_btn);
            tvPyq = itemView.findViewById(R.id.copy_friends_cicle_btn);
            tvQQ = itemView.findViewById(R.id.copy_friends_qq);
            tvCenter = itemView.findViewById(R.id.tv_center);
            imgCenter = itemView.findViewById(R.id.img_center);
            llCenter = itemView.findViewById(R.id.ll_center);
            llDowning = itemView.findViewById(R.id.ll_downing);
            llCircleBar = itemView.findViewById(R.id.circleProgressbar);
            tv_guang = itemView.findViewById(R.id.tv_guang);
        }
    }

    /**
     * Builds the share text from the title, reward, prices and the share code, and copies it to
     * the clipboard. It then starts an explicit ACTION_SEND on a worker thread. Types 2 and 3
     * target one app's activities, and 0 and 1 target another's. Any other type leaves the
     * component null, so the send becomes an implicit intent.
     */
    private void share(final int type, final Uri uri) {
        String share = items.get(mCurrentPosition).itemtitle + "\n";
        share += "奖励收益预估:¥" + items.get(mCurrentPosition).tkmoney + "\n";
        share += "【在售价】¥" + items.get(mCurrentPosition).itemprice + "\n";
        share += "【券后价】¥" + items.get(mCurrentPosition).itemendprice + "\n";
        ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
        cmb.setPrimaryClip(ClipData.newPlainText("Label", share + "-----------------------\n" + spTkl + "\n复制这条消息,打开【手机Tao宝】即可查看"));
        T.showShort(mContext, "复制成功！");
        new Thread(new Runnable() {
            @Override
            public void run() {
                ComponentName comp = null;
                if (type == 2 || type == 3) {
                    if (type == 2) { //分享到好友
                        comp = new ComponentName("com.tencent.mobileqq", "com.tencent.mobileqq.activity.JumpActivity");
                    } else {
                        comp = new ComponentName("com.qzone",
                                "com.qzonex.module.operation.ui.QZonePublishMoodActivity");
                    }

                } else if (type == 0 || type == 1) {
                    if (type == 0) { //分享到好友
                        comp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.tools.ShareImgUI");
                    } else {
                        comp = new ComponentName("com.tencent.mm",
                                "com.tencent.mm.ui.tools.ShareToTimeLineUI");
                    }
                }
                final Intent it = new Intent();
                it.setComponent(comp);
                it.setAction(Intent.ACTION_SEND);
                it.setType("video/*");
                it.putExtra(Intent.EXTRA_STREAM, uri);

                it.putExtra("Kdescription", "");
                // Records that a share happened by saving the "share_zd" flag as "Y", then counts
                // a "tb_share_goods" analytics event.
                SPUtils.saveStringData(mContext.getApplicationContext(), "share_zd", "Y");
                mContext.startActivity(it);
                JAnalyticsInterface.onEvent(mContext, new CountEvent("tb_share_goods"));
            }
        }).start();
    }

    /**
     * Stores data.tbk_pwd in spTkl when the code is 0. A missing "code" also counts as 0. A
     * missing data object or field throws JSONException, which is printed, and the previous spTkl
     * is kept. A failed request is only logged.
     */
    private void getTkl(String id) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("num_iid", id);
        HttpUtils.post("https://client.shopapi.example/app.php?c=Tbk&a=getTkl", requestParams, new TextHttpResponseHandler() {
            @Override
            public void onFailure(int statusCode, Header[] headers, String content, Throwable error) {
                Log.d("taokeyunfail9", content);
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            @Override
            public void onFinish() {
                super.onFinish();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, String content) {
                int code = 0;
                try {
                    org.json.JSONObject obj = new org.json.JSONObject(content);
                    code = obj.optInt("code");
                    if (code == 0) {

                        org.json.JSONObject data = obj.getJSONObject("data");
                        spTkl = data.getString("tbk_pwd");

                    }
                } catch (org.json.JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Downloads one video to external storage on a background thread. It returns the saved path,
     * or null for a missing permission, a non-200 response or any exception. Progress is published
     * as a whole percent.
     */
    private class DownloadTask extends AsyncTask<String, Integer, String> {
        private Context mContext;
        private String downloadUrl;
        private String shareTo;
        /**
         * Holds 0 to 100 while downloading, 100 after success and -1 after failure. It is written
         * on the main thread in onProgressUpdate and onPostExecute, and read by handler.
         */
        private int downProgress;

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }

        public int getDownProgress() {
            return downProgress;
        }

        public DownloadTask(Context context, String downloadUrl) {
            this.mContext = context;
            this.downloadUrl = downloadUrl;
        }

        public DownloadTask(Context context, String downloadUrl, String shareOrDownload) {
            this.mContext = context;
            this.downloadUrl = downloadUrl;
            this.shareTo = shareOrDownload;
        }

        private String fileName;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            LogUtils.i("execute", "startdown");
        }

        @Override
        protected String doInBackground(String... params) {
            // A null directory means storage permission is missing. Returning null here makes
            // onPostExecute mark the download as failed.
            String downloadDir = getDownloadDir();
            if (downloadDir == null) {
                return null; // 没有存储权限, onPostExecute按下载失败处理
            }
            // Each download gets a new timestamped file, so the length check below only reuses a
            // file when one already exists under that exact name.
            fileName = getSaveFileName();
            File downloadFile = new File(downloadDir, fileName);
            File fileParent = downloadFile.getParentFile();
            if (!fileParent.exists()) {
                fileParent.mkdirs();
            }
            HttpURLConnection connection = null;
            InputStream input = null;
            OutputStream output = null;
            try {
                URL url = new URL(downloadUrl);
                connection = (HttpURLConnection) url.openConnection();
                // Connect and read each time out after 20 000 ms, which throws and sends the task
                // to the failure path.
                connection.setConnectTimeout(1000 * 20);
                connection.setReadTimeout(1000 * 20);
                int responseCode = connection.getResponseCode();
                if (responseCode != HttpURLConnection.HTTP_OK) {
                    return null;
                }
                // getContentLength returns -1 when the server gives no length, and the progress
                // publishing below is then skipped.
                int contentLength = connection.getContentLength();
                Log.e("DouUri", String.valueOf(contentLength));
                // An existing file whose size matches the reported length is returned without
                // downloading again. Any other existing file is deleted and rewritten.
                if (downloadFile.exists()) {
                    if (contentLength == downloadFile.length()) {
                        return downloadFile.getAbsolutePath();
                    } else {
                        downloadFile.delete();
                    }
                }
                downloadFile.createNewFile();
                input = connection.getInputStream();
                // 创建文件写入流
                output = new FileOutputStream(downloadFile, false);
                byte[] buffer = new byte[4096];
                int len;
                int totalLen = 0;
                // read returns -1 at end of stream, which ends the loop.
                while ((len = input.read(buffer)) > 0) {
                    output.write(buffer, 0, len);
                    totalLen += len;
                    if (contentLength > 0) {
                        // The 100L makes the product a long. For example, 30 000 000 bytes × 100
                        // would overflow an int. Halfway through a 3 000 000-byte file, 1 500 000
                        // × 100 / 3 000 000 gives 50.
                        publishProgress((int) (totalLen * 100L / contentLength));
                    }
                }
                return downloadFile.getAbsolutePath();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs on every exit path, including the early returns, so the connection and both
                // streams are always closed.
                if (connection != null) {
                    connection.disconnect();
                }
                if (input != null) {
                    try {
                        input.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (output != null) {
                    try {
                        output.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return null;
        }

        /**
         * Runs on the main thread. It stores the percent and posts a what=2 message, which handler
         * treats the same as the polling thread's what=1 messages.
         */
        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
            downProgress = values[0];
            Message message = new Message();
            message.what = 2;
            message.arg1 = values[0];
            handler.sendMessage(message);
        }

        @Override
        protected void onPostExecute(String path) {
            super.onPostExecute(path);
            // On failure handler reports the result when it next reads downProgress, and the
            // finished path is not scanned into the gallery.
            if (path == null) {
                // 下载失败，由handler提示并结束进度轮询
                downProgress = -1;
                return;
            }
            // 下载完成，由handler提示并结束进度轮询 (服务端未给出长度时进度不会自己到100)
            downProgress = 100;
            File file = new File(path);
            Log.e("DouUri", String.valueOf(file.exists()));
            Uri uri = Uri.fromFile(file);
            Log.e("DouUri", uri.toString());
            // The media-scan broadcast makes the saved file appear in gallery apps.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                    uri);
            mContext.sendBroadcast(intent);
            Log.e("DouUri", path);
            if ("haoyou".equals(shareTo)) {
                share(0, uri);
            }
        }

        // 使用系统时间戳生成下载的文件名
        private String getSaveFileName() {
            return System.currentTimeMillis() + ".mp4";
        }

        /**
         * On API 23 and above it returns the "tkysave" folder only when both storage permissions
         * are granted. Otherwise it requests them with code 1, which requires mContext to be an
         * Activity, and returns null, so the user has to start the download again after granting.
         * Below API 23 it uses the "video" folder without checking permissions.
         */
        private String getDownloadDir() {
            String dir;
            //判断是否不低于23，如果是，则动态获取读取sd卡的权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                String[] permission = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                if (EasyPermissions.hasPermissions(mContext, permission)) {
                    dir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "tkysave";
                    //创建该路径的文件夹
                    File fileExist = new File(dir);
                    if (!fileExist.exists()) {
                        // mkdir creates only the last folder level and returns false if it cannot.
                        fileExist.mkdir();
                    }
                    return dir;
                } else {
                    Log.e("DouUri", "no quanxian");
                    EasyPermissions.requestPermissions((Activity) mContext, "需要读取sd卡的权限", 1, permission);
                    return null;
                }
            } else {
                dir = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "video";
                File fileExist = new File(dir);
                if (!fileExist.exists()) {
                    fileExist.mkdir();
                }
                return dir;
            }

        }

    }

    /**
     * Bound to the thread that builds the adapter, and it does not check what. Every message
     * refreshes the bar from task and checks for the end states.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message message) {
            //更新下载进度
            downProgressBar.setProgress(task.getDownProgress());
            // Success stops the polling loop, hides the overlay and resets the bar to 1, ready for
            // the next download.
            if (task.getDownProgress() >= 100) { //下载完成
                isDownLoadFinish = true;
                lldowning.setVisibility(View.GONE);
                T.showLong(mContext, "下载成功！");
                downProgressBar.setProgress(1);
            }
            // Failure hides the overlay and stops polling. Cancelling the task at this point has
            // no effect on a task that has already finished.
            if (task.getDownProgress() == -1) { //下载失败，
                lldowning.setVisibility(View.GONE);
                isDownLoadFinish = true;
                T.showLong(mContext, "下载失败");
                task.cancel(true);
                downProgressBar.setProgress(1);
            }

            super.handleMessage(message);
        }

    };

    /**
     * Posts a refresh message about every 500 ms until handler sets isDownLoadFinish. After that
     * it exits at the next loop check. An interrupt is printed and the loop keeps running.
     */
    public class MyThread implements Runnable {
        @Override
        public void run() {
            while (!isDownLoadFinish) { // 使用状态位终止进程
                try {
                    Thread.sleep(500);
                    Message message = new Message();
                    message.what = 1;
                    handler.sendMessage(message);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    String text ="";
    String url = "";

}
