/*
 * Runs the driver identity-card verification screen. It loads a blank entity from the server,
 * shows any identity record the host passes in, lets the user photograph both sides of the card,
 * and submits the merged form with an upsert request. Each photo upload returns recognized fields
 * that prefill the form. A front upload, or leaving the ID number field, looks up an existing
 * record by that number. Two conditions gate submission: entityData must have loaded, and both
 * photo maps must be present. A successful submit saves preferences, posts two EventBus messages
 * and shows a dialog whose confirm asks the scroll listener to move on.
 */
package com.my.freight.fragment.driver;

import listener.AuthFragmentCallback;
import listener.OnScrollFragmentListener;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import app.codec.ApiUrls;
import app.codec.JsonUtils;
import app.model.HttpResult;
import app.net.LoadingCallback;
import app.ui2.PhotoPickDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.request.PostRequest;
import com.my.freight.R;
import com.my.freight.common.base.BaseFragment;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.https.enpty.QueryMsg;
import com.my.freight.common.util.Constant;
import com.my.freight.common.util.PickImage;
import com.my.freight.common.util.TimeUtil;
import com.my.freight.common.util.ViewUtil;
import com.my.freight.common.view.tableview.TitleRowEditText;
import com.my.freight.view.MyRelativeLayout;
import com.my.freight.view.PhotoAuthView;

import event.EventMessage;

import java.io.File;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

import dialog.ConfirmDialog;

import http.HttpClient;

import win.smartown.android.library.certificateCamera.CameraActivity;

public class ShenFenAttestationFragment extends BaseFragment implements AuthFragmentCallback {
    @BindView(R.id.iv_identity_verso)
    public PhotoAuthView ivIdentityVerso;
    @BindView(R.id.iv_identity_verso2)
    public PhotoAuthView ivIdentityVerso2;
    @BindView(R.id.tv_name_attestation)
    public TitleRowEditText tvName;
    @BindView(R.id.tv_idnumber_attestation)
    public TitleRowEditText tvIdnumber;
    @BindView(R.id.tv_address_attestation)
    public TitleRowEditText tvAddress;
    @BindView(R.id.mlltimeLayout)
    public MyRelativeLayout mLlTimeLayout;
    @BindView(R.id.tv_indate_start)
    public TextView timeFrom;
    @BindView(R.id.tv_indate_end)
    public TextView timeTo;
    @BindView(R.id.tv_check_status)
    public TextView tvCheckStatus;
    @BindView(R.id.tv_check_desc)
    public TextView tvCheckDesc;
    @BindView(R.id.tv_sure)
    public TextView tvSure;


    /**
     * Turns true only after searchByCode finds a stored record with a nonzero id. For an approved,
     * unexpired record, showIdentity keeps the submit button visible when this is true and hides
     * it otherwise.
     */
    public boolean editable = false;
    /**
     * Id of the last tapped photo, date or submit view. dispatchPhoto reads it to decide whether a
     * picked image is the front (type 1) or the reverse (type 14).
     */
    public int clickedViewId;
    public TimePickerView datePicker;
    public OnScrollFragmentListener scrollListener;
    public ConfirmDialog confirmDialog;

    /**
     * At 0, showIdentity replaces the front photo with the record's stored one. applyPhoto sets 1
     * after a front upload, so the search that follows keeps the fresh image. Leaving the ID
     * number field resets it to 0.
     */
    public int photoMode = 0;
    /**
     * Set by showIdentity when the record's endDate is past or less than 30 days away. When true,
     * submitIdentity forces signStatus to -1.
     */
    public boolean expired;
    /**
     * Holds the upload reply or the stored url for each side. Both maps must be non-null before
     * submitIdentity sends anything, and a failed upload clears that side's map.
     */
    public SelfHashMap<String, Object> frontPhoto;
    public SelfHashMap<String, Object> reversePhoto;

    /*
        编辑身份的时候模拟一个entityData，并组装到entityData里提交就好了
     */
    public SelfHashMap<String, Object> entityData;
    /**
     * Identity record from onDataLoaded, replaced by searchByCode when a match is found. A nonzero
     * id marks the submission as an update of that record.
     */
    public SelfHashMap<String, Object> identityData;


    /**
     * Copies the current identity record, sets its code, and posts it to doSearchByEntity with
     * inputNames naming code. A reply with a nonzero id becomes identityData, enables editing and
     * is shown; a zero id leaves the form unchanged. A null or empty code does nothing, and a
     * missing identity record only shows a toast.
     */
    public void searchByCode(String code) {
        if (identityData == null) {
            showToast("数据加载错误，请返回重试！");
            return;
        }
        if (code == null || code.isEmpty()) {
            return;
        }
        HashMap<String, Object> cnd = new SelfHashMap<>();
        cnd.putAll(identityData);
        cnd.put("code", code);
        HttpParams params = new HttpParams();
        params.put("json", JsonUtils.toJson(cnd));
        params.put("inputNames", "code");
        PostRequest request = HttpClient.post(ApiUrls.v1AppUrl + "model/doSearchByEntity").params(params);
        request.execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(getActivity(), true) {
            @Override
            public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> result, String model) {
                SelfHashMap<String, Object> dictMap = result.getData().getData();
                if (dictMap.getInteger("id") != 0) {
                    editable = true;
                    identityData = dictMap;
                    showIdentity(identityData, true);
                }
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
            }
        });
    }


    /**
     * Checks every form field and both photos and stops at the first gap. It then writes the form
     * into entityData's identity and carrier maps and upserts the entity. loadEntity must have
     * filled entityData first.
     */
    public final void submitIdentity() {
        if (entityData == null) {
            showToast("数据加载异常，请返回重试");
            return;
        }
        if (ViewUtil.isNull(tvName.getValueView())) return;
        if (ViewUtil.isNull(tvIdnumber.getValueView())) return;
        if (ViewUtil.isNull(tvAddress.getValueView())) return;
        if (ViewUtil.isNull(timeFrom)) return;
        if (ViewUtil.isNull(timeTo)) return;
        if (frontPhoto == null) {
            showToast("请认证身份证正面");
            return;
        }
        if (reversePhoto == null) {
            showToast("请认证身份证背面");
            return;
        }
        // For an existing record, the loaded or found identity replaces the template's identity,
        // so the update carries its stored fields.
        if (identityData != null && identityData.getInteger("id") != 0) {
            entityData.put("identity", identityData);
        }
        SelfHashMap<String, Object> identityMap = entityData.getMap("identity");
        HashMap<String, Object> carrierMap = entityData.getMap("carrier");
        carrierMap.put("userName", ViewUtil.getViewString(tvName.getValueView()));
        identityMap.put("front", frontPhoto.getAllString("url"));
        identityMap.put("reverse", reversePhoto.getAllString("url"));
        identityMap.put("realname", ViewUtil.getViewString(tvName.getValueView()));
        identityMap.put("createUserName", ViewUtil.getViewString(tvName.getValueView()));
        identityMap.put("code", ViewUtil.getViewString(tvIdnumber.getValueView()));
        identityMap.put("address", ViewUtil.getViewString(tvAddress.getValueView()));
        identityMap.put("startDate", ViewUtil.getViewString(timeFrom));
        identityMap.put("endDate", ViewUtil.getViewString(timeTo));

        // A rejected record (-2) goes back to -1 on resubmission, as does an expired or
        // soon-expiring one; any other status is sent unchanged.
        if (identityMap.getInteger("signStatus") == -2) {
            identityMap.put("signStatus", -1);
        }
        if (expired) {
            identityMap.put("signStatus", -1);
        }
        // 如果带着一个身份进来的 并没有被删除，说明是更改身份信息
        if (identityData != null && identityData.getInteger("id") != 0) {
            // Copying the id into both maps points the upsert at the existing identity and links
            // the carrier to it. The update user and time come from stored preferences.
            identityMap.put("id", identityData.getInteger("id"));
            carrierMap.put("identityId", identityData.getInteger("id"));
            identityMap.put("updateUserId", Constant.mPreManager.getUserId());
            identityMap.put("updateUserName", Constant.mPreManager.getUserName());
            identityMap.put("updateTime", TimeUtil.getNowStr());
        }
        // Both maps are stored back under their keys before the whole entity is serialized to
        // JSON.
        entityData.put("carrier", carrierMap);
        entityData.put("identity", identityMap);
        HttpParams params = new HttpParams();
        params.put("formId", 1080131);
        params.put("json", JsonUtils.toJson(entityData));
        PostRequest request = HttpClient.post(ApiUrls.v1AppUrl + "model/doUpsert").params(params);
        request.execute(new LoadingCallback<QueryMsg<Object>>(getActivity(), true) {
            @Override
            public void onSuccess(HttpResult<QueryMsg<Object>> result, String model) {
                // On success the verified flag and ID number are saved, and two EventBus messages
                // are posted before the dialog. The dialog says "modified" when an existing record
                // was updated and "certified" otherwise.
                Constant.mPreManager.setIsVerifyIdentity(true);
                Constant.mPreManager.setIdNumber(ViewUtil.getViewString(tvIdnumber));
                EventBus.getDefault().post(new EventMessage(2008));
                EventBus.getDefault().post(new EventMessage(201));

                if (identityData != null && identityData.getInteger("id") != 0) {
                    confirmDialog.setMessage("身份证修改成功！");
                } else {
                    confirmDialog.setMessage("身份证认证成功！");
                }
                confirmDialog.show();
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
            }
        });
    }

    /**
     * Fetches the blank entity for the same formId that submitIdentity upserts. Called from
     * initViews; until it succeeds, entityData stays null and submitIdentity refuses to run.
     */
    public void loadEntity() {
        HttpParams params = new HttpParams();
        params.put("formId", 1080131);
        PostRequest request = HttpClient.post(ApiUrls.v1AppUrl + "model/loadEntity").params(params);
        request.execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(getActivity(), true) {
            @Override
            public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> result, String model) {
                entityData = result.getData().getData();
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
            }
        });
    }

    /**
     * Compresses the image at path with PickImage.compressImage (argument 500) and uploads it
     * under type; the reply goes to applyPhoto for that type. On error or failure the message is
     * toasted and that side's photo map is cleared, which blocks submit until a new upload
     * succeeds.
     */
    public void uploadPhoto(String path, final int type) {
        HttpParams params = new HttpParams();
        params.put("type", type);
        params.put("file", PickImage.compressImage(path, 500));
        PostRequest request = HttpClient.post(ApiUrls.uploadUrl).params(params);
        request.execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(getActivity(), true) {
            @Override
            public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> result, String model) {
                showToast(model);
                SelfHashMap<String, Object> dictMap = result.getData().getData();
                applyPhoto(type, dictMap);
            }

            @Override
            public void onError(String msg) {
                super.onError(msg);
                showToast(msg);
                clearPhoto(type);
            }

            @Override
            public void onFail(int code, String msg) {
                super.onFail(code, msg);
                showToast(msg);
                clearPhoto(type);
            }
        });
    }

    /**
     * Fills the form from an identity record and sets the status lines from signStatus. Returns at
     * once for null.
     */
    public final void showIdentity(SelfHashMap<String, Object> identity, boolean isReal) {
        if (identity == null)
            return;
        // 30天内到期视为即将过期
        expired = System.currentTimeMillis() + (24L * 60 * 60 * 1000 * 30) > TimeUtil.getLongByString(identity.getAllString("endDate"));

        // Skipped when photoMode is 1, so a just-uploaded front image survives the search the
        // upload triggered. The reverse photo is always reset from the record.
        if (photoMode == 0) {
            frontPhoto = new SelfHashMap<>();
            frontPhoto.put("url", identity.getAllString("front"));
            ivIdentityVerso.setImagePath(frontPhoto.getAllString("url"));
        }

        reversePhoto = new SelfHashMap<>();
        reversePhoto.put("url", identity.getAllString("reverse"));

        ivIdentityVerso2.setImagePath(reversePhoto.getAllString("url"));
        tvName.setValueAndCheck(identity.getAllString("realname"));
        tvIdnumber.setValueAndCheck(identity.getAllString("code"));
        tvAddress.setValueAndCheck(identity.getAllString("address"));
        timeFrom.setText(identity.getAllString("startDate"));
        timeTo.setText(identity.getAllString("endDate"));

        // -2 shows the rejected status with its signDesc reason, and -1 shows awaiting re-review.
        // 0 shows awaiting review only for a saved record with a nonzero id. 1 either locks the
        // form or reports expiry.
        if (identity.getInteger("signStatus") == -2) {
            tvCheckStatus.setVisibility(View.VISIBLE);
            tvCheckDesc.setVisibility(View.VISIBLE);
            tvCheckStatus.setText("状态：驳回");
            tvCheckDesc.setText("描述：" + identity.getAllString("signDesc"));
        } else if (identity.getInteger("signStatus") == -1) {
            tvCheckStatus.setVisibility(View.VISIBLE);
            tvCheckStatus.setText("状态：待复审");
        } else if (identity.getInteger("signStatus") == 0) { // 待审核
            if (identity.getInteger("id") != 0) {
                tvCheckStatus.setVisibility(View.VISIBLE);
                tvCheckStatus.setText("状态：待审核");
            }
        } else if (identity.getInteger("signStatus") == 1) {
            // 未过期则锁定身份信息，否则提示过期状态
            if (!expired) {
                // Locks the text fields, both photo views and the date row for a valid approved
                // record; only the submit button's visibility depends on editable.
                tvName.setIsInput(false);
                tvIdnumber.setIsInput(false);
                tvAddress.setIsInput(false);
                if (editable) {
                    tvSure.setVisibility(View.VISIBLE);
                } else {
                    tvSure.setVisibility(View.GONE);
                }
                ivIdentityVerso.setPreviewMode(true);
                ivIdentityVerso2.setPreviewMode(true);
                mLlTimeLayout.setPower(false);
                mLlTimeLayout.setBackgroundResource(R.drawable.no_input_bg);
            } else {
                tvCheckStatus.setVisibility(View.VISIBLE);
                // A past endDate shows "expired"; a date inside the 30-day window shows "about to
                // expire".
                if (System.currentTimeMillis() > TimeUtil.getLongByString(identity.getAllString("endDate"))) {
                    tvCheckStatus.setText("状态：过期");
                } else {
                    tvCheckStatus.setText("状态：即将过期");
                }
            }
        }
    }


    /**
     * Drops the photo map for type 1 or 14, so submitIdentity demands that side again. Other types
     * are ignored.
     */
    public final void clearPhoto(int type) {
        switch (type) {
            case 1:
                frontPhoto = null;
                break;
            case 14:
                reversePhoto = null;
                break;
            default:
                break;
        }
    }

    /**
     * Stores an upload reply as that side's photo and prefills fields from its recognized values.
     * Type 1 fills name, ID number and address, sets photoMode to 1, and searches for an existing
     * record by the recognized number. Type 14 fills the issue and expiry dates.
     */
    public final void applyPhoto(int type, SelfHashMap<String, Object> dictMap) {
        switch (type) {
            case 1:
                photoMode = 1;
                frontPhoto = dictMap;
                ivIdentityVerso.setImagePath(frontPhoto.getAllString("url"));
                tvName.setValueAndValidate(frontPhoto.getAllString("idcardRealname"), true);
                tvIdnumber.setValueAndValidate(frontPhoto.getAllString("idcardCode"), true);
                tvAddress.setValueAndValidate(frontPhoto.getAllString("idcardAddress"), true);
                searchByCode(ViewUtil.getViewString(tvIdnumber.getValueView()));
                break;
            case 14:
                reversePhoto = dictMap;
                ivIdentityVerso2.setImagePath(reversePhoto.getAllString("url"));
                timeFrom.setText(reversePhoto.getAllString("issueDate"));
                // An expiry containing 长期 (long-term) is written as 2099-12-31, so the end date
                // field always holds a date. For example, 长期 gives 2099-12-31, while 2030-01-01
                // passes through unchanged.
                timeTo.setText(reversePhoto.getAllString("expiryDate").contains("长期") ? "2099-12-31" : reversePhoto.getAllString("expiryDate"));
                break;
            default:
                break;
        }
    }

    /**
     * Routes a picked image path by clickedViewId: the front view uploads as type 1 and the
     * reverse view as type 14. Any other id, such as a date view tapped last, is ignored.
     */
    public final void dispatchPhoto(String path) {
        switch (clickedViewId) {
            case R.id.iv_identity_verso:
                uploadPhoto(path, 1);
                break;
            case R.id.iv_identity_verso2:
                uploadPhoto(path, 14);
                break;
            default:
                break;
        }
    }

    @Override
    public void onDataLoaded(SelfHashMap<String, Object> userInfo, boolean hasEntity, boolean hasConsignor) {
        identityData = userInfo.getMap("identity");
        Constant.mPreManager.setIdEntity(JsonUtils.toJson(identityData));
        if (!identityData.getAllString("code").isEmpty() && identityData.getAllString("code").length() > 10) {
            showIdentity(identityData, true);
            //保存下
            Constant.mPreManager.setIdNumber(identityData.getAllString("code"));
            Constant.mPreManager.setIdName(identityData.getAllString("realname"));
            Constant.mPreManager.setUserName(identityData.getAllString("realname"));
        }
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_identity_driver;
    }

    @Override
    public void initViews() {
        loadEntity();
    }

    @Override
    public void initData() {
        PickerOptions builder = new PickerOptions(2);
        builder.context = getActivity();
        builder.timeSelectListener = new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String time = TimeUtil.getTime(date);
                if (v instanceof TextView) {
                    ((TextView) v).setText(time);
                    v.setTag(time);
                }
            }
        };
        builder.textContentCancel = "取消";
        datePicker = new TimePickerView(builder);
        datePicker.setTitleText("请选择时间");

        // Confirming the success dialog asks the scroll listener, if one is set, to scroll with
        // argument 1; cancelling does nothing.
        confirmDialog = new ConfirmDialog(getActivity()).setCancelText("取消").setConfirmText("确定").setTitle("身份认证").setListener(new ConfirmDialog.ConfirmDialogListener() {
            @Override
            public void onResult(Dialog dialog, boolean confirm) {
                if (confirm && scrollListener != null) {
                    scrollListener.onScroll(1);
                }
            }
        });
    }

    /**
     * Must be set before a successful submit, or confirming the dialog does nothing.
     */
    public void setOnScrollFragmentListener(OnScrollFragmentListener scrollListener) {
        this.scrollListener = scrollListener;
    }

    @Override
    public void initListeners() {
        super.initListeners();
        ivIdentityVerso.setOnCallBackListener(new PhotoAuthView.OnCallBackListener() {
            @Override
            public void onItemClick(int id) {
                clickedViewId = id;
            }
        });
        ivIdentityVerso2.setOnCallBackListener(new PhotoAuthView.OnCallBackListener() {
            @Override
            public void onItemClick(int id) {
                clickedViewId = id;
            }
        });
        //身份
        tvIdnumber.getValueView().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (!hasFocus && !ViewUtil.getViewString(tvIdnumber.getValueView()).isEmpty()) {
                    // Resets photoMode so the found record's front photo replaces the current one.
                    photoMode = 0;
                    searchByCode(ViewUtil.getViewString(tvIdnumber.getValueView()));
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK || !isCurrentlyVisible()) {
            return;
        }
        switch (requestCode) {
            case 100:
                Uri uri = data.getData();//选择相册结果
                String path = PhotoPickDialog.getImagePath(getActivity(), uri);
                dispatchPhoto(path);
                break;
            case 1000:
                File file = new File(PhotoPickDialog.pendingPhotoPath);
                Uri selectedImage = Uri.fromFile(file);
                path = selectedImage.getPath();
                dispatchPhoto(path);
                break;
            case 19:
                path = CameraActivity.getResult(data);
                dispatchPhoto(path);
                break;
        }
    }


    @OnClick({R.id.tv_indate_start, R.id.tv_indate_end, R.id.tv_sure})
    public void onViewClicked(View view) {
        clickedViewId = view.getId();
        switch (view.getId()) {
            case R.id.tv_indate_start:
                datePicker.show(timeFrom);
                break;
            case R.id.tv_indate_end:
                datePicker.show(timeTo);
                break;
            case R.id.tv_sure:
                submitIdentity();
                break;
        }
    }
}
