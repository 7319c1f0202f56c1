/*
 * Presents a full-height bottom-sheet picker for choosing between Hindi and English and reports
 * the choice to the host activity. showDialog adds a new instance by tag, and onAttach binds the
 * host as the LanguageChangeListener. setupDialog inflates the sheet, sizes it and calls
 * initViews, which fills the NumberPicker and wires the buttons. Moving the picker relabels the
 * title and button in the picked language. Next saves the code under "languagee" in PrefsManager,
 * calls the listener with "1" for Hindi or "0" for English, and dismisses the sheet.
 */
package com.calnonex.rpl.testa.BottomSheet;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.calnonex.rpl.testa.R;
import com.calnonex.rpl.testa.data.prefs.PrefsManager;

import java.lang.reflect.Field;
import java.util.Objects;

public class LanguageFragment extends BottomSheetDialogFragment {
    private static final String TAG = "LanguageSelection";
    /**
     * Fraction of the display height used as the sheet's peek height. At 1.0, a 2400-pixel-tall
     * screen gives a 2400-pixel peek, so the sheet opens at the whole screen height.
     */
    private static final double DIALOG_HEIGHT_RATIO = 1.0;

    private Button mNext;

    private ImageView cancelImageView;
    private LinearLayout linearLayout;
    NumberPicker np;
    /**
     * Codes are passed as strings: "1" for Hindi and "0" for English, matching picker indices 0
     * and 1 in onNextClick.
     */
    public interface LanguageChangeListener {
        void onLanguageChange(CharSequence language);
    }

    public LanguageChangeListener mLanguageChangeListener;
    String permissionShown;
    PrefsManager prefs;
    TextView tv;
    public static void showDialog(FragmentManager fragmentManager, boolean cancelableDialog) {
        LanguageFragment languageFragment = new LanguageFragment();
        languageFragment.setCancelable(cancelableDialog);
        FragmentTransaction ft = fragmentManager.beginTransaction();
        // Added without a container since the fragment shows as its own dialog.
        // commitAllowingStateLoss lets the add go through even after the activity saved its state,
        // though it can then be lost on restore.
        ft.add(languageFragment, TAG);
        ft.commitAllowingStateLoss();

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof LanguageChangeListener) {
            // After a successful attach the listener is non-null, so the Next handler calls it
            // without a check.
            mLanguageChangeListener = (LanguageChangeListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement FragmentAListener");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View view = View.inflate(getContext(), R.layout.fragment_select_language, null);
        dialog.setContentView(view);
        // Touches outside the sheet do not dismiss it; whether Back cancels depends on the flag
        // given to showDialog.
        dialog.setCanceledOnTouchOutside(false);

        // The behavior is taken from the view's parent, which exists only after setContentView
        // above, so these lines must stay in this order.
        BottomSheetBehavior behavior = BottomSheetBehavior.from((View) view.getParent());
        // requireNonNull throws if the fragment has no activity at this point.
        int peekHeight = (int) (Objects.requireNonNull(getActivity()).getResources().getDisplayMetrics().heightPixels * DIALOG_HEIGHT_RATIO);
        behavior.setPeekHeight(peekHeight);
        initViews(view);

    }

    private void initViews(View view) {
        mNext = view.findViewById(R.id.btn_next);
        cancelImageView = view.findViewById(R.id.imageViewCancel);
        prefs = new PrefsManager(getContext());
        permissionShown = prefs.getString("isPermissionShow");
        tv = view.findViewById(R.id.tv_select_language_en);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            view.findViewById(R.id.relative).setBackgroundResource(R.drawable.shr_product_grid_background_shape);

        }
        mNext.setText(getResources().getText(R.string.next));

        // np is assigned after this call, which works because the click handler reads np only when
        // tapped.
        onNextClick();
        onCancelClick();

        np = view.findViewById(R.id.np1);

        // Index order fixes the codes: index 0 is Hindi and maps to "1", and index 1 is English
        // and maps to "0" in onNextClick.
        final String[] values = {"हिन्दी", "English"};
        np.setMinValue(0);
        np.setMaxValue(values.length - 1);
        // English is preselected. The change listener fires only on later moves, so the initial
        // texts come from the layout and the next string.
        np.setValue(1);
        np.setDisplayedValues(values);
        np.setWrapSelectorWheel(true);

        np.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // newVal is an index into values, so moving to 0 switches both texts to Hindi and
                // moving to 1 switches them back to English.
                String value = values[newVal];
                if (value.equals("हिन्दी")) {
                    mNext.setText("जारी रखें");
                    tv.setText("ऐप की भाषा चुनें");
              
                } else if (value.equals("English")) {
                    mNext.setText("Proceed");
                    tv.setText("Choose App Language");
                   
                }
            }
        });
        changeDividerColor(np, Color.parseColor("#89C3F2"));

    }


    private void onCancelClick() {
        cancelImageView.setOnClickListener(v -> {
            dismiss();

        });
    }


    private void onNextClick() {

        mNext.setOnClickListener(v -> {
            // Exactly one branch matches because the picker range is 0 to 1. The key is written
            // here, and the host's onLanguageChange writes the same value again.
            final int pickerValue = np.getValue();
            if (pickerValue == 0) {
                prefs.putString("languagee", "1");
                mLanguageChangeListener.onLanguageChange("1");
                dismiss();
            }


            if (pickerValue == 1) {
                prefs.putString("languagee", "0");
                mLanguageChangeListener.onLanguageChange("0");
                dismiss();
            }

        });

    }

    private void changeDividerColor(NumberPicker picker, int color) {
        // Scans NumberPicker's own declared fields for one named "mSelectionDivider". If none
        // exists, the loop ends with no change and no error, and the break stops after the first
        // match.
        Field[] pickerFields = NumberPicker.class.getDeclaredFields();
        for (Field pf : pickerFields) {
            if (pf.getName().equals("mSelectionDivider")) {
                pf.setAccessible(true);
                try {
                    ColorDrawable colorDrawable = new ColorDrawable(color);
                    // Replaces the divider drawable with a plain ColorDrawable of the given color.
                    // Any failure is only printed, and the picker keeps its default divider.
                    pf.set(picker, colorDrawable);
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                } catch (Resources.NotFoundException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            }
        }
    }
}
