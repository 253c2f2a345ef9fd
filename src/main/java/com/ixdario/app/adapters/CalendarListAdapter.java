/*
 * Binds a list of calendar entries to rows. Each row shows a summary, an optional location, either
 * an all-day badge or a start/end time box, and a date header. The badge and time box take their
 * fill and border from a color name kept in SessionSave. A row dated today gets a dark background,
 * and the first such row bound passes its position to the focus listener, at most once per
 * adapter. Whether the header shows comes from comparing the row's formatted date with the row
 * above, and the result is written back onto the CalInfo items. Rows slide in the first time a
 * new, higher position is bound, and the animation is cleared when a row is detached.
 */
package com.ixdario.app.adapters;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.ixdario.app.R;
import com.ixdario.app.appdata.SessionSave;
import com.ixdario.app.interfaces.OnCalendarCurrentDateFocusListener;
import com.ixdario.app.interfaces.OnCalendarItemSelectListener;
import com.ixdario.app.model.calendar_model.CalInfo;
import com.ixdario.app.utils.DateConvertion;

import java.util.List;

public class CalendarListAdapter extends RecyclerView.Adapter<CalendarListAdapter.MyViewHolder> {
    private Context _context;
    private List<CalInfo> calendarList;
    OnCalendarItemSelectListener onCalendarItemSelectListener;
    OnCalendarCurrentDateFocusListener onCalendarCurrentDateFocusListener;

    /**
     * The color name is read from SessionSave on every bind, and color_id is its resolved color
     * int. Both are reused as the fill and the border of the badge or time box.
     */
    String color = "";
    int color_id;

    /**
     * Highest position animated so far. It starts at -1 so that row 0 animates on its first bind.
     */
    private int lastPosition = -1;
    /**
     * Starts true and is set false the first time a row dated today is bound. It is never set back
     * here, so the focus callback fires at most once for the adapter's lifetime, even if no
     * listener was registered yet.
     */
    private boolean isTodayFetch = true;

    /**
     * The caller's list is kept by reference, so the setDateSame and setPreviousDayName calls
     * during binding change the caller's CalInfo objects.
     */
    public CalendarListAdapter(Context _context, List<CalInfo> calendarList) {
        this._context = _context;
        this.calendarList = calendarList;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.calendar_item_layout, parent, false);
        return new MyViewHolder(row);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // Re-reading the color on each bind means a new session color shows up as rows are
        // rebound. An unknown name falls back to blue inside fetchColorCode.
        color = SessionSave.getInstance().getCalColor();
        color_id = fetchColorCode(color);

        // Every exception in the body is caught and printed. The row's views are reset first, so
        // a row that fails part way, for example on a null field or a short split result, shows
        // blank values rather than the previous item's.
        if (calendarList.size() > 0) {
            try {
                holder.tv_summary.setText("");
                holder.tv_location.setVisibility(View.GONE);
                holder.tv_startTime.setText("");
                holder.tv_endTime.setText("");
                holder.tv_date.setText("");
                holder.tv_dayName.setText("");
                holder.calendar_detail.setBackgroundColor(_context.getResources().getColor(R.color.white));
                holder.dateShowLayer.setVisibility(View.GONE);
                holder.tv_summary.setText(calendarList.get(holder.getAdapterPosition()).getSUMMARY());
                // An empty location string keeps the location line hidden, so the summary has no
                // blank gap under it.
                if (!calendarList.get(holder.getAdapterPosition()).getLOCATIONTEXT().equalsIgnoreCase("")) {
                    holder.tv_location.setVisibility(View.VISIBLE);
                    holder.tv_location.setText(calendarList.get(holder.getAdapterPosition()).getLOCATIONTEXT());
                } else {
                    holder.tv_location.setVisibility(View.GONE);
                }
                // Only "1", in any letter case, marks an all-day entry. Any other value takes the
                // timed branch below.
                if (calendarList.get(position).getISALLDAY().equalsIgnoreCase("1")) {
                    holder.tv_allDayShow.setVisibility(View.VISIBLE);
                    holder.ll_detail_timeShow.setVisibility(View.GONE);
                    makeRoundCorner(color_id, 5,
                            holder.tv_allDayShow, 1, color_id);
                    String currentDate = DateConvertion.todayDateFetch("dd/MM/yyyy");
                    // DTSTART is compared as raw text with today's "dd/MM/yyyy" string. It must be
                    // in exactly that form for the today highlight to match.
                    String startDate = calendarList.get(position).getDTSTART().toString().trim();

                    // The compareToDate result picks the summary color: -1 gives dark gray, 1
                    // gives black, and any other result gives white.
                    int resultValue = DateConvertion.compareToDate(currentDate, startDate);
                    if (resultValue == -1) {
                        holder.tv_summary.setTextColor(_context.getResources().getColor(R.color.dark_gray_1));
                    } else if (resultValue == 1) {
                        holder.tv_summary.setTextColor(_context.getResources().getColor(R.color.black));
                    } else {
                        holder.tv_summary.setTextColor(_context.getResources().getColor(R.color.white));
                    }
                    // Today's row gets a dark gray background and white location text. Every other
                    // row resets to white with light gray location text, because recycled views
                    // keep the colors of the previous item they showed.
                    if (currentDate.equalsIgnoreCase(startDate)) {
                        holder.calendar_detail.setBackgroundColor(_context.getResources().getColor(R.color.dark_gray));
                        holder.tv_location.setTextColor(_context.getResources().getColor(R.color.white));
                        if (isTodayFetch) {
                            if (onCalendarCurrentDateFocusListener != null)
                                onCalendarCurrentDateFocusListener.currentDatePositionFetch(holder.getAdapterPosition());
                            isTodayFetch = false;
                        }
                    } else {
                        holder.calendar_detail.setBackgroundColor(_context.getResources().getColor(R.color.white));
                        holder.tv_location.setTextColor(_context.getResources().getColor(R.color.light_gray_1));
                    }

                } else {
                    holder.tv_allDayShow.setVisibility(View.GONE);
                    holder.ll_detail_timeShow.setVisibility(View.VISIBLE);
                    // Each converted value is split on "&". Part 0 is a date compared with today
                    // and part 1 is the time text shown in the row.
                    String startDateTime = DateConvertion.convertedDateWithUTC(calendarList.get(position).getDTSTART());
                    String endDateTime = DateConvertion.convertedDateWithUTC(calendarList.get(position).getDTEND());

                    makeRoundCorner(color_id, 5,
                            holder.ll_detail_timeShow, 1, color_id);

                    String[] dateStartList = startDateTime.split("&");
                    holder.tv_startTime.setText(dateStartList[1]);

                    String[] dateEndList = endDateTime.split("&");
                    holder.tv_endTime.setText(dateEndList[1]);

                    String currentDate = DateConvertion.todayDateFetch("dd/MM/yyyy");
                    // Part 0 is compared as text with a "dd/MM/yyyy" string, so the date half of
                    // the converted value must use that pattern for today's row to be highlighted.
                    String startDate = dateStartList[0].toString().trim();
                    int resultValue = DateConvertion.compareToDate(currentDate, startDate);
                    if (resultValue == -1) {
                        holder.tv_summary.setTextColor(_context.getResources().getColor(R.color.dark_gray_1));
                    } else if (resultValue == 1) {
                        holder.tv_summary.setTextColor(_context.getResources().getColor(R.color.black));
                    } else {
                        holder.tv_summary.setTextColor(_context.getResources().getColor(R.color.white));
                    }
                    if (currentDate.equalsIgnoreCase(startDate)) {
                        holder.calendar_detail.setBackgroundColor(_context.getResources().getColor(R.color.dark_gray));
                        holder.tv_location.setTextColor(_context.getResources().getColor(R.color.white));
                        if (isTodayFetch) {
                            if (onCalendarCurrentDateFocusListener != null)
                                onCalendarCurrentDateFocusListener.currentDatePositionFetch(holder.getAdapterPosition());
                            isTodayFetch = false;
                        }
                    } else {
                        holder.calendar_detail.setBackgroundColor(_context.getResources().getColor(R.color.white));
                        holder.tv_location.setTextColor(_context.getResources().getColor(R.color.light_gray_1));

                    }
                }

                String dayName, dayDate;
                // "dd/MM/yyyy" is exactly 10 characters long. A longer DTSTART is parsed as
                // "dd/MM/yyyy HH:mm", and anything of 10 or fewer characters is parsed as a date
                // only.
                if (calendarList.get(position).getDTSTART().trim().length() > 10) {
                    // full weekday name, e.g. Monday
                    dayName=DateConvertion.formattedDateFetchFromDate("dd/MM/yyyy HH:mm", "EEEE", calendarList.get(position).getDTSTART());
                    dayDate=DateConvertion.formattedDateFetchFromDate("dd/MM/yyyy HH:mm", "dd MMM yyyy", calendarList.get(position).getDTSTART());
                } else {
                    // full weekday name, e.g. Monday
                    dayName=DateConvertion.formattedDateFetchFromDate("dd/MM/yyyy", "EEEE", calendarList.get(position).getDTSTART());
                    dayDate=DateConvertion.formattedDateFetchFromDate("dd/MM/yyyy", "dd MMM yyyy", calendarList.get(position).getDTSTART());
                }

                // If formatting gives an empty result, the date text stays as the blank set at the
                // top of the bind.
                if(!TextUtils.isEmpty(dayDate))
                {
                    holder.tv_date.setText(dayDate);
                }

                if(!TextUtils.isEmpty(dayName))
                {
                    // The full date is compared with the date of the row above, computed from
                    // that row's DTSTART, so the result does not depend on binding order.
                    if(position > 0)
                    {
                        if(TextUtils.equals(formattedDayDate(calendarList.get(position - 1).getDTSTART()), dayDate))
                        {
                            // When this row falls on the same day as the row above, dateSame
                            // becomes true and its header is hidden below. For example, rows 3 and
                            // 4 starting on the same day leave the header only on row 3. Both
                            // branches store the row's own day name as previousDayName.
                            calendarList.get(position).setDateSame(true);
                            calendarList.get(position).setPreviousDayName(dayName);
                        }else
                        {
                            calendarList.get(position).setDateSame(false);
                            calendarList.get(position).setPreviousDayName(dayName);

                        }
                    }else if(position == 0)
                    {
                        calendarList.get(position).setPreviousDayName(dayName);
                        calendarList.get(position).setDateSame(false);
                    }

                    // A Sunday row's day name and date are shown in red, and every other day
                    // resets to black.
                    if(dayName.equalsIgnoreCase("Sunday")){
                        holder.tv_dayName.setTextColor(_context.getResources().getColor(R.color.red));
                        holder.tv_date.setTextColor(_context.getResources().getColor(R.color.red));
                    }else{
                        holder.tv_dayName.setTextColor(_context.getResources().getColor(R.color.black));
                        holder.tv_date.setTextColor(_context.getResources().getColor(R.color.black));
                    }
                    holder.tv_dayName.setText(dayName);

                }

                // If dayName came back empty, the flags above were not updated, so the item's
                // earlier dateSame value decides whether the header shows.
                if(!calendarList.get(position).isDateSame())
                {
                    holder.dateShowLayer.setVisibility(View.VISIBLE);
                }else
                {
                    holder.dateShowLayer.setVisibility(View.GONE);

                }

                setAnimation(holder.ll_view, position);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }


    /**
     * Uses the same length rule and output pattern as onBindViewHolder. This way the row above is
     * formatted the same way as the current row, and the two strings can be compared directly.
     */
    private String formattedDayDate(String dtStart) {
        if (dtStart.trim().length() > 10) {
            return DateConvertion.formattedDateFetchFromDate("dd/MM/yyyy HH:mm", "dd MMM yyyy", dtStart);
        }
        return DateConvertion.formattedDateFetchFromDate("dd/MM/yyyy", "dd MMM yyyy", dtStart);
    }

    /**
     * Matches the name case-insensitively against three spellings for each color. Any other name,
     * including an empty one, falls back to color_blue, the same color the blue spellings give.
     */
    private int fetchColorCode(String color_val) {
        int fetchColor = 0;
        if (color_val.equalsIgnoreCase("Red")
                || color_val.equalsIgnoreCase("Rojo") || color_val.equalsIgnoreCase("Merah")) {
            fetchColor = _context.getResources().getColor(R.color.color_red);
        } else if (color_val.equalsIgnoreCase("Orange") ||
                color_val.equalsIgnoreCase("Naranja") || color_val.equalsIgnoreCase("Jeruk")) {
            fetchColor = _context.getResources().getColor(R.color.color_orange);
        } else if (color_val.equalsIgnoreCase("Yellow")
                || color_val.equalsIgnoreCase("Amarillo") || color_val.equalsIgnoreCase("Kuning")) {
            fetchColor = _context.getResources().getColor(R.color.color_yellow);
        } else if (color_val.equalsIgnoreCase("Green")
                || color_val.equalsIgnoreCase("Verde") || color_val.equalsIgnoreCase("Hijau")) {
            fetchColor = _context.getResources().getColor(R.color.color_green);
        } else if (color_val.equalsIgnoreCase("Blue")
                || color_val.equalsIgnoreCase("Azul") || color_val.equalsIgnoreCase("Biru")) {
            fetchColor = _context.getResources().getColor(R.color.color_blue);
        } else if (color_val.equalsIgnoreCase("Purple")
                || color_val.equalsIgnoreCase("P\u00farpura") || color_val.equalsIgnoreCase("Ungu")) {
            fetchColor = _context.getResources().getColor(R.color.color_purple);
        } else if (color_val.equalsIgnoreCase("Brown")
                || color_val.equalsIgnoreCase("Marr\u00f3n") || color_val.equalsIgnoreCase("Coklat")) {
            fetchColor = _context.getResources().getColor(R.color.color_brown);
        } else {
            fetchColor = _context.getResources().getColor(R.color.color_blue);
        }


        return fetchColor;
    }

    @Override
    public int getItemCount() {
        // A null list gives a count of 0, so RecyclerView never calls onBindViewHolder with it.
        return calendarList != null ? calendarList.size() : 0;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView tv_dayName, tv_date, tv_summary, tv_location, tv_allDayShow,
                tv_startTime, tv_endTime;
        ImageView iv_changeCalcolor;
        LinearLayout ll_detail_timeShow, ll_view;
        RelativeLayout calendar_detail;
        RelativeLayout dateShowLayer;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            tv_dayName = itemView.findViewById(R.id.tv_dayName);
            tv_date = itemView.findViewById(R.id.tv_date);
            tv_summary = itemView.findViewById(R.id.tv_summary);
            tv_location = itemView.findViewById(R.id.tv_location);
            tv_allDayShow = itemView.findViewById(R.id.tv_allDayShow);
            tv_startTime = itemView.findViewById(R.id.tv_startTime);
            tv_endTime = itemView.findViewById(R.id.tv_endTime);
            iv_changeCalcolor = itemView.findViewById(R.id.iv_changeCalcolor);
            ll_detail_timeShow = itemView.findViewById(R.id.ll_detail_timeShow);

            ll_view = itemView.findViewById(R.id.ll_view);

            calendar_detail = itemView.findViewById(R.id.calendar_detail);
            dateShowLayer = itemView.findViewById(R.id.dateShow);

            // The whole row is clickable, and clicks are passed to onClick below.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (onCalendarItemSelectListener != null) {

                // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the layout is
                // changing. That value reaches the listener as it is.
                onCalendarItemSelectListener.selectCalendarItem(getAdapterPosition());
            }
        }

        void clearAnimation() {
            ll_view.clearAnimation();
        }
    }

    /**
     * Stores the click listener. It can be set at any time, and while it is null clicks do
     * nothing.
     */
    public void calendarItemTriggre(OnCalendarItemSelectListener onCalendarItemSelectListener) {
        this.onCalendarItemSelectListener = onCalendarItemSelectListener;
    }

    /**
     * Stores the listener told about today's row. It must be set before today's row is first
     * bound, or that single notification is lost.
     */
    public void calendarTodayItemFocus(OnCalendarCurrentDateFocusListener onCalendarCurrentDateFocusListener) {
        this.onCalendarCurrentDateFocusListener = onCalendarCurrentDateFocusListener;
    }

    /**
     * Only positions above any already animated slide in. For example, after scrolling down to row
     * 10, rebinding row 4 on the way back up skips the animation.
     */
    private void setAnimation(View viewToAnimate, int position) {
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(_context, android.R.anim.slide_in_left);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    /**
     * Clearing the animation on detach stops a recycled view from carrying a half-finished slide
     * into its next bind.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull MyViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        holder.clearAnimation();
    }

    /**
     * Builds a new GradientDrawable on each call and sets it as the view's background.
     * GradientDrawable takes the radius and stroke width in pixels, and both callers pass 5 and 1
     * with the same color for fill and border.
     */
    public static void makeRoundCorner(int bgColor, int cornerRadius, View containerView, int borderWidth, int borderColor) {

        GradientDrawable shape = new GradientDrawable();
        shape.setColor(bgColor);
        shape.setCornerRadius(cornerRadius);
        shape.setStroke(borderWidth, borderColor);
        containerView.setBackgroundDrawable(shape);
    }



}
