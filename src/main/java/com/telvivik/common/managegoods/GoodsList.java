/*
 * Drives a goods list screen by finding its views in a root view by id, so one class serves
 * screens that lack some parts: the category list, tabs, status tabs and empty view are optional.
 * Where categories exist, refresh() asks for them, types() picks the current one and loads page 1,
 * and goods() shows each page. Without categories, refresh() loads page 1 directly. The owner
 * forwards the presenter's answers to types(), goods() and updated(), and its clicks to onClick().
 * The filters live in fields and go with every page request.
 */
package com.telvivik.common.managegoods;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;
import com.hjq.toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telvivik.common.R;
import com.telvivik.common.bean.Com_ShopGoodsbytypeBean;
import com.telvivik.common.bean.Com_ShopGoodstypelistBean;
import com.telvivik.common.managegoods.cateringmanage.cateringaddnewsp.CateringAddnewSpActivity;
import com.telvivik.common.managegoods.cateringmanage.cateringmain.CateringMainPresenter;
import com.telvivik.common.managegoods.cateringmanage.cateringsearch.CateringSearchActivity;
import com.telvivik.common.managegoods.storemanage.storeaddnewsp.storegdsz.StoreGdszActivity;
import com.telvivik.common.managegoods.storemanage.storesearch.StoreSearchActivity;
import com.telvivik.common.managegoods.takeoutmanage.takeoutaddnewsp.TakeoutAddnewSpActivity;
import com.telvivik.common.managegoods.takeoutmanage.takesearch.TakeoutSearchActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The goods list that the goods screens of every kind share (type 1 takeout, 2 catering, 5 store),
 * over the views of the screen's root found by id: categories (a left list or tabs, where the
 * screen has them), status tabs (on sale, sold out, off the shelf), the goods (pull to refresh,
 * load more), and batch mode, where goods are picked and then shelved, unshelved, moved up or
 * down, deleted, moved to a category or given a stock. A tap on a goods outside batch mode edits it.
 */
public class GoodsList implements TabLayout.OnTabSelectedListener {
    /**
     * Page size. A page with fewer goods than this ends load more: for example, 20 goods leaves
     * more loadable, while 13 shows no more data.
     */
    private static final int PAGE = 20;
    /**
     * STATUS_TABS and STATUS share indexes: tab 0 sends status "1", tab 1 sends "2" and tab 2
     * sends "0".
     */
    private static final int[] STATUS_TABS = {R.id.relat_layout_one, R.id.relat_layout_two, R.id.relat_layout_three};
    private static final String[] STATUS = {"1", "2", "0"};
    private final Activity activity;
    private final CateringMainPresenter presenter;
    private final String type;
    private final View root;
    private final List<Com_ShopGoodstypelistBean.ListBean> types = new ArrayList<>();
    private final List<Com_ShopGoodsbytypeBean.ListBean> goods = new ArrayList<>();
    /**
     * Ids of the goods picked in batch mode; it is a set, so each id counts once.
     */
    private final Set<String> chosen = new HashSet<>();
    private final SmartRefreshLayout refresh;
    private final TabLayout tabs;
    private final RecyclerView left;
    private final BaseQuickAdapter<Com_ShopGoodstypelistBean.ListBean, BaseViewHolder> typeAdapter;
    private final BaseQuickAdapter<Com_ShopGoodsbytypeBean.ListBean, BaseViewHolder> adapter;
    /**
     * All start empty: typeid until categories arrive, status on screens without status tabs, and
     * keyword and goodid unless search() sets them.
     */
    private String typeid = "", status = "", keyword = "", goodid = "";
    /**
     * The page last asked for; goods() replaces the list when it is 1 and appends otherwise.
     */
    private int page = 1;
    private boolean batch;

    public GoodsList(Activity activity, CateringMainPresenter presenter, String type, View root) {
        this.activity = activity;
        this.presenter = presenter;
        this.type = type;
        this.root = root;
        // Either may be null on a screen without it; refresh() and select() check for that.
        tabs = root.findViewById(R.id.tab_layout);
        left = root.findViewById(R.id.recycle_view_left);
        typeAdapter = new BaseQuickAdapter<Com_ShopGoodstypelistBean.ListBean, BaseViewHolder>(R.layout.com_item_store_tab, types) {
            @Override
            protected void convert(BaseViewHolder helper, Com_ShopGoodstypelistBean.ListBean item) {
                // The current category's name is drawn in the theme color, the others in grey.
                helper.setText(R.id.tv_tab_itme, item.getName()).setTextColor(R.id.tv_tab_itme, color(item.getId().equals(typeid)));
            }
        };
        typeAdapter.setOnItemClickListener((a, v, position) -> select(types.get(position).getId()));
        if (left != null) {
            left.setLayoutManager(new LinearLayoutManager(activity));
            left.setAdapter(typeAdapter);
        }
        adapter = new BaseQuickAdapter<Com_ShopGoodsbytypeBean.ListBean, BaseViewHolder>(R.layout.com_item_goods, goods) {
            @Override
            protected void convert(BaseViewHolder helper, Com_ShopGoodsbytypeBean.ListBean item) {
                // An empty count means unlimited stock.
                boolean unlimited = TextUtils.isEmpty(item.getCount());
                helper.setText(R.id.tv_name, item.getName())
                        .setText(R.id.tv_price, activity.getString(R.string.com_goods_price, item.getCost()))
                        .setText(R.id.tv_stock, unlimited ? activity.getString(R.string.com_goods_stock_unlimited) : activity.getString(R.string.com_goods_stock, item.getCount()))
                        .setGone(R.id.tv_status, "0".equals(item.getStatus()))
                        .setGone(R.id.img_check, batch)
                        .setImageResource(R.id.img_check, check(chosen.contains(item.getId())));
            }
        };
        // Outside batch mode a tap opens the editor. In batch mode remove() returns false when the
        // id was not picked, so the next line adds it, and a second tap removes it again.
        adapter.setOnItemClickListener((a, v, position) -> {
            String id = goods.get(position).getId();
            if (!batch) {
                edit(id);
            } else if (!chosen.remove(id)) {
                chosen.add(id);
            }
            adapter.notifyDataSetChanged();
        });
        RecyclerView list = root.findViewById(R.id.recycle_view_right);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(adapter);
        refresh = root.findViewById(R.id.srl_fefresh);
        // Pull to refresh reloads from the categories down; load more asks for the page after the
        // last one.
        refresh.setOnRefreshListener(l -> refresh());
        refresh.setOnLoadMoreListener(l -> load(page + 1));
        ((EditText) root.findViewById(R.id.ed_xgkc)).setOnEditorActionListener((v, action, event) -> onClick(root.findViewById(R.id.ll_xgkc)));
        // Only screens with status tabs start on the first tab. Nothing loads here; the owner's
        // refresh() does that.
        if (root.findViewById(R.id.relat_layout_one) != null) {
            status(0);
        }
    }

    /** Shows only the goods found for a search: by keyword, or the one goods of goodid. */
    public void search(String keyword, String goodid) {
        // Only stores the filters; they take effect with the next load.
        this.keyword = keyword;
        this.goodid = goodid == null ? "" : goodid;
    }

    /** Reloads the categories (where the screen shows them) and the goods from the first page. */
    public void refresh() {
        // With categories on screen, they are loaded first and types() then loads page 1; the
        // current status goes with that request too.
        if (left != null || tabs != null) {
            presenter.getShopGoodstypelist(type, status, typeid);
        } else {
            load(1);
        }
    }

    private void load(int page) {
        // Stored before the request, so goods() can tell a first page from a later one.
        this.page = page;
        presenter.getShopGoodsbytype("type", type, "typeid", typeid, "status", status, "searchname", keyword, "goodid", goodid, "page", String.valueOf(page));
    }

    /** The categories arrived: keeps the chosen one where it still exists, else takes the first. */
    public void types(Com_ShopGoodstypelistBean bean) {
        types.clear();
        types.addAll(bean.getList());
        // index() gives -1 for an id no longer listed, or for "" at first, so the first category
        // is taken, or "" when there are none.
        if (index(typeid) < 0) {
            typeid = types.isEmpty() ? "" : types.get(0).getId();
        }
        typeAdapter.notifyDataSetChanged();
        if (tabs != null) {
            // The listener is off while the tabs are rebuilt, so adding the selected tab does not
            // trigger select() and a second load; load(1) below runs once.
            tabs.removeOnTabSelectedListener(this);
            tabs.removeAllTabs();
            for (Com_ShopGoodstypelistBean.ListBean t : types) {
                tabs.addTab(tabs.newTab().setText(t.getName()), t.getId().equals(typeid));
            }
            tabs.addOnTabSelectedListener(this);
        }
        load(1);
    }

    /** One page of goods arrived. */
    public void goods(Com_ShopGoodsbytypeBean bean) {
        // A first page replaces the list and clears the no more data flag that a short page set
        // earlier.
        if (page == 1) {
            goods.clear();
            refresh.resetNoMoreData();
        }
        goods.addAll(bean.getList());
        adapter.notifyDataSetChanged();
        refresh.finishRefresh();
        if (bean.getList().size() < PAGE) {
            refresh.finishLoadMoreWithNoMoreData();
        } else {
            refresh.finishLoadMore();
        }
        // The empty view is optional; where present, it shows only while no goods are listed.
        View empty = root.findViewById(R.id.ll_empty);
        if (empty != null) {
            empty.setVisibility(goods.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    /** A batch change or a new category was saved. */
    public void updated(String msg) {
        ToastUtils.show(msg);
        // Batch mode stays on, but the picks, the select all mark and the stock entry are cleared
        // before the reload.
        chosen.clear();
        ((ImageView) root.findViewById(R.id.img_qx)).setImageResource(check(false));
        ((EditText) root.findViewById(R.id.ed_xgkc)).setText("");
        refresh();
    }

    /** Shows a category: its goods, its tab or row marked. */
    public void select(String id) {
        // When tabs exist and the tab is not yet selected, selecting it fires onTabSelected, which
        // calls select() again. The tab then matches, so that second call loads page 1 once.
        // Without tabs, or for an unlisted id, it loads directly.
        typeid = id;
        typeAdapter.notifyDataSetChanged();
        if (tabs != null && index(id) >= 0 && tabs.getSelectedTabPosition() != index(id)) {
            tabs.getTabAt(index(id)).select();
        } else {
            load(1);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab positions match the types list, since types() adds one tab per category in order.
        select(types.get(tab.getPosition()).getId());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /** Handles the list's buttons; false for a view that is not the list's. */
    public boolean onClick(View view) {
        int id = view.getId();
        // Each handled id returns true at the end; status tabs return early, and any other id
        // returns false.
        if (id == R.id.ll_pl_cz || id == R.id.tv_an_gd || id == R.id.ll_parentbottom) {
            batch(true);
        } else if (id == R.id.tv_wc_fh) {
            batch(false);
        } else if (id == R.id.ll_qx) {
            // Select all: when as many goods are picked as listed, it clears them; otherwise it
            // picks every listed goods.
            if (chosen.size() == goods.size()) {
                chosen.clear();
            } else {
                for (Com_ShopGoodsbytypeBean.ListBean g : goods) {
                    chosen.add(g.getId());
                }
            }
            ((ImageView) root.findViewById(R.id.img_qx)).setImageResource(check(!chosen.isEmpty()));
            adapter.notifyDataSetChanged();
        } else if (id == R.id.tv_plsj) {
            update("up", "");
        } else if (id == R.id.tv_plxj) {
            update("down", "");
        } else if (id == R.id.tv_sy) {
            update("sortup", "");
        } else if (id == R.id.tv_xy) {
            update("sortdown", "");
        } else if (id == R.id.tv_plscdet) {
            update("del", "");
        } else if (id == R.id.ll_xgkc) {
            // The stock entry's text goes as the value, together with the picked ids.
            update("stock", ((EditText) root.findViewById(R.id.ed_xgkc)).getText().toString().trim());
        } else if (id == R.id.tv_xzflxx) {
            pickType(t -> update("move", t.getId()));
        } else if (id == R.id.ll_add_sp || id == R.id.tv_an_fabusp) {
            edit("");
        } else if (id == R.id.ll_gl_fl) {
            EditText name = new EditText(activity);
            new AlertDialog.Builder(activity).setTitle(R.string.com_goods_add_type).setView(name)
                    .setPositiveButton(R.string.com_s014, (d, w) -> presenter.getShopSavetype(type, name.getText().toString().trim())).show();
        } else if (id == R.id.toolbar_right && tabs != null) {
            pickType(t -> select(t.getId()));
        } else if (id == R.id.toolbar_right || id == R.id.shape_liner) {
            // The search screen follows the kind: 1 is takeout, 5 is store, and any other kind is
            // catering.
            Class<?> search = "1".equals(type) ? TakeoutSearchActivity.class : "5".equals(type) ? StoreSearchActivity.class : CateringSearchActivity.class;
            activity.startActivity(new Intent(activity, search));
        } else {
            // A status tab sets its filter and refreshes, which also reloads the categories where
            // they are shown.
            for (int i = 0; i < STATUS_TABS.length; i++) {
                if (id == STATUS_TABS[i]) {
                    status(i);
                    refresh();
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    private void batch(boolean on) {
        // Entering or leaving batch mode drops all picks and swaps the normal bottom bar for the
        // batch bar.
        batch = on;
        chosen.clear();
        ((ImageView) root.findViewById(R.id.img_qx)).setImageResource(check(false));
        root.findViewById(R.id.ll_parentbottom).setVisibility(on ? View.GONE : View.VISIBLE);
        root.findViewById(R.id.ll_parentbottom_csz).setVisibility(on ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    /** The picked goods, in list order, get the change; none picked asks to pick some. */
    private void update(String dotype, String value) {
        // Walks the list rather than the set, so the ids go in screen order: for example, picking
        // b and then a from the list a, b, c gives "a,b".
        List<String> ids = new ArrayList<>();
        for (Com_ShopGoodsbytypeBean.ListBean g : goods) {
            if (chosen.contains(g.getId())) {
                ids.add(g.getId());
            }
        }
        if (ids.isEmpty()) {
            ToastUtils.show(R.string.com_goods_choose_goods);
        } else {
            presenter.getShopUpdategoods(type, TextUtils.join(",", ids), dotype, value);
        }
    }

    private void pickType(QuantypeMoreDialog.OnSheetItemClickListener listener) {
        QuantypeMoreDialog dialog = new QuantypeMoreDialog(activity, types);
        dialog.setOnSheetItemClickListener(listener);
        dialog.show();
    }

    /** Status tab i: 0 on sale, 1 sold out, 2 off the shelf. */
    private void status(int i) {
        status = STATUS[i];
        int[] texts = {R.id.tv_tab_one, R.id.tv_tab_two, R.id.tv_tab_three};
        int[] lines = {R.id.view_one, R.id.view_two, R.id.view_three};
        for (int j = 0; j < texts.length; j++) {
            ((TextView) root.findViewById(texts[j])).setTextColor(color(i == j));
            root.findViewById(lines[j]).setVisibility(i == j ? View.VISIBLE : View.INVISIBLE);
        }
    }

    /** Opens a goods' edit screen, or the add screen for "" (a store goods opens its settings). */
    private void edit(String id) {
        // Takeout goes to its add screen, and a store goods with an id goes to its settings; a new
        // store goods and every catering goods use the catering screen.
        Class<?> screen = "1".equals(type) ? TakeoutAddnewSpActivity.class
                : "5".equals(type) && !id.isEmpty() ? StoreGdszActivity.class : CateringAddnewSpActivity.class;
        // typeid is passed so a new goods starts in the current category.
        activity.startActivity(new Intent(activity, screen).putExtra("goodid", id).putExtra("type", type).putExtra("typeid", typeid));
    }

    private int index(String id) {
        // Returns the position of the category with this id, or -1 when none matches.
        for (int i = 0; i < types.size(); i++) {
            if (types.get(i).getId().equals(id)) {
                return i;
            }
        }
        return -1;
    }

    private int color(boolean on) {
        return ContextCompat.getColor(activity, on ? R.color.theme : R.color.color_666666);
    }

    public static int check(boolean on) {
        // Shared with the edit screen for its option marks.
        return on ? R.mipmap.iv_goods_xz : R.mipmap.iv_goods_wxz;
    }
}
