package com.landalin.box;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.HashMap;

/** Data-binding mapper of the com.landalin.box layouts (the data binding compiler generates one per R package): a layout's root
    tag `layout/<name>_0` names its binding class. */
public class DataBinderMapperImpl extends DataBinderMapper {
    static final HashMap<String, Integer> LAYOUTS = new HashMap<>();
    static {
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object tag = view.getTag();
        if (getLayoutId(tag instanceof String ? (String) tag : null) != layoutId) return null;
        switch ((String) tag) {
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        Integer id = tag == null ? null : LAYOUTS.get(tag);
        return id == null ? 0 : id;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
