/*
 * Shows a list of CheckBean items in a PopupWindow backed by a vertical RecyclerView with 1 dp
 * dividers, and restores the activity window to full opacity when the popup closes. setItems
 * refills the same list the adapter received at construction and refreshes it, while show places
 * the popup below an anchor view.
 */
package app.ui2;

import android.app.Activity;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.my.freight.R;
import com.my.freight.common.util.DpUtil;
import com.my.freight.common.util.RecycleViewDivider;
import com.my.freight.common.view.bottomlistdialog.CheckBean;
import com.my.freight.common.view.bottomlistdialog.ListDialogAdapter;

import java.util.ArrayList;
import java.util.List;

public class PopupListWindow implements PopupWindow.OnDismissListener {
    public PopupWindow popupWindow;
    public Activity activity;
    public RecyclerView recyclerView;
    public View contentView;
    public ListDialogAdapter adapter;
    public List<CheckBean> items = new ArrayList<>();


    public PopupListWindow(final Activity activity) {
        super();
        this.activity = activity;
        if (popupWindow == null) {
            contentView = LayoutInflater.from(activity).inflate(R.layout.pop_list_layout, null);
            recyclerView = contentView.findViewById(R.id.rlv_list);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            RecycleViewDivider divider = new RecycleViewDivider(this.activity, LinearLayoutManager.VERTICAL, DpUtil.dp2px(this.activity, 1.0f), this.activity.getResources().getColor(com.dalvovex.common.R.color.common_line_color));
            //为RecyclerView添加分割线
            recyclerView.addItemDecoration(divider);
            // The adapter holds the items list itself, which setItems clears and refills in place,
            // so the field must not be reassigned to a new list.
            adapter = new ListDialogAdapter(items, activity);
            recyclerView.setAdapter(adapter);
            // 创建PopupWindow对象，指定宽度和高度
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

            // Height is fixed at 800 pixels after creation, replacing the WRAP_CONTENT height
            // given to the constructor; width stays WRAP_CONTENT.
            popupWindow.setHeight(800);
            // 设置其他属性
            popupWindow.setTouchable(true);
            popupWindow.setOutsideTouchable(true);
            // With this listener set, every dismissal, whether through dismiss() or an outside
            // touch, ends in onDismiss.
            popupWindow.setOnDismissListener(this);
        }
    }

    /**
     * 隐藏菜单
     */
    public void dismiss() {
        // The isShowing guard makes dismiss a no-op when the popup is already closed.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * 设置背景灰色
     */
    public void setBackgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, where 1.0 is fully opaque.
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    /**
     * 设置按钮监听
     */
    public void setOnItemClickListener(ListDialogAdapter.OnItemClickListener listener) {
        adapter.setListener(listener);
    }

    /**
     * Copies into the existing list instead of keeping the caller's list, so later changes to list
     * do not reach the adapter.
     */
    public void setItems(List<CheckBean> list) {
        items.clear();
        items.addAll(list);
        adapter.notifyDataSetChanged();
    }

    /**
     * From API 24 the popup is pinned to the right edge at the anchor's screen bottom plus y, and
     * x is ignored; for example an anchor at screen y 300 that is 120 pixels tall, with y 10, puts
     * the popup top at 430. Earlier versions drop it below the anchor offset by x and y.
     */
    public PopupListWindow show(View view, int x, int y) {
        if (popupWindow != null) {
            // Android 版本7.0以上
            if (Build.VERSION.SDK_INT >= 24) {
                int[] viewLocation = new int[2];
                view.getLocationOnScreen(viewLocation);//获取控件坐标
                popupWindow.showAtLocation(view, Gravity.RIGHT | Gravity.TOP, 0,
                        viewLocation[1] + view.getHeight() + y);
            } else {
                //带偏移展示
                popupWindow.showAsDropDown(view, x, y);
            }
        }
        return this;
    }


    @Override
    public void onDismiss() {
        setBackgroundAlpha(1.0f);
    }
}
