// Stand-in for SmartRefreshLayout 1.x (not served by the registry here): a ViewGroup around one content view that refreshes (autoRefresh or a pull down at the top) and loads more (content scrolled to its end or a pull up there), showing its header and footer meanwhile.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.ScrollView;

import androidx.core.content.ContextCompat;
import androidx.core.view.ScrollingView;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshInternal;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnMultiPurposeListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {
    private static DefaultRefreshHeaderCreator sHeaderCreator;
    private static DefaultRefreshFooterCreator sFooterCreator;

    private RefreshHeader header;
    private RefreshFooter footer;
    private boolean setUp;
    private int[] primaryColors;
    private OnRefreshListener refreshListener;
    private OnLoadMoreListener loadMoreListener;
    private OnMultiPurposeListener multiListener;
    private RefreshState state = RefreshState.None;
    private boolean noMoreData, footerFollow;
    private final int touchSlop;
    private float downY;
    private boolean atEnd;
    private final ViewTreeObserver.OnScrollChangedListener scrollListener = this::checkLoadMore;
    private final RecyclerView.OnScrollListener recyclerListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            checkLoadMore();
        }
    };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        sHeaderCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        sFooterCreator = creator;
    }

    /** Takes a header and footer placed in XML, else makes them with the default creators. */
    private void setUp() {
        if (setUp) return;
        setUp = true;
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (v instanceof RefreshHeader && header == null) header = (RefreshHeader) v;
            else if (v instanceof RefreshFooter && footer == null) footer = (RefreshFooter) v;
        }
        // With no creator set and no header in XML, this stub goes without a header, and likewise
        // for the footer below; the library falls back to its own built-in header and footer.
        if (header == null && sHeaderCreator != null) {
            header = sHeaderCreator.createRefreshHeader(getContext(), this);
            addView(header.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (footer == null && sFooterCreator != null) {
            footer = sFooterCreator.createRefreshFooter(getContext(), this);
            addView(footer.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        applyColors();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setUp();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setUp();
        getViewTreeObserver().addOnScrollChangedListener(scrollListener);
        View target = scrollTarget(content());
        if (target instanceof RecyclerView) ((RecyclerView) target).addOnScrollListener(recyclerListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(scrollListener);
        View target = scrollTarget(content());
        if (target instanceof RecyclerView) ((RecyclerView) target).removeOnScrollListener(recyclerListener);
        super.onDetachedFromWindow();
    }

    public RefreshFooter getRefreshFooter() {
        setUp();
        return footer;
    }

    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        refreshListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        loadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        refreshListener = listener;
        loadMoreListener = listener;
        return this;
    }

    public SmartRefreshLayout setOnMultiPurposeListener(OnMultiPurposeListener listener) {
        multiListener = listener;
        return this;
    }

    @Override
    public RefreshLayout setPrimaryColorsId(int... colorIds) {
        primaryColors = new int[colorIds.length];
        for (int i = 0; i < colorIds.length; i++) primaryColors[i] = ContextCompat.getColor(getContext(), colorIds[i]);
        applyColors();
        return this;
    }

    private void applyColors() {
        if (primaryColors == null) return;
        if (header != null) header.setPrimaryColors(primaryColors);
        if (footer != null) footer.setPrimaryColors(primaryColors);
    }

    @Override
    public RefreshLayout setEnableFooterFollowWhenNoMoreData(boolean enabled) {
        footerFollow = enabled;
        requestLayout();
        return this;
    }

    @Override
    public boolean autoRefresh() {
        if (state != RefreshState.None || (refreshListener == null && multiListener == null)) return false;
        setState(RefreshState.Refreshing);
        if (header != null) {
            int h = header.getView().getHeight();
            header.onStartAnimator(this, h, h);
            if (multiListener != null) multiListener.onHeaderStartAnimator(header, h, h);
        }
        if (refreshListener != null) refreshListener.onRefresh(this);
        if (multiListener != null) multiListener.onRefresh(this);
        return true;
    }

    @Override
    public boolean autoLoadMore() {
        if (noMoreData || state != RefreshState.None || (loadMoreListener == null && multiListener == null)) return false;
        setState(RefreshState.Loading);
        if (footer != null) {
            int h = footer.getView().getHeight();
            footer.onStartAnimator(this, h, h);
            if (multiListener != null) multiListener.onFooterStartAnimator(footer, h, h);
        }
        if (loadMoreListener != null) loadMoreListener.onLoadMore(this);
        if (multiListener != null) multiListener.onLoadMore(this);
        return true;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (state == RefreshState.Refreshing) {
            if (header != null) {
                // The header is told of the end and the state returns to None at once, where the
                // library keeps the header briefly and animates it out of sight.
                header.onFinish(this, true);
                if (multiListener != null) multiListener.onHeaderFinish(header, true);
            }
            setState(RefreshState.None);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (state == RefreshState.Loading) {
            if (footer != null) {
                footer.onFinish(this, true);
                if (multiListener != null) multiListener.onFooterFinish(footer, true);
            }
            setState(RefreshState.None);
        }
        return this;
    }

    @Override
    public RefreshLayout finishLoadMoreWithNoMoreData() {
        finishLoadMore();
        return setNoMoreData(true);
    }

    @Override
    public RefreshLayout resetNoMoreData() {
        return setNoMoreData(false);
    }

    private RefreshLayout setNoMoreData(boolean value) {
        noMoreData = value;
        if (footer != null) footer.setNoMoreData(value);
        requestLayout();
        return this;
    }

    /**
     * Only None, Refreshing and Loading pass through here, so listeners see a jump straight
     * between them, where the library also reports pull, release and finish states.
     */
    private void setState(RefreshState newState) {
        RefreshState old = state;
        state = newState;
        if (header != null) header.onStateChanged(this, old, newState);
        if (footer != null) footer.onStateChanged(this, old, newState);
        if (multiListener != null) multiListener.onStateChanged(this, old, newState);
        requestLayout();
    }

    private View headerView() {
        return header == null ? null : header.getView();
    }

    private View footerView() {
        return footer == null ? null : footer.getView();
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View v = getChildAt(i);
            if (v != headerView() && v != footerView()) return v;
        }
        return null;
    }

    /** The content itself or the first scrolling view inside it. */
    private static View scrollTarget(View v) {
        if (v == null || v instanceof ScrollingView || v instanceof AbsListView || v instanceof ScrollView) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View t = scrollTarget(((ViewGroup) v).getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Loads more when the content arrives at its end (once per arrival); a footer that follows the content is laid out again. */
    private void checkLoadMore() {
        View t = scrollTarget(content());
        boolean end = t != null && t.isShown() && t.canScrollVertically(-1) && !t.canScrollVertically(1);
        if (end && !atEnd) autoLoadMore();
        if (end != atEnd) requestLayout();
        atEnd = end;
    }

    /** The footer shows while loading, and after the last data when it follows the content and the content is at its end. */
    private boolean shown(View v) {
        if (v == null || v.getVisibility() == GONE) return false;
        if (v == headerView()) return state == RefreshState.Refreshing;
        View t = scrollTarget(content());
        return state == RefreshState.Loading || noMoreData && footerFollow && (t == null || !t.canScrollVertically(1));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec), size = MeasureSpec.getSize(heightMeasureSpec);
        for (View v : new View[]{headerView(), footerView()}) {
            if (v != null) measureChild(v, widthMeasureSpec, MeasureSpec.makeMeasureSpec(size, mode == MeasureSpec.UNSPECIFIED ? mode : MeasureSpec.AT_MOST));
        }
        int width = 0, height = 0;
        View c = content();
        if (c != null) {
            measureChild(c, widthMeasureSpec, heightMeasureSpec);
            width = c.getMeasuredWidth() + getPaddingLeft() + getPaddingRight();
            height = c.getMeasuredHeight() + getPaddingTop() + getPaddingBottom();
        }
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    /**
     * The content at its full height, the header above it and the footer below it, both out of
     * sight until they show: a shown header moves the content down by its height; a shown footer
     * sits right below the content's last row, and the content moves up as far as the footer
     * needs to be seen.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft(), top = getPaddingTop(), height = 0, shift = 0;
        View c = content(), h = headerView(), f = footerView();
        if (c != null) {
            height = c.getMeasuredHeight();
            c.layout(left, top, left + c.getMeasuredWidth(), top + height);
        }
        int end = height;
        if (shown(h)) {
            shift = h.getMeasuredHeight();
        } else if (shown(f)) {
            end = c == null ? 0 : Math.min(height, lastRowBottom(c));
            shift = -Math.max(0, end + f.getMeasuredHeight() - height);
        }
        // Content, header and footer jump to their places on the next layout, where the library
        // slides them there with an animation.
        if (c != null) c.offsetTopAndBottom(shift);
        if (h != null) h.layout(left, top + shift - h.getMeasuredHeight(), left + h.getMeasuredWidth(), top + shift);
        if (f != null) f.layout(left, top + shift + end, left + f.getMeasuredWidth(), top + shift + end + f.getMeasuredHeight());
    }

    /** The bottom of the scrolling view's last child within the content, or the content's height. */
    private static int lastRowBottom(View c) {
        View t = scrollTarget(c);
        if (!(t instanceof ViewGroup) || ((ViewGroup) t).getChildCount() == 0) return c.getMeasuredHeight();
        ViewGroup g = (ViewGroup) t;
        int bottom = g.getChildAt(g.getChildCount() - 1).getBottom() - g.getScrollY();
        for (View v = t; v != c; v = (View) v.getParent()) bottom += v.getTop();
        return bottom;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) downY = ev.getY();
        if (ev.getActionMasked() != MotionEvent.ACTION_MOVE || state != RefreshState.None) return false;
        float dy = ev.getY() - downY;
        View target = scrollTarget(content());
        return dy > touchSlop && (target == null || !target.canScrollVertically(-1))
                || dy < -touchSlop && !noMoreData && (target == null || !target.canScrollVertically(1));
    }

    /** A pull of 48dp or more, down from the top or up from the end, starts a refresh or a load. */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) downY = ev.getY();
        // Nothing moves while the finger drags and no moving or released callback fires; only the
        // distance at release counts, unlike the library, where the header follows the pull.
        if (action == MotionEvent.ACTION_UP) {
            float dy = ev.getY() - downY, min = 48 * getResources().getDisplayMetrics().density;
            if (dy >= min) autoRefresh();
            else if (dy <= -min) autoLoadMore();
        }
        return true;
    }
}
