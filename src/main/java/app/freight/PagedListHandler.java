/*
 * Merges one page of list results into the caller's accumulated list, then updates a
 * MySmartRefreshLayout and an optional StatusLayoutManager to match. handleListResponse unwraps
 * the page from an HttpResult and applies the same steps as handleListData: clear on refresh, flag
 * the end of paging, append, pick the empty or success layout, then finish the refresh.
 */
package app.freight;

import android.content.Context;

import com.my.freight.common.https.enpty.RowListMsg;
import com.my.freight.common.util.ToastUtils;
import com.my.freight.common.view.MySmartRefreshLayout;

import java.util.List;

import app.model.HttpResult;
import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

public class PagedListHandler<T> {

    public void handleListResponse(Context context ,HttpResult<RowListMsg<List<T>>> result, MySmartRefreshLayout mSmartRef ,
                                   me.bakumon.statuslayoutmanager.library.StatusLayoutManager mLayoutManager, List<T> all) {

        // result.getData() must be non-null; only its inner data list may be null.
        List<T> data = result.getData().data;
        // A refresh replaces the accumulated list, so it is cleared before the new page is
        // appended; load-more keeps the old rows.
        if (mSmartRef.getIsRefresh()) {
            all.clear();
        }
        // A null page, or one shorter than getPageNum, means no more data.
        if (data == null || data.size() < mSmartRef.getPageNum()) {
            mSmartRef.setNoMoreData(true);
        }

        if (data != null && data.size() > 0) {
            all.addAll(data);
        }

        // showEmptyLayout only when nothing is left after merging; showSuccessLayout otherwise.
        if (all.size() == 0) {
            if (mLayoutManager != null) {
                mLayoutManager.showEmptyLayout();
            }
        } else {
            // A load-more that returns nothing leaves the old rows in all, so the user gets a
            // no-more-data toast instead of an empty layout.
            if (data == null || data.isEmpty()) {
                ToastUtils.showToast(context,"没有更多数据了！");
            }
            if (mLayoutManager != null) {
                mLayoutManager.showSuccessLayout();
            }
        }

        mSmartRef.finishRefresh();
    }

    public void handleListData(Context context,List<T> datas, MySmartRefreshLayout mSmartRef,
                               StatusLayoutManager mLayoutManager, List<T> all) {


        if (mSmartRef.getIsRefresh()) {
            all.clear();
        }
        // For example, with getPageNum returning 10, a page of 7 items sets no-more-data, while
        // exactly 10 items leaves paging open.
        if (datas == null || datas.size() < mSmartRef.getPageNum()) {
            mSmartRef.setNoMoreData(true);
        }

        if (datas != null && datas.size() > 0) {
            all.addAll(datas);
        }

        if (all.size() == 0) {
            if (mLayoutManager != null) {
                mLayoutManager.showEmptyLayout();
            }
        } else {
            if (datas == null || datas.isEmpty()) {
                ToastUtils.showToast(context,"没有更多数据了！");
            }
            if (mLayoutManager != null) {
                mLayoutManager.showSuccessLayout();
            }
        }

        mSmartRef.finishRefresh();

    }

}
