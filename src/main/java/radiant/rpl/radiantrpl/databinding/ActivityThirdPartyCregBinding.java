/*
 * Holds a typed, final reference to each id-bearing view of the activity_third_party_creg layout,
 * and offers static factories that return one. The inflate overloads without a component argument
 * pass DataBindingUtil.getDefaultComponent() to the overloads that take one. Those overloads call
 * ViewDataBinding.inflateInternal with R.layout.activity_third_party_creg. bind does the same for
 * a view that is already inflated. All fields are assigned once, in the protected constructor,
 * from views that a subclass locates in the inflated tree, so every field is set as soon as a
 * factory returns.
 */
package radiant.rpl.radiantrpl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;

import radiant.rpl.radiantrpl.R;

/**
 * Abstract: a subclass supplies the located views to the constructor, and callers then use the
 * public final fields instead of searching the view tree by id.
 */
public abstract class ActivityThirdPartyCregBinding extends ViewDataBinding {
  /**
   * Field names are the layout ids in camel case with underscores dropped, e.g. Employer_details
   * gives EmployerDetails and input_layout_SPOCname gives inputLayoutSPOCname.
   */
  @NonNull
  public final TextView EmployerDetails;

  @NonNull
  public final TextView addressDetails;

  /**
   * A name without the Id suffix here is the TextInputLayout. The same name with Id, such as
   * apprenticeContractId, is the EditText whose text the user types, not a numeric identifier.
   */
  @NonNull
  public final TextInputLayout apprenticeContract;

  @NonNull
  public final EditText apprenticeContractId;

  @NonNull
  public final TextInputLayout apprenticeDesignation;

  @NonNull
  public final EditText apprenticeDesignationId;

  @NonNull
  public final Button btnAlreadyRegisterOlaUber;

  @NonNull
  public final Button btnSignupOlauber;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView dec2;

  @NonNull
  public final TextView dec3;

  @NonNull
  public final TextView decl;

  @NonNull
  public final TextView declaration;

  /**
   * Unlike most TextInputLayout fields this one lacks the inputLayout prefix; the typed text
   * itself is read from inputEmployerAemailid.
   */
  @NonNull
  public final TextInputLayout employerAemailid;

  @NonNull
  public final EditText inputAadhaarNoOlauber;

  @NonNull
  public final EditText inputAddress1;

  @NonNull
  public final EditText inputApprenticeID;

  /**
   * A Spinner rather than an EditText, so its value is a selected item, not typed text.
   */
  @NonNull
  public final Spinner inputCast;

  @NonNull
  public final EditText inputCity;

  @NonNull
  public final EditText inputEmployerAemailid;

  @NonNull
  public final EditText inputEmployerAname;

  @NonNull
  public final EditText inputEmployerAphoneno;

  @NonNull
  public final EditText inputGuardianfirstName;

  @NonNull
  public final EditText inputLastNameOlauber;

  @NonNull
  public final TextInputLayout inputLayoutAadhaarNoOlauber;

  @NonNull
  public final TextInputLayout inputLayoutAddress1;

  @NonNull
  public final TextInputLayout inputLayoutApprenticeID;

  @NonNull
  public final TextInputLayout inputLayoutCity;

  /**
   * Despite the inputLayout prefix this is a Spinner, as are inputLayoutState and the other
   * Spinner fields with that prefix; code that treats them as TextInputLayout, for example to set
   * an error, will not compile.
   */
  @NonNull
  public final Spinner inputLayoutDistrict;

  @NonNull
  public final TextInputLayout inputLayoutEmployerAname;

  @NonNull
  public final TextInputLayout inputLayoutEmployerAphoneno;

  @NonNull
  public final Spinner inputLayoutEmployerOlauber;

  @NonNull
  public final TextInputLayout inputLayoutGuardianfirstName;

  @NonNull
  public final Spinner inputLayoutGuardiantypeAmway;

  @NonNull
  public final Spinner inputLayoutJobroleOlauber;

  @NonNull
  public final Spinner inputLayoutLanguageOlauber;

  @NonNull
  public final TextInputLayout inputLayoutLastNameOlauber;

  @NonNull
  public final TextInputLayout inputLayoutMobileNoOlauber;

  @NonNull
  public final TextInputLayout inputLayoutNameOlauber;

  @NonNull
  public final TextInputLayout inputLayoutSPOCdateofAssess;

  @NonNull
  public final TextInputLayout inputLayoutSPOCemailid;

  @NonNull
  public final TextInputLayout inputLayoutSPOCname;

  @NonNull
  public final TextInputLayout inputLayoutSPOCphoneNo;

  @NonNull
  public final Spinner inputLayoutState;

  @NonNull
  public final EditText inputMobileNoOlauber;

  @NonNull
  public final EditText inputNameOlauber;

  @NonNull
  public final EditText inputSPOCdateofAssess;

  @NonNull
  public final EditText inputSPOCemailid;

  @NonNull
  public final EditText inputSPOCname;

  @NonNull
  public final EditText inputSPOCphoneNo;

  @NonNull
  public final TextInputLayout organisation;

  @NonNull
  public final EditText organisationId;

  @NonNull
  public final TextView personalDetails;

  @NonNull
  public final TextView regis;

  /**
   * The layout's root view; the subclass fills it from slot 0 of its bindings array, the slot
   * reserved for the root.
   */
  @NonNull
  public final CoordinatorLayout registerYourselfOlauber;

  @NonNull
  public final TextInputLayout trainingEnd;

  @NonNull
  public final EditText trainingEndId;

  @NonNull
  public final TextInputLayout trainingStart;

  @NonNull
  public final EditText trainingStartId;

  /**
   * Each parameter is stored in the field of the same name. Many parameters share a type, so a
   * caller that passes two TextViews or two EditTexts in the wrong order still compiles and
   * silently swaps which view a field refers to; arguments must follow this exact order.
   * _localFieldCount is how many observable fields the binding tracks.
   */
  protected ActivityThirdPartyCregBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView EmployerDetails, TextView addressDetails, TextInputLayout apprenticeContract,
      EditText apprenticeContractId, TextInputLayout apprenticeDesignation,
      EditText apprenticeDesignationId, Button btnAlreadyRegisterOlaUber, Button btnSignupOlauber,
      CheckBox checkBox, TextView dec2, TextView dec3, TextView decl, TextView declaration,
      TextInputLayout employerAemailid, EditText inputAadhaarNoOlauber, EditText inputAddress1,
      EditText inputApprenticeID, Spinner inputCast, EditText inputCity,
      EditText inputEmployerAemailid, EditText inputEmployerAname, EditText inputEmployerAphoneno,
      EditText inputGuardianfirstName, EditText inputLastNameOlauber,
      TextInputLayout inputLayoutAadhaarNoOlauber, TextInputLayout inputLayoutAddress1,
      TextInputLayout inputLayoutApprenticeID, TextInputLayout inputLayoutCity,
      Spinner inputLayoutDistrict, TextInputLayout inputLayoutEmployerAname,
      TextInputLayout inputLayoutEmployerAphoneno, Spinner inputLayoutEmployerOlauber,
      TextInputLayout inputLayoutGuardianfirstName, Spinner inputLayoutGuardiantypeAmway,
      Spinner inputLayoutJobroleOlauber, Spinner inputLayoutLanguageOlauber,
      TextInputLayout inputLayoutLastNameOlauber, TextInputLayout inputLayoutMobileNoOlauber,
      TextInputLayout inputLayoutNameOlauber, TextInputLayout inputLayoutSPOCdateofAssess,
      TextInputLayout inputLayoutSPOCemailid, TextInputLayout inputLayoutSPOCname,
      TextInputLayout inputLayoutSPOCphoneNo, Spinner inputLayoutState,
      EditText inputMobileNoOlauber, EditText inputNameOlauber, EditText inputSPOCdateofAssess,
      EditText inputSPOCemailid, EditText inputSPOCname, EditText inputSPOCphoneNo,
      TextInputLayout organisation, EditText organisationId, TextView personalDetails,
      TextView regis, CoordinatorLayout registerYourselfOlauber, TextInputLayout trainingEnd,
      EditText trainingEndId, TextInputLayout trainingStart, EditText trainingStartId) {
    // Passes component, root view and tracked-field count to ViewDataBinding, which keeps the root
    // returned later by getRoot().
    super(_bindingComponent, _root, _localFieldCount);
    this.EmployerDetails = EmployerDetails;
    this.addressDetails = addressDetails;
    this.apprenticeContract = apprenticeContract;
    this.apprenticeContractId = apprenticeContractId;
    this.apprenticeDesignation = apprenticeDesignation;
    this.apprenticeDesignationId = apprenticeDesignationId;
    this.btnAlreadyRegisterOlaUber = btnAlreadyRegisterOlaUber;
    this.btnSignupOlauber = btnSignupOlauber;
    this.checkBox = checkBox;
    this.dec2 = dec2;
    this.dec3 = dec3;
    this.decl = decl;
    this.declaration = declaration;
    this.employerAemailid = employerAemailid;
    this.inputAadhaarNoOlauber = inputAadhaarNoOlauber;
    this.inputAddress1 = inputAddress1;
    this.inputApprenticeID = inputApprenticeID;
    this.inputCast = inputCast;
    this.inputCity = inputCity;
    this.inputEmployerAemailid = inputEmployerAemailid;
    this.inputEmployerAname = inputEmployerAname;
    this.inputEmployerAphoneno = inputEmployerAphoneno;
    this.inputGuardianfirstName = inputGuardianfirstName;
    this.inputLastNameOlauber = inputLastNameOlauber;
    this.inputLayoutAadhaarNoOlauber = inputLayoutAadhaarNoOlauber;
    this.inputLayoutAddress1 = inputLayoutAddress1;
    this.inputLayoutApprenticeID = inputLayoutApprenticeID;
    this.inputLayoutCity = inputLayoutCity;
    this.inputLayoutDistrict = inputLayoutDistrict;
    this.inputLayoutEmployerAname = inputLayoutEmployerAname;
    this.inputLayoutEmployerAphoneno = inputLayoutEmployerAphoneno;
    this.inputLayoutEmployerOlauber = inputLayoutEmployerOlauber;
    this.inputLayoutGuardianfirstName = inputLayoutGuardianfirstName;
    this.inputLayoutGuardiantypeAmway = inputLayoutGuardiantypeAmway;
    this.inputLayoutJobroleOlauber = inputLayoutJobroleOlauber;
    this.inputLayoutLanguageOlauber = inputLayoutLanguageOlauber;
    this.inputLayoutLastNameOlauber = inputLayoutLastNameOlauber;
    this.inputLayoutMobileNoOlauber = inputLayoutMobileNoOlauber;
    this.inputLayoutNameOlauber = inputLayoutNameOlauber;
    this.inputLayoutSPOCdateofAssess = inputLayoutSPOCdateofAssess;
    this.inputLayoutSPOCemailid = inputLayoutSPOCemailid;
    this.inputLayoutSPOCname = inputLayoutSPOCname;
    this.inputLayoutSPOCphoneNo = inputLayoutSPOCphoneNo;
    this.inputLayoutState = inputLayoutState;
    this.inputMobileNoOlauber = inputMobileNoOlauber;
    this.inputNameOlauber = inputNameOlauber;
    this.inputSPOCdateofAssess = inputSPOCdateofAssess;
    this.inputSPOCemailid = inputSPOCemailid;
    this.inputSPOCname = inputSPOCname;
    this.inputSPOCphoneNo = inputSPOCphoneNo;
    this.organisation = organisation;
    this.organisationId = organisationId;
    this.personalDetails = personalDetails;
    this.regis = regis;
    this.registerYourselfOlauber = registerYourselfOlauber;
    this.trainingEnd = trainingEnd;
    this.trainingEndId = trainingEndId;
    this.trainingStart = trainingStart;
    this.trainingStartId = trainingStartId;
  }

  /**
   * Use when a parent ViewGroup is known: with attachToRoot true the inflated tree is added to
   * root, with false root only supplies layout parameters, following LayoutInflater's rules.
   */
  @NonNull
  public static ActivityThirdPartyCregBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil and is null unless one has been set there.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityThirdPartyCregBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_third_party_creg and builds the binding for it;
    // the cast narrows its result to this type.
    return (ActivityThirdPartyCregBinding)ViewDataBinding.<ActivityThirdPartyCregBinding>inflateInternal(inflater, R.layout.activity_third_party_creg, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityThirdPartyCregBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned
    // binding's root view itself, e.g. with setContentView(binding.getRoot()).
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityThirdPartyCregBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the four-argument form with root null and attachToRoot false.
    return (ActivityThirdPartyCregBinding)ViewDataBinding.<ActivityThirdPartyCregBinding>inflateInternal(inflater, R.layout.activity_third_party_creg, null, false, component);
  }

  /**
   * For a view tree already inflated from this layout, such as an activity's content; the layout
   * id passed on lets the base class pick the matching binding type.
   */
  public static ActivityThirdPartyCregBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityThirdPartyCregBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the component first, matching ViewDataBinding.bind's parameter order rather than this
    // method's.
    return (ActivityThirdPartyCregBinding)bind(component, view, R.layout.activity_third_party_creg);
  }
}
