/*
 * Sets a click listener that drops taps arriving less than interval ms after the last accepted
 * tap.
 */
package ext

import android.os.SystemClock
import android.view.View

/**
 * 防重复点击：interval 毫秒内的再次点击不响应
 */
fun View.onClick(interval: Long = 500L, block: (View) -> Unit) {
    var lastClick: Long? = null
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        val last = lastClick
        // The first tap always passes. With interval 500 and a tap accepted at 1000, a tap at 1300
        // is dropped, while one at 1500 passes (500 ≥ 500). Dropped taps do not move lastClick.
        // elapsedRealtime is unaffected by wall-clock changes.
        if (last == null || now - last >= interval) {
            lastClick = now
            block(it)
        }
    }
}
