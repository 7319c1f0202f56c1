/*
 * Fills the abstract binding's view fields from the activity_third_party_creg layout and runs a
 * rebind cycle that updates no views. A static table maps each view id to a slot from 1 to 58.
 * mapBindings walks the root's tree into a 59-slot array with the root in slot 0, and the private
 * constructor passes those slots in the superclass's parameter order. With no variables or
 * observed fields, the cycle only manages mDirtyFlags: invalidateAll sets a bit and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether a bit is set, each
 * under a lock on this.
 */
package radiant.rpl.radiantrpl.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityThirdPartyCregBindingImpl extends ActivityThirdPartyCregBinding {

    /**
     * Null, so mapBindings treats no child view as an included layout with its own binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's R.id value to the slot in the bindings array where mapBindings stores that
     * view.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // No entry uses slot 0, which mapBindings fills with the root. Example: R.id.checkBox maps
        // to 52, so bindings[52] is cast to CheckBox and becomes the checkBox field.
        sViewsWithIds.put(radiant.rpl.radiantrpl.R.id.regis, 1);
        sViewsWithIds.put(radiant.rpl.radiantrpl.R.id.personal_details, 2);
        sViewsWithIds.put(radiant.rpl.radiantrpl.R.id.input_layout_mobile_no_olauber, 3);
        sViewsWithIds.put(radiant.rpl.radiantrpl.R.id.input_mobile_no_olauber, 4);
        sViewsWithIds.put(radiant.rpl.radiantrpl.R.id.input_layout_name_olauber, 5);
        sViewsWithIds.put(radiant.rpl.radiantrpl.R.id.input_name_olauber, 6);
        sViewsWithIds.put(radiant.rpl.radiantrpl.R.id.input_layout_last_name_olauber, 7);
        sViewsWithIds.put(radiant.rpl.radiantrpl.R.id.input_last_name_olauber, 8);
        sViewsWithIds.put(radiant.rpl.radiantrpl.R.id.input_layout_Guardiantype_amway, 9);
        sViewsWithIds.put(radiant.rpl.radiantrpl.R.id.input_layout_guardianfirst_name, 10);
        sViewsWithIds.put(radiant.rpl.radiantrpl.R.id.input_guardianfirst_name, 11);
        sViewsWithIds.put(radiant.rpl.radiantrpl.R.id.input_cast, 12);
        sViewsWithIds.put(radiant.rpl.radiantrpl.R.id.input_layout_aadhaar_no_olauber, 13);
        sViewsWithIds.put(radiant.rpl.radiantrpl.R.id.input_aadhaar_no_olauber, 14);
        sViewsWithIds.put(radiant.rpl.radiantrpl.R.id.input_layout_apprenticeID, 15);
        sViewsWithIds.put(radiant.rpl.radiantrpl.R.id.input_apprenticeID, 16);
        sViewsWithIds.put(radiant.rpl.radiantrpl.R.id.Employer_details, 17);
        sViewsWithIds.put(radiant.rpl.radiantrpl.R.id.input_layout_employer_olauber, 18);
        sViewsWithIds.put(radiant.rpl.radiantrpl.R.id.input_layout_employerAname, 19);
        sViewsWithIds.put(radiant.rpl.radiantrpl.R.id.input_employerAname, 20);
        sViewsWithIds.put(radiant.rpl.radiantrpl.R.id.employerAemailid, 21);
        sViewsWithIds.put(radiant.rpl.radiantrpl.R.id.input_employerAemailid, 22);
        sViewsWithIds.put(radiant.rpl.radiantrpl.R.id.input_layout_employerAphoneno, 23);
        sViewsWithIds.put(radiant.rpl.radiantrpl.R.id.input_employerAphoneno, 24);
        sViewsWithIds.put(radiant.rpl.radiantrpl.R.id.input_layout_SPOCname, 25);
        sViewsWithIds.put(radiant.rpl.radiantrpl.R.id.input_SPOCname, 26);
        sViewsWithIds.put(radiant.rpl.radiantrpl.R.id.input_layout_SPOCphoneNo, 27);
        sViewsWithIds.put(radiant.rpl.radiantrpl.R.id.input_SPOCphoneNo, 28);
        sViewsWithIds.put(radiant.rpl.radiantrpl.R.id.input_layout_SPOCemailid, 29);
        sViewsWithIds.put(radiant.rpl.radiantrpl.R.id.input_SPOCemailid, 30);
        sViewsWithIds.put(radiant.rpl.radiantrpl.R.id.organisation, 31);
        sViewsWithIds.put(radiant.rpl.radiantrpl.R.id.organisation_id, 32);
        sViewsWithIds.put(radiant.rpl.radiantrpl.R.id.address_details, 33);
        sViewsWithIds.put(radiant.rpl.radiantrpl.R.id.input_layout_State, 34);
        sViewsWithIds.put(radiant.rpl.radiantrpl.R.id.input_layout_District, 35);
        sViewsWithIds.put(radiant.rpl.radiantrpl.R.id.input_layout_city, 36);
        sViewsWithIds.put(radiant.rpl.radiantrpl.R.id.input_city, 37);
        sViewsWithIds.put(radiant.rpl.radiantrpl.R.id.input_layout_address1, 38);
        sViewsWithIds.put(radiant.rpl.radiantrpl.R.id.input_address1, 39);
        sViewsWithIds.put(radiant.rpl.radiantrpl.R.id.input_layout_jobrole_olauber, 40);
        sViewsWithIds.put(radiant.rpl.radiantrpl.R.id.input_layout_language_olauber, 41);
        sViewsWithIds.put(radiant.rpl.radiantrpl.R.id.input_layout_SPOCdateofAssess, 42);
        sViewsWithIds.put(radiant.rpl.radiantrpl.R.id.input_SPOCdateofAssess, 43);
        sViewsWithIds.put(radiant.rpl.radiantrpl.R.id.apprentice_Contract, 44);
        sViewsWithIds.put(radiant.rpl.radiantrpl.R.id.apprentice_Contract_id, 45);
        sViewsWithIds.put(radiant.rpl.radiantrpl.R.id.apprentice_designation, 46);
        sViewsWithIds.put(radiant.rpl.radiantrpl.R.id.apprentice_designation_id, 47);
        sViewsWithIds.put(radiant.rpl.radiantrpl.R.id.training_start, 48);
        sViewsWithIds.put(radiant.rpl.radiantrpl.R.id.training_start_id, 49);
        sViewsWithIds.put(radiant.rpl.radiantrpl.R.id.training_end, 50);
        sViewsWithIds.put(radiant.rpl.radiantrpl.R.id.training_end_id, 51);
        sViewsWithIds.put(radiant.rpl.radiantrpl.R.id.checkBox, 52);
        sViewsWithIds.put(radiant.rpl.radiantrpl.R.id.declaration, 53);
        sViewsWithIds.put(radiant.rpl.radiantrpl.R.id.decl, 54);
        sViewsWithIds.put(radiant.rpl.radiantrpl.R.id.dec2, 55);
        sViewsWithIds.put(radiant.rpl.radiantrpl.R.id.dec3, 56);
        sViewsWithIds.put(radiant.rpl.radiantrpl.R.id.btn_signup_olauber, 57);
        // The highest slot is 58, so the array must hold 59 entries, the size passed to
        // mapBindings below; a new id would need slot 59 and that size raised to 60.
        sViewsWithIds.put(radiant.rpl.radiantrpl.R.id.btn_already_register_olaUber, 58);
    }

    /**
     * Starts with every bit set so the binding counts as pending even before the constructor's
     * invalidateAll narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry taking a component and a root inflated from this layout; root must be non-null
     * since its tree is walked.
     */
    public ActivityThirdPartyCregBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root's descendants and stores each view whose id is in sViewsWithIds
        // at its slot, returning the array the private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    private ActivityThirdPartyCregBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are tracked. Each cast must match the view type in the layout or
        // construction throws ClassCastException; slot order follows the superclass parameters,
        // e.g. bindings[17], the Employer_details view, goes first into EmployerDetails.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[33]
            , (com.google.android.material.textfield.TextInputLayout) bindings[44]
            , (android.widget.EditText) bindings[45]
            , (com.google.android.material.textfield.TextInputLayout) bindings[46]
            , (android.widget.EditText) bindings[47]
            , (android.widget.Button) bindings[58]
            , (android.widget.Button) bindings[57]
            , (android.widget.CheckBox) bindings[52]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[53]
            , (com.google.android.material.textfield.TextInputLayout) bindings[21]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[39]
            , (android.widget.EditText) bindings[16]
            , (android.widget.Spinner) bindings[12]
            , (android.widget.EditText) bindings[37]
            , (android.widget.EditText) bindings[22]
            , (android.widget.EditText) bindings[20]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[13]
            , (com.google.android.material.textfield.TextInputLayout) bindings[38]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[36]
            , (android.widget.Spinner) bindings[35]
            , (com.google.android.material.textfield.TextInputLayout) bindings[19]
            , (com.google.android.material.textfield.TextInputLayout) bindings[23]
            , (android.widget.Spinner) bindings[18]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.Spinner) bindings[40]
            , (android.widget.Spinner) bindings[41]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[42]
            , (com.google.android.material.textfield.TextInputLayout) bindings[29]
            , (com.google.android.material.textfield.TextInputLayout) bindings[25]
            , (com.google.android.material.textfield.TextInputLayout) bindings[27]
            , (android.widget.Spinner) bindings[34]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[43]
            , (android.widget.EditText) bindings[30]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[28]
            , (com.google.android.material.textfield.TextInputLayout) bindings[31]
            , (android.widget.EditText) bindings[32]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.google.android.material.textfield.TextInputLayout) bindings[50]
            , (android.widget.EditText) bindings[51]
            , (com.google.android.material.textfield.TextInputLayout) bindings[48]
            , (android.widget.EditText) bindings[49]
            );
        // Clears the root's tag so setRootTag can put this binding there; setRootTag stores the
        // binding on the root so code holding only the view can look the binding up.
        this.registerYourselfOlauber.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules executeBindings, which then clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs 0x1 because it is the only flag bit this binding uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that executeBindings uses to clear the flags, so the 64-bit
            // value is never read while it is being changed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only when mDirtyFlags is 0, i.e. after executeBindings has run and before any
        // new invalidateAll.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are handled: any id yields true and nothing is stored, so callers
        // passing a variable see success with no effect.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed field exists, so a change notification never marks anything dirty or
        // triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and resets the pending flags together; no view assignments follow because
            // nothing is bound, so afterwards hasPendingBindings returns false until the next
            // invalidateAll.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
