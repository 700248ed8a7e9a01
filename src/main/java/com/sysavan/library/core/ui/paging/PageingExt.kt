/*
 * Builds a Paging 3 flow of pages keyed by an Int index, fetching each page by calling body with
 * the index and the load size. Keys move by step, going back stops at startIndex, and a page
 * shorter than pageSize ends paging. The flow is cached in viewModelScope so that collectors share
 * the pages already loaded.
 */
package com.sysavan.library.core.ui.paging

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.PagingState
import androidx.paging.cachedIn
import com.sysavan.library.core.util.LogUtils
import kotlinx.coroutines.flow.Flow

/**
 * 创建以Int为页码的分页数据流
 */
fun <Value : Any> ViewModel.makeIntPagedModel(
    startIndex: Int = 1,
    pageSize: Int = 20,
    step: Int = 1,
    prefetchDistance: Int = 5,
    body: suspend (pageIndex: Int, pageSize: Int) -> List<Value>?
): Flow<PagingData<Value>> {
    // The initial load size equals pageSize and placeholders are off, so body always receives
    // pageSize as its size.
    return Pager(PagingConfig(pageSize, prefetchDistance, false, pageSize), startIndex) {
        object : PagingSource<Int, Value>() {
            override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Value> {
                return try {
                    val pageIndex = params.key ?: startIndex
                    val response =
                        body.invoke(pageIndex, params.loadSize)
                    // With startIndex 1, step 1 and pageSize 20, page 1 returning 20 items gives
                    // prevKey null and nextKey 2, while 15 items or a null response gives nextKey
                    // null.
                    LoadResult.Page(
                        data = response ?: emptyList(),
                        prevKey = if (pageIndex > startIndex) pageIndex - step else null,
                        // 返回满页时才继续加载下一页
                        nextKey = if (!response.isNullOrEmpty() && response.size >= pageSize) pageIndex + step else null
                    )
                } catch (e: Exception) {
                    LogUtils.e(e)
                    LoadResult.Error(e)
                }
            }

            override fun getRefreshKey(state: PagingState<Int, Value>): Int? {
                return null
            }
        }
    }
        // 把分页的APi结果转换成Flow
        .flow
        // 把Flow缓存到viewModelScope中
        .cachedIn(viewModelScope)
}
