/*
 * Loads flash-sale labels, stages and goods from a lazily built MallRepository, with each request
 * running inside BaseViewModel's launch. Each result goes into its own LiveData through postValue,
 * which accepts values from any thread. The goods request reads the shared pageIndex, so it should
 * be set before the call.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData

import com.sysavan.library.core.util.anyToast
import com.solvalin.mall.compose.vm.repository.MallRepository
import com.solvalin.mall.http.resp.SnapUpGoodsBean
import com.solvalin.mall.http.resp.SnapUpLabelItem
import com.solvalin.mall.http.resp.SnapUpTimeBean

class SnapUpViewModel : BaseViewModel() {

    private val mallRepository by lazy {
        MallRepository()
    }

    fun getHomeCateData(secKillId: String?) {
        launch {
            val result = mallRepository.getSecKillLabel(secKillId)
            snapUpLabelItems.postValue(result.data)
        }
    }

    fun getSecKillStage(secKillId: String?) {
        launch {
            snapUpTimesItems.postValue(mallRepository.getSecKillStage(secKillId).data)
        }
    }

    fun secKillGoodsList(secKillId: String?, labelId: Int?, stageId: Int?) {
        launch {
            // The page number comes from pageIndex, which starts at 1 and is never changed in this
            // class.
            val result = mallRepository.secKillGoodsList(secKillId, labelId, stageId, pageIndex)
            snapUpGoodsItems.postValue(result.data)
        }
    }

    /**
     * 秒杀商品是否已提醒
     */
    fun secKillIsRemind(stageProductId: Int?, position: Int) {
        launch {
            val result = mallRepository.secKillIsRemind(stageProductId)
            // Any server message is toasted whether or not the call succeeded. Only state 200
            // notifies observers, and the value they get is the list position passed in.
            result.msg?.let { anyToast(it) }
            if (result.state == 200) {
                snapUpGoodsRemind.postValue(position)
            }
        }
    }

    /**
     * Each LiveData is created on first access, and later access returns that same instance to
     * observers and posts.
     */
    val snapUpLabelItems by lazy { MutableLiveData<List<SnapUpLabelItem>>() }
    var pageIndex = 1
    val snapUpTimesItems by lazy { MutableLiveData<SnapUpTimeBean>() }
    val snapUpGoodsItems by lazy { MutableLiveData<SnapUpGoodsBean>() }
    val snapUpGoodsRemind by lazy { MutableLiveData<Int>() }

}
