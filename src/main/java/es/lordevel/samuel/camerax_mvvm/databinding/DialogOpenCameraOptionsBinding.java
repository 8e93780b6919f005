/*
 * Wraps the dialog_open_camera_options layout, whose LinearLayout root holds a record-video button
 * and a take-photo button. inflate() creates the tree and delegates to bind(), which resolves both
 * buttons by id in that order. bind() throws if either button is absent, so a returned binding
 * always has non-null fields.
 */
package es.lordevel.samuel.camerax_mvvm.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import es.lordevel.samuel.camerax_mvvm.R;

public final class DialogOpenCameraOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRecordVideo;

  @NonNull
  public final Button btnTakePhoto;

  private DialogOpenCameraOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRecordVideo, @NonNull Button btnTakePhoto) {
    this.rootView = rootView;
    this.btnRecordVideo = btnRecordVideo;
    this.btnTakePhoto = btnTakePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenCameraOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenCameraOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent provide layout parameters without attaching the view. Attaching
    // happens in the next step, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_open_camera_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenCameraOptionsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      id = R.id.btnRecordVideo;
      Button btnRecordVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnRecordVideo == null) {
        break missingId;
      }

      // Reached only after btnRecordVideo was found. If both buttons are missing, the error names
      // btnRecordVideo because it is checked first.
      id = R.id.btnTakePhoto;
      Button btnTakePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePhoto == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's root is another
      // type.
      return new DialogOpenCameraOptionsBinding((LinearLayout) rootView, btnRecordVideo,
          btnTakePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
