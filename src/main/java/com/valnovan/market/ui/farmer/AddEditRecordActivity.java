/*
 * Creates or edits a planting record. With a RecordDetailBean in the extras it fills every field
 * and runs in edit mode; without one it starts empty in add mode. Region and category come back
 * from other screens through onActivityResult, photos come from the picker, and variety
 * suggestions arrive from presenter.thirdCategoryList into a dropdown popup. photoList is shared
 * with the photo grid. On submit, local photos are uploaded first and uploadSuccess merges the
 * returned URLs before saving. A successful add or edit posts a refresh event and closes the
 * screen.
 */
package com.valnovan.market.ui.farmer;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.utils.BUN;
import com.cloud.utils.ImageSelectorUtils;
import com.cloud.utils.UiSwitch;
import com.cloud.utils.UiUtils;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.google.gson.Gson;
import com.hwangjr.rxbus.RxBus;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.adapter.HallCategoryAdapter3;
import com.valnovan.market.ui.adapter.PhotoAddAdapter;
import com.valnovan.market.ui.bean.BossAddressListBean;
import com.valnovan.market.ui.bean.CategoryListBean;
import com.valnovan.market.ui.bean.OssUrlBean;
import com.valnovan.market.ui.bean.RecordDetailBean;
import com.valnovan.market.ui.collection.ChangeMarketActivity;
import com.valnovan.market.ui.presenter.AddEditRecordPresenter;
import com.valnovan.market.ui.view.AddEditRecordView;
import com.valnovan.market.ui.widget.CustomPopupWindow;
import com.valnovan.market.ui.widget.DialogSingleCalendar;
import com.valnovan.market.ui.widget.InputOtherFeeView;
import com.valnovan.market.utils.CustomDividerItemDecoration;
import com.valnovan.market.utils.DateUtil;
import com.valnovan.market.utils.GridItemDecoration;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 新增/编辑档案记录
 */
public class AddEditRecordActivity extends BaseActivity<AddEditRecordPresenter> implements AddEditRecordView {
    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.tv_place)
    TextView tvPlace;
    @BindView(R.id.edt_town)
    EditText edtTown;
    @BindView(R.id.edt_village)
    EditText edtVillage;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.iofv_plant_category_second)
    InputOtherFeeView iofvPlantCategorySecond;
    @BindView(R.id.iofv_plant_area)
    InputOtherFeeView iofvPlantArea;
    @BindView(R.id.iofv_plant_count)
    InputOtherFeeView iofvPlantCount;
    @BindView(R.id.iofv_plant_days)
    InputOtherFeeView iofvPlantDays;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.ll_plant_category)
    LinearLayout llPlantCategory;
    @BindView(R.id.ll_plant_date)
    LinearLayout llPlantDate;
    @BindView(R.id.ll_plant_location)
    LinearLayout llPlantLocation;
    /**
     * Grid adapter for the photos; its items are kept in step with photoList by calling setList
     * after each change.
     */
    private PhotoAddAdapter photoAddAdapter = new PhotoAddAdapter();
    @BindView(R.id.rv_add_photo)
    RecyclerView rvAddPhoto;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    /**
     * Holds paths and URLs for the grid plus one "-1" entry, which opens the picker when tapped
     * and is skipped whenever URLs are collected. Entries containing "http" count as already
     * uploaded; any other entry counts as a local file path.
     */
    private ArrayList<String> photoList = new ArrayList<>();
    private BossAddressListBean addressBookBean;
    /**
     * Filled only from the edit extras. When it is empty, the no-photo path and uploadSuccess call
     * myArchivesAdd instead of myArchivesEdit.
     */
    private String id;
    //档案信息
    private String categoryName;
    private String categoryId;
    private String varietyName;
    private String plantArea;
    private String province;
    private String city;
    private String area;
    private String address;
    private String longitude;
    private String latitude;
    /**
     * Stored as "yyyy-MM-dd" and kept in step with plantDay by the days-field watcher.
     */
    private String plantTime;
    private String plantNum;
    private String plantDay;
    /**
     * Photo URLs joined with commas, with no trailing comma.
     */
    private String imgUrl;
    private String town;
    private String village;


    @Override
    public void initListeners() {
        photoAddAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                String url = (String) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.iv_delete:
                        photoList.remove(position);
                        adapter.remove(position);
                        break;
                    case R.id.rl_item:
                        if (TextUtils.equals("-1", url)) {
                            // The picker limit is 10 minus the grid size, and the grid size
                            // includes the "-1" tile. With three photos the grid holds 4 items, so
                            // up to 6 more may be picked. Storage and camera permissions are
                            // requested before the picker opens.
                            checkPer(AddEditRecordActivity.this,
                                    () -> ImageSelectorUtils.selectMultiPhoto(AddEditRecordActivity.this, 10 - adapter.getData().size()),
                                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA});
                        }
                        break;
                }
            }
        });

        // The dialog is preselected with whatever plantTime holds when this runs.
        dialogCalendar = new DialogSingleCalendar(AddEditRecordActivity.this).init(plantTime, "", "")
                .setListener(new DialogSingleCalendar.DialogOperateListener() {

                    @Override
                    public void onDateCancel() {

                    }

                    @Override
                    public void onDateSure(String timeInterval) {
                        tvDate.setText(timeInterval);
                        // plantTime is not assigned here. Writing the day count into the days
                        // field leaves it to that field's watcher to derive plantTime again from
                        // today.
                        plantDay = DateUtil.differentDays(timeInterval, new Date()) + "";
                        iofvPlantDays.setText(plantDay);
                        // Moves the caret to the end of the newly written number.
                        iofvPlantDays.edtContent.setSelection(plantDay.length());
                    }

                });
        iofvPlantDays.edtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    // Worked example: "12" becomes today minus 12 days, formatted as yyyy-MM-dd.
                    // The field accepts digits only, as set in initThings, so the text is a plain
                    // number.
                    int days = Integer.parseInt(s.toString());
                    Calendar ca = Calendar.getInstance();
                    SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");//获取当前时间，进一步转化为字符串
                    ca.add(Calendar.DAY_OF_MONTH, -days);
                    plantTime = format.format(ca.getTime());

                    // Keeps the calendar dialog's preselected date matching the typed day count.
                    dialogCalendar.selectDateS = plantTime;
                    tvDate.setText(plantTime);
                } else {
                    // Clearing the day count also clears the planting date.
                    plantTime = "";
                    tvDate.setText(plantTime);
                }
            }
        });

        iofvPlantCategorySecond.edtContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The search runs only while the field has focus and a category is chosen, because
                // the query is scoped by categoryId. Text set while the field is unfocused does
                // not trigger a request.
                if (iofvPlantCategorySecond.edtContent.hasFocus() && s.length() >= 1) {
                    if (!TextUtils.isEmpty(categoryId)) {
                        presenter.thirdCategoryList(categoryId, s.toString().trim());
                    }

                }
            }
        });
        hallCategoryAdapter3.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Focus is cleared before setText so the watcher above skips. Choosing a
                // suggestion therefore does not start another search.
                iofvPlantCategorySecond.edtContent.clearFocus();
                CategoryListBean item = (CategoryListBean) adapter.getItem(position);
                iofvPlantCategorySecond.setText(item.categoryName);
                if (windowCategory != null)
                    windowCategory.dismiss();
            }
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        // Count and days take digits only; the days watcher's parseInt relies on this.
        iofvPlantCount.edtContent.setInputType(InputType.TYPE_CLASS_NUMBER);
        iofvPlantDays.edtContent.setInputType(InputType.TYPE_CLASS_NUMBER);
        iofvPlantCategorySecond.edtContent.setInputType(InputType.TYPE_CLASS_TEXT);
        // Any extras at all switch the title and button into edit mode, even if no "data" bean is
        // present.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            titleBar.getTvTitle().setText("档案编辑");
            tvSure.setText("确定");

            RecordDetailBean bean = bundle.getParcelable("data");
            if (bean != null) {
                id = bean.id;
                categoryName = bean.categoryName;
                categoryId = bean.categoryId;
                varietyName = bean.varietyName;
                plantArea = bean.plantArea;
                province = bean.province;
                city = bean.city;
                area = bean.area;
                address = bean.address;
                longitude = bean.longitude;
                latitude = bean.latitude;
                plantTime = bean.plantTime;
                plantNum = bean.plantNum;
                imgUrl = bean.imgUrl;
                town = bean.town;
                village = bean.village;
                plantDay = bean.plantDay;
                // The region label is written only when a province exists, so an empty record
                // shows no "null" parts.
                if (!TextUtils.isEmpty(province)) {
                    tvPlace.setText(province + " " + city + " " + area);
                }
                edtTown.setText(town);
                edtVillage.setText(village);

                tvCategory.setText(categoryName);
                iofvPlantCategorySecond.setText(varietyName);

                iofvPlantArea.setText(plantArea);
                iofvPlantCount.setText(plantNum);
                iofvPlantDays.setText(plantDay);
                tvDate.setText(plantTime);

                if (!TextUtils.isEmpty(imgUrl)) {
                    // Stored URLs are comma-joined. They are split back and inserted at the front;
                    // the "-1" tile is appended afterwards below, so it ends up last.
                    String[] split = imgUrl.split(",");
                    photoList.addAll(0, Arrays.asList(split));
                    photoAddAdapter.setList(photoList);
                }
            }
        } else {
            titleBar.getTvTitle().setText("档案录入");
            tvSure.setText("提交");
        }

        rvAddPhoto.setAdapter(photoAddAdapter);
        // Appended after any loaded photos so the add tile sits at the end of the grid.
        photoList.add("-1");
        photoAddAdapter.setList(photoList);
        GridItemDecoration horItem = new GridItemDecoration.Builder(getContext())
                .setHorizontalSpan(UiUtils.dp2Px(getContext(), 12))
                .setVerticalSpan(UiUtils.dp2Px(getContext(), 12))
                .setColorResource(R.color.white)
                .build();
        rvAddPhoto.addItemDecoration(horItem);
        // Builds the variety dropdown once; thirdCategoryList later refills and shows it.
        showThirdCategory();
    }

    @Override
    public AddEditRecordPresenter createPresenter() {
        return new AddEditRecordPresenter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // May be null. The address and category branches check it before reading extras.
            Bundle bundle = data.getExtras();
            // 2: result of the photo picker
            if (requestCode == 2) {
                List<LocalMedia> images = PictureSelector.obtainMultipleResult(data);
                for (int i = 0; i < images.size(); i++) {
                    // Prefers the copied path from getAndroidQToPath and falls back to getPath
                    // when that is empty.
                    String path = images.get(i).getAndroidQToPath();
                    if (TextUtils.isEmpty(path)) {
                        path = images.get(i).getPath();
                    }
                    Log.e(TAG, String.valueOf(path));
                    // Each photo is inserted at index 0, so picks appear in reverse ahead of
                    // earlier entries. Picking A then B on a grid [X, "-1"] gives [B, A, X, "-1"].
                    photoList.add(0, path);
                }
                photoAddAdapter.setList(photoList);
            } else if (requestCode == REQUEST_SELECT_ADDRESS) {
                if (bundle != null) {
                    // If no extras came back, the previously chosen addressBookBean is read
                    // instead.
                    addressBookBean = bundle.getParcelable("address");
                }
                // Copies the full location, including coordinates, for submission, though only the
                // region is shown.
                province = addressBookBean.province;
                city = addressBookBean.city;
                area = addressBookBean.area;
                address = addressBookBean.address;
                longitude = addressBookBean.longitude;
                latitude = addressBookBean.latitude;
                tvPlace.setText(addressBookBean.province + " " + addressBookBean.city + " " + addressBookBean.area);
            } else if (requestCode == REQUEST_SELECT_CATEGORY) {
                if (bundle != null) {
                    // The "secondId" extra becomes categoryId. It scopes variety searches and is
                    // sent back to the category screen the next time that screen opens.
                    categoryId = bundle.getString("secondId");
                    categoryName = bundle.getString("categoryName");
                }
                tvCategory.setText(categoryName);
            }
        }
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_add_edit_record;
    }

    @OnClick({R.id.ll_plant_location, R.id.ll_plant_category, R.id.ll_plant_date, R.id.tv_sure})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_plant_location://选择地点
                UiSwitch.bundleRes(this, ChangeMarketActivity.class,
                        new BUN().putString("title", "种植地区").ok(), REQUEST_SELECT_ADDRESS);
                break;
            case R.id.ll_plant_category://选择品类
                // Passes the current categoryId so the category screen receives the existing
                // choice.
                UiSwitch.bundleRes(this, SelectCategoryActivity.class,
                        new BUN().putString("secondId",categoryId).ok(),REQUEST_SELECT_CATEGORY);
                break;
            case R.id.ll_plant_date://选择时间
                dialogCalendar.show(titleBar);
                break;
            case R.id.tv_sure:
                // Category is the only field that is always required.
                if (TextUtils.isEmpty(categoryName)) {
                    RxToast.normal("请选择种植品类");
                    return;
                }
                // All text fields are read only at submit time, so these members hold the latest
                // input before any presenter call.
                varietyName = iofvPlantCategorySecond.getContent();
                plantArea = iofvPlantArea.getContent();
                plantNum = iofvPlantCount.getContent();
                town = edtTown.getText().toString().trim();
                village = edtVillage.getText().toString().trim();
                plantDay = iofvPlantDays.getContent();
                // Town and village are optional. If either is filled, a region must be chosen and
                // both must be filled.
                if (!TextUtils.isEmpty(town) || !TextUtils.isEmpty(village)) {
                    if (TextUtils.isEmpty(province)) {
                        RxToast.normal("请选择种植地区");
                        return;
                    }
                    if (TextUtils.isEmpty(town) || TextUtils.isEmpty(village)) {
                        RxToast.normal("请填写详细地址");
                        return;
                    }
                }
                List<File> files = new ArrayList<>();
                // More than one entry means at least one photo besides the "-1" tile.
                if (photoList.size() > 1) {
                    for (int i = 0; i < photoList.size(); i++) {
                        // A local file is any entry that is neither the tile nor contains "http".
                        if (!TextUtils.equals("-1", photoList.get(i)) && !photoList.get(i).contains("http")) {
                            File file = new File(photoList.get(i));
                            files.add(file);
                        }
                    }

                    if (files.size() > 0) {
                        // Saving is deferred: uploadSuccess builds imgUrl from the result and then
                        // calls add or edit.
                        presenter.uploadFile("plant", files);
                    } else {
                        // Every photo is already remote, so the URLs are joined directly. Entries
                        // U1, U2 and "-1" give "U1,U2".
                        StringBuilder sb = new StringBuilder();
                        for (int i = 0; i < photoList.size(); i++) {
                            if (!TextUtils.equals("-1", photoList.get(i))) {
                                sb.append(photoList.get(i));
                                sb.append(",");
                            }
                        }
                        if (!TextUtils.isEmpty(sb)) {
                            // Drops the trailing comma left by the loop.
                            imgUrl = sb.substring(0, sb.length() - 1);
                        }
                        presenter.myArchivesEdit(id, categoryName, categoryId, varietyName, plantArea, province, city, area, address, longitude, latitude, plantTime, plantNum, imgUrl, town, village, plantDay);
                    }

                } else {
                    // No photos, so an empty imgUrl is sent and the id decides between add and
                    // edit.
                    imgUrl = "";
                    if (TextUtils.isEmpty(id)) {
                        presenter.myArchivesAdd(categoryName, categoryId, varietyName, plantArea, province, city, area, address, longitude, latitude, plantTime, plantNum, imgUrl, town, village, plantDay);
                    } else {
                        presenter.myArchivesEdit(id, categoryName, categoryId, varietyName, plantArea, province, city, area, address, longitude, latitude, plantTime, plantNum, imgUrl, town, village, plantDay);
                    }

                }
                break;
        }
    }

    @Override
    public void myArchivesAdd(RES res) {
        // Posts the "refresh_planting_info" event with an empty payload, then closes this screen.
        RxBus.get().post("refresh_planting_info", "");
        finish();
    }

    @Override
    public void myArchivesEdit(RES res) {
        // Same refresh event as for add, then closes this screen.
        RxBus.get().post("refresh_planting_info", "");
        finish();
    }

    @Override
    public void thirdCategoryList(ArrayList<CategoryListBean> list) {
        // An empty result hides the list, but the popup is still shown below the variety field.
        if (list.size() > 0) {
            rvList.setVisibility(View.VISIBLE);
            hallCategoryAdapter3.setList(list);
        } else {
            rvList.setVisibility(View.GONE);
        }
        if (windowCategory != null)
            windowCategory.showAsDropDown(iofvPlantCategorySecond);
    }

    @Override
    public void uploadSuccess(String jsonObject) {
        Gson gson = new Gson();
        // The upload response JSON is parsed into OssUrlBean; its data list holds the new URLs.
        OssUrlBean ossUrlBean = gson.fromJson(jsonObject, OssUrlBean.class);
        List<String> fileUrls = ossUrlBean.data;
        StringBuilder sb = new StringBuilder();
        List<String> totalUrl = new ArrayList<>();
        // Merge order: remote entries already in photoList come first in grid order, then new URLs
        // in response order. Local paths and "-1" are dropped by the "http" check.
        totalUrl.addAll(photoList);
        totalUrl.addAll(fileUrls);
        for (int i = 0; i < totalUrl.size(); i++) {
            if (totalUrl.get(i).contains("http")) {
                sb.append(totalUrl.get(i));
                sb.append(",");
            }
        }
        if (!TextUtils.isEmpty(sb)) {
            // Drops the trailing comma. If nothing matched, imgUrl keeps its earlier value.
            imgUrl = sb.substring(0, sb.length() - 1);
        }
        if (TextUtils.isEmpty(id)) {
            presenter.myArchivesAdd(categoryName, categoryId, varietyName, plantArea, province, city, area, address, longitude, latitude, plantTime, plantNum, imgUrl, town, village, plantDay);
        } else {
            presenter.myArchivesEdit(id, categoryName, categoryId, varietyName, plantArea, province, city, area, address, longitude, latitude, plantTime, plantNum, imgUrl, town, village, plantDay);
        }
    }

    /**
     * Matched in onActivityResult; the photo picker result arrives with code 2.
     */
    private final int REQUEST_SELECT_ADDRESS = 100;
    private final int REQUEST_SELECT_CATEGORY = 101;
    private View popupCategory;
    /**
     * 编辑文本框弹出来显示下拉  三级分类
     */
    private CustomPopupWindow windowCategory;
    /**
     * Suggestion list inside the popup; thirdCategoryList hides it when a search returns nothing.
     */
    private RecyclerView rvList;
    private HallCategoryAdapter3 hallCategoryAdapter3 = new HallCategoryAdapter3();
    private DialogSingleCalendar dialogCalendar;


    private void showThirdCategory() {
        LayoutInflater mLayoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Because a root is passed, inflate attaches the layout to that new LinearLayout and
        // returns the wrapper. rv_list is still found inside it.
        popupCategory = mLayoutInflater.inflate(R.layout.popup_list_3, new LinearLayout(this));
        rvList = popupCategory.findViewById(R.id.rv_list);
        rvList.setAdapter(hallCategoryAdapter3);
        CustomDividerItemDecoration dividerItemDecoration = new CustomDividerItemDecoration(this, 0,
                UiUtils.dp2Px(this, 15f), UiUtils.dp2Px(this, 0f), UiUtils.dp2Px(this, 1f), Color.parseColor("#EEEEEE"));
        rvList.addItemDecoration(dividerItemDecoration);
        windowCategory = new CustomPopupWindow(popupCategory);
        windowCategory.initPopupWindow(1);
    }
}
