package app.load.state

/**
 * 加载状态
 */
enum class LoadState {

    //加载中
    LOADING,

    //加载完毕
    COMPLETED,

    //加载失败
    ERROR,

    //全部加载完毕
    END
}
