/*
 * Gives subclassing activities a shared shell: onCreate sets a common layout holding a title bar,
 * a debug hint and a content frame, inflates the subclass layout from getLayoutId into that frame,
 * then binds views with ButterKnife and calls initData, initViews and initListeners in that order.
 * The subclass answers to hasToolbar, isImmersiveEnabled and isEventBusEnabled decide toolbar
 * visibility, ImmersionBar styling and EventBus registration, and onDestroy undoes the binding,
 * the registration, HttpClient work tagged with the activity and the ActivitySet entry. Touches
 * outside a focused EditText hide the keyboard, and font scaling is pinned to 1. A
 * denied-permission dialog leads to the app settings page, and setStatusLayout wires empty and
 * error views whose clicks return here.
 */
package com.my.freight.common.base;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.gyf.immersionbar.ImmersionBar;
import com.my.freight.common.R;
import com.my.freight.common.util.ActivitySet;
import com.my.freight.common.util.LogUtils;
import com.my.freight.common.util.NetUtil;
import com.my.freight.common.util.PermissionsUtils;
import com.my.freight.common.util.ToastUtils;
import com.my.freight.common.widget.CommonToolbar;

import java.util.ArrayList;

import me.bakumon.statuslayoutmanager.library.StatusLayoutManager;

import me.bakumon.statuslayoutmanager.library.OnStatusChildClickListener;

import org.greenrobot.eventbus.EventBus;

import http.HttpClient;

public abstract class BaseActivity extends AppCompatActivity implements OnStatusChildClickListener {
    public LayoutInflater layoutInflater;
    public Unbinder unbinder;
    public TextView debugHintView;
    public AlertDialog.Builder dialogBuilder;
    public AlertDialog dialog;
    public CommonToolbar toolbar;
    public RelativeLayout commonBarLayout;
    /**
     * Stays null until setStatusLayout is called.
     */
    public StatusLayoutManager statusLayoutManager;
    /**
     * 动态权限申请标识
     */
    public boolean hasAllPermissions = false;

    /**
     * Chooses which icon setStatusLayout puts into the empty view.
     */
    public enum StatusType {
        NORMAL_STATUS,//空态
        STATUS_SEARCH_ENPTY,//搜索无结果
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Checked only on ACTION_DOWN, so each gesture is tested once, at its start.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View view = this.getCurrentFocus();
            if (isTouchOutside(view, ev)) {
                hideSoftInput(view);
            }
        }
        // The event is always passed on, so hiding the keyboard never consumes the touch.
        return super.dispatchTouchEvent(ev);
    }

    public Context getActivityContext() {
        return this;
    }

    public void initData() {
    }

    public void initListeners() {
    }

    /**
     * Read in both onCreate and onDestroy, so it must return the same value each time for register
     * and unregister to pair up.
     */
    public abstract boolean isEventBusEnabled();

    /**
     * Layout resource inflated into the view_content frame of the shared base layout.
     */
    public abstract int getLayoutId();

    /**
     * Runs after ButterKnife binding and initData, so bound fields are already set.
     */
    public abstract void initViews();

    /**
     * 判断是否有Toolbar
     */
    public abstract boolean hasToolbar();

    /**
     * 初始化状态栏
     */
    public void initStatusBar() {
        // Passing the toolbar lets ImmersionBar push it below the status bar; null leaves no bar
        // to offset.
        if (hasToolbar()) {
            applyStatusBar(toolbar);
        } else {
            applyStatusBar(null);
        }
    }

    /**
     * Whenever the system font scale differs from 1, it is reset to 1 and the resources are
     * updated, so with a scale of 1.3 text in sp units is still sized as at 1.0.
     */
    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        if (null != res) {
            if (res.getConfiguration().fontScale != 1) {//非默认值
                Configuration newConfig = res.getConfiguration();
                newConfig.fontScale = 1;  //设置默认
                res.updateConfiguration(newConfig, res.getDisplayMetrics());
            }
        }
        return res;
    }



    /**
     * 应用状态栏
     */
    public void applyStatusBar(View bar) {
        // With immersion disabled this only logs and returns, leaving the status bar untouched.
        if (!isImmersiveEnabled()) {
            LogUtils.e("状态栏未设置更改属性");
            return;
        }
        // Dark status bar icons on a gray bar; titleBar and titleBarMarginTop offset the given
        // view, and keyboardEnable lets ImmersionBar adjust for the soft keyboard.
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .statusBarColor(R.color.gray_999999)
                .titleBar(bar)
                .titleBarMarginTop(bar)
                .keyboardEnable(true)
                .init();
    }

    /**
     * 手动隐藏掉键盘
     */
    public void hideSoftInput(View view) {
        // getCurrentFocus returns null when nothing has focus, so that case does nothing.
        if (null == view) return;
        InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Re-applies the immersive setup after a configuration change such as rotation.
        if (isImmersiveEnabled()) {
            ImmersionBar.with(this).init();
        }
    }

    /**
     * 是否允许全屏（沉浸式状态栏）
     */
    public abstract boolean isImmersiveEnabled();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The base layout must contain rl_common_bar, common_toobar, tv_debug_hint and
        // view_content, since the lookups below are used without null checks.
        setContentView(R.layout.activity_base_toobar_layout);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // The framework action bar is hidden because the common toolbar replaces it.
            actionBar.hide();
        }
        commonBarLayout = findViewById(R.id.rl_common_bar);
        toolbar = findViewById(R.id.common_toobar);
        if (!hasToolbar()) {
            toolbar.setVisibility(View.GONE);
        }
        if (isImmersiveEnabled()) {
            ImmersionBar.with(this).init();
        }
        debugHintView = findViewById(R.id.tv_debug_hint);
        // The debug hint starts hidden; a subclass has to show it.
        debugHintView.setVisibility(View.GONE);

        FrameLayout view_content = (FrameLayout) findViewById(R.id.view_content);
        layoutInflater = LayoutInflater.from(this);
        // Inflating with view_content as root attaches the subclass layout to that frame.
        layoutInflater.inflate(getLayoutId(), view_content);

        if (isEventBusEnabled()) {
            EventBus.getDefault().register(this);
        }
        // Binding comes after inflation so the subclass view ids can be found.
        unbinder = ButterKnife.bind(this);
        initData();
        initViews();
        initListeners();
        // Registered with ActivitySet here and removed in onDestroy.
        ActivitySet.addActivity(this, getClass());
        dialogBuilder = new AlertDialog.Builder(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (isEventBusEnabled()) {
            EventBus.getDefault().unregister(this);
        }
        // Asks HttpClient to cancel work tagged with this activity, so it does not outlive the
        // screen.
        HttpClient.getInstance().cancelTag(this);
        ActivitySet.removeActivity(this);
    }

    @Override
    public void onEmptyChildClick(View view) {
    }

    @Override
    public void onErrorChildClick(View view) {
        // Retries through onErrorChildViewClick only when NetUtil reports a connection; otherwise
        // it shows a network-unavailable toast.
        if (NetUtil.isConnected(this)) {
            onErrorChildViewClick(view);
        } else {
            showToast("网络不可用");
        }
    }

    /**
     * 消息提示
     */
    public void showToast(String msg) {
        // Null or empty messages are ignored.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtils.showToast(this, msg);
        }
    }

    /**
     * Retry hook for subclasses, reached from onErrorChildClick when online.
     */
    public void onErrorChildViewClick(View view) {
    }

    public void onCustomerChildClick(View view) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are routed through PermissionsUtils, whose callbacks update hasAllPermissions or
        // show the denial dialog.
        PermissionsUtils.onPermissionsResult(requestCode, permissions, grantResults, new PermissionsUtils.PremissionsCall() {
            @Override
            public void onAllPremissionHava(boolean isHave) {
                if (isHave) {
                    hasAllPermissions = true;
                }
            }

            @Override
            public void onSuccessPremissions(ArrayList<String> permissions) {

            }

            @Override
            public void onErrorPremissions(ArrayList<String> permissions) {
                //权限不足处理
                if (!hasAllPermissions) {
                    showPermissionDeniedDialog(permissions);
                }
            }
        });
    }

    /**
     * 判断触摸点是否在当前输入框之外
     */
    public boolean isTouchOutside(View v, MotionEvent event) {
        //当前焦点是否为输入框
        if ((v instanceof EditText)) {
            // Screen position of the focused EditText in window coordinates, used to build its
            // bounding box.
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0], top = l[1], bottom = top + v.getHeight(), right = left
                    + v.getWidth();
            // Bounds are strict: for a field at left 100 with width 200, x of 100 or 300 counts as
            // outside and 150 as inside.
            return !(event.getX() > left && event.getX() < right && event.getY() > top
                    && event.getY() < bottom);
        }
        // Null focus or a focused view that is not an EditText returns false, so the keyboard is
        // left alone.
        return false;
    }

    public void showPermissionDeniedDialog(ArrayList<String> permissions) {
        // Reuses the shared dialogBuilder, so each call overwrites its previous settings; the
        // dialog is not cancelable, so the user must pick a button.
        AlertDialog alertDialog = dialogBuilder
                .setMessage("当前应用缺少必要权限。\n请点击“设置”-“权限”-“打开所需权限”")
                .setTitle("帮助")
                .setCancelable(false)
                .setNegativeButton("关闭", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (!hasAllPermissions) {
                            // Closing asks for the permissions again and stores the result of that
                            // request.
                            hasAllPermissions = PermissionsUtils.requestPermission(BaseActivity.this, permissions);
                        }
                        dialog.dismiss();
                    }
                }).setPositiveButton("设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent();
                        // NEW_TASK opens settings in its own task.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        if (Build.VERSION.SDK_INT >= 9) {
                            // This action with a package URI opens the details page of this app,
                            // where permissions can be granted.
                            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                            intent.setData(Uri.fromParts("package", getPackageName(), null));
                        } else if (Build.VERSION.SDK_INT <= 8) {
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
                            intent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
                        }
                        startActivity(intent);
                        dialog.dismiss();
                    }
                }).create();
        // Keeps the latest dialog in the public field.
        dialog = alertDialog;
        if (!alertDialog.isShowing()) {
            alertDialog.show();
        }
    }

    /**
     * 设置通用标题栏颜色
     */
    public void setCommonBarColor(int color) {
        // commonBarLayout is found in onCreate, so this must be called after it.
        commonBarLayout.setBackgroundColor(color);
    }

    /**
     * 设置状态界面
     *
     * @param type 状态界面类型
     * @param view 容器view
     */
    public void setStatusLayout(StatusType type, View view) {
        // Inflated without a parent; the icon is then picked by type, and any other type keeps the
        // layout's own image.
        View errorView = layoutInflater.inflate(R.layout.status_order_empty_layout, null);
        if (type == StatusType.NORMAL_STATUS) {
            ((ImageView) errorView.findViewById(R.id.iv_status_empty_img)).setImageResource(R.mipmap.statue_no_data_icon);
        } else if (type == StatusType.STATUS_SEARCH_ENPTY) {
            ((ImageView) errorView.findViewById(R.id.iv_status_empty_img)).setImageResource(R.mipmap.statue_search_empty_icon);
        }
        // Empty and error views share iv_status_empty_img as their click target, so the error
        // layout must contain that id; clicks come back to onEmptyChildClick and
        // onErrorChildClick, and 0 gives a transparent background.
        statusLayoutManager = new StatusLayoutManager.Builder(view)
                .setEmptyLayout(errorView)
                .setErrorLayout(R.layout.status_error_layout)
                .setErrorClickViewID(R.id.iv_status_empty_img)
                .setEmptyClickViewID(R.id.iv_status_empty_img)
                .setDefaultLayoutsBackgroundColor(0)
                .setOnStatusChildClickListener(this)
                .build();
    }

    /**
     * 对外提供给设置title值
     */
    public void setToolbarTitle(String text) {
        // Works even when hasToolbar is false, since the toolbar is only hidden, not removed.
        toolbar.setTitle(text);
    }
}
