package cn.we.swipe.helper;

import android.view.View;

/** Stands in for WeSwipe's WeSwipeHelper (cn.we.swipe, which no registry here serves). */
public class WeSwipeHelper {

    /** A RecyclerView ViewHolder whose item can be swiped open. */
    public interface SwipeLayoutTypeCallBack {
        /** How far the item opens, in pixels. */
        float getSwipeWidth();

        /** The view that slides. */
        View needSwipeLayout();

        /** The view that stays on screen. */
        View onScreenView();
    }
}
