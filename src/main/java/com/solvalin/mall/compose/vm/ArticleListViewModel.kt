/*
 * Fetches article categories, paged article lists, single-article content and reading-task status
 * from PersonRepository. Each request runs inside launch and publishes its result to its own
 * MutableLiveData through postValue, for observers to pick up. getArticleList reads the shared
 * pageIndex, which nothing here changes, so callers set it before each page request.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData
import com.solvalin.mall.compose.vm.repository.PersonRepository
import com.solvalin.mall.http.resp.ArticleCateItem
import com.solvalin.mall.http.resp.ArticleListBean
import com.solvalin.mall.http.resp.ArticleListItem
import com.solvalin.mall.http.resp.ReadTaskInfoBean

class ArticleListViewModel : BaseViewModel(){
    private val personRepository by lazy { PersonRepository() }
    val articleTypeList:MutableLiveData<List<ArticleCateItem>> by lazy { MutableLiveData() }
    val articleList:MutableLiveData<ArticleListBean> by lazy { MutableLiveData() }
    /**
     * Page number passed to articleList with a fixed page size of 20; setting it to 3 requests the
     * third page of 20 items.
     */
    var pageIndex = 1
    val articleListItem:MutableLiveData<ArticleListItem> by lazy { MutableLiveData() }
    val signReadState:MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val userReadState:MutableLiveData<ReadTaskInfoBean> by lazy { MutableLiveData() }
    /**
     * 获取文章分类
     */
    fun getArticleTypeList_2(){
        showLoadingUI(true)
        launch {
            val model = personRepository.articleTypeList()
            // Loading is hidden after the repository returns but before the categories are posted.
            showLoadingUI(false)
            articleTypeList.postValue(model.data)
        }
    }
    /**
     * 获取文章列表
     */
    fun getArticleList(typeId:String?,isTask:String?){
        launch {
            val model = personRepository.articleList(typeId,isTask,pageIndex,20)
            articleList.postValue(model.data)
        }
    }

    /**
     * 获取文章内容
     */
    fun getArticleRead(articleId:String){
        launch {
            showLoadingUI(true)
            val model = personRepository.articleRead(articleId)
            showLoadingUI(false)
            articleListItem.postValue(model.data)
        }
    }

    /**
     * 记录文章阅读
     */
    fun getSignRead(articleId:String){
        launch {
            val model = personRepository.signRead(articleId)
            // Posts only the success flag; any data in the response is discarded.
            signReadState.postValue(model.success)
        }
    }

    /**
     * 获取文章阅读状态
     */
    fun signIsRead(){
        // When not logged in, no request is made and userReadState keeps whatever value it already
        // held.
        if (!isLogin()) return
        launch {
            val model = personRepository.signIsRead()
            userReadState.postValue(model.data)
        }
    }
}
