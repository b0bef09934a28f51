/*
 * Holds the add money screen's views as final fields, set once by the constructor. These are the
 * submit and back controls, a remark input, a second text input and an image preview, the layouts
 * and image views of the copy options, and the text views that show the details. The view types
 * differ, so the compiler catches some mismatched arguments, but not swaps among the several
 * ConstraintLayouts, ImageViews or TextViews.
 */
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textfield.TextInputEditText;

/** Binding of the add money screen (activity_add_mannual_payment). */
public final class PaymentBinding {
    public final NestedScrollView root;
    public final AppCompatButton btnSubmit;
    public final TextInputEditText etRemark;
    public final ImageView ivBack;
    public final ConstraintLayout tvCopyGpay;
    public final ConstraintLayout copyOptionLayout;
    public final CardView actionView;
    public final ConstraintLayout tvTransactionItemLayout;
    public final ImageView tvCopyAccount;
    public final ImageView tvCopyIsd;
    public final ImageView ivScreenShotImage;
    public final TextView tvGpayUpi;
    public final TextView tvTransactionId;
    public final TextView tvGpayUpiMobile;
    public final TextInputEditText tvUploadScreenshost;

    /**
     * The fifteen parameters map one to one onto the fields in the same order; unlike
     * ProfileBinding, no argument is discarded.
     */
    public PaymentBinding(NestedScrollView root, AppCompatButton btnSubmit, TextInputEditText etRemark, ImageView ivBack,
            ConstraintLayout tvCopyGpay, ConstraintLayout copyOptionLayout, CardView actionView,
            ConstraintLayout tvTransactionItemLayout, ImageView tvCopyAccount, ImageView tvCopyIsd,
            ImageView ivScreenShotImage, TextView tvGpayUpi, TextView tvTransactionId, TextView tvGpayUpiMobile,
            TextInputEditText tvUploadScreenshost) {
        this.root = root;
        this.btnSubmit = btnSubmit;
        this.etRemark = etRemark;
        this.ivBack = ivBack;
        this.tvCopyGpay = tvCopyGpay;
        this.copyOptionLayout = copyOptionLayout;
        this.actionView = actionView;
        this.tvTransactionItemLayout = tvTransactionItemLayout;
        this.tvCopyAccount = tvCopyAccount;
        this.tvCopyIsd = tvCopyIsd;
        this.ivScreenShotImage = ivScreenShotImage;
        this.tvGpayUpi = tvGpayUpi;
        this.tvTransactionId = tvTransactionId;
        this.tvGpayUpiMobile = tvGpayUpiMobile;
        this.tvUploadScreenshost = tvUploadScreenshost;
    }
}
