/*
 * Fragment base class that builds its view from a binding object. onCreateView calls bindViews,
 * which subclasses must use to call setBinding, and returns that binding's root. onViewCreated
 * then runs the three setup hooks in a fixed order, and subclasses override the hooks they need.
 */
package app.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.ActivityContext;
import base.BaseBinding;

/**
 * 带 ViewBinding 的 Fragment 基类：onCreateView 中创建绑定，
 * onViewCreated 中依次初始化列表、订阅数据和设置监听。
 */
public abstract class BaseBindingFragment<B extends BaseBinding> extends ActivityContext {

    /**
     * Null until a subclass's bindViews calls setBinding; getBinding returns it without checking.
     */
    public B binding;

    public abstract void bindViews();

    public void setupRecyclerView() {}

    public void setupListeners() {}

    public void observeViewModel() {}

    public final B getBinding() {
        return binding;
    }

    public final void setBinding(B binding) {
        this.binding = binding;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // Order matters: setupRecyclerView runs first so that objects it creates, such as an
        // adapter, already exist when observeViewModel and setupListeners use them.
        setupRecyclerView();
        observeViewModel();
        setupListeners();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // bindViews must set binding before this line reads it; if binding is still null,
        // getRoot() throws a NullPointerException.
        bindViews();
        return getBinding().getRoot();
    }
}
