/*
 * Android screen for entering a vehicle cost record: charge account, cost type, truck, parts and
 * labour fees, description, service station, item, invoice number and invoice photo. The record is
 * posted to the server's doUpsert endpoint, either as a new record or as a change to an existing
 * one. initData picks the mode from the "isedit" extra. In edit mode loadEditData fetches the
 * stored record, and its callback fills the form through fillEditForm, which then loads the truck,
 * selection and cost-type lists. In add mode a default entity template and those lists are fetched
 * directly. Chosen values live in the Tag of each SelectionView's value view, and submit copies
 * them, with the text fields, into the "truckCost" map of editBean or defaultEntity before posting
 * the whole map as JSON.
 */
package com.my.freight.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.codec.ApiUrls;
import app.codec.JsonUtils;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;

import butterknife.BindView;
import butterknife.OnClick;

import app.net.LoadingCallback;

import com.lzy.okgo.model.HttpParams;
import com.my.freight.R;
import com.my.freight.common.base.BaseActivity;
import com.my.freight.common.enpty.SelfHashMap;
import com.my.freight.common.https.enpty.QueryMsg;
import com.my.freight.common.https.enpty.RowListMsg;
import com.my.freight.common.util.Constant;
import com.my.freight.common.util.ImageGlideUtil;
import com.my.freight.common.util.PickImage;
import com.my.freight.common.util.TextUtil;
import com.my.freight.common.util.ToastUtils;
import com.my.freight.common.util.ViewUtil;
import com.my.freight.common.view.BoldTextView;
import com.my.freight.common.view.bottomlistdialog.CheckBean;
import com.my.freight.common.view.tableview.SelectionView;
import com.my.freight.common.view.tableview.TitleRowEditView;

import app.freight.CheckBeanConverter;

import event.EventMessage;

import http.HttpClient;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;

import org.greenrobot.eventbus.EventBus;

import app.ui2.PhotoPickDialog;

import com.bigkoo.pickerview.view.OptionsPickerView;

import com.google.gson.reflect.TypeToken;

import app.model.HttpResult;

/**
 * 填写车辆费用单据
 * 车辆费用记录页面，可以添加修改新的车辆修理费用记录
 */

public class CreatCarCostActivity extends BaseActivity {

    /**
     * submit casts this view's Tag to int and sends it as logisticsId, so whatever sets the tag
     * must store an Integer; in edit mode initData sets it directly and turns selection off.
     */
    @BindView(R.id.tcv_charge_type)
    public SelectionView tcvChargeType;//选择费用的记账方式
    @BindView(R.id.rv_partscost_number)
    public TitleRowEditView rvPartCostNumber;//零件费用
    @BindView(R.id.rv_manhourfee_number)
    public TitleRowEditView rvManhourFeeNumber;//工时费用
    /**
     * Shows partCost + manhourFee through updateTotal, or the stored costAmount after
     * fillEditForm; submit sends its text as costAmount.
     */
    @BindView(R.id.tv_all_price)
    public TextView tvAllPrice;//实际费用
    @BindView(R.id.rv_desc_number)
    public TitleRowEditView rvDescNumber;//费用描述
    @BindView(R.id.rv_service_station)
    public TitleRowEditView rvServiceStation;//维修站
    @BindView(R.id.rv_specific_item)
    public TitleRowEditView rvSpecificItem;//费用具体条目
    @BindView(R.id.rv_invoice_number)
    public TitleRowEditView rvInvoiceNumber;//发票条目
    @BindView(R.id.tv_contract_hint)
    public BoldTextView tvContractHint;
    @BindView(R.id.iv_image_invoice)
    public ImageView ivImageInvoice;//发票图片
    @BindView(R.id.rl_file_layout)
    public RelativeLayout rlFileLayout;//发票布局
    @BindView(R.id.ll_top_layout)
    public LinearLayout llTopLayout;//顶部布局
    /**
     * Its aheadKey holds the truck id to preselect when loadTruckList builds the list, and submit
     * reads "value" from the SelfHashMap kept in its Tag.
     */
    @BindView(R.id.tcv_select_car)
    public SelectionView tcvSelectCar;//选择车辆
    /**
     * Its Tag is set by the showCostTypePicker callback to a map whose "name" and "value" hold the
     * chosen sub-type's typeName and typeId.
     */
    @BindView(R.id.tcv_cost_type)
    public SelectionView tcvCostType;//费用类型
    @BindView(R.id.tv_sure)
    public TextView tvSure;//确定

    /**
     * Filled only in add mode: a personal entry with value 0, plus one preselected entry built
     * from accountMap when that extra was passed.
     */
    public List<CheckBean> chargeTypeCheckList = new ArrayList<>();
    /**
     * Cleared and rebuilt by every loadTruckList response that contains at least one truck.
     */
    public List<CheckBean> truckCheckList = new ArrayList<>();//车辆
    /**
     * Filled by CheckBeanConverter from the "typeId" list of the initFormSelect response.
     */
    public List<CheckBean> costTypeCheckList = new ArrayList<>();

    /**
     * partCost and manhourFee hold the last parsed fee values: clearing a field keeps the previous
     * number, and text that does not parse sets 0.
     */
    public double partCost;//零件费用
    public double manhourFee;//工时费用
    public PhotoPickDialog photoPickDialog;
    /**
     * Empty until an upload succeeds or fillEditForm reads the stored record; submit sends it as
     * costInvoiceImage.
     */
    public String invoiceImageUrl = "";//发票

    /**
     * Set only after loadEditData succeeds; whether it is non-null decides which form id and which
     * entity submit sends.
     */
    public SelfHashMap<String, Object> editBean;//用于修改的数据集
    /**
     * Flat field values of the stored record, read by fillEditForm to fill the views.
     */
    public SelfHashMap<String, Object> editData;//用于填写表单
    /**
     * Template returned by loadEntity for form 1020321; add mode submits it after writing the form
     * into its "truckCost" map.
     */
    public SelfHashMap<String, Object> defaultEntity;//用于添加
    /**
     * Parsed from the "accountHashMap" extra, which start does not put, so a launch through start
     * leaves this null.
     */
    public SelfHashMap<String, Object> accountMap;//金额账号

    //用于填写金额的记录
    public SelfHashMap<String, Object> editCostMap;

    /**
     * Opens the screen in edit mode; costMap is JSON of a map that initData reads for "license",
     * "logisticsId" and "logisticsName".
     */
    public static void start(Activity context, String costMap) {
        Intent intent = new Intent(context, CreatCarCostActivity.class);
        intent.putExtra("isedit", true);
        intent.putExtra("costMap", costMap);
        context.startActivity(intent);
    }

    /**
     * Two-level list of cost types with "subCostTypeList" children; it stays null until
     * loadCostTypes succeeds, and until then tapping the cost type does nothing.
     */
    public List<SelfHashMap<String, Object>> costTypeList; //费用类型
    private void onCostTypeClick(View v) {
        showCostTypePicker();
    }

    /**
     * Each check below shows its own toast and stops at the first missing item, so the user sees
     * one prompt at a time in the order charge account, cost type, truck, parts fee, labour fee.
     */
    public final void submit() {
        if (tcvChargeType.getTitlevalueView().getTag() == null) {
            showToast("请选择记账方式");
            return;
        }
        if (tcvCostType.getTitlevalueView().getTag() == null) {
            showToast("请选择费用类型");
            return;
        }

        if (tcvSelectCar.getTitlevalueView().getTag() == null) {
            showToast("请选择车辆");
            return;
        }
        if (ViewUtil.isNull(rvPartCostNumber)) {
            showToast("请输入配件费用");
            return;
        }
        if (ViewUtil.isNull(rvManhourFeeNumber)) {
            showToast("请输入工时费用");
            return;
        }
        HttpParams params = new HttpParams();
        HashMap<String, Object> option;

        SelfHashMap<String, Object> costMap=(SelfHashMap<String, Object>)tcvCostType.getTitlevalueView().getTag();
        SelfHashMap<String, Object> truckMap=(SelfHashMap<String, Object>)tcvSelectCar.getTitlevalueView().getTag();
        // Blocks submitting before the needed entity has arrived: edit mode needs editBean from
        // loadEditData, and add mode needs defaultEntity from loadDefaultEntity. For example,
        // tapping confirm in edit mode before doSearchDetails returns gives editBean == null and
        // isedit == true, so the toast shows. A failed load leaves the field null, and the toast
        // keeps showing.
        if (editBean == null && (defaultEntity == null || getIntent().getBooleanExtra("isedit", false))) {
            showToast("数据加载中，请稍后");
            return;
        }
        // option is the map nested inside the entity that is serialized below, so every put writes
        // into the posted JSON; 1020321 is also the id used by loadEntity, and 1020353 is the id
        // used by loadEditData.
        if (editBean == null) {
            option = defaultEntity.getMap("truckCost");
            params.put("formId", 1020321);
        } else {
            option = editBean.getMap("truckCost");
            params.put("formId", 1020353);
        }

        // Overwrites the entity's fields with the current form state; fee and text values are sent
        // as the raw view strings.
        option.put("userId", Constant.mPreManager.getUserId());
        option.put("truckId", truckMap.getInteger("value"));
        option.put("typeId", costMap.getInteger("value"));
        option.put("typeName", costMap.getAllString("name"));
        option.put("partsCost", ViewUtil.getViewString(rvPartCostNumber));
        option.put("manHourFee", ViewUtil.getViewString(rvManhourFeeNumber));
        option.put("costAmount", ViewUtil.getViewString(tvAllPrice));
        option.put("costInvoiceNum", ViewUtil.getViewString(rvInvoiceNumber));
        option.put("costDesc", ViewUtil.getViewString(rvDescNumber));
        option.put("serviceStation", ViewUtil.getViewString(rvServiceStation));
        option.put("specificItem", ViewUtil.getViewString(rvSpecificItem));
        //发票图片
        option.put("costInvoiceImage", invoiceImageUrl);

        // The Tag was checked for null at the top, so the unboxing here only needs it to hold an
        // Integer.
        option.put("logisticsId", (int) tcvChargeType.getTitlevalueView().getTag());
        // The whole entity is sent, not only option, so fields outside "truckCost" travel back to
        // the server as loaded.
        if (editBean == null) {
            params.put("json", JsonUtils.toJson(defaultEntity));
        } else {
            params.put("json", JsonUtils.toJson(editBean));
        }
        HttpClient.post(ApiUrls.v1AppUrl + "model/doUpsert").
                params(params).execute(new LoadingCallback<QueryMsg<Object>>(this, true) {
            @Override
            public void onSuccess(HttpResult<QueryMsg<Object>> response, String dataStr) {
                // On success an EventMessage with code 630 goes out on the default EventBus, the
                // server's message is shown and the screen closes.
                EventBus.getDefault().post(new EventMessage(630));
                showToast(dataStr);
                finish();
            }

            @Override
            public void onError(String prompt) {
                super.onError(prompt);
            }

            @Override
            public void onFail(int code, String prompt) {
                super.onFail(code, prompt);
            }
        });
    }

    public final void updateTotal() {
        // Formats the sum of the two parsed fees, for example 120.5 + 80 gives
        // TextUtil.getDouble(200.5).
        tvAllPrice.setText(TextUtil.getDouble(partCost + manhourFee));
    }

    public void loadDefaultEntity() {
        // Fetches the template entity for the add form; the result is stored only, and submit
        // waits for it.
        HttpParams params = new HttpParams();
        params.put("formId", 1020321);
        HttpClient.post(ApiUrls.v1AppUrl + "model/loadEntity").
                params(params).execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(this, true) {
            @Override
            public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> response, String dataStr) {
                defaultEntity = response.getData().getData();
            }

            @Override
            public void onError(String prompt) {
                super.onError(prompt);
            }

            @Override
            public void onFail(int code, String prompt) {
                super.onFail(code, prompt);
            }
        });
    }

    //加载数据
    public final void loadSelectionData() {
        // Only the "typeId" options are turned into check beans for tcvCostType; failures are
        // ignored, which leaves costTypeCheckList as it was.
        HttpParams params = new HttpParams();
        params.put("formId", 1020321);
        HttpClient.post(ApiUrls.v1AppUrl + "model/initFormSelect").
                params(params).execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(this, false) {
            @Override
            public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> response, String dataStr) {
                SelfHashMap<String, Object> res = response.getData().getData();
                List<Integer> userId = res.getList("userId");
                List<SelfHashMap<String, Object>> costId = res.getList("typeId");
                List<Integer> truckId = res.getList("truckId");

                CheckBeanConverter.fillSelectionCheckList(costId, tcvCostType, costTypeCheckList);
            }

            @Override
            public void onError(String prompt) {
            }

            @Override
            public void onFail(int code, String prompt) {
            }
        });
    }

    public void loadEditData(int formId, String license) {
        // The license comes from the costMap extra; the response carries "bean", the full entity
        // submit sends back, and "data", the flat values shown in the form.
        HttpParams params = new HttpParams();
        params.put("formId", formId);
        params.put("dataLicense", license);
        params.put("isLcf", 1);
        HttpClient.post(ApiUrls.v1AppUrl + "model/doSearchDetails")
                .params(params).execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(this, true) {
            @Override
            public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> response, String dataStr) {
                SelfHashMap<String, Object> res = response.getData().getData();
                // editBean is set before the form is filled, so submit can proceed even while the
                // lists requested by fillEditForm are still loading.
                editBean = res.getMap("bean");
                //重要的可以编辑的数据
                editData = res.getMap("data");
                fillEditForm(editData);
            }

            @Override
            public void onError(String prompt) {
                super.onError(prompt);
            }

            @Override
            public void onFail(int code, String prompt) {
                super.onFail(code, prompt);
            }
        });
    }

    //获取车辆费用类型
    public final void loadCostTypes() {
        HttpParams params = new HttpParams();
        // Sends start and length as -1 for this list; errors are ignored, so costTypeList keeps
        // its previous value, null at first.
        params.put("start", -1);
        params.put("length", -1);
        HttpClient.post(ApiUrls.v1AppUrl + "truck/cost/selectCostTypeList").
                params(params).
                execute(new LoadingCallback<RowListMsg<List<SelfHashMap<String, Object>>>>(this, false) {
                    @Override
                    public void onSuccess(HttpResult<RowListMsg<List<SelfHashMap<String, Object>>>> response, String dataStr) {
                        // Replaces the list whole; showCostTypePicker later writes fallback
                        // children into these same maps.
                        costTypeList = response.getData().getData();
                    }

                    @Override
                    public void onError(String prompt) {
                    }

                    @Override
                    public void onFail(int code, String prompt) {
                    }
                });
    }

    //加载车队的车辆牌照
    public final void loadTruckList() {
        HttpParams params = new HttpParams();
        // Requests the first page, at most 100 rows, of form 1012241; any further trucks are not
        // offered.
        params.put("start", 0);
        params.put("length", 100);
        params.put("formId", 1012241);

        HttpClient.post(ApiUrls.v1AppUrl + "model/doSearchByForm").
                params(params).
                execute(new LoadingCallback<RowListMsg<List<SelfHashMap<String, Object>>>>(this, true) {
                    @Override
                    public void onSuccess(HttpResult<RowListMsg<List<SelfHashMap<String, Object>>>> response, String dataStr) {
                        List<SelfHashMap<String, Object>> truckList = response.getData().getData();
                        // A null or empty result leaves the current list and the view's bottom
                        // data unchanged.
                        if (null != truckList && truckList.size() > 0) {
                            truckCheckList.clear();
                            SelfHashMap<String, Object> temp;
                            SelfHashMap<String, Object> truckCarrier;
                            SelfHashMap<String, Object> truckInfo;
                            for (SelfHashMap<String, Object> cost : truckList) {
                                temp = new SelfHashMap<>();
                                // Each row nests the truck id under "CarrierInfo" and the plate
                                // number under "Truck".
                                truckCarrier = cost.getMap("CarrierInfo");
                                truckInfo = cost.getMap("Truck");
                                temp.put("name", truckInfo.getAllString("truckPlateNum"));
                                temp.put("value", truckCarrier.getInteger("truckId"));
                                // Marks the entry whose id, compared as a string, matches the
                                // aheadKey set by fillEditForm; for example aheadKey "15" and
                                // truckId 15 preselect that truck, and an empty aheadKey
                                // preselects nothing. In edit mode this method runs twice, and the
                                // call from fillEditForm rebuilds the list after the key is known.
                                if (!tcvSelectCar.getAheadKey().isEmpty() && temp.getAllString("value").equals(
                                        tcvSelectCar.getAheadKey())) {
                                    truckCheckList.add(new CheckBean(temp.getAllString("name"), true, temp));
                                } else {
                                    truckCheckList.add(new CheckBean(temp.getAllString("name"), temp));
                                }
                            }
                            tcvSelectCar.setListBottomData(truckCheckList);
                        }

                    }

                    @Override
                    public void onError(String prompt) {
                    }

                    @Override
                    public void onFail(int code, String prompt) {
                    }
                });
    }

    public final void fillEditForm(SelfHashMap<String, Object> record) {
        // A null record returns before any view is touched, so the lists this method would load
        // are not requested either.
        if (null == record) {
            return;
        }
        // The aheadKeys are set before the lists are requested below so the responses can
        // preselect the stored type and truck.
        tcvCostType.setAheadKey(record.getAllString("typeId"));
        tcvSelectCar.setAheadKey(record.getAllString("truckId"));
        rvPartCostNumber.setValue(record.getAllString("partsCost"));
        rvManhourFeeNumber.setValue(record.getAllString("manHourFee"));
        // Shows the stored total as is rather than recomputing it from the two fees.
        tvAllPrice.setText(record.getAllString("costAmount"));
        rvInvoiceNumber.setValue(record.getAllString("costInvoiceNum"));
        rvDescNumber.setValue(record.getAllString("costDesc"));
        rvServiceStation.setValue(record.getAllString("serviceStation"));
        rvSpecificItem.setValue(record.getAllString("specificItem"));

        //发票
        invoiceImageUrl = record.getAllString("costInvoiceImage");
        // Shows the stored invoice image in the same view that a new upload replaces.
        ImageGlideUtil.instance(this).loadCamera(invoiceImageUrl, ivImageInvoice);

        //加载车队的车辆牌照
        loadTruckList();
        //加载可选数据
        loadSelectionData();
        // These requests are made after the record arrives, so in edit mode they also repeat the
        // truck load from initData.
        loadCostTypes();
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public boolean hasToolbar() {
        return true;
    }

    @Override
    public boolean isImmersiveEnabled() {
        return true;
    }

    @Override
    public void initData() {
        // Sets up the toolbar and photo dialog first, then parses both JSON extras before choosing
        // edit or add mode.
        super.initData();
        applyStatusBar(toolbar);
        toolbar.setBackgroundColor(getResources().getColor(R.color.white));
        photoPickDialog = new PhotoPickDialog(this);

        editCostMap = JsonUtils.fromJsonType(getIntent().getStringExtra("costMap"),
                new TypeToken<SelfHashMap<String, Object>>() {
                }.getType());
        accountMap = JsonUtils.fromJsonType(getIntent().getStringExtra("accountHashMap"),
new TypeToken<SelfHashMap<String, Object>>() {
        }.getType());

        // Edit mode fixes the charge account to the stored one and turns its selection off,
        // because logisticsId is taken from this tag in submit.
        if (getIntent().getBooleanExtra("isedit", false)) {
            setToolbarTitle("修改车辆费用");
            loadEditData(1020353, editCostMap.getAllString("license"));
            tvSure.setText("确认修改");
            //是否可选择
            tcvChargeType.setIsSelect(false);
            // A stored logisticsId of 0 shows a fixed label with tag 0; any other id shows the
            // stored logisticsName with that id as the tag.
            if (editCostMap.getInteger("logisticsId") == 0) {
                tcvChargeType.getTitlevalueView().setText("演示物流中心");
                tcvChargeType.getTitlevalueView().setTag(0);
            } else {
                tcvChargeType.getTitlevalueView().setText(editCostMap.getAllString("logisticsName"));
                tcvChargeType.getTitlevalueView().setTag(editCostMap.getInteger("logisticsId"));
            }
        } else {
            // Add mode loads the template and lists itself, since no stored record drives
            // fillEditForm.
            setToolbarTitle("添加车辆费用");
            //加载车辆费用类型
            loadDefaultEntity();
            loadSelectionData();
            loadCostTypes();
            //记账方式
            chargeTypeCheckList.add(new CheckBean("个人记账", 0));

            // The second entry takes its label from "Logistics" but its value from
            // "DriverAccount", and it starts checked.
            if (accountMap!=null){
                SelfHashMap<String, Object> DriverAccount = accountMap.getMap("DriverAccount");
                SelfHashMap<String, Object> logistics = accountMap.getMap("Logistics");

                //调度的记账选项
                chargeTypeCheckList.add(new CheckBean(logistics.getAllString("logisticsName"), true, DriverAccount.getInteger("logisticsId")));
            }
            tcvChargeType.setListBottomData(chargeTypeCheckList);
        }

        // Tapping the cost type value opens the two-column picker instead of the view's own bottom
        // list.
        tcvCostType.getTitlevalueView().setOnClickListener(v -> onCostTypeClick(v));
        //加载车队的车辆牌照
        loadTruckList();
    }

    //展示费用类型
    public final void showCostTypePicker(){
        // Does nothing until costTypeList has loaded.
        if (costTypeList != null) {
            List<String> items1 = new ArrayList<>();
            List<List<String>> items2 = new ArrayList<>();

            // items1 holds the parent names and items2 the child names of each parent at the same
            // index; the select callback relies on this to index costTypeList with the picker
            // positions.
            for (int i = 0; i < costTypeList.size(); i++) {
                items1.add(costTypeList.get(i).getAllString("typeName"));

                //处理没有二级分类的javabean
                if (costTypeList.get(i).getList("subCostTypeList") == null ||
                        costTypeList.get(i).getList("subCostTypeList").isEmpty()) {
                    // A parent without children gets one child copied from itself, so the second
                    // column has an entry and choosing it picks the parent type. The child is
                    // built as a SelfHashMap because the casts below expect one. The list is
                    // written back into costTypeList, so later openings find it filled.
                    List<HashMap<String, String>> emptyList = new ArrayList<>();
                    HashMap<String, String> temp = new SelfHashMap<String, String>();
                    temp.put("typeName", costTypeList.get(i).getAllString("typeName"));
                    temp.put("typeId", costTypeList.get(i).getAllString("typeId"));
                    emptyList.add(temp);
                    costTypeList.get(i).put("subCostTypeList", emptyList);
                }

                List<String> a2 = new ArrayList<>();
                for (int j=0;j<costTypeList.get(i).getList("subCostTypeList").size();j++){
                    a2.add(((SelfHashMap<String, Object>) costTypeList.get(i).getList("subCostTypeList").get(j)).getAllString("typeName"));
                }
                items2.add(a2);
            }

            OptionsPickerView pvNoLinkOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // Looks up the chosen child by the two picker positions, for example
                        // options1 = 2 and option2 = 0 give the first child of the third parent;
                        // its typeId becomes the Tag's "value" read by submit.
                        SelfHashMap<String, Object> typeInfo = (SelfHashMap<String, Object>) costTypeList.get(options1).getList("subCostTypeList").get(option2);
                        SelfHashMap<String, Object> temp = new SelfHashMap<String, Object>();
                        temp.put("name", typeInfo.getAllString("typeName"));
                        temp.put("value", typeInfo.getAllString("typeId"));
                        tcvCostType.getTitlevalueView().setText(items2.get(options1).get(option2));
                        tcvCostType.getTitlevalueView().setTag(temp);
                    }
            })
                    .setSubmitText("确定")//确定按钮文字
                    .setCancelText("取消")//取消按钮文字
                    .setTitleText("选择费用类型")//标题
                    .setTitleSize(18)//标题文字大小
                    .setSubCalSize(20)//确定按钮文字大小
                    .setSubCalSize(18)//取消按钮文字大小
                    .isDialog(false)
                    .setCyclic(false, false, false)
                    .setOutSideCancelable(false)
                    .isRestoreItem(false)
                    .build();

            // The second list is indexed by first-column position, so both columns come from the
            // same loop.
            pvNoLinkOptions.setPicker(items1, items2);
            pvNoLinkOptions.show();
        }
    }

    @Override
    public void initViews() {
    }

    //上传发票
    public void uploadInvoiceImage(String selectedImagePath2){
        // Compresses the picked file before sending it under "file"; the picked path is passed as
        // given.
        HttpParams param = new HttpParams();
        param.put("file", PickImage.compressImage(selectedImagePath2, 200));
        //车辆费用上传的图片类型为100
        param.put("type", 100);

        HttpClient.post(ApiUrls.uploadUrl)
                .params(param)
                .execute(new LoadingCallback<QueryMsg<SelfHashMap<String, Object>>>(getActivityContext(), true) {
                    @Override
                    public void onError(String prompt) {
                        super.onError(prompt);
                    }

                    @Override
                    public void onFail(int code, String prompt) {
                        super.onFail(code, prompt);
                    }

                    @Override
                    public void onSuccess(HttpResult<QueryMsg<SelfHashMap<String, Object>>> response, String dataStr) {
                        SelfHashMap<String, Object> document = response.getData().getData();
                        // Only non-null data with response code 1 counts as success; otherwise a
                        // toast asks to retry and invoiceImageUrl keeps its old value.
                        if (document != null && 1 == response.getData().getCode()) {
                            invoiceImageUrl = document.getAllString("url");
                            ImageGlideUtil.instance(CreatCarCostActivity.this).
                                    loadCamera(invoiceImageUrl, ivImageInvoice);
                        } else {
                            ToastUtils.showToast(getActivityContext(), "图片上传失败，请重试");
                        }
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results are handled; cancelled picks and other request codes leave the
        // invoice unchanged.
        if (resultCode == Activity.RESULT_OK) {
            String selectedImagePath2 = "";
            switch (requestCode) {
                //图库
                case 100:
                    selectedImagePath2 = PhotoPickDialog.getImagePath(this, data.getData());
                    uploadInvoiceImage(selectedImagePath2);
                    break;
                //拍照
                case 1000:
                    // The camera path is read from the static PhotoPickDialog.pendingPhotoPath
                    // rather than from the result Intent.
                    File file = new File(PhotoPickDialog.pendingPhotoPath);
                    selectedImagePath2 = Uri.fromFile(file).getPath();
                    uploadInvoiceImage(selectedImagePath2);
                    break;
                default:
                    break;
            }
        }
    }

    @OnClick({R.id.iv_image_invoice, R.id.tv_sure})
    public void onClick(View view) {
        // Receives clicks on the invoice image and the confirm button, wired up by the binding
        // class.
        switch (view.getId()) {
            case R.id.iv_image_invoice:
                //发票，图库，拍照
                photoPickDialog.showPickDialog(invoiceImageUrl);
                break;
            case R.id.tv_sure:
                //确定
                submit();
                break;
            default:
                break;
        }
    }

    @Override
    public void initListeners() {
        super.initListeners();
        // Both fee listeners parse the new text and refresh the total, so the total follows every
        // edit to either fee.
        rvPartCostNumber.setTextChangedListener(new TitleRowEditView.OnEditValueChangedListener() {
            @Override
            public void onValueChanged(View v, Editable editable, boolean isPassword, boolean isEmpty) {
                // An empty field returns before parsing, so clearing it keeps its previous value
                // in the total; for example parts 100 then cleared still counts 100.
                if (isEmpty) {
                    return;
                }
                try {
                    // Text that is not a number, such as a lone ".", sets the fee to 0 rather than
                    // failing.
                    partCost = Double.valueOf(editable.toString());
                } catch (Exception e) {
                    partCost = 0.0d;
                }
                updateTotal();
            }
        });
        rvManhourFeeNumber.setTextChangedListener(new TitleRowEditView.OnEditValueChangedListener() {
            @Override
            public void onValueChanged(View v, Editable editable, boolean isPassword, boolean isEmpty) {
                if (isEmpty) {
                    return;
                }
                try {
                    manhourFee = Double.valueOf(editable.toString());
                } catch (Exception e) {
                    manhourFee = 0.0d;
                }
                updateTotal();
            }
        });
    }

    @Override
    public int getLayoutId() {
        // The layout must contain every id looked up by the binding class, or binding fails.
        return R.layout.activity_creat_cost;
    }
}
