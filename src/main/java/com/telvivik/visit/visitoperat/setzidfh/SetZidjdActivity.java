/*
 * Shows the shop's auto-accept setting as two radio buttons, filled from the presenter's answer,
 * and sends the choice back through setMakeshop as "1" or "0".
 */
package com.telvivik.visit.visitoperat.setzidfh;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telvivik.visit.R;
import com.telvivik.visit.bean.VisitShopSetBean;
import com.telvivik.visit.visitoperat.SetShopActivity;

/**
 * 自动接单: new orders are accepted at once ("1") or wait for the shop ("0").
 */
@Route(path = "/visit/setzidfh")
public class SetZidjdActivity extends SetShopActivity {

    @Override
    protected void init() {
        setup(R.string.visit_s103, R.string.com_s698, R.string.com_s700);
        mPresenter.getShopSetInfo();
    }

    @Override
    public void getShopSetInfo(VisitShopSetBean bean) {
        // The default here is the other way round: only a shopdomake of exactly "0" checks
        // rb_customizesss, and null or any other value checks rb_allsss.
        rgType.check("0".equals(bean.getShopdomake()) ? R.id.rb_customizesss : R.id.rb_allsss);
    }

    @Override
    protected void onSure(boolean first) {
        mPresenter.setMakeshop(first ? "1" : "0");
    }
}
