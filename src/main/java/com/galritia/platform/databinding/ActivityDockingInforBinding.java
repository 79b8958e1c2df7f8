/*
 * Binds the views of the activity_docking_infor layout to typed fields, so callers reach them
 * without repeated lookups. Either inflate overload creates the layout and hands its root to bind.
 * bind looks up every required view by resource ID in a fixed order and passes them to the private
 * constructor, so a binding exists only when all lookups succeed. At the first view that is
 * missing, bind stops and throws NullPointerException naming that ID, and the root must be a
 * LinearLayout. Instances hold only final references and carry no other state.
 */
package com.galritia.platform.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.galritia.platform.R;
import com.youth.banner.Banner;

public final class ActivityDockingInforBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts the view it receives to LinearLayout,
   * so the layout's outermost element must be a LinearLayout or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is final and set once by the constructor from a non-null lookup in bind, so
   * code holding a binding can use every view without null checks.
   */
  @NonNull
  public final TextView allComment;

  /**
   * Looked up through the generic findViewById like the rest; if the view with this ID were not a
   * Banner, the assignment in bind would throw ClassCastException rather than the missing-view
   * NullPointerException.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final Button buttonToKF;

  @NonNull
  public final TextView dialPricePhone;

  @NonNull
  public final LinearLayout dialPricePhoneLayout;

  @NonNull
  public final TextView dockedNumberEdit;

  @NonNull
  public final RelativeLayout dockedNumberItem;

  @NonNull
  public final ImageView dockedNumberLeft;

  @NonNull
  public final TextView dockedNumberTv;

  @NonNull
  public final TextView dockingProductEdit;

  @NonNull
  public final RelativeLayout dockingProductItem;

  @NonNull
  public final ImageView dockingProductLeft;

  @NonNull
  public final TextView dockingProductTv;

  @NonNull
  public final TextView dockingType;

  @NonNull
  public final LinearLayout generalUseLayout;

  @NonNull
  public final TextView generalUserTv;

  @NonNull
  public final ImageView imageJb;

  @NonNull
  public final FrameLayout leftFrament;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout llInfoAddress;

  @NonNull
  public final LinearLayout llSj;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView orderTimeEdit;

  @NonNull
  public final RelativeLayout orderTimeItem;

  @NonNull
  public final ImageView orderTimeLeft;

  @NonNull
  public final TextView orderTimeTv;

  @NonNull
  public final TextView phoneNumber;

  @NonNull
  public final LinearLayout priceInfo;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final TextView priceName;

  @NonNull
  public final TextView priceNumber;

  @NonNull
  public final TextView pricePhone;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout relDockInfo;

  @NonNull
  public final ImageView statusBarLeftImage;

  @NonNull
  public final TextView statusBarTitle;

  @NonNull
  public final TextView tvDockingInfoComment;

  @NonNull
  public final TextView tvInfoAddress;

  @NonNull
  public final TextView tvWorkIntroduce;

  @NonNull
  public final TextView tvWorkJs;

  @NonNull
  public final LinearLayout vipPriceInfo;

  @NonNull
  public final LinearLayout vipPriceLayout;

  @NonNull
  public final TextView vipPriceName;

  @NonNull
  public final TextView vipPricePhone;

  @NonNull
  public final TextView vipPriceTv;

  @NonNull
  public final TextView workInfoEdit;

  @NonNull
  public final RelativeLayout workInfoItem;

  @NonNull
  public final TextView workInfoTv;

  /**
   * Private, so instances come only from bind; it stores the references without checking them and
   * relies on bind having rejected every null.
   */
  private ActivityDockingInforBinding(@NonNull LinearLayout rootView, @NonNull TextView allComment,
      @NonNull Banner banner, @NonNull Button buttonToKF, @NonNull TextView dialPricePhone,
      @NonNull LinearLayout dialPricePhoneLayout, @NonNull TextView dockedNumberEdit,
      @NonNull RelativeLayout dockedNumberItem, @NonNull ImageView dockedNumberLeft,
      @NonNull TextView dockedNumberTv, @NonNull TextView dockingProductEdit,
      @NonNull RelativeLayout dockingProductItem, @NonNull ImageView dockingProductLeft,
      @NonNull TextView dockingProductTv, @NonNull TextView dockingType,
      @NonNull LinearLayout generalUseLayout, @NonNull TextView generalUserTv,
      @NonNull ImageView imageJb, @NonNull FrameLayout leftFrament, @NonNull LinearLayout ll,
      @NonNull LinearLayout llInfoAddress, @NonNull LinearLayout llSj,
      @NonNull LinearLayout nameLayout, @NonNull TextView nameTv, @NonNull TextView orderTimeEdit,
      @NonNull RelativeLayout orderTimeItem, @NonNull ImageView orderTimeLeft,
      @NonNull TextView orderTimeTv, @NonNull TextView phoneNumber,
      @NonNull LinearLayout priceInfo, @NonNull LinearLayout priceLayout,
      @NonNull TextView priceName, @NonNull TextView priceNumber, @NonNull TextView pricePhone,
      @NonNull TextView priceTv, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout relDockInfo, @NonNull ImageView statusBarLeftImage,
      @NonNull TextView statusBarTitle, @NonNull TextView tvDockingInfoComment,
      @NonNull TextView tvInfoAddress, @NonNull TextView tvWorkIntroduce,
      @NonNull TextView tvWorkJs, @NonNull LinearLayout vipPriceInfo,
      @NonNull LinearLayout vipPriceLayout, @NonNull TextView vipPriceName,
      @NonNull TextView vipPricePhone, @NonNull TextView vipPriceTv,
      @NonNull TextView workInfoEdit, @NonNull RelativeLayout workInfoItem,
      @NonNull TextView workInfoTv) {
    // Plain assignments in parameter order; the fields are final, so these references cannot be
    // replaced after construction.
    this.rootView = rootView;
    this.allComment = allComment;
    this.banner = banner;
    this.buttonToKF = buttonToKF;
    this.dialPricePhone = dialPricePhone;
    this.dialPricePhoneLayout = dialPricePhoneLayout;
    this.dockedNumberEdit = dockedNumberEdit;
    this.dockedNumberItem = dockedNumberItem;
    this.dockedNumberLeft = dockedNumberLeft;
    this.dockedNumberTv = dockedNumberTv;
    this.dockingProductEdit = dockingProductEdit;
    this.dockingProductItem = dockingProductItem;
    this.dockingProductLeft = dockingProductLeft;
    this.dockingProductTv = dockingProductTv;
    this.dockingType = dockingType;
    this.generalUseLayout = generalUseLayout;
    this.generalUserTv = generalUserTv;
    this.imageJb = imageJb;
    this.leftFrament = leftFrament;
    this.ll = ll;
    this.llInfoAddress = llInfoAddress;
    this.llSj = llSj;
    this.nameLayout = nameLayout;
    this.nameTv = nameTv;
    this.orderTimeEdit = orderTimeEdit;
    this.orderTimeItem = orderTimeItem;
    this.orderTimeLeft = orderTimeLeft;
    this.orderTimeTv = orderTimeTv;
    this.phoneNumber = phoneNumber;
    this.priceInfo = priceInfo;
    this.priceLayout = priceLayout;
    this.priceName = priceName;
    this.priceNumber = priceNumber;
    this.pricePhone = pricePhone;
    this.priceTv = priceTv;
    this.recyclerview = recyclerview;
    this.relDockInfo = relDockInfo;
    this.statusBarLeftImage = statusBarLeftImage;
    this.statusBarTitle = statusBarTitle;
    this.tvDockingInfoComment = tvDockingInfoComment;
    this.tvInfoAddress = tvInfoAddress;
    this.tvWorkIntroduce = tvWorkIntroduce;
    this.tvWorkJs = tvWorkJs;
    this.vipPriceInfo = vipPriceInfo;
    this.vipPriceLayout = vipPriceLayout;
    this.vipPriceName = vipPriceName;
    this.vipPricePhone = vipPricePhone;
    this.vipPriceTv = vipPriceTv;
    this.workInfoEdit = workInfoEdit;
    this.workInfoItem = workInfoItem;
    this.workInfoTv = workInfoTv;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower LinearLayout return type, so callers get the
   * root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the other overload with no parent and no attaching; with no parent the inflater has
   * nothing to build the root's layout parameters from, and the returned root is detached, so the
   * caller must place it, for example as an activity's content view.
   */
  @NonNull
  public static ActivityDockingInforBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes the parent to the inflater but always with attachToRoot false, so the parent only
   * supplies layout parameters and the inflater returns the layout's own root; with true it would
   * return the parent, and bind would search and cast the parent instead.
   */
  @NonNull
  public static ActivityDockingInforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_docking_infor, parent, false);
    // Attaching is done here by hand instead; attachToParent true with a null parent calls addView
    // on null and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a required view is missing the exception is thrown with the
    // root already added to the parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree carries the required IDs, since findViewById checks the view
   * itself and its descendants; the binding's root is that same view, cast to LinearLayout.
   */
  @NonNull
  public static ActivityDockingInforBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing breaks out to report its ID.
    int id;
    // The labeled block has one normal exit, the return at its end, so the statements after it run
    // only when a break signals a missing view.
    missingId: {
      // id is updated before every lookup so that, when a lookup fails, it still holds the ID that
      // failed.
      id = R.id.all_comment;
      TextView allComment = rootView.findViewById(id);
      if (allComment == null) {
        break missingId;
      }

      // Example: if all_comment is found but banner is not, id equals R.id.banner at the break,
      // none of the later lookups run, and the message names banner; a layout missing several
      // views reports only the first one in this order.
      id = R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      // The resource ID keeps its mixed-case spelling button_toKF while the field is buttonToKF;
      // renaming the ID in the layout changes the R.id constant used here.
      id = R.id.button_toKF;
      Button buttonToKF = rootView.findViewById(id);
      if (buttonToKF == null) {
        break missingId;
      }

      id = R.id.dial_price_phone;
      TextView dialPricePhone = rootView.findViewById(id);
      if (dialPricePhone == null) {
        break missingId;
      }

      id = R.id.dial_price_phone_layout;
      LinearLayout dialPricePhoneLayout = rootView.findViewById(id);
      if (dialPricePhoneLayout == null) {
        break missingId;
      }

      id = R.id.docked_number_edit;
      TextView dockedNumberEdit = rootView.findViewById(id);
      if (dockedNumberEdit == null) {
        break missingId;
      }

      id = R.id.docked_number_item;
      RelativeLayout dockedNumberItem = rootView.findViewById(id);
      if (dockedNumberItem == null) {
        break missingId;
      }

      id = R.id.docked_number_left;
      ImageView dockedNumberLeft = rootView.findViewById(id);
      if (dockedNumberLeft == null) {
        break missingId;
      }

      id = R.id.docked_number_tv;
      TextView dockedNumberTv = rootView.findViewById(id);
      if (dockedNumberTv == null) {
        break missingId;
      }

      id = R.id.docking_product_edit;
      TextView dockingProductEdit = rootView.findViewById(id);
      if (dockingProductEdit == null) {
        break missingId;
      }

      id = R.id.docking_product_item;
      RelativeLayout dockingProductItem = rootView.findViewById(id);
      if (dockingProductItem == null) {
        break missingId;
      }

      id = R.id.docking_product_left;
      ImageView dockingProductLeft = rootView.findViewById(id);
      if (dockingProductLeft == null) {
        break missingId;
      }

      id = R.id.docking_product_tv;
      TextView dockingProductTv = rootView.findViewById(id);
      if (dockingProductTv == null) {
        break missingId;
      }

      id = R.id.docking_type;
      TextView dockingType = rootView.findViewById(id);
      if (dockingType == null) {
        break missingId;
      }

      id = R.id.general_use_layout;
      LinearLayout generalUseLayout = rootView.findViewById(id);
      if (generalUseLayout == null) {
        break missingId;
      }

      id = R.id.general_user_tv;
      TextView generalUserTv = rootView.findViewById(id);
      if (generalUserTv == null) {
        break missingId;
      }

      id = R.id.image_jb;
      ImageView imageJb = rootView.findViewById(id);
      if (imageJb == null) {
        break missingId;
      }

      id = R.id.left_frament;
      FrameLayout leftFrament = rootView.findViewById(id);
      if (leftFrament == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = rootView.findViewById(id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll_info_address;
      LinearLayout llInfoAddress = rootView.findViewById(id);
      if (llInfoAddress == null) {
        break missingId;
      }

      id = R.id.ll_sj;
      LinearLayout llSj = rootView.findViewById(id);
      if (llSj == null) {
        break missingId;
      }

      id = R.id.name_layout;
      LinearLayout nameLayout = rootView.findViewById(id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.order_time_edit;
      TextView orderTimeEdit = rootView.findViewById(id);
      if (orderTimeEdit == null) {
        break missingId;
      }

      id = R.id.order_time_item;
      RelativeLayout orderTimeItem = rootView.findViewById(id);
      if (orderTimeItem == null) {
        break missingId;
      }

      id = R.id.order_time_left;
      ImageView orderTimeLeft = rootView.findViewById(id);
      if (orderTimeLeft == null) {
        break missingId;
      }

      id = R.id.order_time_tv;
      TextView orderTimeTv = rootView.findViewById(id);
      if (orderTimeTv == null) {
        break missingId;
      }

      id = R.id.phone_number;
      TextView phoneNumber = rootView.findViewById(id);
      if (phoneNumber == null) {
        break missingId;
      }

      id = R.id.price_info;
      LinearLayout priceInfo = rootView.findViewById(id);
      if (priceInfo == null) {
        break missingId;
      }

      id = R.id.price_layout;
      LinearLayout priceLayout = rootView.findViewById(id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.price_name;
      TextView priceName = rootView.findViewById(id);
      if (priceName == null) {
        break missingId;
      }

      id = R.id.price_number;
      TextView priceNumber = rootView.findViewById(id);
      if (priceNumber == null) {
        break missingId;
      }

      id = R.id.price_phone;
      TextView pricePhone = rootView.findViewById(id);
      if (pricePhone == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rel_dock_info;
      RelativeLayout relDockInfo = rootView.findViewById(id);
      if (relDockInfo == null) {
        break missingId;
      }

      id = R.id.status_bar_left_image;
      ImageView statusBarLeftImage = rootView.findViewById(id);
      if (statusBarLeftImage == null) {
        break missingId;
      }

      id = R.id.status_bar_title;
      TextView statusBarTitle = rootView.findViewById(id);
      if (statusBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_docking_info_comment;
      TextView tvDockingInfoComment = rootView.findViewById(id);
      if (tvDockingInfoComment == null) {
        break missingId;
      }

      id = R.id.tv_info_address;
      TextView tvInfoAddress = rootView.findViewById(id);
      if (tvInfoAddress == null) {
        break missingId;
      }

      id = R.id.tv_work_introduce;
      TextView tvWorkIntroduce = rootView.findViewById(id);
      if (tvWorkIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_work_js;
      TextView tvWorkJs = rootView.findViewById(id);
      if (tvWorkJs == null) {
        break missingId;
      }

      id = R.id.vip_price_info;
      LinearLayout vipPriceInfo = rootView.findViewById(id);
      if (vipPriceInfo == null) {
        break missingId;
      }

      id = R.id.vip_price_layout;
      LinearLayout vipPriceLayout = rootView.findViewById(id);
      if (vipPriceLayout == null) {
        break missingId;
      }

      id = R.id.vip_price_name;
      TextView vipPriceName = rootView.findViewById(id);
      if (vipPriceName == null) {
        break missingId;
      }

      id = R.id.vip_price_phone;
      TextView vipPricePhone = rootView.findViewById(id);
      if (vipPricePhone == null) {
        break missingId;
      }

      id = R.id.vip_price_tv;
      TextView vipPriceTv = rootView.findViewById(id);
      if (vipPriceTv == null) {
        break missingId;
      }

      id = R.id.work_info_edit;
      TextView workInfoEdit = rootView.findViewById(id);
      if (workInfoEdit == null) {
        break missingId;
      }

      id = R.id.work_info_item;
      RelativeLayout workInfoItem = rootView.findViewById(id);
      if (workInfoItem == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means every required view was found.
      id = R.id.work_info_tv;
      TextView workInfoTv = rootView.findViewById(id);
      if (workInfoTv == null) {
        break missingId;
      }

      // Every lookup succeeded, so all arguments are non-null; the cast throws ClassCastException
      // if the root is not a LinearLayout, and the arguments must stay in the constructor's
      // parameter order, because many share the type TextView and a swap would still compile.
      return new ActivityDockingInforBinding((LinearLayout) rootView, allComment, banner,
          buttonToKF, dialPricePhone, dialPricePhoneLayout, dockedNumberEdit, dockedNumberItem,
          dockedNumberLeft, dockedNumberTv, dockingProductEdit, dockingProductItem,
          dockingProductLeft, dockingProductTv, dockingType, generalUseLayout, generalUserTv,
          imageJb, leftFrament, ll, llInfoAddress, llSj, nameLayout, nameTv, orderTimeEdit,
          orderTimeItem, orderTimeLeft, orderTimeTv, phoneNumber, priceInfo, priceLayout, priceName,
          priceNumber, pricePhone, priceTv, recyclerview, relDockInfo, statusBarLeftImage,
          statusBarTitle, tvDockingInfoComment, tvInfoAddress, tvWorkIntroduce, tvWorkJs,
          vipPriceInfo, vipPriceLayout, vipPriceName, vipPricePhone, vipPriceTv, workInfoEdit,
          workInfoItem, workInfoTv);
    }
    // Converts the failing numeric ID into its resource name in package:type/entry form, so in the
    // example above the message ends in id/banner.
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only after a break, so no binding is returned and a layout that lacks any required
    // view cannot be bound at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
