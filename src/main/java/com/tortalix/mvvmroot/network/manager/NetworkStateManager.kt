/*
 * A single process-wide instance, created lazily by the companion, that turns system connectivity
 * callbacks into an EventLiveData of NetState. register must be called before the stream emits
 * anything.
 */
package com.tortalix.mvvmroot.network.manager

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import com.tortalix.mvvmroot.callback.livedata.event.EventLiveData
import netstate.NetState

/**
 * 网络状态的变化（有网、无网），由 register 向系统注册后更新
 */
class NetworkStateManager private constructor() {

    val networkState = EventLiveData<NetState>()

    /**
     * 监听默认网络的连接和断开
     */
    fun register(context: Context) {
        // Without a ConnectivityManager, register quietly does nothing.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return
        manager.registerDefaultNetworkCallback(object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                // postValue is used because the callbacks arrive off the main thread.
                networkState.postValue(NetState(true))
            }

            override fun onLost(network: Network) {
                networkState.postValue(NetState(false))
            }
        })
    }

    companion object {
        private val INSTANCE by lazy { NetworkStateManager() }

        fun getInstance() = INSTANCE
    }
}
