package com.calnonex.rpl.testa.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.List;

public class SpinnerDataSet {
   Context context;
   String[] items;
   List<String> itemList;

    /**
     * Position 0 of items is treated as a hint, so the array must start with a hint entry.
     */
    public ArrayAdapter<String> setSpinnerD(Context context, int layoutResId, String[] items) {
        this.context = context;
        this.items = items;
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, items) {
            @Override
            public boolean isEnabled(int position) {
                // A disabled entry can't be picked from the dropdown, but it can still be shown as
                // the first selection.
                if (position == 0) {
                    // Disable the first item from Spinner
                    // First item will be use for hint
                    return false;


                } else {
                    return true;
                }
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                // The cast holds because the root of simple_list_item_1 is a TextView.
                TextView tv = (TextView) view;
                if (position == 0) {
                    // Set the hint text color

                    tv.setTextColor(Color.parseColor("#01C0DA"));
                } else {
                    // Rows reuse convertView, so every non-hint row must reset its color, or a
                    // reused hint row keeps the hint color.
                    tv.setTextColor(Color.BLACK);
                }

                return view;
            }

        };
        return adapter;
    }
    /**
     * Same hint rules as setSpinnerD; the adapter works on this list itself, so later changes to
     * it show after notifyDataSetChanged.
     */
    public ArrayAdapter<String> setSpinnerDList(Context context, int layoutResId,List<String> itemList) {
        this.context = context;
        this.itemList = itemList;
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, itemList) {
            @Override
            public boolean isEnabled(int position) {
                if (position == 0) {
                    // Disable the first item from Spinner
                    // First item will be use for hint
                    return false;


                } else {
                    return true;
                }
            }

            @Override
            public View getDropDownView(int position, View convertView, ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                if (position == 0) {
                    // Set the hint text color

                    tv.setTextColor(Color.parseColor("#01C0DA"));
                } else {
                    tv.setTextColor(Color.BLACK);
                }

                return view;
            }

        };
        return adapter;
    }
}
