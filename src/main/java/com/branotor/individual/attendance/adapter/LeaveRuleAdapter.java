/*
 * Feeds an ExpandableListView from two structures. The headers list gives the groups, their order
 * and positions. The lines map, keyed by header text, gives each group's children. Group and child
 * views are single TextViews inflated from two layouts and reused when the list passes one back.
 * Nothing is selectable.
 */
package com.branotor.individual.attendance.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.branotor.individual.attendance.R;

import java.util.HashMap;
import java.util.List;

/**
 * The leave policy as an expandable list: one group per header, its lines as the children.
 */
public class LeaveRuleAdapter extends BaseExpandableListAdapter {

    private final Context context;
    private final List<String> headers;
    /**
     * Keyed by the exact header strings. Two equal headers would share one list of lines.
     */
    private final HashMap<String, List<String>> lines;

    public LeaveRuleAdapter(Context context, List<String> headers, HashMap<String, List<String>> lines) {
        this.context = context;
        this.headers = headers;
        this.lines = lines;
    }

    @Override
    public int getGroupCount() {
        return headers.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Looks the lines up by header text. A header with no entry in lines makes get return
        // null, and size() then throws NullPointerException.
        return lines.get(headers.get(groupPosition)).size();
    }

    @Override
    public String getGroup(int groupPosition) {
        return headers.get(groupPosition);
    }

    @Override
    public String getChild(int groupPosition, int childPosition) {
        return lines.get(headers.get(groupPosition)).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions, so they change if the lists change; hasStableIds says so.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        return text(convertView, parent, R.layout.leave_rule_group, getGroup(groupPosition));
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return text(convertView, parent, R.layout.leave_rule_item, getChild(groupPosition, childPosition));
    }

    private View text(View convertView, ViewGroup parent, int layout, String text) {
        // Reuses the recycled view when there is one. The cast requires both layouts to have a
        // TextView as their root.
        TextView view = (TextView) (convertView != null ? convertView : LayoutInflater.from(context).inflate(layout, parent, false));
        view.setText(text);
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are read-only policy text, so taps on them are not handled as selections.
        return false;
    }
}
