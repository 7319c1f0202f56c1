/*
 * Shows a sync summary for the response held by DataSyncActivity: the present-candidate count, the
 * synced percentage, and a donut chart split into synced and pending slices. onCreateView sets
 * things up in three steps: it fetches the views and data, applies the localized texts, and wires
 * the sync button to the activity's startSync. The chart is filled by a delayed task that runs
 * after the labels it uses have been set. The labels follow the language stored with Paper, which
 * the "languagee" preference can switch to Hindi or English.
 */
package com.calnonex.rpl.testa.ui.new_sync;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.calnonex.rpl.testa.R;
import com.calnonex.rpl.testa.data.prefs.PrefsManager;
import com.calnonex.rpl.testa.ui.new_sync.data_model.DataSyncResp;
import com.calnonex.rpl.testa.utils.LocaleHelper;

import io.paperdb.Paper;

import java.util.ArrayList;

public class Tab1SummaryFragment extends Fragment implements OnChartValueSelectedListener {
    private PieChart chart;
    private Button btnSync;
    private TextView tvSync, tvSyncPerc, tvTotalStu, tvTotalStuCount;
    private String selected_language;
    private PrefsManager prefs;
    /**
     * Present-candidate count from the response; when it is null the chart is never built.
     */
    private Double totalStu = 0.0;
    private DataSyncResp dataSyncResp;
    /**
     * Filled by updateView. totalStuLabel also becomes the chart's center text.
     */
    private String totalStuLabel, syncLabel, doSyncLabel, msg4, msg5;
    private Typeface tf;
    View childView;
    /**
     * Overwritten with localized strings in updateView before initChart reads them.
     */
    String[] sliceLabels = new String[]{
          "Synced", "Pending"
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The order matters. initView finds the views that updateView writes to. setLanguage
        // fills totalStuLabel and the slice labels, which the chart needs.
        childView = inflater.inflate(R.layout.fragment_tab1_summary, null);
        initView();
        setLanguage();
        manageView();
        return childView;
    }

    private void initView() {
        prefs = new PrefsManager(getContext());
        tvTotalStu = childView.findViewById(R.id.tvTotalStu);
        tvTotalStuCount = childView.findViewById(R.id.tvTotalStuCount);
        tvSync = childView.findViewById(R.id.tvSync);
        tvSyncPerc = childView.findViewById(R.id.tvSyncPerc);
        chart = childView.findViewById(R.id.chart1);
        btnSync = childView.findViewById(R.id.btnSync);

        // The host must be DataSyncActivity, or the cast throws ClassCastException.
        // Tab2CandidateFragment reads its candidates through the same getData call.
        dataSyncResp = (((DataSyncActivity) getActivity()).getData());
        totalStu = dataSyncResp.getPresentStu();
        // This null test also guards the unboxing of totalStu in generateCenterSpannableText.
        if (totalStu != null) {
            // The chart is built 200 ms later, after setLanguage has filled the localized texts.
            // A null present count skips the chart entirely.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    initChart();
                }
            }, 200);
        }

    }
    private void manageView() {
        // The sync itself is run by the activity; this fragment only forwards the tap.
        btnSync.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               ((DataSyncActivity)getActivity()).startSync();
            }
        });
    }
    // ----------------------------------------------------- setup chart --------------
    private void initChart() {
        // With percent values on, the two entries are drawn as shares of their sum rather than as
        // raw values.
        chart.setUsePercentValues(true);
        chart.getDescription().setEnabled(false);
        chart.setExtraOffsets(5, 10, 5, 5);

        chart.setDragDecelerationFrictionCoef(0.95f);

        chart.setCenterText(generateCenterSpannableText());

        // Replaces the offsets set above, so only the 20-point left and right margins take effect.
        chart.setExtraOffsets(20.f, 0.f, 20.f, 0.f);

        chart.setDrawHoleEnabled(true);
        chart.setHoleColor(Color.WHITE);

        chart.setTransparentCircleColor(Color.WHITE);
        chart.setTransparentCircleAlpha(110);

        // Both radii are percentages of the chart radius, so 58 and 61 leave a thin translucent
        // ring around the center text.
        chart.setHoleRadius(58f);
        chart.setTransparentCircleRadius(61f);

        chart.setDrawCenterText(true);

        chart.setRotationAngle(0);
        // enable rotation of the chart by touch
        chart.setRotationEnabled(true);
        chart.setHighlightPerTapEnabled(true);

        // add a selection listener
        chart.setOnChartValueSelectedListener(this);

        chart.animateY(1400, Easing.EaseInOutQuad);

        Legend l = chart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        // The legend is configured but hidden; the slices are named by the entry labels drawn on
        // the chart.
        l.setEnabled(false);

        // --------------------- set data ----------------------
        ArrayList<PieEntry> values = new ArrayList<>();
        // Expected to lie in 0..100, since the pending slice is its complement. For 62.5 the
        // slices are round(62.5) = 63 and round(37.5) = 38, which sum to 101; percent mode
        // rescales each share to that sum.
        double syncPerc=dataSyncResp.getTotalStuPerc();

        // The present count is rounded for display, so 45.0 shows as "45".
        tvTotalStuCount.setText(""+Math.round(dataSyncResp.getPresentStu()));
        tvSyncPerc.setText(Math.round(syncPerc)+"%");
        values.add(new PieEntry(Math.round(syncPerc), sliceLabels[0]));
        values.add(new PieEntry(Math.round((100-syncPerc)), sliceLabels[1]));

        if (values.size() > 0) {
            setData(values);
        } else
            Toast.makeText(getContext(), "No Data", Toast.LENGTH_SHORT).show();
    }

    private void setData(ArrayList<PieEntry> values) {

        // "Results" is the data-set label, which only the hidden legend would show.
        PieDataSet dataSet = new PieDataSet(values, "Results");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);

        // pastel colors plus holo blue

        ArrayList<Integer> colors = new ArrayList<>();

        // With two slices, the first two colors in this list are used; holo blue sits at the end.
        for (int c : ColorTemplate.PASTEL_COLORS)
            colors.add(c);

        colors.add(ColorTemplate.getHoloBlue());

        dataSet.setColors(colors);

        dataSet.setValueLinePart1OffsetPercentage(80.f);
        dataSet.setValueLinePart1Length(0.2f);
        dataSet.setValueLinePart2Length(0.4f);

        // Values are drawn outside their slices, joined to them by lines whose two segments take
        // the lengths set above.
        dataSet.setYValuePosition(PieDataSet.ValuePosition.OUTSIDE_SLICE);

        PieData data = new PieData(dataSet);
        // PercentFormatter adds a percent sign to the share that percent mode has already scaled.
        data.setValueFormatter(new PercentFormatter());
        data.setValueTextSize(11f);
        data.setValueTextColor(Color.BLACK);
        data.setValueTypeface(tf);
        chart.setData(data);

        // undo all highlights
        chart.highlightValues(null);

        chart.invalidate();
    }

    private SpannableString generateCenterSpannableText() {

        // The center shows the localized total label over the rounded present count.
        // totalStuLabel is assigned only in updateView.
        return new SpannableString(totalStuLabel + "\n" + Math.round(totalStu));
    }

    /**
     * Required by OnChartValueSelectedListener; a tap only highlights the slice, and nothing else
     * reacts to it.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    @Override
    public void onNothingSelected() {

    }


    // ---------------------------------- setup chart end ---------------------------------

    private void setLanguage() {
        // An empty or missing preference leaves selected_language null, so only the Paper language
        // is applied.
        if (prefs.getString("languagee") != null && !TextUtils.isEmpty(prefs.getString("languagee"))) {
            selected_language = prefs.getString("languagee");
        }

        //----------------------- if value is 1 or 0------------------
        //1 : Hindi
        //0 : English (default)
        Paper.init(getContext());
        // On first run the Paper store is seeded with "en"; the texts always follow the stored
        // language, and the preference check below can still override it.
        if (Paper.book().read("language") == null) {
            Paper.book().write("language", "en");
        }
        updateView(Paper.book().read("language"));

        // For "1" the texts are set twice, first in the stored language and then in Hindi, and
        // "hi" is written back to Paper. Any other value skips the second updateView.
        if (selected_language != null && selected_language.equals("1")) {
            Paper.book().write("language", "hi");
            updateView(Paper.book().read("language"));
        } else if (selected_language != null && selected_language.equals("0")) {
            Paper.book().write("language", "en");
            updateView(Paper.book().read("language"));
        }
        //-----------------------------------------------------------
    }

    private void updateView(String lang) {
        // The strings are read from the resources of the context that LocaleHelper returns, which
        // is what makes them follow lang rather than the fragment's own context.
        Context context = LocaleHelper.setLocale(getContext(), lang);
        Resources resources = context.getResources();
        totalStuLabel = resources.getString(R.string.txtTotalStu);
        syncLabel = resources.getString(R.string.txtSync);
        doSyncLabel = resources.getString(R.string.txtDoSync);

        tvTotalStu.setText(totalStuLabel);
        tvSync.setText(resources.getString(R.string.txtSynced));
        btnSync.setText(doSyncLabel);
        //set value to Chart
        sliceLabels[0] = resources.getString(R.string.txtSynced);
        sliceLabels[1] = resources.getString(R.string.txtPending);
    }
}
