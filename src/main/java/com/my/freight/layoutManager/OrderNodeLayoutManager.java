package com.my.freight.layoutManager;

import android.graphics.Rect;
import android.util.SparseArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.node.NodeTag;

public class OrderNodeLayoutManager extends RecyclerView.LayoutManager {

    public int spanCount;//每行个数
    public SparseArray<Rect> itemRects;//缓存所有item的布局信息
    public int contentHeight;//内容高度
    public int scrollOffset;//滑动偏移量


    public final Rect getRowRect(int dy) {
        //计算现在需要显示的范围
        int startX = getPaddingLeft();
        int endX = getWidth() + getPaddingRight();
        int startY = getPaddingTop() + scrollOffset + dy;
        int endY = getVisibleHeight() + scrollOffset + dy;

        return new Rect(startX, startY, endX, endY);

    }

    public OrderNodeLayoutManager() {
        itemRects = new SparseArray<>();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getItemCount() == 0) {
            detachAndScrapAttachedViews(recycler);
            return;
        }

        //把每行布局显示区域的宽度按spanCount等分

        //先分离并回收所有已附着的View
        detachAndScrapAttachedViews(recycler);

        //定义竖直空间
        int offsetY = 0;
        //每一行Item项的个数
        int lineItemCount = 0;

        //获取父控件的宽度
        int pWidth = getWidth();

        //获取每一行item宽度
        int pItemWidth = pWidth / spanCount;


        //遍历所有的items，缓存所有item的位置信息
        for (int i = 0; i < getItemCount(); i++) {
            //产生一个item
            View child = recycler.getViewForPosition(i);
            //测量item
            measureChildWithMargins(child, 0, 0);
            //计算item的宽度和高度
            int width = getDecoratedMeasuredWidth(child);
            int height = getDecoratedMeasuredHeight(child);
            //获取tag
            NodeTag nodeTag = (NodeTag) child.getTag();


            Rect rect;

            if (nodeTag.isHeader()) {
                offsetY = offsetY + height;
                lineItemCount = 0;
                rect = new Rect(0, offsetY - height, width, offsetY);
                //缓存至itemRect集合，以便循环读取来调用
                itemRects.put(i, rect);

            } else {
                int space = (pItemWidth - width) / 2;//因为item区域的宽度已经超出itemView本身的宽度了，所以需要居中显示一下

                if (space < 0){
                    space = 0;
                }

                // 判断是否需要换行
                if (lineItemCount % spanCount == 0) {
                    //达到上限，表示需要重置一下,行个数重置为0，下一行叠加
                    offsetY = offsetY + height;
                    //重置每行item个数为0，为了进行下一行的累积计数
                    lineItemCount = 0;
                    rect = new Rect(lineItemCount * pItemWidth + space, offsetY - height, lineItemCount * pItemWidth + space + width, offsetY);
                    //缓存至itemRect集合，以便循环读取来调用
                    itemRects.put(i, rect);
                    //计数累加
                    lineItemCount++;
                } else {
                    //当个数未达到上限
                    //计算当前item的占位区域，每一个间隔pItemWidth，从第一个开始，往右平移一个pItemWidth，再居中偏移space
                    int itemLeft = lineItemCount * pItemWidth + space;
                    rect = new Rect(itemLeft, offsetY - height, itemLeft + width, offsetY);
                    itemRects.put(i, rect);

                    //计数累加
                    lineItemCount++;
                }
            }
        }

        //保持当前滑动偏移量，并限制在内容范围内
        scrollOffset = Math.max(0, Math.min(scrollOffset, Math.max(offsetY, getVisibleHeight()) - getVisibleHeight()));

        //缓存完所有的item后，就可以进行子view的显示处理了
        for (int i = 0; i < getItemCount(); i++) {

            // 获取对应Rect并显示
            Rect rect = itemRects.get(i);

            //产生一个item
            View child = recycler.getViewForPosition(i);
            //按计算好的大小和位置进行设置
            addView(child);
            //测量item
            measureChildWithMargins(child, 0, 0);
            //按计算好的大小和位置进行显示
            layoutDecorated(child, rect.left, rect.top - scrollOffset, rect.right, rect.bottom - scrollOffset);

        }

        //更新内容区高度，至少为可见区域高度
        contentHeight = Math.max(offsetY, getVisibleHeight());
    }

    @Override
    public void onMeasure(@NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state, int widthSpec, int heightSpec) {
        super.onMeasure(recycler, state, widthSpec, heightSpec);
        setMeasuredDimension(widthSpec, heightSpec);
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }



    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() <= 0) {
            return dy;
        }

        int travel = dy;
        //考虑滑动超过可见范围的处理
        if (scrollOffset + dy < 0) {
            //上边越界
            travel = -scrollOffset;
        } else if (scrollOffset + dy > contentHeight - getVisibleHeight()) {
            //下边越界
            travel = contentHeight - getVisibleHeight() - scrollOffset;
        }

        //回收越界Item
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (travel > 0) {
                //向上滚动
                if (getDecoratedBottom(child) - travel < 0) {
                    removeAndRecycleView(child, recycler);
                }
            } else if (travel < 0) {
                //向下滚动
                if (getDecoratedTop(child) - travel > getHeight() - getPaddingBottom()) {
                    removeAndRecycleView(child, recycler);
                }
            }
        }

        //计算现在需要显示的范围
        Rect displayRect = getRowRect(travel);

        if (travel >= 0) {
            //向上滚动，优先检测下方是否需要有item补上
            int pos = getPosition(getChildAt(getChildCount() - 1));
            for (int i = pos + 1; i <= getItemCount() - 1; i++) {
                Rect itemRect = itemRects.get(i);
                if (Rect.intersects(displayRect, itemRect)) {
                    //摆放可显示的item
                    View child = recycler.getViewForPosition(i);
                    addView(child);
                    measureChildWithMargins(child, 0, 0);

                    layoutDecorated(child,itemRect.left,itemRect.top - scrollOffset,itemRect.right,itemRect.bottom -scrollOffset);

                } else {
                    break;
                }
            }
        } else {
            int pos = getPosition(getChildAt(0));
            //向下滚动，优先检测上方是否需要有item补上
            for (int i = pos - 1; i >= 0; i--) {
                Rect itemRect = itemRects.get(i);
                if (Rect.intersects(displayRect, itemRect)) {
                    //摆放可显示的item
                    View child = recycler.getViewForPosition(i);
                    //新增至第0位
                    addView(child, 0);
                    measureChildWithMargins(child, 0, 0);

                    layoutDecoratedWithMargins(child,itemRect.left,itemRect.top - scrollOffset,itemRect.right,itemRect.bottom -scrollOffset);

                } else {
                    break;
                }
            }
        }


        //最后偏移所有item
        scrollOffset = scrollOffset + travel;
        offsetChildrenVertical(-travel);

        return travel;
    }

    /**
     * 获取显示出来的区域高度
     */
    public final int getVisibleHeight() {
        return getHeight() - getPaddingBottom() - getPaddingTop();
    }
}
