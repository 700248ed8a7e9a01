/*
 * View model for the message centre. Each method launches one repository call and posts the result
 * to a LiveData that the screens observe. The list and the settings are posted as returned, and
 * the unread counts only when present. Marking one message read posts its position or -1. Reading
 * all posts true only when the state is 200. Toggling a notification type posts nothing.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData
import com.solvalin.mall.compose.vm.repository.MallRepository
import com.solvalin.mall.http.resp.MsgListBean
import com.solvalin.mall.http.resp.MsgNumBean
import com.solvalin.mall.http.resp.MsgSettingBean

/**
 * 消息中心VM
 */
class MsgCenterViewModel : BaseViewModel() {
    /**
     * Created on first use and shared by every request this view model makes.
     */
    private val mallRepository by lazy { MallRepository() }

    /**
     * One-based page read by getMsgList; the screens advance and reset it.
     */
    var pageIndex = 1
    val msgListBean by lazy { MutableLiveData<MsgListBean?>() }
    val msgNumBean by lazy { MutableLiveData<List<MsgNumBean>>() }
    val readAll by lazy { MutableLiveData<Boolean>() }

    /**
     * Position of the item just marked read, or -1 when marking failed.
     */
    val msgReadIndex by lazy { MutableLiveData<Int>() }
    val msgSettingBean by lazy { MutableLiveData<List<MsgSettingBean>>() }

    /**
     * 消息列表，tplTypeCode 为空时查询全部类型
     */
    fun getMsgList(tplTypeCode: String?, pageIndex: Int) {
        // Uses the pageIndex argument, which shadows the property of the same name.
        launch {
            val model = mallRepository.msgList(tplTypeCode, pageIndex)
            // Posts even a null data, so observers receive a null list as well.
            msgListBean.postValue(model.data)
        }
    }

    /**
     * 各类型未读消息数
     */
    fun msgListNum() {
        launch {
            // A null data leaves the previous counts in place.
            mallRepository.msgListNum().data?.let {
                msgNumBean.postValue(it)
            }
        }
    }

    /**
     * 标记单条消息已读
     */
    fun msgRead(receiveId: Int, position: Int) {
        launch {
            val model = mallRepository.msgRead(receiveId)
            // For example, position 3 is posted on state 200, and -1 for any other state.
            msgReadIndex.postValue(if (model.state == 200) position else -1)
        }
    }

    /**
     * 全部已读
     */
    fun readAll() {
        launch {
            // The loading view is hidden again only after the call returns; a state other than 200
            // posts nothing.
            showLoadingUI(true)
            val model = mallRepository.readAll()
            showLoadingUI(false)
            if (model.state == 200) {
                readAll.postValue(true)
            }
        }
    }

    /**
     * 消息通知设置列表
     */
    fun settingList() {
        launch {
            msgSettingBean.postValue(mallRepository.settingList().data)
        }
    }

    /**
     * 开启或关闭某类消息通知
     */
    fun msgIsReceive(isReceive: Boolean, tplCode: String) {
        launch {
            mallRepository.msgIsReceive(isReceive, tplCode)
        }
    }
}
