/*
 * Checks for a newer app version and, if there is one, asks for storage permission, prompts,
 * downloads the APK with a progress dialog and installs it. newCheckUpdate fetches version JSON
 * and passes it to mGetVersionHandler, which fills the version fields and calls showNoticeDialog.
 * Accepting the prompt leads to showDownloadDialog, then the download thread in downloadAPK. That
 * thread reports through mUpdateProgressHandler, whose finish message calls intstallApk, which
 * first verifies the APK's signature. The parsed fields are shared state set by the parser and
 * read by the dialogs, download and install. The context must be an Activity, and MainAty for the
 * "later" button.
 */
package com.altetro.ruixing.update;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.content.FileProvider;

import com.android.volley.VolleyError;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.altetro.ruixing.R;
import com.altetro.ruixing.app.MainAty;
import com.altetro.ruixing.utils.CommonUtil;
import com.altetro.ruixing.utils.HttpUtil;
import com.altetro.ruixing.utils.LogUtil;
import com.altetro.ruixing.utils.ResponseUtils;
import com.altetro.ruixing.utils.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * APP版本更新管理
 */

public class UpdateManager {
    private static final int DOWNLOADING = 1;
    private static final int DOWNLOAD_FINISH = 2;
    private static final int DOWNLOAD_FAILED = 3;
    /**
     * Static, so the last parsed server version is shared by every instance.
     */
    public static String mVersion_code;
    private boolean mIsCancle = false;
    /**
     * Download percentage written by the download thread and read by the progress handler on its
     * looper.
     */
    private int mProgress;
    private ProgressBar mProgressBar;
    private Dialog mDownloadDialog;
    private String mSavePath;
    private Context mContext;
    /**
     * Used as the file name of the downloaded APK. downloadAPK and intstallApk both build the same
     * path from mSavePath plus this name.
     */
    private String mVersion_name = "cyb";
    private String mVersion_desc;

    /**
     * Download URL taken from `publishAddress`.
     */
    private String mVersion_path;
    String sdPath;
    /**
     * From `upgradeType`. A value of 1 hides the "later" button; a missing key gives 0 through
     * optInt.
     */
    private int mForceUpdate;
    private String updateType;

    public UpdateManager(Context context) {

        this.mContext = context;
    }

    /**
     * A Handler built with no looper argument runs on the thread that constructed this object, so
     * dialogs shown from here need that to be the main thread. Any exception, such as a missing
     * "data" object, is only printed, and no dialog appears.
     */
    private Handler mGetVersionHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            JSONObject obj = (JSONObject) msg.obj;
            try {
                mVersion_code = obj.getJSONObject("data").optString("versionName");
                mVersion_desc = obj.getJSONObject("data").optString("publishTips");
                mVersion_path = obj.getJSONObject("data").optString("publishAddress");
                mForceUpdate = obj.getJSONObject("data").optInt("upgradeType");
                if (isUpdate()) {
                    showNoticeDialog();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Receives messages from the download thread. DOWNLOADING moves the bar, DOWNLOAD_FINISH
     * closes the dialog and starts the install, and DOWNLOAD_FAILED closes it and shows the prompt
     * again.
     */
    private Handler mUpdateProgressHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case DOWNLOADING:
                    mProgressBar.setProgress(mProgress);
                    break;
                case DOWNLOAD_FINISH:
                    // The dialog is closed before the install screen is launched.
                    mDownloadDialog.dismiss();
                    intstallApk();
                    break;
                case DOWNLOAD_FAILED:
                    // The dialog cannot be cancelled, so a failure closes it and asks again.
                    mDownloadDialog.dismiss();
                    ToastUtils.showToasts("下载失败，请重试");
                    showNoticeDialog();
                    break;
            }
        }
    };

    public void newCheckUpdate() {
        // HttpUtil.getNotToken sends the request. The reply is parsed into a JSONObject right
        // here, so malformed text throws JSONException out of success before any message is sent.
        HttpUtil.getNotToken("http://app-external-api.example/app-api/v1/app/last-version", new ResponseUtils(mContext) {
            @Override
            public void success(final String msg) throws JSONException {
                LogUtil.e("返回的json----->" + msg);
                Message msgObj = Message.obtain();
                JSONObject jsonObject = new JSONObject(msg);
                LogUtil.e("版本更新----json-->" + jsonObject);


                msgObj.obj = jsonObject;
                // Sending through the handler runs the parsing and dialog work on the handler's
                // thread, whatever thread the callback ran on.
                mGetVersionHandler.sendMessage(msgObj);
            }

            @Override
            public void onErrorResponse(VolleyError error) {
                super.onErrorResponse(error);
                LogUtil.i("error:" + error);

            }

        });
    }

    /**
     * Strict comparison of the converted versions, so an equal server version gives false and no
     * prompt.
     */
    protected boolean isUpdate() {
        if (CommonUtil.version2Int(mVersion_code) > CommonUtil.version2Int(CommonUtil.getVersionName(mContext))) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns false whenever isShow is false. Otherwise it compares like isUpdate() and shows the
     * "already latest" toast when the server version is not newer.
     */
    protected boolean isUpdate(boolean isShow) {
        if (isShow) {
            if (CommonUtil.version2Int(mVersion_code) > CommonUtil.version2Int(CommonUtil.getVersionName(mContext))) {
                return true;
            } else {
                ToastUtils.showToasts("当前已是最新版本。");
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Casts mContext to Activity for XXPermissions. The prompt appears only when every requested
     * permission is granted; a partial grant only shows a toast.
     */
    public void showNoticeDialog() {
        /***
         *  添加读/写权限   (为了创建sd卡目录,以及写入文件用的)
         */

        XXPermissions.with((Activity) mContext)
                .permission("android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE")
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                            builder.setTitle("提示");
                            // Not cancellable, so the user must pick a button.
                            builder.setCancelable(false);
                            builder.setMessage("软件有更新,要下载安装吗?\n" + mVersion_desc);
                            builder.setPositiveButton("更新", (dialog, which) -> {
                                dialog.dismiss();
                                showDownloadDialog();
                            });
                            //非强制更新
                            if (1 != mForceUpdate) {
                                builder.setNegativeButton("下次再说", (dialog, which) -> {
                                    dialog.dismiss();
                                    ((MainAty) mContext).getHomeFragmentData();
                                });
                            }
                            AlertDialog dialog = builder.create();
                            dialog.show();

                        } else {
                            ToastUtils.showToasts("获取权限成功，部分权限未正常授予");
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // `never` means the denial is permanent, so the user is sent to the app's
                        // permission settings page instead.
                        if (never) {
                            ToastUtils.showToasts("被永久拒绝授权，请手动授予权限");
                            // 如果是被永久拒绝就跳转到应用权限系统设置页面
                            XXPermissions.startPermissionActivity(mContext, permissions);
                        } else {
                            ToastUtils.showToasts("获取权限失败");
                        }
                    }
                });

    }

    /**
     * Builds the non-cancellable progress dialog and stores the bar and dialog in fields the
     * progress handler uses. This must happen before downloadAPK starts posting messages.
     */
    protected void showDownloadDialog() {

        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("下载中");
        builder.setCancelable(false);

        final LayoutInflater inflater = LayoutInflater.from(mContext);
        View v = inflater.inflate(R.layout.dialog_progress, null);
        mProgressBar = v.findViewById(R.id.id_progress);
        builder.setView(v);
        mDownloadDialog = builder.create();
        mDownloadDialog.setCanceledOnTouchOutside(false);
        mDownloadDialog.show();
        downloadAPK();
    }

    /**
     * Joins filePath and fileName with no separator, so filePath needs a trailing slash, as in
     * "/dir/" + "a.apk". Exceptions from createNewFile are only printed, and the File is returned
     * anyway.
     */
    public File makeFilePath(String filePath, String fileName) {
        File file = null;
        makeRootDirectory(filePath);
        try {
            file = new File(filePath + fileName);
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * mkdir creates only the last directory level, and any exception is ignored.
     */
    public static void makeRootDirectory(String filePath) {

        try {
            File file = new File(filePath);
            if (!file.exists()) {
                file.mkdir();
            }
        } catch (Exception e) {

        }
    }

    /**
     * Streams the APK on a new thread so the network and file work stay off the handler's thread.
     */
    private void downloadAPK() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    String status = Environment.getExternalStorageState();
                    if (status.equals(Environment.MEDIA_MOUNTED)) {
                        sdPath = Environment.getExternalStorageDirectory() + "/";
                        // For example, the APK lands at "<external root>/CYBdownload/cyb", using
                        // mVersion_name as the file name.
                        mSavePath = sdPath + "CYBdownload";
                        File dir = new File(mSavePath);
                        if (!dir.exists() || dir.equals("")) {
                            dir.mkdir();
                        }
                        URL url = new URL(mVersion_path);
                        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                        conn.connect();
                        InputStream is = conn.getInputStream();
                        int length = conn.getContentLength();
                        File apkFile = new File(mSavePath, mVersion_name);
                        FileOutputStream fos = new FileOutputStream(apkFile);
                        int count = 0;
                        byte[] buf = new byte[1024];
                        // Reads up to 1024 bytes per pass and posts DOWNLOADING after each read. A
                        // read of -1 marks the end of the stream and posts DOWNLOAD_FINISH.
                        while (!mIsCancle) {
                            int numRead = is.read(buf);
                            count += numRead;
                            // For example, 512000 bytes read of a 1024000-byte body gives 50.
                            mProgress = (int) (((float) count / length) * 100);
                            mUpdateProgressHandler.sendEmptyMessage(DOWNLOADING);
                            if (numRead < 0) {
                                mUpdateProgressHandler.sendEmptyMessage(DOWNLOAD_FINISH);
                                break;
                            }
                            fos.write(buf, 0, numRead);
                        }
                        fos.close();
                        is.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // Any exception, such as a bad URL or an I/O error, posts DOWNLOAD_FAILED,
                    // which closes the dialog, shows a toast and prompts again.
                    mUpdateProgressHandler.sendEmptyMessage(DOWNLOAD_FAILED);
                }

            }
        }).start();
    }

    protected void intstallApk() {
        File apkFile = new File(mSavePath, mVersion_name);
        // Returns silently when the file is missing; a file that fails the signature check is
        // deleted instead of installed.
        if (!apkFile.exists()) {

            return;
        }
        if (!isSignedLikeInstalledApp(apkFile)) {
            apkFile.delete();
            return;
        }
        // 通过Intent安装APK文件
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri uri = FileProvider.getUriForFile(mContext, "com.altetro.ruixing.fileprovider", apkFile);
            // NEW_TASK allows startActivity to work even when the context is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");

        } else {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
        }
        mContext.startActivity(intent);

    }

    /**
     * Returns false if the archive cannot be parsed, has no signatures or has a different package
     * name. Otherwise Arrays.equals compares its signatures, in order, with those of the installed
     * app, and a NameNotFoundException also gives false.
     */
    private boolean isSignedLikeInstalledApp(File apkFile) {
        PackageManager pm = mContext.getPackageManager();
        PackageInfo archive = pm.getPackageArchiveInfo(apkFile.getAbsolutePath(), PackageManager.GET_SIGNATURES);
        if (archive == null || archive.signatures == null || !mContext.getPackageName().equals(archive.packageName)) {
            return false;
        }
        try {
            PackageInfo installed = pm.getPackageInfo(mContext.getPackageName(), PackageManager.GET_SIGNATURES);
            return installed.signatures != null && Arrays.equals(archive.signatures, installed.signatures);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
