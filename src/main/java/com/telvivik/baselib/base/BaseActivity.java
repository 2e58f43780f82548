package com.telvivik.baselib.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.telvivik.baselib.dagger.components.AppComponent;
import com.telvivik.baselib.helper.ActivityManager;
import com.telvivik.baselib.helper.ProgressDialogHelper;
import com.telvivik.common.R;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base screen: sets the content view, binds the views, lets the subclass inject its presenter,
 * then calls init(). Every live screen is kept in ActivityManager.
 */
public abstract class BaseActivity<P extends BasePresenter> extends AppCompatActivity {

    @Inject
    protected P mPresenter;
    @Inject
    ProgressDialogHelper progressDialogHelper;
    private Unbinder unbinder;

    protected abstract int getContentViewId();

    public abstract void setupActivityComponent();

    protected abstract void init();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewId());
        unbinder = ButterKnife.bind(this);
        ActivityManager.getInstance().addActivity(this);
        setupActivityComponent();
        init();
    }

    @Override
    protected void onDestroy() {
        hideDialog();
        ActivityManager.getInstance().removeActivity(this);
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        unbinder.unbind();
        super.onDestroy();
    }

    public AppComponent getAppComponent() {
        return ((BaseApplication) getApplication()).getAppComponent();
    }

    /**
     * Writes the title into the toolbar's toolbar_title view (the toolbar's own title when there
     * is none). toolbar_back closes the screen unless the screen already listens to it. The
     * toolbar is the screen's action bar, so it shows the screen's options menu.
     */
    public void initToolBar(Toolbar toolbar, String title) {
        setSupportActionBar(toolbar);
        TextView titleView = toolbar.findViewById(R.id.toolbar_title);
        if (titleView != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            titleView.setText(title);
        } else {
            toolbar.setTitle(title);
        }
        View back = toolbar.findViewById(R.id.toolbar_back);
        if (back != null && !back.hasOnClickListeners()) {
            back.setOnClickListener(v -> finish());
        }
    }

    public void setStateBarColor(int colorRes, View view) {
        getWindow().setStatusBarColor(ContextCompat.getColor(this, colorRes));
    }

    /**
     * White status bar with dark icons.
     */
    public void setStateBarWhite(View view) {
        getWindow().setStatusBarColor(Color.WHITE);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Draws the screen under a transparent status bar and moves the toolbar down by its height.
     */
    public void setStateBarTranslucent(Toolbar toolbar) {
        getWindow().setStatusBarColor(Color.TRANSPARENT);
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        int id = getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height = id > 0 ? getResources().getDimensionPixelSize(id) : 0;
        toolbar.setPadding(toolbar.getPaddingLeft(), toolbar.getPaddingTop() + height, toolbar.getPaddingRight(), toolbar.getPaddingBottom());
    }

    public void ToastUtils(String msg) {
        com.hjq.toast.ToastUtils.show(msg);
    }

    public void showDialog() {
        if (progressDialogHelper == null) {
            progressDialogHelper = new ProgressDialogHelper();
        }
        progressDialogHelper.show(this);
    }

    public void hideDialog() {
        if (progressDialogHelper != null) {
            progressDialogHelper.hide();
        }
    }
}
