/*
 * Runs the manual deposit screen. onCreate inflates the layout and checks that every required view
 * exists. It then builds a PaymentBinding from the views it keeps, sets up Firebase references and
 * two dialogs, registers two value listeners and six click listeners, shows a fresh transaction ID
 * and starts an UpdateCheckThread. The activity passes itself to each listener and to the thread,
 * and its public fields hold the state they share. onActivityResult puts a picked screenshot into
 * the preview, back always goes to WalletActivity, and onDestroy detaches both database listeners.
 */
package com.ng.ng_tournament.Activity;

import app.dispatch.CallbackDispatcher;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import app.click.ClickHandler;

import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.storage.FirebaseStorage;

import app.payment.DepositClickListener;
import app.payment.UpdateCheckThread;

import androidx.appcompat.app.AppCompatActivity;

import app.databinding.PaymentBinding;

import java.security.SecureRandom;

import lib.version.TypedHolder;

import com.google.firebase.auth.FirebaseUser;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import androidx.viewbinding.ViewBindings;
import com.ng.ng_tournament.R;

/**
 * The fields act as shared state, because onCreate hands this instance to every click listener,
 * value listener and the update thread it creates.
 */
public class AddMannualPaymentActivity extends AppCompatActivity {
    /**
     * Assigned only after every view lookup succeeds, so it stays null if onCreate throws; all
     * later view wiring reads views through it.
     */
    public PaymentBinding binding;
    /**
     * Points at Deposit/New Deposit and is built once in onCreate from the database root.
     */
    public DatabaseReference depositRef;
    public FirebaseUser currentUser;
    /**
     * Per-user node Users/<uid>/PayHistory, so it depends on currentUser being set when onCreate
     * runs.
     */
    public DatabaseReference payHistoryRef;
    /**
     * Points at the node transaction/Deposite under the database root.
     */
    public DatabaseReference transactionRef;
    public FirebaseStorage storage;
    public ClipboardManager clipboardManager;
    public ClipData clipData;
    /**
     * Set only by onActivityResult; it stays null until a result with request code 11 and a
     * non-null intent arrives.
     */
    public Uri screenshotUri;
    /**
     * Copied from the launching intent's "amount" extra; it is null when that extra was not
     * supplied.
     */
    public String amount;
    public String depositMethod;
    public String upiId;
    public String userId;
    public String userName;
    public String userEmail;
    public String userPhone;
    /**
     * Generated once per onCreate as TRAN plus eight digits and shown in tvTransactionId, so a
     * recreated activity shows a different ID.
     */
    public String transactionId;
    public String depositRemark;
    /**
     * Configured in onCreate with an uploading title and message and made non-cancelable; onCreate
     * itself does not show it.
     */
    public ProgressDialog progressDialog;
    /**
     * Default FirebaseDatabase instance; onCreate registers both listeners through it, and
     * onDestroy uses it again to rebuild their paths.
     */
    public FirebaseDatabase database;
    /**
     * Non-cancelable only when it has a window; it is shown before the UPI method listener is
     * registered.
     */
    public Dialog loadingDialog;
    public String paymentNote;
    /**
     * Kept so that onDestroy can pass these exact instances to removeEventListener; userListener
     * is on the user's node and methodListener is on Deposit Method/UPI.
     */
    public ValueEventListener userListener, methodListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent and attachToRoot false, so the view tree stays detached until
        // setContentView below installs it.
        View view = getLayoutInflater().inflate(R.layout.activity_add_mannual_payment, null, false);
        int id = R.id.btnSubmit;
        // Every lookup first writes its ID into id. When a lookup returns null, the nested ifs
        // unwind to the throw, which still holds that ID and names it in the message.
        AppCompatButton btnSubmit = (AppCompatButton) ViewBindings.findChildViewById(view, id);
        if (btnSubmit != null) {
            id = R.id.etRemark;
            TextInputEditText etRemark = (TextInputEditText) ViewBindings.findChildViewById(view, id);
            if (etRemark != null) {
                id = R.id.ivBack;
                ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, id);
                if (ivBack != null) {
                    id = R.id.paymentCard1;
                    // The payment cards, card views, constraint layouts, labels, toolbar and
                    // payment icons are only tested for presence and then discarded; a missing one
                    // still aborts onCreate, although none of them reaches the binding.
                    if (((CardView) ViewBindings.findChildViewById(view, id)) != null) {
                        id = R.id.paymentCard2;
                        if (((CardView) ViewBindings.findChildViewById(view, id)) != null) {
                            id = R.id.paymentCard3;
                            if (((CardView) ViewBindings.findChildViewById(view, id)) != null) {
                                id = R.id.paymentCard4;
                                if (((CardView) ViewBindings.findChildViewById(view, id)) != null) {
                                    id = R.id.paymentCard5;
                                    if (((CardView) ViewBindings.findChildViewById(view, id)) != null) {
                                        id = R.id.cardView6;
                                        if (((CardView) ViewBindings.findChildViewById(view, id)) != null) {
                                            id = R.id.cardView7;
                                            if (((CardView) ViewBindings.findChildViewById(view, id)) != null) {
                                                id = R.id.cardView8;
                                                if (((CardView) ViewBindings.findChildViewById(view, id)) != null) {
                                                    id = R.id.constraintLayout;
                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(view, id)) != null) {
                                                        id = R.id.constraintLayout2;
                                                        if (((ConstraintLayout) ViewBindings.findChildViewById(view, id)) != null) {
                                                            id = R.id.tvCopyGpay;
                                                            // Looked up as a ConstraintLayout and kept for the
                                                            // binding; it later receives DepositClickListener 1.
                                                            ConstraintLayout tvCopyGpay = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                            if (tvCopyGpay != null) {
                                                                id = R.id.constraintLayout4;
                                                                if (((ConstraintLayout) ViewBindings.findChildViewById(view, id)) != null) {
                                                                    id = R.id.constraintLayout5;
                                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(view, id)) != null) {
                                                                        id = R.id.constraintLayout6;
                                                                        if (((ConstraintLayout) ViewBindings.findChildViewById(view, id)) != null) {
                                                                            id = R.id.copyOptionLayout;
                                                                            ConstraintLayout copyOptionLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                            if (copyOptionLayout != null) {
                                                                                id = R.id.copyOptionText;
                                                                                if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                                                                                    id = R.id.actionView;
                                                                                    CardView actionView = (CardView) ViewBindings.findChildViewById(view, id);
                                                                                    if (actionView != null) {
                                                                                        id = R.id.tvTransactionItemLayout;
                                                                                        ConstraintLayout tvTransactionItemLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, id);
                                                                                        if (tvTransactionItemLayout != null) {
                                                                                            id = R.id.ivPayment1;
                                                                                            if (((ImageView) ViewBindings.findChildViewById(view, id)) != null) {
                                                                                                id = R.id.ivPayment2;
                                                                                                if (((ImageView) ViewBindings.findChildViewById(view, id)) != null) {
                                                                                                    id = R.id.ivPayment3;
                                                                                                    if (((ImageView) ViewBindings.findChildViewById(view, id)) != null) {
                                                                                                        // The root is cast here, in the middle of the chain:
                                                                                                        // if the inflated root is not a NestedScrollView,
                                                                                                        // this throws ClassCastException instead of the
                                                                                                        // missing-view NullPointerException.
                                                                                                        NestedScrollView scrollLayout = (NestedScrollView) view;
                                                                                                        id = R.id.tvCopyAccount;
                                                                                                        // Looked up as an ImageView, like tvCopyIsd next;
                                                                                                        // both are kept for the binding.
                                                                                                        ImageView tvCopyAccount = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                                        if (tvCopyAccount != null) {
                                                                                                            id = R.id.tvCopyIsd;
                                                                                                            ImageView tvCopyIsd = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                                            if (tvCopyIsd != null) {
                                                                                                                id = R.id.ivScreenShotImage;
                                                                                                                ImageView ivScreenShotImage = (ImageView) ViewBindings.findChildViewById(view, id);
                                                                                                                if (ivScreenShotImage != null) {
                                                                                                                    id = R.id.tvPaymentLabel1;
                                                                                                                    if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                                                                                                                        id = R.id.tvGpayUpi;
                                                                                                                        TextView tvGpayUpi = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                        if (tvGpayUpi != null) {
                                                                                                                            id = R.id.tvPaymentLabel2;
                                                                                                                            if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                                                                                                                                id = R.id.toolbarTitle;
                                                                                                                                if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                                                                                                                                    id = R.id.toolbar;
                                                                                                                                    if (((Toolbar) ViewBindings.findChildViewById(view, id)) != null) {
                                                                                                                                        id = R.id.tvTransactionId;
                                                                                                                                        TextView tvTransactionId = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                        if (tvTransactionId != null) {
                                                                                                                                            id = R.id.tvNote;
                                                                                                                                            if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                                                                                                                                                id = R.id.tvGpayUpiMobile;
                                                                                                                                                TextView tvGpayUpiMobile = (TextView) ViewBindings.findChildViewById(view, id);
                                                                                                                                                if (tvGpayUpiMobile != null) {
                                                                                                                                                    id = R.id.tvPaymentLabel3;
                                                                                                                                                    if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                                                                                                                                                        id = R.id.tvPaymentLabel4;
                                                                                                                                                        if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                                                                                                                                                            id = R.id.tvUploadScreenshost;
                                                                                                                                                            // Looked up as a TextInputEditText rather than a
                                                                                                                                                            // TextView and kept for the binding.
                                                                                                                                                            TextInputEditText tvUploadScreenshost = (TextInputEditText) ViewBindings.findChildViewById(view, id);
                                                                                                                                                            if (tvUploadScreenshost != null) {
                                                                                                                                                                id = R.id.tvPaymentLabel5;
                                                                                                                                                                if (((TextView) ViewBindings.findChildViewById(view, id)) != null) {
                                                                                                                                                                    // Reached only when all lookups succeeded. The root
                                                                                                                                                                    // and the fourteen kept views go into
                                                                                                                                                                    // PaymentBinding, and every later line reads views
                                                                                                                                                                    // through this.binding, so this assignment must come
                                                                                                                                                                    // first.
                                                                                                                                                                    this.binding = new PaymentBinding(scrollLayout, btnSubmit, etRemark, ivBack, tvCopyGpay, copyOptionLayout, actionView, tvTransactionItemLayout, tvCopyAccount, tvCopyIsd, ivScreenShotImage, tvGpayUpi, tvTransactionId, tvGpayUpiMobile, tvUploadScreenshost);
                                                                                                                                                                    // Installs the verified root as the content view;
                                                                                                                                                                    // the detached tree inflated above becomes visible
                                                                                                                                                                    // only here.
                                                                                                                                                                    setContentView(scrollLayout);
                                                                                                                                                                    // The back icon gets a ClickHandler built with the
                                                                                                                                                                    // activity and 5, while onBackPressed separately
                                                                                                                                                                    // routes the system back action to WalletActivity.
                                                                                                                                                                    this.binding.ivBack.setOnClickListener(new ClickHandler(this, 5));
                                                                                                                                                                    // "clipboard" is the value of
                                                                                                                                                                    // Context.CLIPBOARD_SERVICE, so this yields the
                                                                                                                                                                    // system ClipboardManager; it is stored on the
                                                                                                                                                                    // activity, which every DepositClickListener
                                                                                                                                                                    // receives.
                                                                                                                                                                    this.clipboardManager = (ClipboardManager) getSystemService("clipboard");
                                                                                                                                                                    // Requires a signed-in user: getCurrentUser returns
                                                                                                                                                                    // null otherwise, and the getUid calls that follow
                                                                                                                                                                    // would then throw NullPointerException.
                                                                                                                                                                    this.currentUser = FirebaseAuth.getInstance().getCurrentUser();
                                                                                                                                                                    this.storage = FirebaseStorage.getInstance();
                                                                                                                                                                    // The instance is kept in a field because onDestroy
                                                                                                                                                                    // rebuilds the listener paths from it.
                                                                                                                                                                    this.database = FirebaseDatabase.getInstance();
                                                                                                                                                                    // Each reference is built from the database root;
                                                                                                                                                                    // depositRef and transactionRef are shared nodes,
                                                                                                                                                                    // while payHistoryRef is scoped by the current
                                                                                                                                                                    // user's UID.
                                                                                                                                                                    this.depositRef = FirebaseDatabase.getInstance().getReference().child("Deposit").child("New Deposit");
                                                                                                                                                                    this.payHistoryRef = FirebaseDatabase.getInstance().getReference().child("Users").child(this.currentUser.getUid()).child("PayHistory");
                                                                                                                                                                    this.transactionRef = FirebaseDatabase.getInstance().getReference().child("transaction").child("Deposite");
                                                                                                                                                                    // The local is assigned to the field before it is
                                                                                                                                                                    // configured, so both names refer to the same
                                                                                                                                                                    // dialog; setCancelable(false) stops the back key
                                                                                                                                                                    // from dismissing it.
                                                                                                                                                                    ProgressDialog progressDialog = new ProgressDialog(this);
                                                                                                                                                                    this.progressDialog = progressDialog;
                                                                                                                                                                    progressDialog.setTitle("Uploading....");
                                                                                                                                                                    this.progressDialog.setMessage("We are uploading Screenshot");
                                                                                                                                                                    this.progressDialog.setCancelable(false);
                                                                                                                                                                    this.amount = getIntent().getStringExtra("amount");
                                                                                                                                                                    // Registers a TypedHolder built with the activity
                                                                                                                                                                    // and 15 as a value listener on Users/<uid>;
                                                                                                                                                                    // addValueEventListener returns that same listener,
                                                                                                                                                                    // which is kept in userListener for removal in
                                                                                                                                                                    // onDestroy.
                                                                                                                                                                    this.userListener = this.database.getReference().child("Users").child(this.currentUser.getUid()).addValueEventListener(new TypedHolder(this, 15));
                                                                                                                                                                                                                                                                                                                                        // The dialog is built from the loading_dialog
                                                                                                                                                                                                                                                                                                                                        // layout, and its transparent window background
                                                                                                                                                                                                                                                                                                                                        // leaves only the layout's own drawing visible.
                                                                                                                                                                                                                                                                                                                                        this.loadingDialog = new Dialog(this);
                                                                                                                                                                    this.loadingDialog.setContentView(R.layout.loading_dialog);
                                                                                                                                                                    // getWindow can return null, so the background and
                                                                                                                                                                    // setCancelable(false) are applied only when a
                                                                                                                                                                    // window exists; without one, the dialog keeps the
                                                                                                                                                                    // default cancelable setting.
                                                                                                                                                                    if (this.loadingDialog.getWindow() != null) {
                                                                                                                                                                        this.loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                                                                                                                                        this.loadingDialog.setCancelable(false);
                                                                                                                                                                    }
                                                                                                                                                                    // Shown before the UPI listener is attached, so it
                                                                                                                                                                    // is already on screen when that listener starts
                                                                                                                                                                    // delivering data.
                                                                                                                                                                    this.loadingDialog.show();
                                                                                                                                                                    // Registers a CallbackDispatcher built with the
                                                                                                                                                                    // activity and 13 on Deposit Method/UPI; the
                                                                                                                                                                    // returned listener is kept in methodListener so
                                                                                                                                                                    // that onDestroy can detach it.
                                                                                                                                                                    this.methodListener = this.database.getReference().child("Deposit Method").child("UPI").addValueEventListener(new CallbackDispatcher(this, 13));
                                                                                                                                                                    // Six DepositClickListener instances each receive
                                                                                                                                                                    // the activity and a distinct integer from 0 to 5,
                                                                                                                                                                    // one per control: tvCopyIsd, tvCopyGpay,
                                                                                                                                                                    // copyOptionLayout, tvTransactionItemLayout,
                                                                                                                                                                    // actionView and btnSubmit.
                                                                                                                                                                    this.binding.tvCopyIsd.setOnClickListener(new DepositClickListener(this, 0));
                                                                                                                                                                    this.binding.tvCopyGpay.setOnClickListener(new DepositClickListener(this, 1));
                                                                                                                                                                    this.binding.copyOptionLayout.setOnClickListener(new DepositClickListener(this, 2));
                                                                                                                                                                    this.binding.tvTransactionItemLayout.setOnClickListener(new DepositClickListener(this, 3));
                                                                                                                                                                    this.binding.actionView.setOnClickListener(new DepositClickListener(this, 4));
                                                                                                                                                                    this.binding.btnSubmit.setOnClickListener(new DepositClickListener(this, 5));
                                                                                                                                                                    // nextInt(90000000) yields 0 to 89999999, and adding
                                                                                                                                                                    // 10000000 shifts that to 10000000 to 99999999, so
                                                                                                                                                                    // the number always has eight digits; a draw of 5
                                                                                                                                                                    // gives TRAN10000005, and the largest draw gives
                                                                                                                                                                    // TRAN99999999.
                                                                                                                                                                    this.transactionId = "TRAN" + (new SecureRandom().nextInt(90000000) + 10000000);
                                                                                                                                                                    // Shows the generated ID at once, so the displayed
                                                                                                                                                                    // text and the transactionId field match from the
                                                                                                                                                                    // start.
                                                                                                                                                                    this.binding.tvTransactionId.setText(this.transactionId);
                                                                                                                                                                    // Started last, after every field above is assigned;
                                                                                                                                                                    // the thread receives the activity itself.
                                                                                                                                                                    new UpdateCheckThread(this).start();
                                                                                                                                                                    // Returns before the throw below, which only the
                                                                                                                                                                    // failure path reaches.
                                                                                                                                                                    return;
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returned null; getResourceName turns the stored integer ID into
        // its full resource name, so a missing etRemark, for example, is reported by name rather
        // than by number.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes and results without an intent are ignored, which leaves any earlier
        // screenshot in place.
        if (requestCode == 11 && data != null) {
            this.screenshotUri = data.getData();
            // The preview and screenshotUri are updated together, so the image shown matches the
            // stored URI.
            this.binding.ivScreenShotImage.setImageURI(this.screenshotUri);
        }
    }

    @Override
    public final void onBackPressed() {
        startActivity(new Intent(this, WalletActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Uses currentUser's UID again, so the path matches the Users/<uid> path used in onCreate.
        database.getReference().child("Users").child(currentUser.getUid()).removeEventListener(userListener);
        database.getReference().child("Deposit Method").child("UPI").removeEventListener(methodListener);
    }
}
