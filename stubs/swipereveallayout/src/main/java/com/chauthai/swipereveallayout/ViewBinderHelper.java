/*
 * Stand-in for the com.chauthai swipereveallayout library (not served to this build), written for
 * this build with only the members the app uses.
 */
package com.chauthai.swipereveallayout;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Remembers, per item id, whether a row's SwipeRevealLayout was left open, so a recycled layout
 * shows the state of the item it is bound to. With openOnlyOne, opening one row closes the others.
 */
public class ViewBinderHelper {

    private final Set<String> openIds = new HashSet<>();
    private final Map<String, SwipeRevealLayout> layoutsById = new HashMap<>();
    private boolean openOnlyOne = false;

    /**
     * Binds a layout to an item id and shows that item's remembered state without animation.
     */
    public void bind(final SwipeRevealLayout swipeLayout, final String id) {
        layoutsById.values().remove(swipeLayout);
        layoutsById.put(id, swipeLayout);

        swipeLayout.setSwipeListener(new SwipeRevealLayout.SwipeListener() {
            @Override
            public void onOpened(SwipeRevealLayout view) {
                openIds.add(id);
                if (openOnlyOne) {
                    closeOthers(id, view);
                }
            }

            @Override
            public void onClosed(SwipeRevealLayout view) {
                openIds.remove(id);
            }
        });

        if (openIds.contains(id)) {
            swipeLayout.open(false);
        } else {
            swipeLayout.close(false);
        }
    }

    public void setOpenOnlyOne(boolean openOnlyOne) {
        this.openOnlyOne = openOnlyOne;
    }

    private void closeOthers(String id, SwipeRevealLayout openLayout) {
        openIds.clear();
        openIds.add(id);
        for (SwipeRevealLayout layout : layoutsById.values()) {
            if (layout != openLayout && layout.isOpened()) {
                layout.close(true);
            }
        }
    }
}
