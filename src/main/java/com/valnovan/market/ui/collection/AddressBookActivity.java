/*
 * Shows the user's addresses in a refreshable list with keyword search. Opened with type "2" it
 * acts as a picker and returns the tapped address to the caller; otherwise tapping a non-default
 * address asks the presenter to make it default. A successful edit shows a toast and reloads the
 * list, and a search stores keyWords in the params map handed out by getParams_2 before reloading.
 */
package com.valnovan.market.ui.collection;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cloud.utils.BUN;
import com.cloud.widget.RxToast;
import com.valnovan.market.R;
import com.valnovan.market.base.RVActivity;
import com.valnovan.market.constants.RES;
import com.valnovan.market.ui.adapter.AddressBookAdapter;
import com.valnovan.market.ui.bean.BossAddressListBean;
import com.valnovan.market.ui.presenter.AddressBookPresenter;
import com.valnovan.market.ui.view.AddressBookView;
import com.valnovan.market.ui.widget.EmptyView;
import com.valnovan.market.ui.widget.SearchView;

import java.util.HashMap;
import java.util.Map;

/**
 * 地址簿：type "2" 选择地址后返回 "address"；其他点选一项设为默认地址
 */
public class AddressBookActivity extends RVActivity<AddressBookPresenter> implements AddressBookView {
    /**
     * Query params for loading the list; kept across refreshes, so each search replaces the
     * earlier keyWords.
     */
    private final Map<String, String> params = new HashMap<>();
    /**
     * Null when the screen is opened without extras, in which case taps set the default address.
     */
    private String type;

    @Override
    protected int provideContentViewId() {
        return R.layout.activity_address_book;
    }

    @Override
    protected void initThings(Bundle savedInstanceState) {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getString("type");
        }
        // The presenter shows this view when the list comes back empty.
        presenter.emptyView = new EmptyView(this).setText("暂无地址");
    }

    @Override
    public void initListeners() {
        ((SearchView) findViewById(R.id.sv_search)).setOnSearchListener(key -> {
            params.put("keyWords", key);
            onRefresh();
        });
    }

    @Override
    protected void initAdapterListener() {
        adapter.setOnItemClickListener((a, view, position) -> {
            BossAddressListBean item = (BossAddressListBean) a.getItem(position);
            // Picker mode returns the item as a parcelable under "address" with RESULT_OK and
            // closes.
            if (TextUtils.equals("2", type)) {
                setResult(RESULT_OK, new Intent().putExtras(new BUN().putP("address", item).ok()));
                // The call sends "0" to make an address default, so an item already at "0" is
                // skipped and tapping it does nothing.
                finish();
            } else if (!TextUtils.equals("0", item.isDefault)) {
                // 参数按接口字段的顺序传：addressId,name,province,city,area,address,longitude,latitude,isDefault
                presenter.editAddress(item.addressId, item.name, item.province, item.city, item.area, item.address, item.longitude, item.latitude, "0");
            }
        });
    }

    @Override
    public AddressBookPresenter createPresenter() {
        return new AddressBookPresenter();
    }

    @Override
    public BaseQuickAdapter getAdapter() {
        return new AddressBookAdapter();
    }

    @Override
    public Object getParams_2() {
        return params;
    }

    @Override
    public void editAddress(RES result) {
        RxToast.normal("已设为默认地址");
        onRefresh();
    }
}
