/*
 * View binding for a prompt dialog layout, holding its ConstraintLayout root and five required
 * child views in final fields. Both inflate overloads inflate the layout and pass the root to
 * bind. bind looks up each child by id and either builds the binding or throws a
 * NullPointerException naming the first id not found, so an instance never holds a missing view.
 */
package app.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.landalin.box.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogPromptBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatButton butCancel;

  @NonNull
  public final AppCompatButton butOk;

  @NonNull
  public final TextView promptTitle;

  @NonNull
  public final TextView txtPrompt;

  @NonNull
  public final View vHead;

  public DialogPromptBinding(@NonNull ConstraintLayout root, @NonNull AppCompatButton butCancel,
      @NonNull AppCompatButton butOk, @NonNull TextView promptTitle, @NonNull TextView txtPrompt,
      @NonNull View vHead) {
    this.root = root;
    this.butCancel = butCancel;
    this.butOk = butOk;
    this.promptTitle = promptTitle;
    this.txtPrompt = txtPrompt;
    this.vHead = vHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and the view is added afterwards, so the returned root is
    // the layout's own view, never the parent. A null parent with attachToParent true throws at
    // addView.
    View root = inflater.inflate(R.layout.dialog_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPromptBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the error.
    int id;
    // Each step sets id before its lookup, so breaking out on a null leaves id naming the first
    // missing view, checked in this order.
    missingId: {
      id = R.id.but_cancel;
      AppCompatButton butCancel = ViewBindings.findChildViewById(rootView, id);
      if (butCancel == null) {
        break missingId;
      }

      id = R.id.but_ok;
      AppCompatButton butOk = ViewBindings.findChildViewById(rootView, id);
      if (butOk == null) {
        break missingId;
      }

      id = R.id.prompt_title;
      TextView promptTitle = ViewBindings.findChildViewById(rootView, id);
      if (promptTitle == null) {
        break missingId;
      }

      id = R.id.txt_prompt;
      TextView txtPrompt = ViewBindings.findChildViewById(rootView, id);
      if (txtPrompt == null) {
        break missingId;
      }

      id = R.id.v_head;
      View vHead = ViewBindings.findChildViewById(rootView, id);
      if (vHead == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ConstraintLayout; any other root throws
      // ClassCastException here.
      return new DialogPromptBinding((ConstraintLayout) rootView, butCancel, butOk, promptTitle,
          txtPrompt, vHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
