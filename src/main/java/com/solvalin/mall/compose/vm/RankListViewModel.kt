package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData
import com.solvalin.mall.compose.vm.repository.MallRepository
import com.solvalin.mall.http.resp.RankCategoryBean
import com.solvalin.mall.http.resp.RankGoodsBean

class RankListViewModel :BaseViewModel(){


     /**
      * Built on first use, so each view model instance holds exactly one repository.
      */
     private val mallRepository by lazy {
        MallRepository()
    }

    private val headerImage: MutableLiveData<List<String>> = MutableLiveData()

    fun getHeaderImage(): MutableLiveData<List<String>> {
        return headerImage
    }

    fun getSettings() {
        launch {
            val returnData = mallRepository.getSettings("rank_background_image")
            // postValue hands the list to the main thread; several posts before it runs deliver
            // only the last one to observers.
            headerImage.postValue(returnData.data)
        }
    }

    private val rankCategoryBean: MutableLiveData<List<RankCategoryBean>> = MutableLiveData()

    fun getRankCategoryBean(): MutableLiveData<List<RankCategoryBean>> {
        return rankCategoryBean
    }

    fun categoryList() {
        launch {
            val returnData = mallRepository.categoryList()
            rankCategoryBean.postValue(returnData.data)
        }
    }

    /**
     * Nothing in this class writes it; callers read and set the selected category through the
     * getter.
     */
    private val categoryId: MutableLiveData<Int> = MutableLiveData()

    fun getCategoryId(): MutableLiveData<Int> {
        return categoryId
    }

    /**
     * Stays null until setRankType is called.
     */
    private var rankType: Int? = null

    fun getRankType(): Int? {
        return rankType
    }

    fun setRankType(rankType: Int?) {
        this.rankType = rankType
    }

    private var rankTypeIndex: Int = 0

    fun getRankTypeIndex(): Int {
        return rankTypeIndex
    }

    fun setRankTypeIndex(rankTypeIndex: Int) {
        this.rankTypeIndex = rankTypeIndex
    }

    /**
     * Starts at 1. rankList takes its page as an argument instead of reading this field, so
     * callers must pass it themselves.
     */
    private var pageIndex: Int = 1

    fun getPageIndex(): Int {
        return pageIndex
    }

    fun setPageIndex(pageIndex: Int) {
        this.pageIndex = pageIndex
    }

    private val rankGoodsBean: MutableLiveData<RankGoodsBean> = MutableLiveData()

    fun getRankGoodsBean(): MutableLiveData<RankGoodsBean> {
        return rankGoodsBean
    }

    fun rankList(categoryId:Int,typeId:Int,pageNum:Int) {
        launch {
            val returnData = mallRepository.rankList(categoryId,typeId,pageNum)
            rankGoodsBean.postValue(returnData.data)
        }
    }

}
