/*
 * Form screen for creating or editing a category. initThings reads the mode and, when editing, the
 * existing CategoryListBean from the intent extras and fills the form from it. It then asks the
 * presenter for the "syt_category_pack_way" dictionary; the reply arrives in sysDict, which fills
 * the pack-size list and decides which entry is marked. Taps in onViewClicked keep the string
 * fields packType, packWay, specsUnit and priceWay in step with the selected views, and save
 * validates the inputs and hands them to the presenter. categoryAdd ends the screen with
 * RESULT_OK.
 */
package com.valnovan.market.ui.collection;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.cloud.widget.RxToast;
import com.cloud.widget.TitleBar;
import com.valnovan.market.R;
import com.valnovan.market.base.BaseActivity;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.adapter.PackSizeAdapter;
import com.valnovan.market.ui.bean.CategoryDetailBean;
import com.valnovan.market.ui.bean.CategoryListBean;
import com.valnovan.market.ui.bean.SysDictBean;
import com.valnovan.market.ui.presenter.AddCategoryPresenter;
import com.valnovan.market.ui.view.AddCategoryView;
import com.valnovan.market.utils.NumberUtil;

import java.util.ArrayList;

/**
 * Form that adds a category when flag is "1" or edits one when flag is "2". It also watches
 * edtSize, edtLoss and edtRemark as their own TextWatcher.
 */
public class AddCategoryActivity extends BaseActivity<AddCategoryPresenter> implements AddCategoryView, TextWatcher {

    @BindView(R.id.title_bar)
    TitleBar titleBar;
    @BindView(R.id.edt_category)
    EditText edtCategory;
    @BindView(R.id.tv_full)
    TextView tvFull;
    @BindView(R.id.tv_in_bulk)
    TextView tvInBulk;
    @BindView(R.id.tv_pack_style_reset)
    TextView tvPackStyleReset;
    @BindView(R.id.rv_pack_size)
    RecyclerView rvPackSize;
    @BindView(R.id.tv_pack_size_reset)
    TextView tvPackSizeReset;
    @BindView(R.id.edt_size)
    EditText edtSize;
    @BindView(R.id.tv_kilo)
    TextView tvKilo;
    @BindView(R.id.tv_catty)
    TextView tvCatty;
    @BindView(R.id.edt_loss)
    EditText edtLoss;
    @BindView(R.id.tv_open_price_now)
    TextView tvOpenPriceNow;
    @BindView(R.id.tv_open_price_delay)
    TextView tvOpenPriceDelay;
    @BindView(R.id.edt_remark)
    EditText edtRemark;
    @BindView(R.id.tv_word_count)
    TextView tvWordCount;
    @BindView(R.id.tv_save)
    TextView tvSave;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_size)
    LinearLayout llSize;
    @BindView(R.id.ll_pack_size)
    LinearLayout llPackSize;


    /**
     * The click and dictionary handlers pass an entry's dictLabel to this adapter's setPackWay,
     * while the packWay field stores the entry's dictValue.
     */
    private PackSizeAdapter packSizeAdapter = new PackSizeAdapter();

    private String packWay;
    private String packSpecs;
    private String lossRate;
    private String remark;
    private String specsUnit;

    /**
     * The "0" defaults match the add-mode selection of tvFull and tvOpenPriceNow in initThings.
     * "1" is the other option of each pair, and a packType of "" means neither option is chosen.
     */
    private String packType = "0";
    private String priceWay = "0";

    private String categoryName;
    private String flag;
    private CategoryListBean categoryListBean;

    /**
     * Null until the presenter's sysDict reply arrives. The reset buttons and the pack-size click
     * both read it.
     */
    private ArrayList<SysDictBean> sysDictBeans;
    private String categoryNo;

    @Override
    public void initListeners() {
        // The adapter's list is sysDictBeans, so position indexes both in the same way. The loop
        // only acts on the tapped index: it marks that entry by label, puts the label into both
        // unit buttons and shows the size row.
        packSizeAdapter.setOnItemClickListener((adapter, view, position) -> {

            SysDictBean item = (SysDictBean) adapter.getItem(position);

            for (int i = 0; i < sysDictBeans.size(); i++) {
                SysDictBean sysDictBean = sysDictBeans.get(i);
                if (i == position) {
                    packSizeAdapter.setPackWay(sysDictBean.dictLabel);
                    tvKilo.setText("公斤/" + sysDictBean.dictLabel);
                    tvCatty.setText("斤/" + sysDictBean.dictLabel);
                }
                adapter.notifyDataSetChanged();
                llSize.setVisibility(View.VISIBLE);
            }

            // The field stores dictValue, and that is what save sends to the presenter.
            packWay = item.dictValue;
        });
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        edtLoss.addTextChangedListener(this);
        edtSize.addTextChangedListener(this);
        edtRemark.addTextChangedListener(this);

        // With "2", the "data" extra must hold a CategoryListBean, because its fields are read
        // without a null check. When extras exist, "flag" must be present too, since a switch on a
        // null String throws NullPointerException.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            flag = bundle.getString("flag");
            categoryListBean = bundle.getParcelable("data");
            switch (flag) {
                case "1":
                    titleBar.getImgRight().setVisibility(View.GONE);
                    tvFull.setSelected(true);
                    tvOpenPriceNow.setSelected(true);
                    break;
                case "2":
                    titleBar.getTvTitle().setText("编辑品类");
                    titleBar.getImgRight().setVisibility(View.VISIBLE);
                    // Copies every stored setting, so a control the user leaves alone still saves
                    // its old value.
                    categoryName = categoryListBean.categoryName;
                    packType = categoryListBean.packType;
                    packWay = categoryListBean.packWay;
                    packSpecs = categoryListBean.packSpecs;
                    specsUnit = categoryListBean.specsUnit;
                    lossRate = categoryListBean.lossRate;
                    priceWay = categoryListBean.priceWay;
                    remark = categoryListBean.remark;
                    categoryNo = categoryListBean.categoryNo;

                    edtCategory.setText(categoryName);
                    edtSize.setText(packSpecs);
                    edtLoss.setText(lossRate);
                    edtRemark.setText(remark);
                    // packType "0" selects tvFull and "1" selects tvInBulk. "1" also hides both
                    // pack-size sections, the same as tapping tvInBulk.
                    tvFull.setSelected(TextUtils.equals("0", packType));
                    tvInBulk.setSelected(TextUtils.equals("1", packType));
                    if (TextUtils.equals("1", packType)) {
                        llPackSize.setVisibility(View.GONE);
                        llSize.setVisibility(View.GONE);
                    }
                    tvKilo.setText("公斤/" + packWay);
                    tvCatty.setText("斤/" + packWay);
                    // specsUnit "0" selects tvKilo and "1" selects tvCatty. priceWay "0" selects
                    // tvOpenPriceNow and "1" selects tvOpenPriceDelay.
                    tvKilo.setSelected(TextUtils.equals("0", specsUnit));
                    tvCatty.setSelected(TextUtils.equals("1", specsUnit));
                    tvOpenPriceNow.setSelected(TextUtils.equals("0", priceWay));
                    tvOpenPriceDelay.setSelected(TextUtils.equals("1", priceWay));
                    break;
                default:
                    break;
            }
        }
        // The reply arrives later in sysDict, which sets the adapter's list. In add mode packWay
        // is still null when it is passed to setPackWay below.
        presenter.sysDict("syt_category_pack_way");
        rvPackSize.setAdapter(packSizeAdapter);
        packSizeAdapter.setPackWay(packWay);
    }

    @Override
    public AddCategoryPresenter createPresenter() {
        return new AddCategoryPresenter();
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_add_category;
    }

    @OnClick({R.id.tv_full, R.id.tv_in_bulk, R.id.tv_pack_style_reset, R.id.tv_pack_size_reset, R.id.tv_save, R.id.tv_kilo, R.id.tv_catty, R.id.tv_open_price_now, R.id.tv_open_price_delay})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Shows the pack-size sections again but leaves packWay, packSpecs and specsUnit as
            // they are, which is empty after a bulk or reset tap.
            case R.id.tv_full:
                packType = "0";
                tvFull.setSelected(true);
                tvInBulk.setSelected(false);
                llPackSize.setVisibility(View.VISIBLE);
                llSize.setVisibility(View.VISIBLE);
                break;
            // Bulk clears every pack-size value, so save sends an empty packWay, packSpecs and
            // specsUnit. setPackWay("") and setList with the same dictionary list then refresh the
            // list against the cleared choice.
            case R.id.tv_in_bulk:
                packType = "1";
                tvFull.setSelected(false);
                tvInBulk.setSelected(true);
                llPackSize.setVisibility(View.GONE);
                llSize.setVisibility(View.GONE);
                packWay = "";
                packSizeAdapter.setPackWay(packWay);
                packSizeAdapter.setList(sysDictBeans);
                packSizeAdapter.notifyDataSetChanged();
                packSpecs = "";
                edtSize.setText(packSpecs);

                specsUnit = "";
                tvKilo.setSelected(false);
                tvCatty.setSelected(false);

                llSize.setVisibility(View.GONE);
                break;
            // Also clears the style itself: a packType of "" leaves both style options unselected,
            // and save then sends an empty packType.
            case R.id.tv_pack_style_reset:
                packType = "";
                tvFull.setSelected(false);
                tvInBulk.setSelected(false);
                packWay = "";
                packSizeAdapter.setPackWay(packWay);
                packSizeAdapter.setList(sysDictBeans);
                packSizeAdapter.notifyDataSetChanged();
                packSpecs = "";
                edtSize.setText(packSpecs);

                specsUnit = "";
                tvKilo.setSelected(false);
                tvCatty.setSelected(false);

                llPackSize.setVisibility(View.GONE);
                llSize.setVisibility(View.GONE);
                break;
            // Clears only the size choice and unit; packType and its selection stay as they are.
            case R.id.tv_pack_size_reset:
                packWay = "";
                packSizeAdapter.setPackWay(packWay);
                packSizeAdapter.setList(sysDictBeans);
                packSizeAdapter.notifyDataSetChanged();
                packSpecs = "";
                edtSize.setText(packSpecs);

                specsUnit = "";
                tvKilo.setSelected(false);
                tvCatty.setSelected(false);

                llSize.setVisibility(View.GONE);
                break;
            // The checks run in order, and the first failure shows a toast and stops: an empty
            // name, then a remark over 240 characters after trimming, then a size without a unit.
            // For example, packSpecs "25" with specsUnit still null (no unit tapped when adding)
            // stops at the unit prompt. An empty size skips the unit check.
            case R.id.tv_save:
                categoryName = edtCategory.getText().toString().trim();
                packSpecs = edtSize.getText().toString().trim();
                lossRate = edtLoss.getText().toString().trim();
                remark = edtRemark.getText().toString().trim();
                if (TextUtils.isEmpty(categoryName)) {
                    RxToast.normal("请输入品类名称");
                    return;
                }
                if (remark.length() > 240) {
                    RxToast.normal("备注最多输入240个字符");
                    return;
                }
                if (!TextUtils.isEmpty(packSpecs)) {
                    //有填写装袋规格
                    if (TextUtils.isEmpty(specsUnit)) {
                        RxToast.normal("请选择规格单位");
                        return;
                    }
                }

                // Only edit passes categoryNo, which initThings took from the bean. Any flag other
                // than "1" or "2" saves nothing.
                switch (flag) {
                    case "1":
                        presenter.categoryAdd(categoryName, packType, packWay, packSpecs, specsUnit, lossRate, priceWay, remark);
                        break;
                    case "2":
                        presenter.categoryEdit(categoryName, packType, packWay, packSpecs, specsUnit, lossRate, priceWay, remark, categoryNo);
                        break;
                    default:
                        break;
                }

                break;
            case R.id.tv_kilo:
                specsUnit = "0";
                tvKilo.setSelected(true);
                tvCatty.setSelected(false);
                break;
            case R.id.tv_catty:
                specsUnit = "1";
                tvKilo.setSelected(false);
                tvCatty.setSelected(true);
                break;
            case R.id.tv_open_price_now:
                priceWay = "0";
                tvOpenPriceNow.setSelected(true);
                tvOpenPriceDelay.setSelected(false);
                break;
            case R.id.tv_open_price_delay:
                priceWay = "1";
                tvOpenPriceNow.setSelected(false);
                tvOpenPriceDelay.setSelected(true);
                break;
        }
    }

    @Override
    public void categoryDetail(CategoryDetailBean categoryDetailBean) {

    }

    @Override
    public void sysDict(ArrayList<SysDictBean> sysDictBeans) {
        this.sysDictBeans = sysDictBeans;
        packSizeAdapter.setList(sysDictBeans);
        SysDictBean sysDictBean = sysDictBeans.get(0);
        if (TextUtils.equals("1", flag)) {
            packWay = sysDictBean.dictValue;
            packSizeAdapter.setPackWay(sysDictBean.dictLabel);
            packSizeAdapter.setData(0, sysDictBean);
        } else {
            // Editing keeps packWay and marks the entry whose dictValue equals it. With no extras,
            // flag is null and this branch runs as well.
            for (SysDictBean bean : sysDictBeans) {
                if (TextUtils.equals(packWay, bean.dictValue)) {
                    sysDictBean = bean;
                    packSizeAdapter.setPackWay(bean.dictLabel);
                    packSizeAdapter.notifyDataSetChanged();
                }
            }
        }
        // Labels come from the entry matching packWay, or the first entry when none matches.
        // In edit mode this replaces the labels built from packWay in initThings.
        tvKilo.setText("公斤/" + sysDictBean.dictLabel);
        tvCatty.setText("斤/" + sysDictBean.dictLabel);
    }

    @Override
    public void categoryAdd(RES res) {
        setResult(Activity.RESULT_OK);
        AddCategoryActivity.this.finish();
    }

    /**
     * Required by TextWatcher; only afterTextChanged does any work.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // The fields share this watcher, so focus decides which field s belongs to. The two
        // number fields pass different limits to NumberUtil.setNumber.
        if (edtSize.hasFocus()) {
            NumberUtil.setNumber(edtSize, s, 5, 2);

        }
        if (edtLoss.hasFocus()) {
            NumberUtil.setNumber(edtLoss, s, 2, 2);

        }
        if (edtRemark.hasFocus()) {
            // The counter shows the untrimmed length, while save checks the trimmed text. So 241
            // characters ending in a space show "241/240" yet still save.
            tvWordCount.setText(s.length() + "/240");

        }
    }
}
