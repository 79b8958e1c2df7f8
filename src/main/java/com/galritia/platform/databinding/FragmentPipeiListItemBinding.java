/*
 * Binds the views of the fragment_pipei_list_item layout, a LinearLayout root containing a nested
 * LinearLayout, several RelativeLayout blocks that each pair with a count label, and some text and
 * image views. bind resolves fifteen children by ID in the order the constructor expects and
 * passes them to the private constructor. The inflate overloads differ only in whether a parent
 * takes part in inflation and attachment. Any missing child stops binding with an exception that
 * reports the first absent ID.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;

public final class FragmentPipeiListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Four RelativeLayout blocks, each with a matching count TextView bound next to it:
   * car_procedures with car_procedures_num, credit_loan with credit_loan_num, and room_arrived_1
   * and room_arrived_2 with their _num views.
   */
  @NonNull
  public final RelativeLayout carProceduresLayout;

  @NonNull
  public final ImageView carProceduresImage;

  @NonNull
  public final TextView carProceduresNumText;

  @NonNull
  public final RelativeLayout creditLoanLayout;

  @NonNull
  public final TextView creditLoanNumText;

  @NonNull
  public final TextView fillFormWizardText;

  @NonNull
  public final TextView identifyNumText;

  /**
   * A nested LinearLayout from list_item_1, distinct from rootView; findViewById searches at any
   * depth below the root, so nesting does not affect lookup.
   */
  @NonNull
  public final LinearLayout listItem1Layout;

  @NonNull
  public final TextView matchQualificationText;

  @NonNull
  public final TextView pipeiInfoText;

  @NonNull
  public final RelativeLayout roomArrived1Layout;

  @NonNull
  public final TextView roomArrived1NumText;

  @NonNull
  public final RelativeLayout roomArrived2Layout;

  @NonNull
  public final TextView roomArrived2NumText;

  /**
   * Read from the upload_infor ID; the field name differs from the ID, and callers use the field
   * name.
   */
  @NonNull
  public final TextView uploadInfoText;

  /**
   * Parameter order matches the lookup order in bind. Since several parameters share the type
   * TextView or RelativeLayout, swapping two arguments would still compile, so the order here must
   * be kept in step with the call in bind.
   */
  private FragmentPipeiListItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout carProcedures, @NonNull ImageView carProceduresImage,
      @NonNull TextView carProceduresNum, @NonNull RelativeLayout creditLoan,
      @NonNull TextView creditLoanNum, @NonNull TextView fillFormWizard,
      @NonNull TextView identifyNum, @NonNull LinearLayout listItem1,
      @NonNull TextView matchqQualificationForm, @NonNull TextView pipeiInfo,
      @NonNull RelativeLayout roomArrived1, @NonNull TextView roomArrived1Num,
      @NonNull RelativeLayout roomArrived2, @NonNull TextView roomArrived2Num,
      @NonNull TextView uploadInfor) {
    this.rootView = rootView;
    this.carProceduresLayout = carProcedures;
    this.carProceduresImage = carProceduresImage;
    this.carProceduresNumText = carProceduresNum;
    this.creditLoanLayout = creditLoan;
    this.creditLoanNumText = creditLoanNum;
    this.fillFormWizardText = fillFormWizard;
    this.identifyNumText = identifyNum;
    this.listItem1Layout = listItem1;
    this.matchQualificationText = matchqQualificationForm;
    this.pipeiInfoText = pipeiInfo;
    this.roomArrived1Layout = roomArrived1;
    this.roomArrived1NumText = roomArrived1Num;
    this.roomArrived2Layout = roomArrived2;
    this.roomArrived2NumText = roomArrived2Num;
    this.uploadInfoText = uploadInfor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPipeiListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to the inflater and attaches manually afterwards, so a non-null parent
   * only supplies layout parameters unless attachToParent is true. Passing true with a null parent
   * fails at addView.
   */
  @NonNull
  public static FragmentPipeiListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_pipei_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains all fifteen IDs, but the final cast requires that
   * view itself to be a LinearLayout.
   */
  @NonNull
  public static FragmentPipeiListItemBinding bind(@NonNull View rootView) {
    // Set before each findViewById, so on failure it holds the ID of the lookup that returned
    // null.
    int id;
    // Breaking out of this labeled block is the only way to reach the throw; a successful pass
    // always returns from inside it.
    missingId: {
      id = R.id.car_procedures;
      RelativeLayout carProcedures = rootView.findViewById(id);
      if (carProcedures == null) {
        break missingId;
      }

      id = R.id.car_procedures_image;
      ImageView carProceduresImage = rootView.findViewById(id);
      if (carProceduresImage == null) {
        break missingId;
      }

      id = R.id.car_procedures_num;
      TextView carProceduresNum = rootView.findViewById(id);
      if (carProceduresNum == null) {
        break missingId;
      }

      id = R.id.credit_loan;
      RelativeLayout creditLoan = rootView.findViewById(id);
      if (creditLoan == null) {
        break missingId;
      }

      id = R.id.credit_loan_num;
      TextView creditLoanNum = rootView.findViewById(id);
      if (creditLoanNum == null) {
        break missingId;
      }

      id = R.id.fill_form_wizard;
      TextView fillFormWizard = rootView.findViewById(id);
      if (fillFormWizard == null) {
        break missingId;
      }

      // identify_num, matchq_qualification_form and pipei_info are also used in the other
      // list-item layout; lookups are limited to this root's subtree, so the IDs do not collide.
      id = R.id.identify_num;
      TextView identifyNum = rootView.findViewById(id);
      if (identifyNum == null) {
        break missingId;
      }

      id = R.id.list_item_1;
      LinearLayout listItem1 = rootView.findViewById(id);
      if (listItem1 == null) {
        break missingId;
      }

      id = R.id.matchq_qualification_form;
      TextView matchqQualificationForm = rootView.findViewById(id);
      if (matchqQualificationForm == null) {
        break missingId;
      }

      id = R.id.pipei_info;
      TextView pipeiInfo = rootView.findViewById(id);
      if (pipeiInfo == null) {
        break missingId;
      }

      id = R.id.room_arrived_1;
      RelativeLayout roomArrived1 = rootView.findViewById(id);
      if (roomArrived1 == null) {
        break missingId;
      }

      id = R.id.room_arrived_1_num;
      TextView roomArrived1Num = rootView.findViewById(id);
      if (roomArrived1Num == null) {
        break missingId;
      }

      id = R.id.room_arrived_2;
      RelativeLayout roomArrived2 = rootView.findViewById(id);
      if (roomArrived2 == null) {
        break missingId;
      }

      id = R.id.room_arrived_2_num;
      TextView roomArrived2Num = rootView.findViewById(id);
      if (roomArrived2Num == null) {
        break missingId;
      }

      id = R.id.upload_infor;
      TextView uploadInfor = rootView.findViewById(id);
      if (uploadInfor == null) {
        break missingId;
      }

      return new FragmentPipeiListItemBinding((LinearLayout) rootView, carProcedures,
          carProceduresImage, carProceduresNum, creditLoan, creditLoanNum, fillFormWizard,
          identifyNum, listItem1, matchqQualificationForm, pipeiInfo, roomArrived1, roomArrived1Num,
          roomArrived2, roomArrived2Num, uploadInfor);
    }
    // Example: if room_arrived_2 is missing, the eleven lookups before it succeed, id holds
    // R.id.room_arrived_2, and the exception reports that name; room_arrived_2_num and
    // upload_infor are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
