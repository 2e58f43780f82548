/*
 * Shows a swipeable gallery of image URLs passed in the launching Intent and lets the user save
 * the image on screen. initDatas builds the pager adapter from the "image" string list and jumps
 * to the "currentPosition" extra. A page listener keeps currentPosition and the "n/total" counter
 * in step with swipes. The download button checks the storage write permission: if it is granted,
 * the URL at currentPosition goes straight to ImgDonwloads; if not, a request with code 1 is made
 * and onRequestPermissionsResult either downloads or shows a toast.
 */
package com.telvivik.common.lookimg;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.telvivik.baselib.base.BaseActivity;
import com.telvivik.baselib.dagger.modules.PrensterModule;
import com.telvivik.baselib.utils.ImgDonwloads;
import com.telvivik.baselib.utils.UiUtils;
import com.telvivik.baselib.view.PhotoViewPager;
import com.telvivik.common.R;
import com.telvivik.common.R2;
import com.telvivik.common.dagger.DaggerComComponent;

import java.util.ArrayList;
import java.util.List;

public class LookImageActivity extends BaseActivity<LookImagePresenter> implements LookImageContract.View {

    @BindView(R2.id.base_img_left)
    ImageView baseImgLeft;
    @BindView(R2.id.base_tv_image_count)
    TextView baseTvImageCount;
    @BindView(R2.id.base_img_xz)
    ImageView baseImgXz;
    @BindView(R2.id.base_view_pager_photo)
    PhotoViewPager baseViewPagerPhoto;
    /**
     * Index of the page now shown. It is set from the Intent, updated on every page selection, and
     * read to choose which URL to download.
     */
    private int currentPosition;
    /**
     * Image URLs from the Intent's "image" extra, shared by the adapter, the counter text and both
     * download paths.
     */
    private ArrayList<String> Urls;
    private MyImageAdapter adapter;

    @Override
    protected int getContentViewId() {
        return R.layout.com_activity_look_image;
    }

    @Override
    public void setupActivityComponent() {
        // Builds the Dagger component from the app component and a module wrapping this activity,
        // then injects into this activity.
        DaggerComComponent.builder()
                .appComponent(getAppComponent())
                .prensterModule(new PrensterModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void init() {
        initDatas();
    }

    private void initDatas() {
        Intent intent = getIntent();
        // Defaults to the first image when the extra is absent.
        currentPosition = intent.getIntExtra("currentPosition", 0);
        Urls = intent.getStringArrayListExtra("image");
        adapter = new MyImageAdapter(Urls, this);
        baseViewPagerPhoto.setAdapter(adapter);
        // Passing false jumps without a scroll animation. The adapter must be set first, or there
        // is no page to select.
        baseViewPagerPhoto.setCurrentItem(currentPosition, false);
        // The counter is 1-based: opening at position 2 of 5 URLs shows "3/5".
        baseTvImageCount.setText((currentPosition + 1) + "/" + Urls.size());
        baseViewPagerPhoto.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Stored so a later download saves the page the user swiped to, not the one the
                // activity opened on.
                currentPosition = position;
                baseTvImageCount.setText((currentPosition + 1) + "/" + Urls.size());
            }
        });
    }

    /**
     * The loading and message callbacks of the view contract do nothing on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMsg(String msg) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 1 matches the request made in onClick; other codes are only passed to the
        // superclass.
        if (requestCode == 1) {
            //如果有授权结果
            if (grantResults.length > 0) {
                //循环权限集合  判断权限是否已经开启
                for (int i = 0; i < grantResults.length; i++) {
                    //若有权限没有开启
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        // Returns at the first denied entry, so a download starts only when every
                        // result is granted.
                        Toast.makeText(this, UiUtils.getResStr(this, R.string.com_s1022), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                //如果都已经开启
                ImgDonwloads.donwloadImg(this, Urls.get(currentPosition));
            }  //若没有选择允许或者拒绝 toast提示
            else {
                Toast.makeText(this, UiUtils.getResStr(this, R.string.com_s1023), Toast.LENGTH_SHORT)
                        .show();
            }
        }
    }

    @OnClick({R2.id.base_img_left, R2.id.base_img_xz})
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.base_img_left) {
            finish();
        } else if (viewId == R.id.base_img_xz) {
            List<String> mPermissionList = new ArrayList<>();
            // Only one permission is checked, so the list holds zero or one entry.
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            }
            //若有任何一个或则多个未授予，就会重新弹出
            if (!mPermissionList.isEmpty()) {
                //将未授予的权限去申请
                //第二个参数是一个字符串数组，里面是你需要申请的权限
                ActivityCompat.requestPermissions(this, mPermissionList.toArray(new String[mPermissionList.size()]), 1);
            } else {
                // The permission is already held, so the download runs without prompting.
                ImgDonwloads.donwloadImg(this, Urls.get(currentPosition));
            }
        }
    }
}
