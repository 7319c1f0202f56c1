/*
 * Robolectric test that builds a CandidateRcAdapter over a single StudentListItem, creates and
 * binds its first view holder, and checks the text shown in the overall-percentage view.
 */
package com.calnonex.rpl.testa.ui.new_sync;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.calnonex.rpl.testa.R;
import com.calnonex.rpl.testa.ui.new_sync.data_model.StudentListItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class CandidateRcAdapterTest {

    @Test
    public void overallIsTheMeanOfThePresentScoresWhenTheoryIsMissing() {
        Context ctx = RuntimeEnvironment.getApplication();
        // The expected "70%" in the assertion is the mean of the "60" and "80" arguments, (60 +
        // 80) / 2 = 70, while the "NA" argument is left out of the average.
        StudentListItem candidate = new StudentListItem("1", "device-1", "BT1001", "NA", "60", "", "Asha Rao", "stu1001",
                2.0, "2", "80");
        CandidateRcAdapter adapter = new CandidateRcAdapter(ctx, Collections.singletonList(candidate), ctx.getResources());
        // The view holder is created with a FrameLayout as parent and view type 0, and it must be
        // bound to position 0 before its TextView holds any text to check.
        CandidateRcAdapter.MyViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(ctx), 0);
        adapter.onBindViewHolder(holder, 0);

        assertEquals("70%", ((TextView) holder.itemView.findViewById(R.id.tvBatchOverAllPerc)).getText().toString());
    }
}
