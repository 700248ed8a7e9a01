/*
 * Fetches rank-page data for observers. Each loader starts a coroutine through the base class's
 * launch, calls a repository that is created on first use, and posts the response's data into its
 * own LiveData. Loaders do not depend on each other, and postValue delivers results
 * asynchronously.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData
import com.solvalin.mall.compose.vm.repository.MallRepository
import com.solvalin.mall.http.resp.RankCategoryBean
import com.solvalin.mall.http.resp.RankGoodsBean

class RankListViewModel :BaseViewModel(){

     private val mallRepository by lazy {
        MallRepository()
    }

    val headerImage: MutableLiveData<List<String>> = MutableLiveData()

    fun getSettings() {
        launch {
            val returnData = mallRepository.getSettings("rank_background_image")
            headerImage.postValue(returnData.data)
        }
    }

    val rankCategoryBean: MutableLiveData<List<RankCategoryBean>> = MutableLiveData()

    fun categoryList() {
        launch {
            val returnData = mallRepository.categoryList()
            rankCategoryBean.postValue(returnData.data)
        }
    }

    /**
     * Nothing in this class writes it; callers read and set the selected category through it.
     */
    val categoryId: MutableLiveData<Int> = MutableLiveData()

    /**
     * Stays null until a caller sets it.
     */
    var rankType: Int? = null

    var rankTypeIndex: Int = 0

    /**
     * Only stored here, like rankTypeIndex. No request in this class reads it.
     */
    var pageIndex: Int = 1

    val rankGoodsBean: MutableLiveData<RankGoodsBean> = MutableLiveData()

    /**
     * Every value arrives as an argument, so rankType and pageIndex are not used here. The caller
     * must pass them in.
     */
    fun rankList(categoryId:Int,typeId:Int,pageNum:Int) {
        launch {
            val returnData = mallRepository.rankList(categoryId,typeId,pageNum)
            rankGoodsBean.postValue(returnData.data)
        }
    }

}
