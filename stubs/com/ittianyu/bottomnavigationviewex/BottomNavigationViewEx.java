/*
 * Material's bottom navigation bar whose item views are found by walking its child views
 * depth-first, whereas the library reads them by reflection from its menu view.
 */
package com.ittianyu.bottomnavigationviewex;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.bottomnavigation.BottomNavigationItemView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for BottomNavigationViewEx (com.github.ittianyu:BottomNavigationViewEx, served only
 * from JitPack): Material's BottomNavigationView with the one extra member the app calls,
 * getBottomNavigationItemViews(), the item views of its menu in order.
 */
public class BottomNavigationViewEx extends BottomNavigationView {

    public BottomNavigationViewEx(Context context) {
        super(context);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomNavigationViewEx(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BottomNavigationItemView[] getBottomNavigationItemViews() {
        List<BottomNavigationItemView> items = new ArrayList<>();
        collect(this, items);
        return items.toArray(new BottomNavigationItemView[0]);
    }

    private static void collect(ViewGroup group, List<BottomNavigationItemView> items) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof BottomNavigationItemView) {
                items.add((BottomNavigationItemView) child);
            } else if (child instanceof ViewGroup) {
                collect((ViewGroup) child, items);
            }
        }
    }
}
