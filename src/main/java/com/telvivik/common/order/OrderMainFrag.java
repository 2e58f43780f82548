package com.telvivik.common.order;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telvivik.baselib.utils.SPUtils;
import com.telvivik.common.R;
import com.telvivik.common.bean.RefreshTitleEvenBean;
import com.telvivik.common.bean.UpdateOrderStateSelectBean;
import com.telvivik.common.order.groupbuy.GroupBuyOrderFrag;
import com.telvivik.common.ordertakeout.TakeoutOrderFrag;
import com.telvivik.visit.order.VisitOrderFrag;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The main screen's orders tab for the shop types other than market: shows the shop type's own
 * order fragment (group-buy "6": GroupBuyOrderFrag; visit "4": VisitOrderFrag; takeout and catering
 * "1", "2", "1,2": TakeoutOrderFrag; the hotel shop "8" none). A "state" argument selects that
 * status tab once the first list has loaded (its tabs exist only then).
 */
@Route(path = "/common/ordermain")
public class OrderMainFrag extends android.support.v4.app.Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FrameLayout view = new FrameLayout(inflater.getContext());
        view.setId(R.id.fl);
        if (savedInstanceState == null) {
            String openids = SPUtils.getInstance().getString("openids");
            getChildFragmentManager().beginTransaction().add(R.id.fl, "6".equals(openids) ? new GroupBuyOrderFrag()
                    : "4".equals(openids) ? new VisitOrderFrag()
                    : openids.matches("[12](,[12])?") ? new TakeoutOrderFrag() : new Fragment()).commit();
        }
        if (getArguments() != null && getArguments().containsKey("state") && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void listLoaded(RefreshTitleEvenBean event) {
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().post(new UpdateOrderStateSelectBean(getArguments().getInt("state")));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
