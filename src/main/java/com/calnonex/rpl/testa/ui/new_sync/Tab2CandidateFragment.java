/*
 * Lists the candidates from the DataSyncActivity response in a vertical RecyclerView and shows
 * this device's Android ID under a localized caption. onCreateView runs initView, setLanguage and
 * manageView in that order. The first finds the views and reads the data and the ID. The second
 * picks the language and builds the localized Resources. The third hands those Resources to
 * CandidateRcAdapter, so it depends on both earlier steps.
 */
package com.calnonex.rpl.testa.ui.new_sync;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnonex.rpl.testa.R;
import com.calnonex.rpl.testa.data.prefs.PrefsManager;
import com.calnonex.rpl.testa.ui.new_sync.data_model.DataSyncResp;
import com.calnonex.rpl.testa.ui.new_sync.data_model.StudentListItem;
import com.calnonex.rpl.testa.utils.LocaleHelper;

import io.paperdb.Paper;

import java.util.List;

public class Tab2CandidateFragment extends Fragment {
    private TextView tvDeviceId;
    private Spinner spnrFilter;
    private RecyclerView rcCand;
    private String selected_language;
    private PrefsManager prefs;
    private DataSyncResp dataSyncResp;
    private String android_id;
    private CandidateRcAdapter rcAdapter;
    View childView;
    /**
     * Set by updateView and passed to the adapter, so the row captions use the same language as
     * this fragment.
     */
    private Resources resources;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        childView = inflater.inflate(R.layout.fragment_tab2_candidate, null);
        initView();
        setLanguage();
        manageView();
        return childView;
    }

    private void initView() {
        prefs = new PrefsManager(getActivity());

        // Requires a DataSyncActivity host, or the cast throws.
        dataSyncResp = (((DataSyncActivity) getActivity()).getData());

        tvDeviceId = childView.findViewById(R.id.tvDeviceId);
        spnrFilter = childView.findViewById(R.id.spnrFilter);

        rcCand = childView.findViewById(R.id.rcCand);
        rcCand.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Read here, before setLanguage, so that updateView can display it.
        android_id = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    private void manageView() {
        // A null list makes size() throw inside the try, and an empty list creates no adapter; in
        // both cases the list stays blank.
        List<StudentListItem> stdItem = dataSyncResp.getStudentList();
        try {
            if (stdItem.size() > 0) {
                // The adapter keeps this list and these resources and reads them on every bind.
                rcAdapter = new CandidateRcAdapter(getActivity(), stdItem, resources);
                rcCand.setAdapter(rcAdapter);
            }
        } catch (Exception e) {

        }
    }

    private void setLanguage() {
        // Follows the same language rule as the summary tab: the code stored in Paper is applied
        // first, then a "languagee" value of "1" or "0" rewrites it to "hi" or "en".
        if (prefs.getString("languagee") != null && !TextUtils.isEmpty(prefs.getString("languagee"))) {
            selected_language = prefs.getString("languagee");
        }

        //----------------------- if value is 1 or 0------------------
        //1 : Hindi
        //0 : English (default)
        Paper.init(getActivity());
        if (Paper.book().read("language") == null) {
            Paper.book().write("language", "en");
        }
        updateView(Paper.book().read("language"));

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
        // Each call replaces resources, so the adapter receives the language applied last.
        Context context = LocaleHelper.setLocale(getActivity(), lang);
        resources = context.getResources();
        String deviceLabel = resources.getString(R.string.txtDevice);
        // android_id is read in initView; if it is null, the text shows "null" after the caption.
        tvDeviceId.setText(deviceLabel + " " + android_id);
    }
}
