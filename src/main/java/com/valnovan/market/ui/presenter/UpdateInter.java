/*
 * Checks the server for a newer APK and, when one is offered, shows an upgrade dialog whose
 * buttons either silence the prompt for that version or download and install it. The download
 * binds two services: DownloadProgressService drives a progress notification, and MyService
 * fetches the file, reporting progress to that notification and to the right button's text. The
 * binders, connections and dialog live in fields so the nested callbacks can reach them later and
 * unbind on completion. notify_progress lazily builds a second progress notification, which is
 * used when the file finishes while the progress service is bound.
 */
package com.valnovan.market.ui.presenter;

import android.Manifest;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.net.Uri;
import android.os.IBinder;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.cloud.common.mvp.BasePresenter;
import com.cloud.utils.NotifyUtil;
import com.cloud.utils.PackageUtils;
import com.cloud.utils.SDUtils;
import com.cloud.widget.DialogHelper;
import com.cloud.widget.RxToast;
import com.valnovan.market.App;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.ui.bean.ApkInfoBean;
import com.valnovan.market.ui.bean.VersionBean;
import com.valnovan.market.ui.view.UpdateView;
import com.valnovan.market.utils.DatabaseManager;
import com.valnovan.market.utils.NetEngine;
import com.valnovan.market.utils.download.DownloadProgressService;
import com.valnovan.market.utils.download.DownloadUtils;
import com.valnovan.market.utils.download.MyService;

import java.io.File;
import java.util.List;

public class UpdateInter extends BasePresenter<UpdateView> {
     /**
      * Set when MyService connects; its startDownload begins fetching the APK.
      */
     MyService.MyBinder binder;
      /**
       * Stays null until DownloadProgressService connects, and that decides how onFileSaved
       * finishes.
       */
      DownloadProgressService.MyBinder downloadBinder;
      /**
       * Both connections are kept so onFileSaved can unbind the same objects that were bound.
       */
      ServiceConnection downloadConnection;
      ServiceConnection progressConnection;
     /**
      * Holds the dialog last shown; the button listeners dismiss it.
      */
     DialogHelper helper;

    /**
     * With type 1 the dialog shows whenever an update exists, and a toast appears when none does.
     * With type 0 a stored notTip choice for the offered version is respected, and nothing appears
     * when there is no update.
     */
    public void getUpdateInfo(Context context, int type) {
        // The request sends the running app's version name, and the reply's isUpdate field decides
        // whether a dialog follows.
        requestNormalData(NetEngine.getService().getApk("0", PackageUtils.getAppVersionName(App.getInstance()), "0"), res -> {
            ApkInfoBean data = (ApkInfoBean) res.getData();
            if (TextUtils.equals("1", data.isUpdate)) {
                // The layout is inflated once and handed to the dialog, so the tv_left and
                // tv_right found here are the buttons the user sees.
                View inflate = LayoutInflater.from(App.getInstance()).inflate(R.layout.activity_upgrade, null);
                TextView tv_right = inflate.findViewById(R.id.tv_right);
                TextView tv_left = inflate.findViewById(R.id.tv_left);
                // A type other than 0 or 1 shows no dialog, yet the listeners below are still
                // attached to the inflated buttons.
                switch (type) {
                    case 1:
                        // With isForce "0" the left button is shown and the dialog can be
                        // cancelled by back or an outside tap. Any other isForce value hides the
                        // left button and makes the dialog non-cancelable.
                        helper = new DialogHelper().init(context, Gravity.CENTER).setContentView(inflate)
                                .setText(R.id.tv_version, "V" + data.versionName)
                                .setText(R.id.tv_update_content, data.upgradePoint)
                                .setOnClickListener(R.id.tv_left, null)

                                .setVisible(R.id.tv_left, TextUtils.equals("0", data.isForce))
                                .cancelOutside(TextUtils.equals("0", data.isForce))
                                .setCancle(TextUtils.equals("0", data.isForce))
                                .show();
                        break;
                    case 0:
                        // Looks up stored VersionBean rows whose versionName equals the offered
                        // version; only the first match's notTip is checked.
                        List<VersionBean> vageQuery = DatabaseManager.getVageQuery(VersionBean.class,
                                "versionName", data.versionName);
                        if (vageQuery != null && vageQuery.size() > 0) {
                            // notTip 1 is what the left button stores, so no dialog appears. A
                            // notTip of 0, or no matching row, shows it.
                            if (vageQuery.get(0).notTip == 0) {
                                helper = new DialogHelper().init(context, Gravity.CENTER).setContentView(inflate)
                                        .setText(R.id.tv_version, "V" + data.versionName)
                                        .setText(R.id.tv_update_content, data.upgradePoint)
                                        .setOnClickListener(R.id.tv_left, null)
                                        .setVisible(R.id.tv_left, TextUtils.equals("0", data.isForce))
                                        .cancelOutside(TextUtils.equals("0", data.isForce))
                                        .setCancle(TextUtils.equals("0", data.isForce))
                                        .show();
                            }
                        } else {
                            helper = new DialogHelper().init(context, Gravity.CENTER).setContentView(inflate)
                                    .setText(R.id.tv_version, "V" + data.versionName)
                                    .setText(R.id.tv_update_content, data.upgradePoint)
                                    .setOnClickListener(R.id.tv_left, null)
                                    .setVisible(R.id.tv_left, TextUtils.equals("0", data.isForce))
                                    .cancelOutside(TextUtils.equals("0", data.isForce))
                                    .setCancle(TextUtils.equals("0", data.isForce))
                                    .show();
                        }

                        break;
                }

                // Saves notTip 1 for this versionName after deleting existing VersionBean rows.
                // The next type 0 check for the same version then skips the dialog, while a newer
                // version finds no matching row and prompts again.
                tv_left.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        VersionBean versionBean=new VersionBean();
                        versionBean.notTip=1;
                        versionBean.versionName= data.versionName;
                        DatabaseManager.delete(VersionBean.class);
                        DatabaseManager.insert(versionBean);
                        helper.dismiss();

                    }
                });
                tv_right.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ((BaseActivity)context).checkPer((Activity) context,()->{
                            if (SDUtils.ExistSDCard()) {
                                // The button stays disabled for the whole download, blocking
                                // repeat taps, and onFileSaved re-enables it.
                                tv_right.setEnabled(false);
                                //进度显示通知
                                 progressConnection = new ServiceConnection() {
                                    @Override
                                    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                                         downloadBinder = (DownloadProgressService.MyBinder) iBinder;
                                        downloadBinder.notify_progress(0);
                                    }

                                    @Override
                                    public void onServiceDisconnected(ComponentName componentName) {

                                    }
                                };
                                UpdateInter.this.view.getContext().bindService(new Intent(UpdateInter.this.view.getContext(), DownloadProgressService.class), progressConnection, Context.BIND_AUTO_CREATE);
                                RxToast.normal("正在下载中...");
                                downloadConnection = new ServiceConnection() {
                                    @Override
                                    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                                        binder = (MyService.MyBinder) iBinder;
                                        // MyService reports progress percentages and finally the
                                        // saved file to this listener.
                                        binder.startDownload(data.apkUrl, new DownloadUtils.DownloadListener() {
                                            @Override
                                            public void onProgress(int progress) {
                                                Log.e("down", progress + "-------------");
                                                // Skips the notification update while the progress
                                                // service has not connected yet.
                                                if (downloadBinder != null) {
                                                    downloadBinder.notify_progress(progress);
                                                }

                                                ((BaseActivity) context).runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        tv_right.setText("下载进度" + progress + "%");
                                                    }
                                                });

                                            }

                                            @Override
                                            public void onFileSaved(File file) {
//                                            已经下载完成安装
                                                if (downloadBinder == null) {
                                                    context.unbindService(progressConnection);
                                                    context.unbindService(downloadConnection);
                                                    PackageUtils.install(context, file);
                                                } else {
                                                    context.unbindService(progressConnection);
                                                    context.unbindService(downloadConnection);
                                                    notify_progress(100);
                                                }
                                                ((BaseActivity) context).runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        tv_right.setEnabled(true);
                                                    }
                                                });
                                            }
                                        });
                                    }

                                    @Override
                                    public void onServiceDisconnected(ComponentName componentName) {

                                    }
                                };

                                context.bindService(new Intent(context, MyService.class), downloadConnection, Context.BIND_AUTO_CREATE);
                            } else {
                                // With no SD card present the download never starts, and only a
                                // toast appears.
                                RxToast.normal("空间不足!");
                            }
                        },Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE);

                        // Runs once checkPer returns, not after the download. Optional updates
                        // close the dialog here, while forced ones leave it open with tv_right
                        // showing the progress.
                        if (TextUtils.equals("0", data.isForce)) {
                            helper.dismiss();

                        }

                    }
                });
            } else {
                if (type == 1) {
                    RxToast.normal("已经是最新版本");
                }
            }
            return false;
        });
    }
    Intent intent=null;
    /**
     * rightPendIntent, smallIcon and ticker are filled on the first notify_progress call and
     * reused by later ones.
     */
    PendingIntent rightPendIntent=null;
    int smallIcon=-1;
    String ticker="";
   private NotifyUtil downloadNotify;
    /**
     * The first call, while downloadNotify is null, builds the tap intent, pending intent, icon,
     * ticker and NotifyUtil. Each call then reposts that notification with the new progress, so
     * notify_progress(100) after saving moves it to full.
     */
    public void notify_progress(int progress) {
        if(downloadNotify==null){
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(new File(view.getContext().getExternalFilesDir(null), "app.apk")), "application/vnd.android.package-archive");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // FLAG_UPDATE_CURRENT reuses an existing pending intent for this request code and
            // replaces its extras.
            rightPendIntent = PendingIntent.getActivity(view.getContext(),
                    10086, intent, PendingIntent.FLAG_UPDATE_CURRENT);
            smallIcon=R.mipmap.ic_launcher;
            ticker=App.getInstance().getString(R.string.app_name)+"正在下载";
            downloadNotify=new NotifyUtil(view.getContext(),7);
        }
        downloadNotify.notify_progress(rightPendIntent, smallIcon, ticker, App.getInstance().getString(R.string.app_name) + "下载", "正在下载中...",
                false, false, false, progress, null);


    }
    private int oldValue = 0;

}
