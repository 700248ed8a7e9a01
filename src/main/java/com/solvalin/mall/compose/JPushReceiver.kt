package com.solvalin.mall.compose

import android.content.Context
import android.content.Intent
import cn.jpush.android.api.NotificationMessage
import cn.jpush.android.service.JPushMessageReceiver
import com.solvalin.mall.compose.ui.main.activity.LaunchActivity
import com.solvalin.mall.config.ConfigLoader
import com.solvalin.mall.ext.getPackageUid
import com.solvalin.mall.ext.isAppRunning
import com.solvalin.mall.ext.isProcessRunning
import com.solvalin.mall.utils.JPushNotificationClickUtils

class JPushReceiver : JPushMessageReceiver() {
    /**
     * Extras reach LaunchActivity only when logged in; otherwise the launch screen opens without
     * them. While the app runs, a null message does nothing.
     */
    override fun onNotifyMessageOpened(context: Context, p1: NotificationMessage?) {
        //앱이 실행 중이 아니면 시작 화면을 열고, 실행 중이면 알림 클릭을 바로 처리
        if (!context.isAppRunning(context.packageName) or !context.isProcessRunning(context.getPackageUid(context.packageName)
            )
        ) {
            //앱이 종료된 상태에서 시작 화면으로 이동
            val intent = Intent(context, LaunchActivity::class.java)
            // NEW_TASK is required because a receiver context is not an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
            if (ConfigLoader.dataStoreConfig.isLogin()) {
                //알림 클릭 처리는 로그인한 후에 진행해야 한다
                intent.putExtra("notification", p1?.notificationExtras)
            }
            context.startActivity(intent)
        } else {
            //앱이 실행 중일 때 알림 클릭 처리
            p1?.notificationExtras?.let { JPushNotificationClickUtils.dealClick(context, it) }
        }
    }
}
