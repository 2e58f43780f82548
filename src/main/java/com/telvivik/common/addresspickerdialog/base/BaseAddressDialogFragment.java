package com.telvivik.common.addresspickerdialog.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.telvivik.common.dialog.BaseDialogFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks an address level by level: the listener gives each level's entries (the top level with a
 * null parent), a tap adds the entry's name and code and opens the next level; after maxLevel
 * levels, or when the next level has no entries, the listener gets the chosen names and codes.
 */
public abstract class BaseAddressDialogFragment<T> extends BaseDialogFragment {

    public interface OnEventListener<T> {
        List<T> onNeedAddressList(int level, Object parentId);

        void onGotResult(List<String> nameList, List<String> codeList, T item);
    }

    private final List<String> names = new ArrayList<>();
    private final List<String> codes = new ArrayList<>();
    private int maxLevel = 3;
    private String title;
    private OnEventListener<T> listener;
    private List<T> items;
    private ArrayAdapter<String> adapter;

    protected abstract String getName(T item);

    protected abstract String getCode(T item);

    public void setMaxLevel(int maxLevel) {
        this.maxLevel = maxLevel;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setOnEventListener(OnEventListener<T> listener) {
        this.listener = listener;
    }

    public void show(FragmentManager manager) {
        show(manager, "address");
    }

    @Override
    protected View getLayout(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        TextView titleView = new TextView(inflater.getContext());
        titleView.setText(title);
        titleView.setPadding(40, 30, 40, 30);
        ListView list = new ListView(inflater.getContext());
        adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> pick(items.get(position)));
        root.addView(titleView);
        root.addView(list);
        load(null);
        return root;
    }

    private void pick(T item) {
        names.add(getName(item));
        codes.add(getCode(item));
        if (names.size() >= maxLevel || !load(getCode(item))) {
            listener.onGotResult(new ArrayList<>(names), new ArrayList<>(codes), item);
        }
    }

    /** Shows the next level's entries; false when it has none. */
    private boolean load(Object parentId) {
        List<T> next = listener.onNeedAddressList(names.size(), parentId);
        if (next.isEmpty() && parentId != null) {
            return false;
        }
        items = next;
        adapter.clear();
        for (T item : next) {
            adapter.add(getName(item));
        }
        return true;
    }
}
