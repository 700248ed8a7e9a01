package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData
import com.solvalin.mall.compose.vm.repository.MallRepository
import com.solvalin.mall.http.resp.HomePageCateBean
import com.solvalin.mall.http.resp.RedPacketGoodsBean

class RedPacketViewModel :BaseViewModel(){

    /**
     * Built on first use, so each view model instance holds exactly one repository.
     */
    private val mallRepository by lazy {
        MallRepository()
    }

    /**
     * 半组件，头部
     */
    val tabData: MutableLiveData<List<HomePageCateBean>> by lazy { MutableLiveData() }

    fun getHomeCateData() {
        launch {
            val returnData = mallRepository.getHomeCateData(2)
            tabData.postValue(returnData.data)
        }
    }

    var pageIndex: Int = 1

    val priceRangeList: MutableLiveData<MutableList<String>> by lazy { MutableLiveData() }

    fun getGoodsPriceSearchScopeList() {
        launch {
            val returnData = mallRepository.getGoodsPriceSearchScopeList()
            // The returned list is posted without any filtering, so an empty or null result
            // reaches observers the same way.
            priceRangeList.postValue(returnData.data)
        }
    }

    val redPacketGoodsBean: MutableLiveData<RedPacketGoodsBean> by lazy { MutableLiveData() }

    /**
     * The page is not a parameter. pageIndex is read when the coroutine runs, so set pageIndex
     * before this.
     */
    fun getRedPackCouponGoodsList(
        categoryId: Int?,
        keyword: String?,
        minPrice: String?,
        maxPrice: String?,
        sort: Int,
    ) {
        launch {
            val returnData = mallRepository.getRedPackCouponGoodsList(
                categoryId, keyword, minPrice, maxPrice, sort, pageIndex
            )
            // If requests overlap, only the last value posted before the main thread runs reaches
            // observers, so a page can be dropped.
            redPacketGoodsBean.postValue(returnData.data)
        }
    }

    /**
     * 排序方式 默认/价格
     *
     * Defaults to 0. The goods request does not read this field; callers pass sort explicitly.
     */
    var sort = 0

    /**
     * 价格筛选条数
     *
     * Only stored here. No request in this class reads it.
     */
    var priceCheckCount = 0
}
