/*
 * Fetches data through the repository, passes results to observers through LiveData fields, and
 * runs the in-app upgrade flow. getVersionInfo loads version data in a coroutine, then on the main
 * thread chooses a forced or optional upgrade dialog. The dialog starts a download whose callbacks
 * update the progress views and store the file in fileLiveData for a later install tap. Once a
 * non-forced dialog is dismissed, that version is remembered in preferences, so automatic checks
 * show it only once while user-requested checks always show it.
 */
package com.solvalin.mall.compose.vm

import android.os.Handler
import android.os.Looper
import android.text.method.ScrollingMovementMethod
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import com.sysavan.library.core.ZBase
import com.sysavan.library.core.util.AppUtils
import com.sysavan.library.core.util.PreferencesUtils
import com.sysavan.library.core.util.anyToast
import com.sysavan.library.request.core.DownloadManager
import com.sysavan.library.request.httpRequestService
import com.solvalin.mall.R
import com.solvalin.mall.compose.ui.base.dialog.showCenterDialog
import com.solvalin.mall.compose.vm.repository.OtherRepository
import com.solvalin.mall.http.resp.AgreementBean
import com.solvalin.mall.http.resp.AnnouncementBean
import com.solvalin.mall.http.resp.CheckVersionBean
import java.io.File

class OtherViewModel : BaseViewModel() {
    private val otherRepository: OtherRepository by lazy { OtherRepository() }

    /**
     * Holds the last downloaded package. The install link reads it and downloads again while it is
     * still null, because postValue delivers the file later.
     */
    val fileLiveData: MutableLiveData<File> by lazy {
        MutableLiveData()
    }

    val agreementBeanLiveData: MutableLiveData<AgreementBean> by lazy {
        MutableLiveData()
    }

    val announcementBean: MutableLiveData<AnnouncementBean> by lazy {
        MutableLiveData()
    }

    /**
     * Posts true only when the logout response state is exactly 200, and false otherwise.
     */
    val deleteRegIdState: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }

    /**
     * isClick marks a check the user asked for. It bypasses the once-per-version rule and shows a
     * toast when no upgrade is due. Nothing happens when the response has no data.
     */
    fun getVersionInfo(activity: FragmentActivity, isClick: Boolean) {
        launch {
            val appVersionData = otherRepository.getAppVersion()
            appVersionData.data?.let {
                // The dialog and toast are built on the main looper because the version data
                // arrives inside the launched coroutine.
                Handler(Looper.getMainLooper()).post {
                    checkApkVersion(activity, it, isClick)
                }
            }
        }
    }

    private fun checkApkVersion(
        activity: FragmentActivity,
        versionBean: CheckVersionBean,
        isClick: Boolean
    ) {
        // Forced takes priority. With versionFigNum 2 and versionNum 2 the forced branch runs;
        // versionNum is checked only when versionFigNum is 1 or less.
        if (1 < versionBean.versionFigNum) {//强制升级
            checkUpgradeShow(
                activity,
                versionBean,
                true,
                isClick
            )
        } else if (1 < versionBean.versionNum) {//一般升级
            checkUpgradeShow(
                activity,
                versionBean,
                false,
                isClick
            )
        } else if (isClick) {
            // Only a user-requested check reports that no upgrade is due; automatic checks stay
            // silent.
            anyToast("当前已是最新版本")
        }
    }

    private fun checkUpgradeShow(
        activity: FragmentActivity,
        versionBean: CheckVersionBean?,
        mustGrade: Boolean?,
        isClick: Boolean
    ) {
        // 如果不是强制更新版本，点击升级才显示版本更新弹框，否则每个版本只自动显示一次版本更新弹框
        if (
            mustGrade == false
            && !isClick
            && PreferencesUtils.getBoolean(versionBean?.version + "_show", false)
        ) {
            // Returns without a dialog only when all three conditions hold, so a forced upgrade is
            // never skipped here.
            return
        }
        showUpgradeDialog(activity, versionBean, mustGrade)
    }

    private fun showUpgradeDialog(
        activity: FragmentActivity,
        versionBean: CheckVersionBean?,
        mustGrade: Boolean?
    ) {
        versionBean?.run {
            showCenterDialog(
                activity,
                R.layout.pop_upgrade,
                0.84f,
                false,
                false
            ) { dialog, view ->

                view.findViewById<TextView>(R.id.tv_version).text = "V$version"
                val ivClose = view.findViewById<ImageView>(R.id.iv_close)
                // A forced upgrade hides the close button, leaving download and install as the
                // only actions.
                ivClose.isVisible = mustGrade != true

                // 500ms内的重复点击忽略
                var lastClickFlag = 0
                // The first click sets the flag to the view's hash and passes. After that, a click
                // passes only if more than 500 ms have gone by since the last accepted one. For
                // example, with clicks at 1000 and 1400 ms the second is dropped, and one at 1600
                // ms passes.
                var lastClickTime: Long = 0
                ivClose.setOnClickListener {
                    if (ivClose.hashCode() != lastClickFlag) {
                        lastClickFlag = ivClose.hashCode()
                        lastClickTime = System.currentTimeMillis()
                    } else {
                        if (System.currentTimeMillis() - lastClickTime <= 500L) {
                            return@setOnClickListener
                        }
                        lastClickTime = System.currentTimeMillis()
                    }
                    dialog.dismiss()
                }

                val progressBar = view.findViewById<ProgressBar>(R.id.progress_bar)
                val tvProgress = view.findViewById<TextView>(R.id.tv_progress)
                // This text view shows progress and also acts as the retry or install link. The
                // action is chosen by matching the phrases startDownload writes on failure and
                // success, so changing those strings means changing these checks too.
                view.findViewById<TextView>(R.id.tv_progress).setOnClickListener {
                    val clickedView = it as TextView
                    if (clickedView.text.contains("点击重试")) {
                        startDownload(progressBar, tvProgress, packageLink)
                    } else if (clickedView.text.contains("点击此处安装")) {
                        if (fileLiveData.value == null) {
                            startDownload(progressBar, tvProgress, packageLink)
                        } else {
                            AppUtils.installApk(fileLiveData.value!!)
                        }
                    }
                }

                val tvContent = view.findViewById<TextView>(R.id.tv_content)
                tvContent.text = tipContent
                // Lets long release notes scroll inside the text view.
                tvContent.movementMethod = ScrollingMovementMethod.getInstance();

                val tvUpgrade = view.findViewById<TextView>(R.id.tv_upgrade)
                var lastClickFlag2 = 0
                var lastClickTime2: Long = 0
                tvUpgrade.setOnClickListener {
                    if (tvUpgrade.hashCode() != lastClickFlag2) {
                        lastClickFlag2 = tvUpgrade.hashCode()
                        lastClickTime2 = System.currentTimeMillis()
                    } else {
                        if (System.currentTimeMillis() - lastClickTime2 <= 500L) {
                            return@setOnClickListener
                        }
                        lastClickTime2 = System.currentTimeMillis()
                    }

                    // Swaps the upgrade button for the progress row, so later downloads can only
                    // be started through the progress text.
                    tvUpgrade.isVisible = false
                    view.findViewById<LinearLayout>(R.id.layout_progress).isVisible = true
                    startDownload(progressBar, tvProgress, packageLink)
                }

                // Marks only non-forced versions as shown, under the version plus "_show".
                // checkUpgradeShow reads that key on the next automatic check.
                dialog.setOnDismissListener {
                    if (mustGrade == false) {
                        PreferencesUtils.put(versionBean.version + "_show", true)
                    }
                }
            }
        }
    }

    /**
     * Builds a new download client on each call, so a retry starts a new download of the same
     * link. View updates are posted through tvProgress so they run on its UI thread, whichever
     * thread makes the callback.
     */
    private fun startDownload(progressBar: ProgressBar, tvProgress: TextView, url: String?) {
        ZBase.httpRequestService
            .getDownloadManager { builder ->
                val downloadClient = builder.build()
                val downloadManager = DownloadManager(downloadClient)
                downloadManager.download(url, object : DownloadManager.OnDownloadListener {
                    override fun onDownloadSuccess(file: File) {
                        tvProgress.post {
                            progressBar.progress = 100
                            tvProgress.text = "下载完成，点击此处安装"
                        }
                        // The file is stored before installing so that a later tap on the install
                        // text can reopen the installer without downloading again.
                        fileLiveData.postValue(file)
                        AppUtils.installApk(file)
                    }

                    override fun onDownloading(progress: Int) {
                        tvProgress.post {
                            progressBar.progress = progress
                            // A progress of 100 already shows the install prompt, before
                            // onDownloadSuccess sets it again.
                            if (progress == 100) {
                                tvProgress.text = "下载完成，点击此处安装"
                            } else {
                                tvProgress.text = "正在更新$progress%"
                            }
                        }
                    }

                    // The failure text contains the retry phrase that the progress click handler
                    // looks for; the progress bar keeps its last value.
                    override fun onDownloadFailed(e: Throwable) {
                        tvProgress.post {
                            tvProgress.text = "下载失败，点击重试"
                        }
                    }
                })
            }
    }

    fun getPolicyData(type: String) {
        launch {
            val policyData = otherRepository.getPolicyData(type)
            // Only successful responses with data are posted, so on failure observers keep the
            // previous agreement.
            if (policyData.success && policyData.data != null) {
                agreementBeanLiveData.postValue(policyData.data)
            }
        }
    }

    fun getAnnouncement() {
        launch {
            val baseResponse = otherRepository.getAnnouncement()
            // Posted without a success check, so observers can receive null data.
            announcementBean.postValue(baseResponse.data)
        }
    }

    fun oauthLogout() {
        launch {
            // The loading indicator is shown before the request and hidden once it returns, before
            // the result is posted.
            showLoadingUI(true)
            val baseResponse = otherRepository.oauthLogout()
            showLoadingUI(false)
            deleteRegIdState.postValue(baseResponse.state == 200)
        }
    }
}
