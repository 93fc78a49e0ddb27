/*
 * Profile screen for the logged-in user. It reads that user's row from the local GreenDao store,
 * fills the avatar, name, age, sex, constellation, intro and tag views, and writes edits back to
 * the same row. Age comes from a birthday picker and is saved at once. Sex and constellation come
 * from option pickers, intro and tags come from EditTextDialog, and one shared TextWatcher saves
 * those four texts. onResume refreshes the VIP expiry text, and onClick routes each row's tap to
 * its picker, dialog or screen.
 */
package com.example.wx100_12.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.launcher.ARouter;
import com.miriria.base_self_innovate.util.AppManager;
import com.miriria.base_self_innovate.util.ToastUtil;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.miriria.base_self_innovate.util.DateUtil;

import com.miriria.base_self_innovate.base_.BaseActivity;
import com.miriria.base_self_innovate.base_.BaseApplication;
import com.example.wx100_12.activity.SettingActivity;
import com.example.wx100_12.db.GreenDaoManager;
import com.example.wx100_12.db.UserData;
import com.example.wx100_12.greendao.db.UserDataDao;
import com.example.wx100_12.tools.EditTextDialog;
import com.ixtarex.maomi.R;
import com.lj.module_shop.dialog.ConnectDlg;

import org.greenrobot.greendao.query.QueryBuilder;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 *    desc   : 我的
 */
public class MeFragment extends Fragment implements View.OnClickListener{

    /**
     * Outermost activity in the host chain, used for the VIP route and the option picker.
     */
    public Activity activity;

    @BindView(R.id.head_photo)
    public ImageView head_photo;
    @BindView(R.id.iv_sex)
    public ImageView iv_sex;
    @BindView(R.id.tv_age)
    public TextView tv_age;
    @BindView(R.id.layout_sex_and_age)
    public RelativeLayout layout_sex_and_age;
    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.age_text)
    public TextView age_text;
    @BindView(R.id.sex_text)
    public TextView sex_text;
    @BindView(R.id.xz_text)
    public TextView xz_text;
    @BindView(R.id.jj_top)
    public TextView jj_top;
    @BindView(R.id.jj_bottom)
    public TextView jj_bottom;
    @BindView(R.id.bq)
    public TextView bq;
    @BindView(R.id.setting_layout)
    public RelativeLayout setting_layout;
    @BindView(R.id.age_layout)
    public RelativeLayout age_layout;
    @BindView(R.id.sex_layout)
    public RelativeLayout sex_layout;
    @BindView(R.id.xz_layout)
    public RelativeLayout xz_layout;
    @BindView(R.id.jj_layout)
    public RelativeLayout jj_layout;
    @BindView(R.id.bq_layout)
    public RelativeLayout bq_layout;
    @BindView(R.id.vip_time)
    public TextView vip_time;
    @BindView(R.id.vip_rl)
    public RelativeLayout vip_rl;
    @BindView(R.id.suggestions_rl)
    public RelativeLayout suggestions_rl;

    /**
     * Context captured in onCreateView for the dialogs and the clipboard.
     */
    public Context hostContext;
    /**
     * Row for the logged-in user. Every save updates this object and writes it back to the
     * database.
     */
    public UserData userData;

    /**
     * Option lists for the pickers. The index the picker returns is looked up in the same list.
     */
    public List<String> constellations = new ArrayList<>();
    public List<String> genders = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.fragment_me, null);
        ButterKnife.bind(this, view);
        hostContext = getContext();

        // The saver maps the text "男" to sex 1 and any other text to 2.
        genders.add("男");
        genders.add("女");
        constellations.add("白羊座");
        constellations.add("金牛座");
        constellations.add("双子座");
        constellations.add("巨蟹座");
        constellations.add("狮子座");
        constellations.add("处女座");
        constellations.add("天秤座");
        constellations.add("天蝎座");
        constellations.add("射手座");
        constellations.add("摩羯座");
        constellations.add("水瓶座");
        constellations.add("双鱼座");

        // The host must be a BaseActivity. The loop then climbs getParent until it reaches the
        // top-level activity.
        activity = (BaseActivity) getActivity();
        while (activity.getParent() != null) {
            activity = activity.getParent();
        }
        // Runs after binding, because it fills and wires up the bound views.
        loadUserData();

        return view;
    }


    @Override
    public void onResume() {
        super.onResume();

        // A vip value of 0 shows 未开通. Any other value shows the end time formatted as yyyy-MM-dd
        // followed by 到期, refreshed every time the fragment resumes.
        vip_time.setText(AppManager.getLoginResponse().getUserVo().getVip()==0?"未开通":
                DateUtil.format(AppManager.getLoginResponse().getUserVo().getVipEndTime(),"yyyy-MM-dd")+"到期");
    }

    /**
     * data
     */
    @SuppressLint("SetTextI18n")
    public final void loadUserData() {
        QueryBuilder<UserData> queryBuilder =
                GreenDaoManager.getINSTANCE().getDaoSession().getUserDataDao().queryBuilder();
        // Filters rows by the logged-in user's id.
        queryBuilder.where(UserDataDao.Properties.UserId.eq(AppManager.getLoginResponse().getUserVo().getUserId()));
        List<UserData> list = queryBuilder.list();
        // Expects at least one matching row: with none, get(0) throws IndexOutOfBoundsException,
        // and with several the first one is used.
        userData = list.get(0);

        setting_layout.setOnClickListener(this);
        age_layout.setOnClickListener(this);
        sex_layout.setOnClickListener(this);
        xz_layout.setOnClickListener(this);
        jj_bottom.setOnClickListener(this);
        bq.setOnClickListener(this);
        vip_rl.setOnClickListener(this);
        suggestions_rl.setOnClickListener(this);

        // The VIP row is shown only when the login response's switch enables the VIP entrance.
        if (AppManager.getLoginResponse().getSwitchVo().isHasVipEntrance()) {
            vip_rl.setVisibility(View.VISIBLE);
        } else {
            vip_rl.setVisibility(View.GONE);
        }

        Glide.with(BaseApplication.getContext())
                .load(userData.getHeadPhoto())
                .into(head_photo);
        // Sex 1 selects the boy icon and background; any other value selects the girl ones.
        iv_sex.setImageResource(userData.getSex() == 1 ? R.drawable.boy : R.drawable.girl);
        tv_age.setText("" + userData.getAge() + "");
        layout_sex_and_age.setBackgroundResource(userData.getSex() == 1 ? R.drawable.sex_boy_bg : R.drawable.sex_girl_bg);
        name.setText(userData.getName());
        age_text.setText(userData.getAge() + "");
        sex_text.setText(userData.getSex() == 1 ? "男" : "女");
        xz_text.setText(userData.getXz());
        jj_top.setText(userData.getJj());
        // The intro is shown twice, but only jj_bottom is clickable and watched.
        jj_bottom.setText(userData.getJj());
        bq.setText(userData.getBq());

        // 性别、星座、简介、标签改动后存入本地资料
        TextWatcher saver = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change rewrites all four fields from the current texts, not just the one
                // that changed, and then updates the row.
                userData.setSex((byte) ("男".equals(sex_text.getText().toString()) ? 1 : 2));
                userData.setXz(xz_text.getText().toString());
                userData.setJj(jj_bottom.getText().toString());
                userData.setBq(bq.getText().toString());
                GreenDaoManager.getINSTANCE().getDaoSession().getUserDataDao().update(userData);
            }
        };
        sex_text.addTextChangedListener(saver);
        xz_text.addTextChangedListener(saver);
        jj_bottom.addTextChangedListener(saver);
        bq.addTextChangedListener(saver);
    }

    @Override
    public void onClick(View v) {
        // Each case matches a view registered in loadUserData.
        switch (v.getId()) {
            case R.id.setting_layout:
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
            case R.id.age_layout:
                showBirthdayPicker();
                break;
            case R.id.sex_layout:
                showOptionPicker(genders, true);
                break;
            case R.id.xz_layout:
                showOptionPicker(constellations, false);
                break;
            case R.id.jj_bottom:
                // The dialog is given jj_bottom itself; if its text changes, the shared watcher
                // saves it.
                new EditTextDialog(hostContext, R.style.Bottom_Dialog_Filter, jj_bottom).show();
                break;
            case R.id.bq:
                new EditTextDialog(hostContext, R.style.Bottom_Dialog_Filter, bq).show();
                break;
            case R.id.vip_rl:
                ARouter.getInstance().build("/vip/vip").navigation(activity);
                break;
            case R.id.suggestions_rl:
                // The complaint title and content come from the config response. The copy callback
                // puts the chosen value on the clipboard under the label wechat.
                new ConnectDlg(hostContext, AppManager.getConfigResponse().getConfigVo().getComplaintTitle(),
                        AppManager.getConfigResponse().getConfigVo().getComplaintContent(), false, new ConnectDlg.OnCopyListener() {
                    @Override
                    public void onCopy(String connectValue) {
                        ClipboardManager cmb = (ClipboardManager) hostContext.getSystemService(Context.CLIPBOARD_SERVICE);
                        cmb.setPrimaryClip(ClipData.newPlainText("wechat", connectValue));
                        ToastUtil.show(hostContext, "复制成功");
                    }
                }).show();
                break;

            default:
                break;
        }
    }

    //选择生日
    public final void showBirthdayPicker() {
        final TimePickerBuilder builder = new TimePickerBuilder(getContext(), new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                // Formats the chosen date in the same pattern that calculateAge parses.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                age_text.setText(calculateAge(simpleDateFormat.format(date)) + "");
                tv_age.setText(calculateAge(simpleDateFormat.format(date)) + "");
                // Only the derived age is stored, not the birth date. It is written straight away,
                // because age has no watcher.
                userData.setAge(calculateAge(simpleDateFormat.format(date)));
                GreenDaoManager.getINSTANCE().
                        getDaoSession().
                        getUserDataDao().update(userData);
            }
        });
        builder.setSubmitColor(Color.parseColor("#FFCC57"));
        builder.setCancelColor(Color.parseColor("#FFCC57"));
        // Shows the year, month and day columns and hides hour, minute and second.
        builder.setType(new boolean[]{true, true, true, false, false, false});
        builder.setTitleText("选择出生日期");
        builder.build().show();
    }

    /**
     * 选择性别或星座
     *
     * @param list  选项列表
     * @param isSex 是否为性别选择
     */
    public final void showOptionPicker(final List<String> list, final boolean isSex) {
        OptionsPickerBuilder builder = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int option3, View v) {
                if (isSex) {
                    // options1 is the index of the chosen item. Setting the text fires the saver
                    // watcher, which persists it.
                    sex_text.setText(list.get(options1));

                } else {
                    xz_text.setText(list.get(options1));
                }
            }
        });
        // Tapping outside the picker does not close it.
        builder.setOutSideCancelable(false);
        builder.setSubmitColor(Color.parseColor("#FFCC57"));
        builder.setCancelColor(Color.parseColor("#FFCC57"));
        builder.setTitleColor(Color.BLACK);
        builder.setTextColorCenter(Color.BLACK);
        builder.setContentTextSize(20);
        OptionsPickerView pvOptions = builder.build();
        // A failure in setPicker is only printed, and the picker is still shown.
        try {
            pvOptions.setPicker(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
        pvOptions.show();
    }

    /**
     * Turns a yyyy-MM-dd HH:mm string into the number of completed years of age up to now.
     */
    public final int calculateAge(String time) {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA);
        Date date = null;
        try {
            date = formatter.parse(time);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar cal = Calendar.getInstance();
        if (cal.before(date)) {
            throw new IllegalArgumentException("The birthDay is before Now.It's unbelievable!");
        }
        int yearNow = cal.get(Calendar.YEAR);
        // Calendar months are 0-based, hence the +1 for both dates.
        int monthNow = cal.get(Calendar.MONTH) + 1;
        int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);
        cal.setTime(date);

        int yearBirth = cal.get(Calendar.YEAR);
        int monthBirth = cal.get(Calendar.MONTH) + 1;
        int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);

        // Example: with birth years 30 apart, today the 10th of the birth month and the birthday
        // the 20th, age becomes 29. A later month, or a birthday day already reached, keeps 30.
        int age = yearNow - yearBirth;
        if (monthNow <= monthBirth) {
            if (monthNow == monthBirth) {
                if (dayOfMonthNow < dayOfMonthBirth) {
                    age--;
                }
            } else {
                age--;
            }
        }

        return age;
    }
}
