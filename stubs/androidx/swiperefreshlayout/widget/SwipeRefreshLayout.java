/*
 * The listener fires during the move once the pull passes 64dp, whereas androidx fires only when
 * the finger lifts.
 */
package androidx.swiperefreshlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Stand-in for the androidx pull-to-refresh layout: a downward pull by the user, while its content
 * is scrolled to the top, calls the refresh listener.
 */
public class SwipeRefreshLayout extends FrameLayout {

    public interface OnRefreshListener {
        void onRefresh();
    }

    private OnRefreshListener listener;
    private boolean refreshing;
    private float downY;

    public SwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        this.listener = listener;
    }

    public void setRefreshing(boolean refreshing) {
        this.refreshing = refreshing;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !refreshing
                && event.getY() - downY > 64 * getResources().getDisplayMetrics().density
                && !(getChildCount() > 0 && getChildAt(0).canScrollVertically(-1))) {
            refreshing = true;
            if (listener != null) {
                listener.onRefresh();
            }
        }
        super.dispatchTouchEvent(event);
        return true;
    }
}
