/*
 * Binds one row per batch record, showing the batch id, a status text, a detail button and a
 * toggle. The detail button opens DataSyncActivity with the row's id in the "batch_id" extra.
 * Tapping the toggle first copies that batch's exam, proctoring, job role and batch-type values
 * into PrefsManager, then passes the id and the checked state to the owner's RefreshView callback.
 * Which toggle shows as on is decided at bind time from the stored "batchid" preference, so a row
 * reflects that preference only as of its last bind.
 */
package com.calnonex.rpl.testa.ui.new_sync;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calnonex.rpl.testa.R;
import com.calnonex.rpl.testa.data.db.entity.BatchesTbl;
import com.calnonex.rpl.testa.data.db.entity.ExamResultTbl;
import com.calnonex.rpl.testa.data.prefs.PrefsManager;

import java.util.List;

public class BatchDownloadRcAdapter extends RecyclerView.Adapter<BatchDownloadRcAdapter.MyViewHolder> {
    private List<ExamResultTbl> examResultTblList;
    private List<BatchesTbl> batchesTblList;
    private PrefsManager prefs;
    /**
     * Owner's callback for toggle taps; set once in the constructor and shared by every row.
     */
    RefreshView refreshView;

    private Context context;

    /**
     * The lists are kept by reference, not copied. getItemCount and every bind read batchesTblList
     * directly, so it must be non-null.
     */
    BatchDownloadRcAdapter(Context context, List<BatchesTbl> batchesTblList, List<ExamResultTbl> examResultTblList, RefreshView refreshView) {
        this.context = context;
        this.batchesTblList = batchesTblList;
        this.examResultTblList = examResultTblList;
        this.refreshView = refreshView;
        prefs = new PrefsManager(context);
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_batch_download, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {
        System.out.println("Adapter : " + position);
        // Read once per bind and captured by both click listeners below, so a tap sends the id
        // that was bound to the row at that time.
        final String sBatchId = batchesTblList.get(position).getBatchid();
        // A non-empty id gets the txtCompleted status and a visible detail button. An empty or
        // null id gets txtInValid and an INVISIBLE button, which keeps its space in the row
        // layout.
        if (batchesTblList != null && !TextUtils.isEmpty(sBatchId)) {
            holder.tvBatchId.setText(sBatchId);
            holder.tvBatchStatus.setText(context.getResources().getString(R.string.txtCompleted));
            holder.btnSyncDetail.setVisibility(View.VISIBLE);
        } else {
            holder.tvBatchId.setText(sBatchId);
            holder.tvBatchStatus.setText(context.getResources().getString(R.string.txtInValid));
            holder.btnSyncDetail.setVisibility(View.INVISIBLE);
        }
        holder.btnSyncDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, DataSyncActivity.class);
                intent.putExtra("batch_id", sBatchId);
                context.startActivity(intent);
            }
        });

        holder.toggleExam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The preferences are written before refreshData runs, so the callback can already
                // read them. Both "exam_status" and "stu_exam_type" receive the exam status.
                prefs.putString("exam_status", batchesTblList.get(position).getExam_status());
                prefs.putString("stu_exam_type", batchesTblList.get(position).getExam_status());
                prefs.putString("proctor_status",
                        batchesTblList.get(position).getProctoringStatus());
                prefs.putString("jobrole", batchesTblList.get(position).getJobrolename());
                prefs.putString("student_type",
                        batchesTblList.get(position).getBatchType().trim());

                // ToggleButton flips its state before calling the click listener, so isChecked
                // here is the new state.
                refreshView.refreshData(sBatchId, holder.toggleExam.isChecked());
            }
        });

        // The stored "batchid" is compared ignoring case: only its row's toggle is on. When no
        // batch is stored at all, every toggle is cleared.
        if (prefs.contains("batchid")) {
            holder.toggleExam.setChecked(sBatchId.equalsIgnoreCase(prefs.getString("batchid")));
        } else {
            holder.toggleExam.setChecked(false);
        }
    }

    @Override
    public int getItemCount() {
        return batchesTblList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvBatchId, tvBatchStatus;
        Button btnSyncDetail;
        ToggleButton toggleExam;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvBatchId = itemView.findViewById(R.id.tvBatchId);
            tvBatchStatus = itemView.findViewById(R.id.tvBatchStatus);
            btnSyncDetail = itemView.findViewById(R.id.btnSyncDetail);
            toggleExam = itemView.findViewById(R.id.toggleExam);
        }
    }

    /**
     * Implemented by the adapter's owner; it receives the tapped batch id and whether its toggle
     * is now checked.
     */
    interface RefreshView {
        void refreshData(String batch_id, boolean isSelected);
    }
}
