/*
 * Connects views in the ShopXzAddressActivity layout to that activity's fields, and sends clicks
 * on four of them (back, right toolbar text, tv_dzxx, img_xz) to its single onClick method. The
 * one-argument constructor searches the whole window, while the two-argument one searches a given
 * root. The four clickable views are also kept in this binding's own fields, so unbind can detach
 * their listeners after it has nulled the activity's fields. A binding is meant to be unbound
 * once, and a second unbind throws.
 */
package com.brirorex.map.shopxzaddress;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.brirorex.map.R;

public class ShopXzAddressActivity_ViewBinding implements Unbinder {
    private ShopXzAddressActivity target;

    /**
     * These hold the clickable views as plain View, apart from the target's typed fields, so
     * unbind can still reach them to clear their listeners.
     */
    private View toolbarBackView;
    private View toolbarRightView;
    private View tvDzxxView;
    private View imgXzView;

    public ShopXzAddressActivity_ViewBinding(ShopXzAddressActivity target) {
        // The decor view is the root of the activity window, so every id is searched across the
        // whole window; the content view must already be set, or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public ShopXzAddressActivity_ViewBinding(final ShopXzAddressActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing, and the quoted description goes into
        // that error message.
        view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onClick'");
        target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", LinearLayout.class);
        toolbarBackView = view;
        // The debouncing listener filters out rapid repeated taps, and the anonymous class
        // captures the final target parameter, which is why unbind must remove it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Display-only views are looked up and cast in one step, and no listener is attached or
        // remembered for them.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.toolbar_right, "field 'toolbarRight' and method 'onClick'");
        target.toolbarRight = Utils.castView(view, R.id.toolbar_right, "field 'toolbarRight'", TextView.class);
        toolbarRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        view = Utils.findRequiredView(source, R.id.tv_dzxx, "field 'tvDzxx' and method 'onClick'");
        target.tvDzxx = Utils.castView(view, R.id.tv_dzxx, "field 'tvDzxx'", TextView.class);
        tvDzxxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_xz, "field 'imgXz' and method 'onClick'");
        target.imgXz = Utils.castView(view, R.id.img_xz, "field 'imgXz'", ImageView.class);
        imgXzView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.editShopaddxq = Utils.findRequiredViewAsType(source, R.id.edit_shopaddxq, "field 'editShopaddxq'", EditText.class);
        target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
        target.ivCenterLocation = Utils.findRequiredViewAsType(source, R.id.iv_center_location, "field 'ivCenterLocation'", ImageView.class);
    }

    @Override
    public void unbind() {
        ShopXzAddressActivity target = this.target;
        // target is cleared before the fields are, so any later unbind call fails fast with this
        // exception.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.toolbarRight = null;
        target.toolbar = null;
        target.tvDzxx = null;
        target.imgXz = null;
        target.editShopaddxq = null;
        target.map = null;
        target.ivCenterLocation = null;

        // Removing the listeners drops the views' references to the captured target activity.
        toolbarBackView.setOnClickListener(null);
        toolbarBackView = null;
        toolbarRightView.setOnClickListener(null);
        toolbarRightView = null;
        tvDzxxView.setOnClickListener(null);
        tvDzxxView = null;
        imgXzView.setOnClickListener(null);
        imgXzView = null;
    }
}
