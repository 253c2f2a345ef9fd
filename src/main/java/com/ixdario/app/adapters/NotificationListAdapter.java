/*
 * Binds push-notification records into swipe-to-reveal rows showing the subject, a relative date
 * and an unread marker. Row taps, delete taps and reaching the last row go to three separately
 * registered listeners. A ViewBinderHelper keyed by each record's created date keeps the open or
 * closed swipe state per item across recycling. Dates pass through getDate, which relies on
 * DateConvertion producing text with "&" between the date part and the time part.
 */
package com.ixdario.app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chauthai.swipereveallayout.SwipeRevealLayout;
import com.chauthai.swipereveallayout.ViewBinderHelper;
import com.ixdario.app.R;
import com.ixdario.app.interfaces.OnLoadNextPageListener;
import com.ixdario.app.interfaces.OnNotificationItemDeleteListener;
import com.ixdario.app.interfaces.OnNotificationItemSelectListener;
import com.ixdario.app.model.notification.PushMessageAll;
import com.ixdario.app.utils.DateConvertion;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class NotificationListAdapter extends RecyclerView.Adapter<NotificationListAdapter.MyViewHolder> {

    private Context _context;
    private List<PushMessageAll> notificationList;

    /**
     * The state key is the created-date string, so two records with identical created dates share
     * one swipe state.
     */
    private final ViewBinderHelper binderHelper = new ViewBinderHelper();
    OnNotificationItemSelectListener onNotificationItemSelectListener;
    OnNotificationItemDeleteListener onNotificationItemDeleteListener;
    OnLoadNextPageListener onLoadNextPageListener;

    public NotificationListAdapter(Context context, List<PushMessageAll> list) {
        _context = context;
        notificationList = list;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.notification_item_layout_new, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // An empty list skips binding entirely.
        if (notificationList.size() > 0) {
            try {
                PushMessageAll model = notificationList.get(position);
                binderHelper.bind(holder.swipeLayout, model.getCreatedDate());
                // With open-only-one set, opening one row's swipe closes whichever other row is
                // open.
                binderHelper.setOpenOnlyOne(true);
                holder.tv_notificationName.setText(model.getPushSubject());
                // getDate keeps "&" as the separator, and this replace turns each "&" into the
                // localized key_at text. For example, "label & time" becomes "label", then the
                // key_at word, then "time".
                holder.tv_notificationDate.setText(getDate(model.getCreatedDate()).replace("&",_context.getString(R.string.key_at)));

                // Unread rows get a light gray foreground and the marker, and read rows get white
                // with no marker. Both are set so that recycled rows reset.
                if (!model.getIsRead()) {
                    holder.viewForeground.setBackgroundColor(_context.getResources().getColor(R.color.light_gray));
                    holder.iv_unread_marker.setVisibility(View.VISIBLE);
                } else {
                    holder.viewForeground.setBackgroundColor(_context.getResources().getColor(R.color.white));
                    holder.iv_unread_marker.setVisibility(View.GONE);
                }

                // Binding the last position asks for the next page. This fires again every time
                // the last row is rebound, for example when scrolling back to it, so the listener
                // has to tolerate repeated calls.
                if (onLoadNextPageListener != null && position == notificationList.size() - 1) {
                    onLoadNextPageListener.loadNextPageNow();
                }


            } catch (Exception e) {
                // Any exception in binding is only printed, and the row keeps whatever it showed
                // from its previous bind.
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        if (notificationList != null) {
            return notificationList.size();
        } else {
            return 0;
        }
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tv_notificationName, tv_notificationDate;
        RelativeLayout viewForeground;
        FrameLayout deleteLayout;

        ImageView iv_unread_marker;
        private SwipeRevealLayout swipeLayout;

        public MyViewHolder(View itemView) {
            super(itemView);

            tv_notificationName = itemView.findViewById(R.id.tv_notificationName);
            tv_notificationDate = itemView.findViewById(R.id.tv_notificationDate);
            viewForeground = itemView.findViewById(R.id.ll_view);
            deleteLayout = itemView.findViewById(R.id.delete_layout);
            iv_unread_marker = itemView.findViewById(R.id.iv_unread_marker);
            swipeLayout = itemView.findViewById(R.id.swipe_layout);
            // Only the foreground and the revealed delete area take clicks; the swipe container
            // itself does not.
            viewForeground.setOnClickListener(this);
            deleteLayout.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // Clicks are dispatched by view id. The adapter position is passed on, and the
            // listener maps it back into its own list.
            switch (v.getId()) {
                case R.id.delete_layout:
                    if (onNotificationItemDeleteListener != null) {
                        onNotificationItemDeleteListener.selectNotificationDelete(getAdapterPosition());
                    }
                    break;
                case R.id.ll_view:
                    if (onNotificationItemSelectListener != null) {
                        onNotificationItemSelectListener.selectNotificationItem(getAdapterPosition());
                    }
                    break;
            }
        }
    }

    /**
     * Converts the server date with a fixed "GMT+8" zone, then swaps a date equal to today or
     * yesterday, in "MMM dd, yyyy" format, for a label. A date that cannot be converted gives an
     * empty text.
     */
    private String getDate(String gmtDate) {
        String tmpNotificationDate = "";
        String SERVER = "GMT+8";
        String newDate = DateConvertion.convertedDate(gmtDate, SERVER);
        if (newDate == null) {
            return "";
        }
        // Today and yesterday are formatted in the device's default zone and locale. A label
        // replaces the date only if DateConvertion's first part is spelled in exactly this "MMM
        // dd, yyyy" form.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM dd, yyyy");
        Date date = new Date();
        Date yesteredyDate = yesterday();
        String formatedDate = simpleDateFormat.format(date);
        String yesterdayFormat = simpleDateFormat.format(yesteredyDate);
        // The first part, trimmed, is compared with today and then with yesterday. Text without
        // "&" gives one part, fails both checks and is returned unchanged.
        String[] list = newDate.split("&");
        if (list.length > 1 && list[0].trim().equalsIgnoreCase(formatedDate)) {
            tmpNotificationDate = _context.getString(R.string.key_today_timeStamp) + " & " + list[1];
        } else if (list.length > 1 && list[0].trim().equalsIgnoreCase(yesterdayFormat)) {
            tmpNotificationDate = _context.getString(R.string.key_yesterday_timeStamp) + " & " + list[1];
        } else {
            tmpNotificationDate = newDate;
        }
        return tmpNotificationDate;
    }

    private Date yesterday() {
        final Calendar cal = Calendar.getInstance();
        // Adding -1 day rolls the month and year as needed, so the first of a month yields the
        // last day of the previous month.
        cal.add(Calendar.DATE, -1);
        return cal.getTime();
    }

    /**
     * Each of the three setters replaces its single listener. An event whose listener was never
     * set is ignored.
     */
    public void notificationItemTriggre(OnNotificationItemSelectListener onNotificationItemSelectListener) {
        this.onNotificationItemSelectListener = onNotificationItemSelectListener;
    }

    public void notificationDeleteTriggre(OnNotificationItemDeleteListener onNotificationItemDeleteListener) {
        this.onNotificationItemDeleteListener = onNotificationItemDeleteListener;
    }

    public void notificationPaginationTriggre(OnLoadNextPageListener onLoadNextPageListener) {
        this.onLoadNextPageListener = onLoadNextPageListener;
    }
}
