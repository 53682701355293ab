/*
 * View binding for the mobile number entry layout: a ConstraintLayout root plus a clear button, a
 * next button, the number edit field and two text views, all required. inflate always ends in
 * bind. bind resolves each child by id in declaration order and either returns a fully populated
 * binding or throws a NullPointerException carrying the resource name of the first id it could not
 * find.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.landalin.box.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentMobileBindBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatImageButton butClear;

  @NonNull
  public final Button butNext;

  @NonNull
  public final AppCompatEditText etMobileNumber;

  @NonNull
  public final TextView promptMobileNumber;

  @NonNull
  public final TextView titleMobileVerify;

  public FragmentMobileBindBinding(@NonNull ConstraintLayout root,
      @NonNull AppCompatImageButton butClear, @NonNull Button butNext,
      @NonNull AppCompatEditText etMobileNumber, @NonNull TextView promptMobileNumber,
      @NonNull TextView titleMobileVerify) {
    this.root = root;
    this.butClear = butClear;
    this.butNext = butNext;
    this.etMobileNumber = etMobileNumber;
    this.promptMobileNumber = promptMobileNumber;
    this.titleMobileVerify = titleMobileVerify;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentMobileBindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMobileBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never inflated with attachToRoot true, since that would return the parent
    // instead of the layout root. Attaching is done afterwards with addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_mobile_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMobileBindBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path, with id still set
    // to that lookup's id.
    missingId: {
      id = R.id.but_clear;
      AppCompatImageButton butClear = ViewBindings.findChildViewById(rootView, id);
      if (butClear == null) {
        break missingId;
      }

      id = R.id.but_next;
      Button butNext = ViewBindings.findChildViewById(rootView, id);
      if (butNext == null) {
        break missingId;
      }

      id = R.id.et_mobile_number;
      AppCompatEditText etMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (etMobileNumber == null) {
        break missingId;
      }

      id = R.id.prompt_mobile_number;
      TextView promptMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (promptMobileNumber == null) {
        break missingId;
      }

      id = R.id.title_mobile_verify;
      TextView titleMobileVerify = ViewBindings.findChildViewById(rootView, id);
      if (titleMobileVerify == null) {
        break missingId;
      }

      // This cast is valid only while the layout's outermost element is a ConstraintLayout.
      return new FragmentMobileBindBinding((ConstraintLayout) rootView, butClear, butNext,
          etMobileNumber, promptMobileNumber, titleMobileVerify);
    }
    // Turns the numeric id into its resource name, so the message says which view, such as
    // et_mobile_number, was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
