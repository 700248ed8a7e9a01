/*
 * Fetches customer-service chat data through OtherRepository inside launch blocks and posts each
 * result to its own LiveData, so screens observe fields rather than return values. The log and
 * problem-list requests read msgId and pageIndex when called, so set those first.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData
import com.solvalin.mall.R
import com.solvalin.mall.compose.vm.repository.OtherRepository
import com.solvalin.mall.http.resp.ChatUrlBean
import com.solvalin.mall.http.resp.MsgLogBean
import com.solvalin.mall.http.resp.NormalQuestionBean

class ContactServiceViewModel : BaseViewModel() {
    /**
     * Five fixed menu entries, each a label and drawable id, built once on first access.
     */
    val menuList by lazy {
        arrayListOf(
            Menu("照片", R.mipmap.ic_menu_photo),
            Menu("拍摄", R.mipmap.ic_menu_take),
            Menu("订单", R.mipmap.ic_menu_order),
            Menu("足迹", R.mipmap.ic_menu_footprint),
            Menu("常见问题", R.mipmap.ic_menu_help)
        )
    }
    private val otherRepository by lazy { OtherRepository() }
    var msgId: String? = null
    val msgLog: MutableLiveData<List<MsgLogBean>> by lazy { MutableLiveData() }
    var pageIndex = 1
    val problemList by lazy { MutableLiveData<NormalQuestionBean>() }
    var problemOpen = false
    val chatEvaluationState by lazy { MutableLiveData<Boolean>() }
    val chatUrlBean by lazy { MutableLiveData<ChatUrlBean>() }
    class Menu(val name: String, val resId: Int)

    fun loadMsgLog(storeId: String?) {
        launch {
            // A null storeId is sent as "0"; msgId is passed as it stands, null included.
            val model = otherRepository.msgLog(storeId ?: "0", msgId)
            msgLog.postValue(model.data)
        }
    }

    fun loadProblemList() {
        launch {
            val model = otherRepository.problemList(pageIndex)
            problemList.postValue(model.data)
            // True only when helpdeskProblem is exactly "1"; null data leaves it false.
            problemOpen = model.data?.helpdeskProblem == "1"
        }
    }

    fun chatEvaluation(storeId: String, vendorId: String, evaluateType: String, evaluateContent: String) {
        launch {
            showLoadingUI(true)
            val model = otherRepository.chatEvaluation(storeId, vendorId, evaluateType, evaluateContent)
            showLoadingUI(false)
            // Posts true only for state 200; any other state posts false.
            chatEvaluationState.postValue(model.state == 200)
        }
    }

    fun getChatUrl() {
        launch {
            val model = otherRepository.getChatUrl()
            chatUrlBean.postValue(model.data)
        }
    }
}
