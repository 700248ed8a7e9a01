/*
 * Loads sales-rank details and product comments through the repository inside launch, and hands
 * the results to the screen as LiveData. getComment posts each page's comment body. While the tab
 * list is empty, it also fills that list with five tabs whose counts come from the same body.
 * pageIndex is stored here, but neither method reads it; the comment page arrives as a parameter.
 */
package com.solvalin.mall.compose.vm

import androidx.lifecycle.MutableLiveData

import com.solvalin.mall.compose.ui.mall.adapter.CommentHead
import com.solvalin.mall.compose.vm.repository.MallRepository
import com.solvalin.mall.http.resp.CommentBean
import com.solvalin.mall.http.resp.SalesRankData

class ListActViewModel : BaseViewModel() {
    private val mallRepository: MallRepository by lazy { MallRepository() }
    val salesRankData = MutableLiveData<SalesRankData>()
    val commentHeadList = MutableLiveData<MutableList<CommentHead>>()
    val commentContentList = MutableLiveData<CommentBean>()
    var pageIndex = 1

    fun loadData(rankId: String) {
        launch {
            // A null body posts nothing, so observers keep the last rank data.
            mallRepository.getRankDetail(rankId).data?.let {
                salesRankData.postValue(it)
            }
        }
    }

    fun getComment(productId: String, type: String, page: Int) {
        launch {
            val comment = mallRepository.getComment(productId, type, page)
            // This is posted before the null check, so observers also receive null when a page has
            // no body.
            commentContentList.postValue(comment.data)
            comment.data?.let {
                // Header tabs are built only once, from the first loaded page
                val headList: MutableList<CommentHead> = commentHeadList.value ?: ArrayList()
                if (headList.isEmpty()) {
                    headList.add(
                        CommentHead(
                            "全部", "", it.commentsCount.toString()
                        )
                    )
                    headList.add(
                        CommentHead(
                            "有图", "hasPic", it.hasPicCount.toString()
                        )
                    )
                    headList.add(
                        CommentHead(
                            "好评", "high", it.highCount.toString()
                        )
                    )
                    headList.add(
                        CommentHead(
                            "中评", "middle", it.middleCount.toString()
                        )
                    )
                    headList.add(
                        CommentHead(
                            "差评", "low", it.lowCount.toString()
                        )
                    )
                    // The list is posted only when tabs were just added; later pages leave the
                    // existing tabs and their counts unchanged.
                    commentHeadList.postValue(headList)
                }
            }
        }
    }
}
