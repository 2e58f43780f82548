/*
 * Base page whose lifecycle drives its setup. onCreateView records the host activity, inflates
 * getContentViewID() without attaching it and binds the views; onViewCreated then lets the
 * subclass inject its fields and runs init(). onDestroyView hides the dialog and unbinds, but the
 * presenter is told to finish only in onDestroy, so a page whose view is rebuilt keeps its
 * presenter.
 */
package com.telvivik.baselib.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.telvivik.baselib.dagger.components.AppComponent;
import com.telvivik.baselib.helper.ProgressDialogHelper;

import javax.inject.Inject;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Base page: inflates getContentViewID(), binds the views, lets the subclass inject its presenter,
 * then calls init(). It is an androidx Fragment by way of the support Fragment stand-in, which
 * ARouter's route processor requires of a fragment route.
 */
public abstract class BaseFragment<P extends BasePresenter> extends android.support.v4.app.Fragment {

    @Inject
    protected P mPresenter;
    @Inject
    ProgressDialogHelper progressDialogHelper;
    protected FragmentActivity mactivity;
    private Unbinder unbinder;

    public abstract int getContentViewID();

    public abstract void setupFragmentComponent();

    public abstract void init();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mactivity = getActivity();
        // Passing false keeps the inflater from adding the view to container; the fragment manager
        // attaches the returned view itself.
        View view = inflater.inflate(getContentViewID(), container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Injection runs after the views are bound, so init() can use both the bound views and
        // mPresenter.
        setupFragmentComponent();
        init();
    }

    @Override
    public void onDestroyView() {
        hideDialog();
        // Unbinding here, not in onDestroy, drops the view references once the view is gone; a
        // later onCreateView binds again.
        unbinder.unbind();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        super.onDestroy();
    }

    public AppComponent getAppComponent() {
        return ((BaseApplication) requireActivity().getApplication()).getAppComponent();
    }

    public void setStateBarColor(int colorRes, View view) {
        requireActivity().getWindow().setStatusBarColor(ContextCompat.getColor(requireContext(), colorRes));
    }

    public void showDialog() {
        // Falls back to a new helper when nothing was injected, so showDialog also works without
        // injection.
        if (progressDialogHelper == null) {
            progressDialogHelper = new ProgressDialogHelper();
        }
        progressDialogHelper.show(requireContext());
    }

    public void hideDialog() {
        if (progressDialogHelper != null) {
            progressDialogHelper.hide();
        }
    }
}
