/*
 * Shows the shop's open-or-resting setting as a choice of two radio buttons, filled from the
 * presenter's answer, and sends the choice back through setOpen as "1" or "0".
 */
package com.telvivik.visit.visitoperat.setyingyzt;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telvivik.visit.R;
import com.telvivik.visit.bean.VisitShopSetBean;
import com.telvivik.visit.visitoperat.SetShopActivity;

/**
 * 营业状态: open ("1") or resting ("0").
 */
@Route(path = "/visit/setyingyzt")
public class SetYingyztActivity extends SetShopActivity {

    @Override
    protected void init() {
        setup(R.string.visit_s100, R.string.visit_s101, R.string.visit_s102);
        mPresenter.getShopSetInfo();
    }

    @Override
    public void getShopSetInfo(VisitShopSetBean bean) {
        // Only an is_open of exactly "1" checks rb_allsss; "0", null or any other value checks
        // rb_customizesss.
        rgType.check("1".equals(bean.getIs_open()) ? R.id.rb_allsss : R.id.rb_customizesss);
    }

    @Override
    protected void onSure(boolean first) {
        mPresenter.setOpen(first ? "1" : "0");
    }
}
