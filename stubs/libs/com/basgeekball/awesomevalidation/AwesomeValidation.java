package com.basgeekball.awesomevalidation;

import android.app.Activity;
import android.view.View;
import android.view.ViewParent;
import android.widget.TextView;

import com.basgeekball.awesomevalidation.utility.custom.CustomErrorReset;
import com.basgeekball.awesomevalidation.utility.custom.CustomValidation;
import com.basgeekball.awesomevalidation.utility.custom.CustomValidationCallback;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Stands in for AwesomeValidation (com.basgeekball:awesome-validation), which no registry here
 * serves. Rules name a view of the activity by id; validate() checks every rule against the view's
 * current state, shows or clears each error, and is true only when all rules pass.
 */
public class AwesomeValidation {

    private final List<ValidationHolder> validationHolders = new ArrayList<>();

    public AwesomeValidation(ValidationStyle style) {
    }

    /** The field's whole text must match regex. */
    public void addValidation(Activity activity, int viewId, String regex, int errMsgId) {
        addValidation(activity, viewId, Pattern.compile(regex), errMsgId);
    }

    /** The field's whole text must match pattern. */
    public void addValidation(Activity activity, int viewId, Pattern pattern, int errMsgId) {
        validationHolders.add(new ValidationHolder(activity.findViewById(viewId), pattern, null, null, null,
                activity.getString(errMsgId)));
    }

    /** customValidation decides; callback shows the error when it fails, errorReset clears it when it passes. */
    public void addValidation(Activity activity, int viewId, CustomValidation customValidation,
                              CustomValidationCallback callback, CustomErrorReset errorReset, int errMsgId) {
        validationHolders.add(new ValidationHolder(activity.findViewById(viewId), null, customValidation, callback,
                errorReset, activity.getString(errMsgId)));
    }

    public boolean validate() {
        boolean valid = true;
        for (ValidationHolder holder : validationHolders) {
            if (holder.view.getVisibility() != View.VISIBLE) {
                continue;   // a field that isn't shown is not checked
            }
            if (holder.pattern != null) {
                boolean matches = holder.pattern.matcher(textOf(holder.view)).matches();
                showError(holder.view, matches ? null : holder.getErrMsg());
                valid &= matches;
            } else if (holder.customValidation.compare(holder)) {
                holder.customErrorReset.reset(holder);
            } else {
                holder.customValidationCallback.execute(holder);
                valid = false;
            }
        }
        return valid;
    }

    /** The text of an EditText, or of the EditText inside a TextInputLayout. */
    private static CharSequence textOf(View view) {
        TextView textView = view instanceof TextInputLayout ? ((TextInputLayout) view).getEditText() : (TextView) view;
        return textView.getText();
    }

    /** Shows (or, for null, clears) the error on the enclosing TextInputLayout if any, else on the field. */
    private static void showError(View view, String error) {
        for (ViewParent v = view instanceof TextInputLayout ? (ViewParent) view : view.getParent(); v != null; v = v.getParent()) {
            if (v instanceof TextInputLayout) {
                ((TextInputLayout) v).setError(error);
                return;
            }
        }
        ((TextView) view).setError(error);
    }
}
