/*
 * Screen for setting the service range as either whole city or a list of custom areas. init reads
 * a VisitShopSetBean from the launching Intent and takes its range type, using "1" when empty, and
 * its area list. setview then fills the list and checks the matching radio button. The radio group
 * keeps rangetype in step with the checked button and shows or hides the custom block. Confirming
 * sends rangetype through SetFwffPresenter, and on success getSaverangeset posts an EventBus event
 * and closes the screen.
 */
package com.telvivik.visit.visitoperat.setfwff;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.EmptyUtils;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.visit.R;
import com.telvivik.visit.R2;
import com.telvivik.visit.bean.VisitShopSetBean;
import com.telvivik.visit.dagger.DaggerVisitComponent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * <pre>
 *     desc   : 设置服务范围
 * </pre>
 */
public class SetFwffActivity extends BaseActivity<SetFwffPresenter> implements SetFwffContract.View {

    @BindView(R2.id.toolbar_back)
    LinearLayout toolbarBack;
    @BindView(R2.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R2.id.toolbar_right)
    TextView toolbarRight;
    @BindView(R2.id.toolbar)
    Toolbar toolbar;
    @BindView(R2.id.rb_allsss)
    RadioButton rbAll;
    @BindView(R2.id.rb_customizesss)
    RadioButton rbCustomize;
    @BindView(R2.id.rg_typesss)
    RadioGroup rgType;
    @BindView(R2.id.llayout_content)
    LinearLayout llayoutContent;
    @BindView(R2.id.recycle_view)
    RecyclerView recycleView;
    @BindView(R2.id.ll_szfwff)
    LinearLayout llSzfwff;
    @BindView(R2.id.tv_sure)
    TextView tvSure;
    /**
     * Range code that follows the radio group: "1" is whole city and "2" is custom. Any other
     * value leaves both buttons unchecked, and the confirm button then does nothing.
     */
    private String rangetype = "";
    /**
     * Custom areas shown in the list. init replaces this with the bean's list, and setview swaps a
     * null for an empty list so the later size checks never see null.
     */
    private List<VisitShopSetBean.PsrangeareaBean> psrangeareaBeanList = new ArrayList<>();
    private VisitShopSetBean visitShopSetBean;
    private SetfwffListAdapter setfwffListAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.visit_act_set_fwff;
    }

    @Override
    public void setupActivityComponent() {
        DaggerVisitComponent
                .builder()
                .appComponent(getAppComponent())
                .prensterModule(new PrensterModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void init() {
        initToolBar(toolbar, UiUtils.getResStr(this, R.string.visit_s008));
        setStateBarColor(R.color.theme, toolbar);
        // The Intent must carry a VisitShopSetBean under the key "visitShopSetBean". An empty
        // range type from it is treated as whole city ("1").
        visitShopSetBean = (VisitShopSetBean) getIntent().getSerializableExtra("visitShopSetBean");
        rangetype = visitShopSetBean.getPsrange_type();
        if (EmptyUtils.isEmpty(rangetype)) {
            rangetype = "1";
        }
        psrangeareaBeanList = visitShopSetBean.getPsrange_area();
        setview();
    }

    private void setview() {
        if (psrangeareaBeanList == null) {
            psrangeareaBeanList = new ArrayList<>();
        }
        recycleView.setLayoutManager(new LinearLayoutManager(this));
        setfwffListAdapter = new SetfwffListAdapter(psrangeareaBeanList);
        recycleView.setAdapter(setfwffListAdapter);
        // The adapter gets a non-empty list directly. An empty list gets the inflated empty layout
        // instead.
        if (psrangeareaBeanList.size() > 0) {
            setfwffListAdapter.setNewData(psrangeareaBeanList);
        } else {
            setfwffListAdapter.setEmptyView(getEmptyView());
        }
        // The listener is registered before the switch below calls check. That first check
        // therefore also runs it and sets the custom block's visibility and rangetype to match.
        rgType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (group.getId() == R.id.rg_typesss) {
                    if (checkedId == R.id.rb_allsss) {
                        //全城
                        llSzfwff.setVisibility(View.GONE);
                        rangetype = "1";
                    } else if (checkedId == R.id.rb_customizesss) {
                        //自定义
                        llSzfwff.setVisibility(View.VISIBLE);
                        rangetype = "2";
                    }
                }
            }
        });
        switch (rangetype) {
            case "1":
                //全城
                rgType.check(R.id.rb_allsss);
                break;
            case "2":
                //自定义
                rgType.check(R.id.rb_customizesss);
                break;
            default:
                break;
        }
    }

    private View getEmptyView() {
        // Inflated against the RecyclerView's parent with attachToRoot false. It takes that
        // parent's layout params but is not added to it.
        View emptyView = getLayoutInflater().inflate(R.layout.visit_fwff_empty_layout, (ViewGroup) recycleView.getParent(), false);
        return emptyView;
    }

    @Override
    public void showLoading() {
        showDialog();
    }

    @Override
    public void hideLoading() {
        hideDialog();
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils(msg);
    }

    @OnClick({R2.id.toolbar_back, R2.id.tv_sure})
    public void onClick(View view) {
        int id = view.getId();

        if (id == R.id.toolbar_back) {
            finish();
        } else if (id == R.id.tv_sure) {
            // Whole city ("1") is sent as is. Custom ("2") needs at least one listed area; with
            // none, a toast is shown and no request is made.
            switch (rangetype) {
                case "1":
                    //全城
                    mPresenter.getSaverangeset(rangetype);
                    break;
                case "2":
                    //自定义
                    if (psrangeareaBeanList.size() > 0) {
                        mPresenter.getSaverangeset(rangetype);
                    } else {
                        ToastUtils(UiUtils.getResStr(this, R.string.com_s1094));
                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void getSaverangeset(String plfullcall) {//获取设置接口
        EventBus.getDefault().post("0x115");
        finish();
    }
}
