/*
 * Builds a reusable title bar by inflating a shared layout into this RelativeLayout and
 * configuring its back button, title, search box, right text, right image and background from
 * CommonToolbar XML attributes. Both constructors run initView, which looks up every child view
 * once and keeps it in a public field. The setters and getters below act on those same references,
 * so none of them can be used before construction has finished. A tap on the back area cancels all
 * requests on the HttpClient singleton and then finishes the host, when the context is an
 * Activity.
 */
package com.my.freight.common.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.my.freight.common.R;
import com.my.freight.common.util.ViewUtil;
import com.my.freight.common.view.GraySquareEditext;

import http.HttpClient;

/**
 * Implements OnClickListener itself, so one handler serves the back area.
 */
public class CommonToolbar extends RelativeLayout implements View.OnClickListener {

    public  TextView      tvTitle;
    public  GraySquareEditext edSearch;
    public  RelativeLayout  goBack;
    public  TextView        tvRightTwo;
    public  ImageView       imgLeft,imgRight;

    public CommonToolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public final void initView(Context context, AttributeSet attrs) {
        // With this toolbar passed as root, the layout's children are attached under it and
        // inflate returns the toolbar itself, so the findViewById calls below search those
        // children.
        View inflate              = LayoutInflater.from(context).inflate(R.layout.common_title_layout, this);
        TypedArray typedArray     = context.obtainStyledAttributes(attrs, R.styleable.CommonToolbar);
        goBack = (RelativeLayout) findViewById(R.id.rl_left_but);
        imgLeft  =(ImageView) findViewById(R.id.left_img);
        // -1 marks an unset attribute, and then the layout's own left drawable stays.
        int leftimage  =  typedArray.getResourceId(R.styleable.CommonToolbar_left_img,-1);
        if (leftimage!=-1){
            imgLeft.setImageResource(leftimage);
        }
        // True hides the back area with INVISIBLE rather than GONE, so it keeps its width in the
        // layout.
        boolean isGone=  typedArray.getBoolean(R.styleable.CommonToolbar_left_visibility,false);
        if (isGone){
            goBack.setVisibility(View.INVISIBLE);
        }
        goBack.setOnClickListener(this);

        tvTitle = (TextView) findViewById(R.id.title_name);
        final String title_name = typedArray.getString(R.styleable.CommonToolbar_title_name);
        // The title is only shown when the attribute holds text; otherwise the layout's visibility
        // is left as it is.
        if (!TextUtils.isEmpty(title_name)) {
            tvTitle.setText(title_name);
            tvTitle.setVisibility(View.VISIBLE);
        }

        // When title_color is absent the fixed default is applied, so this line always sets the
        // title color.
        int name_color = typedArray.getColor(R.styleable.CommonToolbar_title_color, 0xff2e2e2e);
        tvTitle.setTextColor(name_color);

        edSearch  =(GraySquareEditext) findViewById(R.id.ed_search);
        // A true edit_visibility shows the search box, and false leaves the visibility the layout
        // gave it.
        boolean hint_color = typedArray.getBoolean(R.styleable.CommonToolbar_edit_visibility, false);
        if (hint_color) {
            edSearch.setVisibility(VISIBLE);
        }

        btnRight  =(LinearLayout) findViewById(R.id.ll_right_but);
        tvRightTwo  = (TextView) findViewById(R.id.tv_right_but);
        String right_name = typedArray.getString(R.styleable.CommonToolbar_right_name);
        if (!TextUtils.isEmpty(right_name)) {
            tvRightTwo.setVisibility(View.VISIBLE);
            tvRightTwo.setText(right_name);
        }
        imgRight = (ImageView) findViewById(R.id.iv_right_but);
        // Unlike the left image, the right image is forced GONE when no right_img_one resource is
        // given.
        int image =  typedArray.getResourceId(R.styleable.CommonToolbar_right_img_one,-1);
        if (image!=-1){
            imgRight.setImageResource(image);
            imgRight.setVisibility(View.VISIBLE);
        }else{
            imgRight.setVisibility(View.GONE);
        }
        // bg_color is read as a resource id, not a color value, so it may name either a color or a
        // drawable. It is set on the inflated root, which is this toolbar.
        int color = typedArray.getResourceId(R.styleable.CommonToolbar_bg_color, -1);
        if (color!=-1){
            inflate.setBackgroundResource(color);
        }
        // The styled attributes are recycled only after the last read from them.
        typedArray.recycle();
    }
    public LinearLayout  btnRight;

    /**
     * 设置右边的文字和颜色
     */

    public void setRightTextWithColor(String text,int color){
        // color must be a color resource id, not an ARGB value. Empty or null text hides the right
        // text and ignores color.
        if (!TextUtils.isEmpty(text)){
            tvRightTwo.setVisibility(View.VISIBLE);
            tvRightTwo.setText(text);
            tvRightTwo.setTextColor(getResources().getColor(color));
        }else{
            tvRightTwo.setVisibility(View.GONE);
        }

    }


    public LinearLayout getBtnRight() {
        return btnRight;
    }

    public GraySquareEditext getEdSearch() {
        return edSearch;
    }

    public EditText getEditText(){
        // Goes through the search widget to its inner EditText, for reading input or adding
        // listeners.
        return  edSearch.getEtSearch();
    }

    public RelativeLayout getGoBack() {
        return goBack;
    }

    public ImageView getImgRight() {
        return imgRight;
    }

    public TextView getTvRightTwo() {
        return tvRightTwo;
    }

    @Override
    public void onClick(View v) {
          // Only the back area reaches this branch, and outside an Activity context the tap does
          // nothing. Requests are cancelled before finish is called.
          if (v.getId() == R.id.rl_left_but && getContext() instanceof Activity){
              Activity  activity = (Activity) this.getContext();
              HttpClient.getInstance().cancelAll();
              activity.finish();
          }
    }

    public  void  setLeftImage(int  resId){
        // -1 hides the left image with GONE. Any other value is treated as a drawable id and also
        // makes the image visible.
        if (resId!=-1){
            imgLeft.setImageResource(resId);
            imgLeft.setVisibility(View.VISIBLE);
        }else{
            imgLeft.setVisibility(View.GONE);
        }
    }

    public  void  setRightImage(int  resId){
        // Same rule as setLeftImage, applied to the right image.
        if (resId!=-1){
            imgRight.setImageResource(resId);
            imgRight.setVisibility(View.VISIBLE);
        }else{
            imgRight.setVisibility(View.GONE);
        }
    }

    public  void  setRightImageTwo(int  resId){
        // Here 0 means "none", not -1. A non-zero id is placed as the right-hand compound drawable
        // of the right text.
        if (resId!=0){
            tvRightTwo.setVisibility(VISIBLE);
            tvRightTwo.setCompoundDrawables(null,null, ViewUtil.getDrawble(getContext(),resId),null);
        }else{
            tvRightTwo.setVisibility(View.GONE);
        }
    }

    /**
     * 设置右边的文字
     */
    public void setRightText(String text){
      // Hiding leaves the previous string in the view, so it comes back if the view is later made
      // visible.
      if (!TextUtils.isEmpty(text)){
          tvRightTwo.setVisibility(View.VISIBLE);
          tvRightTwo.setText(text);
      }else{
          tvRightTwo.setVisibility(View.GONE);
      }
    }

    /**
     * 设置搜索框的可见性
     * @param visibility
     */
    public  void  setSearchVisible(int  visibility){
        // Expects a View visibility constant such as VISIBLE or GONE and passes it on unchanged.
        edSearch.setVisibility(visibility);
    }
    /**
     * 设置标题颜色
     * @param color
     */
    public  void  setTitleNameColor(int  color){
        // -1 keeps the current color. Any other value is resolved as a color resource id through
        // ContextCompat.
        if (color!=-1){
            tvTitle.setTextColor(ContextCompat.getColor(getContext(),color));
        }
    }

    /**
     * 设置标题
     * @param title
     */
    public  void  setTitle(String  title){
        // An empty or null title is ignored, so the title can't be cleared through this method.
        if (!TextUtils.isEmpty(title)){
            tvTitle.setText(title);
        }
    }
    public CommonToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context,attrs);
    }
}
