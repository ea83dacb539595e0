/*
 * Loads a paged list into LiveData. getListData routes either to refresh, which resets to page 1
 * and replaces listData, or to loadMore, which advances mPage and appends. Both run the caller's
 * suspend request through launch and report progress through refreshStatus, reloadStatus and
 * loadMoreStatus.
 */
package com.melsaza.basecomponent.base

import androidx.lifecycle.MutableLiveData
import app.load.state.LoadState

/**
 * 带List的ViewModel基类
 */
abstract class BaseListViewModel<T> : BaseViewModel() {

    /**
     * 分页页码-默认第1页
     */
    var mPage = PAGE_INIT

    /**
     * 页码加载状态
     */
    val loadMoreStatus: MutableLiveData<LoadState> = MutableLiveData<LoadState>()

    /**
     * 刷新状态
     */
    val refreshStatus: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * 重新加载状态
     */
    val reloadStatus: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    /**
     * 数据列表
     */
    val listData: MutableLiveData<List<T>> = MutableLiveData<List<T>>()


    fun getListData(
        isLoadMore: Boolean,

        doRequest: suspend () -> MutableList<T>,
    ) {
        if (isLoadMore) {
            loadMore(doRequest)
        } else {
            refresh(doRequest)
        }
    }

    /**
     * 刷新
     *
     * @param doRequest 请求方法
     */
    fun refresh(doRequest: suspend () -> MutableList<T>) {
        mPage = PAGE_INIT
        refreshStatus.value = true
        reloadStatus.value = false

        launch(
            {
                refreshStatus.value = false
                // reloadStatus becomes true here only while mPage is still PAGE_INIT.
                reloadStatus.value = mPage == PAGE_INIT
            }, block = {
                val requestData = doRequest()
                this@BaseListViewModel.listData.postValue(requestData)
                refreshStatus.value = false
            }
        )
    }

    /**
     * 加载更多
     *
     * @param doRequest 列表请求方法
     */
    private fun loadMore(doRequest: suspend () -> MutableList<T>) {
        // mPage is advanced before the request, so doRequest can read the page to fetch; for
        // example, 1 becomes 2. The first lambda below takes it back.
        mPage++
        loadMoreStatus.value = LoadState.LOADING
        launch({
            mPage--
            loadMoreStatus.value = LoadState.ERROR
        }, block = {

            //请求数据
            val requestData = doRequest()
            //追加list
            val list: MutableList<T> = (this@BaseListViewModel.listData.value as MutableList<T>?)
                ?: arrayListOf()
            if (requestData.size == 0) {
                // An empty page reports END and keeps the advanced page number.
                loadMoreStatus.value = LoadState.END
            } else {
                // The current list is appended in place and the same instance is posted again;
                // when listData has no value yet, a new list is used.
                list.addAll(requestData)
                this@BaseListViewModel.listData.postValue(list)
                loadMoreStatus.value = LoadState.COMPLETED
            }
        })
    }

    companion object {
        /**
         * 页面页码起始值
         */
        const val PAGE_INIT = 1

        /**
         * 页码大小-每页20条
         */
        const val PAGE_SIZE = 20
    }
}
