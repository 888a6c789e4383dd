/*
 * Drives an in-app APK update. installDownApk shows a dialog built from dialog_up when the version
 * in a VersionResult is high enough, and confirming it downloads android_file_url with
 * InstallUtils while a progress bar and percentage label track the download. A finished download
 * closes the dialog and passes the saved path to install. install checks whether the app may
 * install packages, then either calls installApk or shows a second dialog that leads to the system
 * setting. All UI work goes through the one FragmentActivity held by the class.
 */
package com.lormevan.client.utils

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.maning.updatelibrary.InstallUtils
import com.lormevan.client.R
import com.lormevan.client.bean.VersionResult
import per.goweii.anylayer.AnyLayer
import per.goweii.anylayer.Layer

/**
 * The activity hosts both dialogs, receives the storage permission request and is passed to every
 * InstallUtils call.
 */
class DownApkUtils(internal var activity: FragmentActivity) {

    fun installDownApk(result: VersionResult){
        // Only a version number above 29 opens the dialog; for 29 or less the method returns
        // without showing anything, so callers need no check of their own.
        if(result.version_android.version> 29){
            AnyLayer.dialog(activity)
                .contentView(R.layout.dialog_up)
                .backgroundDimDefault()
                .cancelableOnTouchOutside(false)
                .gravity(Gravity.CENTER)
                .bindData(object : Layer.DataBinder {
                    @SuppressLint("SetTextI18n")
                    override fun bindData(layer: Layer) {
                        // The views are looked up once here and captured by the click and download
                        // callbacks below, which change them later while the layer is still shown.
                        val cancel = layer.getView<View>(R.id.cancel)
                        val confirm = layer.getView<View>(R.id.confirm)
                        val progressBar=layer.getView<ProgressBar>(R.id.ProgressBar)
                        val speedOfProgress = layer.getView<TextView>(R.id.speedOfProgress)
                        val buttonView = layer.getView<View>(R.id.buttonView)
                        val content=layer.getView<TextView>(R.id.content)
                        val title=layer.getView<TextView>(R.id.title)
                        val line=layer.getView<TextView>(R.id.line)
                        val p1=layer.getView<View>(R.id.p1)
                        content.text=result.android_content
                        cancel.setOnClickListener { layer.dismiss() }
                        // Cancel is shown only when android_enforce is exactly "0"; any other
                        // value hides it, and with outside touches disabled confirm is then the
                        // only button left.
                        cancel.visibility=if(result.android_enforce=="0") View.VISIBLE else View.GONE
                        confirm.setOnClickListener {
                            // without the permission the dialog stays as it is, to be confirmed again once granted
                            if (!PermissionUtils.isGrantSDCardReadPermission(activity)) {
                                // The request is only started here; its result goes to the
                                // activity under request code 100, and nothing in this code waits
                                // for it.
                                PermissionUtils.requestSDCardReadPermission(activity,100)
                            }else{
                                title.text="正在下载"
                                // From here the dialog switches to progress mode: p1 appears while
                                // buttonView, content and line are hidden.
                                p1.visibility=View.VISIBLE
                                buttonView.visibility=View.GONE
                                content.visibility=View.GONE
                                line.visibility=View.GONE
                                InstallUtils.with(activity)
                                    //下载地址
                                    .setApkUrl(result.android_file_url)
                                    .setCallBack(object :
                                        InstallUtils.DownloadCallBack {
                                        override fun onStart() {
                                            // Every callback wraps its work in runOnUiThread so
                                            // the captured views and toasts are touched on the
                                            // main thread, whichever thread the library reports
                                            // from.
                                            activity.runOnUiThread {
                                                title.text="正在下载"
                                                speedOfProgress.text = "0%"
                                                progressBar.progress = 0
                                            }
                                        }

                                        override fun onComplete(path: String) {
                                            activity.runOnUiThread {
                                                speedOfProgress.text = "100%"
                                                progressBar.progress = 100
                                                ToastUtil.show("下载成功")
                                                // The layer is dismissed before install runs, so any
                                                // permission prompt from install appears on its own
                                                // rather than over the progress dialog.
                                                layer.dismiss()
                                                install(path)
                                            }
                                        }

                                        override fun onLoading(total: Long, current: Long) {
                                            //在主线程更新进度
                                            activity.runOnUiThread {
                                                // Multiplying in Long before dividing keeps
                                                // precision for large files: current 2,500,000 of
                                                // total 10,000,000 gives 250,000,000 / 10,000,000 =
                                                // 25, shown as 25%.
                                                val percentage=(current * 100 / total).toInt()
                                                progressBar.progress = percentage
                                                speedOfProgress.text = "$percentage%"
                                            }
                                        }

                                        override fun onFail(e: Exception?) {
                                            activity.runOnUiThread {
                                                ToastUtil.show("下载失败${e!!.message}")
                                                // Failure and cancellation both toast and dismiss
                                                // the layer; a new attempt needs another call to
                                                // installDownApk.
                                                layer.dismiss()
                                            }
                                        }

                                        override fun cancle() {
                                            activity.runOnUiThread {
                                                ToastUtil.show("下载取消")
                                                layer.dismiss()
                                            }
                                        }
                                    }).startDownload()
                            }
                        }
                    }
                }).show()
        }
    }
    fun install(url:String){
        // The path is held by these callbacks: granted goes straight to installApk, denied builds
        // a prompt dialog.
        InstallUtils.checkInstallPermission(activity, object : InstallUtils.InstallPermissionCallBack {
            override fun onGranted() {
                installApk(url)
            }

            override fun onDenied() {
                // The prompt reuses dialog_up; only content and the two buttons are set here, and
                // the other views stay as the layout defines them.
                AnyLayer.dialog(activity)
                    .contentView(R.layout.dialog_up)
                    .backgroundDimDefault()
                    .cancelableOnTouchOutside(false)
                    .gravity(Gravity.CENTER)
                    .bindData(object : Layer.DataBinder {
                        @SuppressLint("SetTextI18n")
                        override fun bindData(layer: Layer) {
                            val content = layer.getView<TextView>(R.id.content)
                            val cancel = layer.getView<TextView>(R.id.cancel)
                            val confirm = layer.getView<TextView>(R.id.confirm)
                            content.text="必须授权才能安装APK，请设置允许安装"
                            cancel.text="取消"
                            confirm.text="打开"
                            cancel.setOnClickListener { layer.dismiss() }
                            confirm.setOnClickListener {
                                // openInstallPermissionSetting reports through its own callback,
                                // so installation can still go ahead from there after this prompt
                                // is gone.
                                InstallUtils.openInstallPermissionSetting(activity, object :
                                    InstallUtils.InstallPermissionCallBack {
                                    override fun onGranted() {
                                        //权限允许了，再次执行安装
                                        installApk(url)
                                        layer.dismiss()
                                    }

                                    override fun onDenied() {
                                        Toast.makeText(activity, "请开启权限，不然无法安装", Toast.LENGTH_SHORT)
                                            .show()
                                    }
                                })
                                // This dismiss follows the settings request directly, so the
                                // prompt closes whether or not permission is later granted.
                                layer.dismiss()
                            }
                        }
                    }).show()
            }
        })
    }
    /**
     * apkPath is handed to InstallUtils unchanged; both callers pass it the path received in
     * onComplete.
     */
    internal fun installApk(apkPath: String?) {
        InstallUtils.installAPK(activity, apkPath, object : InstallUtils.InstallCallBack {
            override fun onSuccess() {
                //onSuccess：表示系统的安装界面打开成功
                Toast.makeText(activity, "正在安装程序", Toast.LENGTH_SHORT).show()
            }

            // The exception is not shown; every install failure gives the same toast.
            override fun onFail(e: Exception) {
                ToastUtil.show("安装失败")
            }
        })
    }
}
