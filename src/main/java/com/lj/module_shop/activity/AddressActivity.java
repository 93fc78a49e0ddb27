/*
 * Form screen for creating or editing a shipping address. It is reached through "/shop/address"
 * and returns RESULT_OK once AddressPresenter reports a save. onCreate injects route extras, binds
 * views and calls fillForm, which pre-fills the fields in edit mode and installs watchers that
 * recolor the save button. Tapping the region text builds a three-level province/city/area picker
 * from a bundled asset, and its selection sets proCode, cityCode and areaCode. The save tap
 * validates four fields and sends them with addressId to the presenter.
 */
package com.lj.module_shop.activity;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.RequiresApi;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.miriria.base_self_innovate.util.JsonUtil;
import com.miriria.base_self_innovate.util.StringUtil;
import app.shop.module.mvp.address.AddressPresenter;
import app.shop.module.mvp.address.AddressView;
import com.miriria.base_self_innovate.util.AssetUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.miriria.base_self_innovate.base_.BaseActivity;
import com.lj.module_shop.R;
import com.lj.module_shop.model.MallAddressVo;
import com.lj.module_shop.model.NewAreaModel;
import com.lj.module_shop.model.NewCityModel;
import com.lj.module_shop.model.NewProvinceModel;

import java.util.ArrayList;

@Route(path = "/shop/address")
public class AddressActivity extends BaseActivity implements AddressView {
    /**
     * 0 means a new address. Any non-zero value makes fillForm treat the screen as an edit, and
     * the value is passed unchanged to saveAddress.
     */
    @Autowired
    public long addressId;
    /**
     * Read only when addressId is non-zero. In that case the caller must also send this extra,
     * since fillForm dereferences it.
     */
    @Autowired
    public MallAddressVo address;
    public AddressPresenter presenter;

    @BindView(R.id.edt_name)
    public EditText edt_name;
    @BindView(R.id.edt_phone)
    public EditText edt_phone;
    @BindView(R.id.tv_address)
    public TextView tv_address;
    @BindView(R.id.edt_address)
    public EditText edt_address;
    @BindView(R.id.tv_save)
    public TextView tv_save;

    /**
     * Region codes sent with the save. They are set either by fillForm from the existing address
     * or by the picker selection, and stay 0 until one of those runs.
     */
    public int proCode;
    public int cityCode;
    public int areaCode;



    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initWindow(true);
        setContentView(R.layout.activity_address);
        ARouter.getInstance().inject(this);
        ButterKnife.bind(this);
        presenter = new AddressPresenter(this);
        ARouter.getInstance().inject(this);
        // fillForm runs last because it reads both the injected extras and the bound views.
        fillForm();
    }

    @OnClick({R.id.back, R.id.tv_address, R.id.tv_save})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.tv_address) {
            showAddressPicker();
        } else if (id == R.id.tv_save) {
            // Checks run in order and the first failure shows its toast and stops. Only the phone
            // gets a format check (isPhone); the other three just need to be non-empty. A
            // non-empty region label means the picker was used or the form was pre-filled.
            if (StringUtil.isEmpty(edt_name.getText().toString())) {
                showToast("请填写收货人");
                return;
            }
            if (!StringUtil.isPhone(edt_phone.getText().toString())) {
                showToast("请填写正确的手机号");
                return;
            }
            if (StringUtil.isEmpty(tv_address.getText().toString())) {
                showToast("请选择省市区");
                return;
            }
            if (StringUtil.isEmpty(edt_address.getText().toString())) {
                showToast("请填写详细地址");
                return;
            }
            // The region is sent as the three stored codes, not as the label text.
            presenter.saveAddress(addressId, edt_name.getText().toString(), edt_phone.getText().toString(), proCode, cityCode, areaCode, edt_address.getText().toString());
        }
    }

    /**
     * True only when all four texts are non-empty. Unlike the save handler it does not run
     * isPhone, so the button can look enabled while save still rejects the phone.
     */
    public final boolean checkFormValid() {
        return StringUtil.notEmpty(edt_name.getText().toString()) && StringUtil.notEmpty(edt_phone.getText().toString()) &&
                StringUtil.notEmpty(edt_address.getText().toString()) && StringUtil.notEmpty(tv_address.getText().toString());
    }

    public final void fillForm() {
        // Edit mode: the stored codes and the label are taken from the passed address, so saving
        // without reopening the picker keeps the old region.
        if (addressId != 0) {
            proCode = address.getProCode();
            cityCode = address.getCityCode();
            areaCode = address.getAreaCode();
            edt_name.setText(address.getName());
            edt_phone.setText(address.getPhone());
            edt_address.setText(address.getAddress());
            // Names are joined with single spaces, matching the label format written by the
            // picker.
            tv_address.setText(address.getProStr() + " " + address.getCityStr() + " " + address.getAreaStr());
        }
        edt_name.postDelayed(new Runnable() {
            @Override
            public void run() {
                checkFormValid();
            }
        }, 100);
        // Only the three edit texts are watched. A region chosen in the picker does not recolor
        // the button until one of them changes.
        edt_name.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The save button switches between the enabled and disabled backgrounds after
                // every edit.
                if (checkFormValid()) {
                    tv_save.setBackgroundResource(R.drawable.bg_btn_buy);
                } else {
                    tv_save.setBackgroundResource(R.drawable.bg_btn_buy_unenable);
                }
            }
        });
        edt_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (checkFormValid()) {
                    tv_save.setBackgroundResource(R.drawable.bg_btn_buy);
                } else {
                    tv_save.setBackgroundResource(R.drawable.bg_btn_buy_unenable);
                }
            }
        });
        edt_address.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (checkFormValid()) {
                    tv_save.setBackgroundResource(R.drawable.bg_btn_buy);
                } else {
                    tv_save.setBackgroundResource(R.drawable.bg_btn_buy_unenable);
                }
            }
        });
    }

    /**
     * Re-reads and parses "province.json" on each tap, then builds parallel lists for the picker.
     * cities[i] is province i's city list, and areas[i][j] is the area list of city j in province
     * i. For example, a province at index 0 with 2 cities gives cities[0] of size 2 and areas[0]
     * holding 2 lists.
     */
    public final void showAddressPicker() {
        String addrJson = AssetUtil.readAsset(this, "province.json");
        ArrayList<NewProvinceModel> provinces = JsonUtil.fromJsonList(addrJson, NewProvinceModel.class);
        ArrayList<NewProvinceModel> provinceList = new ArrayList<NewProvinceModel>();
        ArrayList<ArrayList<NewCityModel>> cities = new ArrayList<>();
        ArrayList<ArrayList<ArrayList<NewAreaModel>>> areas = new ArrayList<>();
        // provinceList holds the same elements in the same order as provinces, so the loop can
        // bound by one and read from the other.
        provinceList.addAll(provinces);

        for (int i = 0; i < provinceList.size(); i++) {
            cities.add(provinces.get(i).getCityList());
            areas.add(new ArrayList<ArrayList<NewAreaModel>>());
            for (int j = 0; j < provinces.get(i).getCityList().size(); j++) {
                areas.get(i).add(provinces.get(i).getCityList().get(j).getAreaList());
            }
        }
        showCityPicker(provinceList, cities, areas);
    }

    /**
     * The picker reports three indices into the lists built by showAddressPicker.
     */
    public final void showCityPicker(final ArrayList<NewProvinceModel> provinces, final ArrayList<ArrayList<NewCityModel>> cities, final ArrayList<ArrayList<ArrayList<NewAreaModel>>> areas) {
        OptionsPickerBuilder sel = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Because the lists are parallel, options3 indexes the areas of city options2 of
                // province options1.
                proCode = provinces.get(options1).getCode();
                cityCode = cities.get(options1).get(options2).getCode();
                areaCode = areas.get(options1).get(options2).get(options3).getCode();
                tv_address.setText(provinces.get(options1).getName() + " " + cities.get(options1).get(options2).getName() + " " + areas.get(options1).get(options2).get(options3).getName());
            }
        });
        sel.setLineSpacingMultiplier(2.5f);
        sel.setCancelColor(0xFF333333);
        sel.setSubmitColor(Color.parseColor("#FF884D"));
        sel.isDialog(true);

        OptionsPickerView cityPicker = sel.build();

        // Zero side margins let the picker content span the full dialog width.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) cityPicker.getDialogContainerLayout().getLayoutParams();
        params.leftMargin = 0;
        params.rightMargin = 0;

        // The dialog window gets a transparent background, full width, content height, bottom
        // gravity and no animation, so it appears as a bottom sheet.
        Window window = cityPicker.getDialog().getWindow();
        window.setBackgroundDrawableResource(R.color.trans);
        WindowManager.LayoutParams winParams = window.getAttributes();
        winParams.alpha = 1f;
        winParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        winParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        winParams.gravity = Gravity.BOTTOM;
        window.setAttributes(winParams);
        window.setWindowAnimations(0);

        cityPicker.setPicker(provinces, cities, areas);
        cityPicker.show(false);
    }

    /**
     * Required by AddressView. This screen only saves and ignores address lookups.
     */
    @Override
    public void onAddressSelected(MallAddressVo address) {

    }

    @Override
    public void onError(String msg) {
        showToast(msg);
    }


    @Override
    public void onAddressRequired() {

    }

    /**
     * The caller reads RESULT_OK; CommodityActivity reloads the address when request code 4
     * returns it.
     */
    @Override
    public void onSaveSuccess() {
        setResult(Activity.RESULT_OK);
        finish();
    }
}
