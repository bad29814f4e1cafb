// Stand-in for the B4A StdActionBar library: the activity's action bar with tabs (TabChanged, raised
// once the current event is done), and
// StdViewPager, a row of panels one page wide where a horizontal swipe moves one page (PageSelected).
package anywheresoftware.b4a.objects;

import android.app.ActionBar;
import android.app.FragmentTransaction;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class StdActionBar {
    public static final int NAVIGATION_MODE_TABS = ActionBar.NAVIGATION_MODE_TABS;
    private BA ba;
    private String eventName;
    private ActionBar bar;

    private final ActionBar.TabListener tabListener = new ActionBar.TabListener() {
        @Override
        public void onTabSelected(ActionBar.Tab tab, FragmentTransaction ft) {
            TabWrapper tw = new TabWrapper();
            tw.setObject(tab);
            ba.raiseEventFromUI(tw, eventName + "_tabchanged", tab.getPosition(), tw);
        }

        @Override
        public void onTabUnselected(ActionBar.Tab tab, FragmentTransaction ft) {
        }

        @Override
        public void onTabReselected(ActionBar.Tab tab, FragmentTransaction ft) {
        }
    };

    public static class TabWrapper extends AbsObjectWrapper<ActionBar.Tab> {
    }

    public void Initialize(String eventName, BA ba) {
        this.ba = ba;
        this.eventName = eventName.toLowerCase(BA.cul);
        bar = ba.activity.getActionBar();
    }

    public void setIcon(Bitmap icon) {
        bar.setIcon(new BitmapDrawable(ba.context.getResources(), icon));
    }

    public void setNavigationMode(int mode) {
        bar.setNavigationMode(mode);
    }

    public void AddTab(String text) {
        bar.addTab(bar.newTab().setText(text).setTabListener(tabListener));
    }

    public void setShowUpIndicator(boolean show) {
        bar.setDisplayHomeAsUpEnabled(show);
    }

    public int getSelectedIndex() {
        return bar.getSelectedNavigationIndex();
    }

    public void setSelectedIndex(int index) {
        bar.setSelectedNavigationItem(index);
    }

    public void setSubtitle(CharSequence subtitle) {
        bar.setSubtitle(subtitle);
    }

    public static class StdViewPager {
        public PanelWrapper[] Panels;
        private BA ba;
        private String eventName;
        private Pager pager;
        private int width, current;

        private class Pager extends BALayout {
            private float downX;

            Pager(BA ba) {
                super(ba.context);
            }

            @Override
            public boolean onInterceptTouchEvent(MotionEvent ev) {
                if (ev.getAction() == MotionEvent.ACTION_DOWN)
                    downX = ev.getX();
                return ev.getAction() == MotionEvent.ACTION_MOVE && Math.abs(ev.getX() - downX) > slop();
            }

            @Override
            public boolean onTouchEvent(MotionEvent ev) {
                if (ev.getAction() == MotionEvent.ACTION_DOWN)
                    downX = ev.getX();
                if (ev.getAction() == MotionEvent.ACTION_UP && Math.abs(ev.getX() - downX) > slop()) {
                    int page = current + (ev.getX() < downX ? 1 : -1);
                    if (page >= 0 && page < Panels.length)
                        ScrollTo(page, true);
                }
                return true;
            }

            private int slop() {
                return ViewConfiguration.get(getContext()).getScaledTouchSlop();
            }
        }

        public void Initialize(BA ba, String eventName, int count, int width, int height) {
            this.ba = ba;
            this.eventName = eventName.toLowerCase(BA.cul);
            this.width = width;
            pager = new Pager(ba);
            Panels = new PanelWrapper[count];
            for (int i = 0; i < count; i++) {
                Panels[i] = new PanelWrapper();
                Panels[i].Initialize(ba, "");
                pager.addView(Panels[i].getObject(), new BALayout.LayoutParams(i * width, 0, width, height));
            }
        }

        public ViewWrapper<View> AsView() {
            ViewWrapper<View> vw = new ViewWrapper<View>();
            vw.setObject(pager);
            return vw;
        }

        public int getCurrentPage() {
            return current;
        }

        /** Shows the page; a page change raises PageSelected. */
        public void ScrollTo(int page, boolean smoothScroll) {
            // smoothScroll is ignored and the page jumps at once, unlike the library's ScrollTo,
            // which animates the move when it is true.
            pager.scrollTo(page * width, 0);
            if (page != current) {
                current = page;
                ba.raiseEvent(pager, eventName + "_pageselected", page);
            }
        }
    }
}
