/*
 * Shows paged data from a caller-supplied flow in a RecyclerView. registerObserver must run first:
 * it attaches the adapter, stores the flow factory and forwards the adapter's load states to the
 * handler set by handlerStatusChange. load, and refresh with a callback, collect the flow, submit
 * each PagingData and keep it in pagingData, which remove and removeAt filter and resubmit. The
 * no-argument refresh and retry delegate to the adapter; these, load and the removal calls return
 * early while no adapter is registered.
 */
package com.sysavan.library.core.ui.paging

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.paging.CombinedLoadStates
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.paging.filter
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class PageRecyclerView<T : Any>(context: Context, attrs: AttributeSet?) : RecyclerView(context, attrs) {

    private lateinit var pagingDataAdapter: PagingDataAdapter<T, *>

    private lateinit var pagingData: PagingData<T>

    private  var owner: LifecycleOwner? = null

    private lateinit var callback: ()->Flow<PagingData<T>>

    private var statusChangeBody: ((CombinedLoadStates)->Unit)? = null

    /**
     * statusChangeBody is read at each event, so a handler set after registration still receives
     * later load states.
     */
    private fun observeStatus(){
        pagingDataAdapter.addLoadStateListener {
            statusChangeBody?.invoke(it)
        }
    }

    fun handlerStatusChange(body: (CombinedLoadStates)->Unit){
        statusChangeBody = body
    }

    fun registerObserver(
        owner: LifecycleOwner,
        adapter: PagingDataAdapter<T, *>,
        callback: ()->Flow<PagingData<T>>
    ){
        this.owner = owner
        setAdapter(adapter)
        this.pagingDataAdapter = adapter
        this.callback = callback
        observeStatus()
    }

    suspend fun load(){
        if (!::pagingDataAdapter.isInitialized){
            return
        }
        // collectLatest cancels a pending submitData when a newer PagingData arrives, since
        // submitData suspends while its generation is active.
        callback().collectLatest {
            pagingData = it
            pagingDataAdapter.submitData(it)
        }
    }

    fun load(lifecycle: LifecycleOwner) {
        lifecycle.lifecycleScope.launch { load() }
    }

    fun refresh(lifecycle: LifecycleOwner, callback: ()->Flow<PagingData<T>>) {
        lifecycle.lifecycleScope.launch {
            callback().collectLatest {
                pagingData = it
                pagingDataAdapter.submitData(it)
            }
        }
    }

    fun refresh(){
        if (!::pagingDataAdapter.isInitialized){
            return
        }
        pagingDataAdapter.refresh()
    }
    
    fun retry(){
        if (!::pagingDataAdapter.isInitialized){
            return
        }
        pagingDataAdapter.retry()
    }

    /**
     * pagingData must already hold data from load or refresh; the filter uses !=, so every item
     * equal to the argument is dropped.
     */
    suspend fun remove(item: T){
        if (!::pagingDataAdapter.isInitialized){
            return
        }
        // Drop the item from the current data and resubmit it to the adapter
        pagingData = pagingData.filter { it != item }
        pagingDataAdapter.submitData(pagingData)
    }

    suspend fun removeAt(position: Int) {
        if (!::pagingDataAdapter.isInitialized){
            return
        }
        // Indexes the adapter's current snapshot; a null placeholder at that position is skipped.
        val item = pagingDataAdapter.snapshot()[position]
        item?.let {
            remove(it)
        }
    }

}
