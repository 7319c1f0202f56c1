/*
 * Shows one row per candidate from a StudentListItem list: the name, the device id, rounded
 * percentages for the proctoring (photo), theory and viva scores, and an overall percentage. Each
 * bind first writes the fixed captions through updateView, using the Resources the owner passes
 * in, and then fills in the candidate's values. A score arrives as a string that is either "NA" or
 * a number. The overall figure averages the present scores, over 200 when two are present and over
 * 300 when all three are.
 */
package com.calnonex.rpl.testa.ui.new_sync;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.calnonex.rpl.testa.R;
import com.calnonex.rpl.testa.ui.new_sync.data_model.StudentListItem;

import java.util.List;

public class CandidateRcAdapter extends RecyclerView.Adapter<CandidateRcAdapter.MyViewHolder> {
    private List<StudentListItem> studentList;
    private Context context;
    /**
     * Already set to the chosen language by the owner; every caption in updateView is read from it
     * rather than from context.
     */
    Resources resources;
    private String deviceLabel, msg2, msg3, msg4, msg5, msg6;

    CandidateRcAdapter(Context context, List<StudentListItem> studentList, Resources resources) {
        this.context = context;
        this.studentList = studentList;
        this.resources = resources;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.row_candidate_detail, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int i) {
        // Holders are never returned to the pool, so a row cannot show text left over from another
        // candidate, such as an overall percentage that this bind leaves unset.
        holder.setIsRecyclable(false);
        // Must run first. It fills deviceLabel, which the device line below uses, and resets
        // tvBatchId to the label alone before the device id is appended.
        updateView(holder);

        String candName = studentList.get(i).getCandName();
        if (candName != null) {
            holder.tvName.setText(candName);
        }
        // With a null device id, tvBatchId keeps the bare caption written by updateView.
        String devid = studentList.get(i).getDevid();
        if (devid != null) {
            holder.tvBatchId.setText(deviceLabel+": "+devid);
        }
        // A score stays 0 when its field is "NA", so the sums below only add values that were
        // parsed.
        double photoPercentage=0,theoryPercentage=0,vivaPercentage=0;
        // "NA" is shown as it is. Any other value must parse as a double, or parseDouble throws
        // NumberFormatException. For example, "72.5" shows "73%" because Math.round rounds halves
        // up.
        if (studentList.get(i).getProctoringpercent().equals("NA")) {
            holder.tvPhotoPerc.setText(studentList.get(i).getProctoringpercent());
        } else {
            photoPercentage=Double.parseDouble(studentList.get(i).getProctoringpercent());
            holder.tvPhotoPerc.setText(Math.round(photoPercentage) + "%");
        }
        if (studentList.get(i).getTheory().equals("NA")) {
            holder.tvTheoryPerc.setText(studentList.get(i).getTheory());
        } else if (!studentList.get(i).getTheory().equals("NA")) {
            theoryPercentage=Double.parseDouble(studentList.get(i).getTheory());
            holder.tvTheoryPerc.setText(Math.round(theoryPercentage) + "%");
        }
        if (studentList.get(i).getViva().equals("NA")) {
            holder.tvVivaPerc.setText(studentList.get(i).getViva());
        } else if (!studentList.get(i).getViva().equals("NA")) {
            vivaPercentage=Double.parseDouble(studentList.get(i).getViva());
            holder.tvVivaPerc.setText(Math.round(vivaPercentage) + "%");
        }
        // Only proctoring missing: theory 80 and viva 60 give (80 + 60) / 200 * 100 = 70, shown as
        // "70%". The next two branches use the same formula with viva or theory missing instead.
        if (studentList.get(i).getProctoringpercent().equals("NA") && !studentList.get(i).getTheory().equals("NA") && !studentList.get(i).getViva().equals("NA")) {
            double totalpercentage = (theoryPercentage+vivaPercentage);
            int total =200;
            double percent = (totalpercentage/total)*100;
            // A result of 0 leaves tvBatchOverAllPerc with its layout text.
            if (percent > 0) {
                holder.tvBatchOverAllPerc.setText(Math.round(percent) + "%");
            }
        }
        else if (studentList.get(i).getViva().equals("NA") && !studentList.get(i).getTheory().equals("NA") && !studentList.get(i).getProctoringpercent().equals("NA")) {
            double totalpercentage = (theoryPercentage+photoPercentage);
            int total =200;
            double percent = (totalpercentage/total)*100;
            if (percent > 0) {
                holder.tvBatchOverAllPerc.setText(Math.round(percent) + "%");
            }
        }
        else if (studentList.get(i).getTheory().equals("NA") && !studentList.get(i).getProctoringpercent().equals("NA") && !studentList.get(i).getViva().equals("NA")) {
            double totalpercentage = (vivaPercentage+photoPercentage);
            int total =200;
            double percent = (totalpercentage/total)*100;
            if (percent > 0) {
                holder.tvBatchOverAllPerc.setText(Math.round(percent) + "%");
            }
        }
        else if (!studentList.get(i).getProctoringpercent().equals("NA") && !studentList.get(i).getTheory().equals("NA") && !studentList.get(i).getViva().equals("NA")) {
            double totalpercentage = (theoryPercentage+vivaPercentage+photoPercentage);
            int total =300;
            double percent = (totalpercentage/total)*100;
            if (percent > 0) {
                holder.tvBatchOverAllPerc.setText(Math.round(percent) + "%");
            }
        }
    }

    @Override
    public int getItemCount() {
        return studentList.size();
    }

    /**
     * tvSyncText and the three *Txt views hold fixed captions from updateView; the rest hold
     * per-candidate values.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvBatchId, tvTheoryPerc, tvVivaPerc, tvPhotoPerc, tvBatchOverAllPerc,
                tvSyncText, tvTheoryTxt, tvVivaTxt, tvPhotoTxt;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tvName);
            tvBatchId = itemView.findViewById(R.id.tvBatchId);
            tvTheoryPerc = itemView.findViewById(R.id.tvTheoryPerc);
            tvVivaPerc = itemView.findViewById(R.id.tvVivaPerc);
            tvPhotoPerc = itemView.findViewById(R.id.tvPhotoPerc);
            tvBatchOverAllPerc = itemView.findViewById(R.id.tvBatchOverAllPerc);
            tvSyncText = itemView.findViewById(R.id.tvSyncText);
            tvTheoryTxt = itemView.findViewById(R.id.tvTheoryTxt);
            tvVivaTxt = itemView.findViewById(R.id.tvVivaTxt);
            tvPhotoTxt = itemView.findViewById(R.id.tvPhotoTxt);
        }
    }

    /**
     * Writes only the captions; the value views are left to onBindViewHolder. It also refreshes
     * deviceLabel, which that method reads afterwards.
     */
    private void updateView(final MyViewHolder holder) {
        deviceLabel = resources.getString(R.string.txtDevice);
        msg2 = resources.getString(R.string.txtSynced);
        msg3 = resources.getString(R.string.txtCandDetail);
        msg4 = resources.getString(R.string.txtCandDetail);
        msg5 = resources.getString(R.string.txtCandDetail);
        String syncedLabel=resources.getString(R.string.txtSynced);
        String theoryLabel= resources.getString(R.string.txtTheory);
        String vivaLabel= resources.getString(R.string.txtViva);
        String photoLabel= resources.getString(R.string.txtPhoto);

        holder.tvSyncText.setText(syncedLabel); //set value to text view.
        // The caption is written alone so that a row without a device id still shows it;
        // onBindViewHolder replaces it when an id exists.
        holder.tvBatchId.setText(deviceLabel+" "); //set value to text view.
        holder.tvSyncText.setText(syncedLabel); //set value to text view.
        holder.tvTheoryTxt.setText(theoryLabel); //set value to text view.
        holder.tvVivaTxt.setText(vivaLabel); //set value to text view.
        holder.tvPhotoTxt.setText(photoLabel); //set value to text view.

    }
}
