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

public class AddMannualPaymentActivity extends AppCompatActivity {
    public PaymentBinding binding;
    public DatabaseReference depositRef;
    public FirebaseUser currentUser;
    public DatabaseReference payHistoryRef;
    public DatabaseReference transactionRef;
    public FirebaseStorage storageRef;
    public ClipboardManager clipboardManager;
    public ClipData clipData;
    public Uri screenshotUri;
    public String amount;
    public String depositMethod;
    public String upiId;
    public String userId;
    public String userName;
    public String userEmail;
    public String userPhone;
    public String transactionId;
    public String depositRemark;
    public ProgressDialog progressDialog;
    public FirebaseDatabase database;
    public Dialog loadingDialog;
    public String paymentNote;
    public ValueEventListener userListener, methodListener;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view_inflateOnto = getLayoutInflater().inflate(R.layout.activity_add_mannual_payment, null, false);
        int i = R.id.btnSubmit;
        AppCompatButton btnSubmit = (AppCompatButton) ViewBindings.findChildViewById(view_inflateOnto, R.id.btnSubmit);
        if (btnSubmit != null) {
            i = R.id.etRemark;
            TextInputEditText etRemark = (TextInputEditText) ViewBindings.findChildViewById(view_inflateOnto, R.id.etRemark);
            if (etRemark != null) {
                i = R.id.ivBack;
                ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view_inflateOnto, R.id.ivBack);
                if (ivBack != null) {
                    i = R.id.paymentCard1;
                    if (((CardView) ViewBindings.findChildViewById(view_inflateOnto, R.id.paymentCard1)) != null) {
                        i = R.id.paymentCard2;
                        if (((CardView) ViewBindings.findChildViewById(view_inflateOnto, R.id.paymentCard2)) != null) {
                            i = R.id.paymentCard3;
                            if (((CardView) ViewBindings.findChildViewById(view_inflateOnto, R.id.paymentCard3)) != null) {
                                i = R.id.paymentCard4;
                                if (((CardView) ViewBindings.findChildViewById(view_inflateOnto, R.id.paymentCard4)) != null) {
                                    i = R.id.paymentCard5;
                                    if (((CardView) ViewBindings.findChildViewById(view_inflateOnto, R.id.paymentCard5)) != null) {
                                        i = R.id.cardView6;
                                        if (((CardView) ViewBindings.findChildViewById(view_inflateOnto, R.id.cardView6)) != null) {
                                            i = R.id.cardView7;
                                            if (((CardView) ViewBindings.findChildViewById(view_inflateOnto, R.id.cardView7)) != null) {
                                                i = R.id.cardView8;
                                                if (((CardView) ViewBindings.findChildViewById(view_inflateOnto, R.id.cardView8)) != null) {
                                                    i = R.id.constraintLayout;
                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(view_inflateOnto, R.id.constraintLayout)) != null) {
                                                        i = R.id.constraintLayout2;
                                                        if (((ConstraintLayout) ViewBindings.findChildViewById(view_inflateOnto, R.id.constraintLayout2)) != null) {
                                                            i = R.id.tvCopyGpay;
                                                            ConstraintLayout tvCopyGpay = (ConstraintLayout) ViewBindings.findChildViewById(view_inflateOnto, R.id.tvCopyGpay);
                                                            if (tvCopyGpay != null) {
                                                                i = R.id.constraintLayout4;
                                                                if (((ConstraintLayout) ViewBindings.findChildViewById(view_inflateOnto, R.id.constraintLayout4)) != null) {
                                                                    i = R.id.constraintLayout5;
                                                                    if (((ConstraintLayout) ViewBindings.findChildViewById(view_inflateOnto, R.id.constraintLayout5)) != null) {
                                                                        i = R.id.constraintLayout6;
                                                                        if (((ConstraintLayout) ViewBindings.findChildViewById(view_inflateOnto, R.id.constraintLayout6)) != null) {
                                                                            i = R.id.copyOptionLayout;
                                                                            ConstraintLayout copyOptionLayout = (ConstraintLayout) ViewBindings.findChildViewById(view_inflateOnto, R.id.copyOptionLayout);
                                                                            if (copyOptionLayout != null) {
                                                                                i = R.id.copyOptionText;
                                                                                if (((TextView) ViewBindings.findChildViewById(view_inflateOnto, R.id.copyOptionText)) != null) {
                                                                                    i = R.id.actionView;
                                                                                    CardView tvReachCall = (CardView) ViewBindings.findChildViewById(view_inflateOnto, R.id.actionView);
                                                                                    if (tvReachCall != null) {
                                                                                        i = R.id.tvTransactionItemLayout;
                                                                                        ConstraintLayout tvTransactionItemLayout = (ConstraintLayout) ViewBindings.findChildViewById(view_inflateOnto, R.id.tvTransactionItemLayout);
                                                                                        if (tvTransactionItemLayout != null) {
                                                                                            i = R.id.ivPayment1;
                                                                                            if (((ImageView) ViewBindings.findChildViewById(view_inflateOnto, R.id.ivPayment1)) != null) {
                                                                                                i = R.id.ivPayment2;
                                                                                                if (((ImageView) ViewBindings.findChildViewById(view_inflateOnto, R.id.ivPayment2)) != null) {
                                                                                                    i = R.id.ivPayment3;
                                                                                                    if (((ImageView) ViewBindings.findChildViewById(view_inflateOnto, R.id.ivPayment3)) != null) {
                                                                                                        NestedScrollView scrollLayout = (NestedScrollView) view_inflateOnto;
                                                                                                        i = R.id.tvCopyAccount;
                                                                                                        ImageView tvCopyAccount = (ImageView) ViewBindings.findChildViewById(view_inflateOnto, R.id.tvCopyAccount);
                                                                                                        if (tvCopyAccount != null) {
                                                                                                            i = R.id.tvCopyIsd;
                                                                                                            ImageView tvCopyIsd = (ImageView) ViewBindings.findChildViewById(view_inflateOnto, R.id.tvCopyIsd);
                                                                                                            if (tvCopyIsd != null) {
                                                                                                                i = R.id.ivScreenShotImage;
                                                                                                                ImageView ivScreenShotImage = (ImageView) ViewBindings.findChildViewById(view_inflateOnto, R.id.ivScreenShotImage);
                                                                                                                if (ivScreenShotImage != null) {
                                                                                                                    i = R.id.tvPaymentLabel1;
                                                                                                                    if (((TextView) ViewBindings.findChildViewById(view_inflateOnto, R.id.tvPaymentLabel1)) != null) {
                                                                                                                        i = R.id.tvGpayUpi;
                                                                                                                        TextView tvGpayUpi = (TextView) ViewBindings.findChildViewById(view_inflateOnto, R.id.tvGpayUpi);
                                                                                                                        if (tvGpayUpi != null) {
                                                                                                                            i = R.id.tvPaymentLabel2;
                                                                                                                            if (((TextView) ViewBindings.findChildViewById(view_inflateOnto, R.id.tvPaymentLabel2)) != null) {
                                                                                                                                i = R.id.toolbarTitle;
                                                                                                                                if (((TextView) ViewBindings.findChildViewById(view_inflateOnto, R.id.toolbarTitle)) != null) {
                                                                                                                                    i = R.id.toolbar;
                                                                                                                                    if (((Toolbar) ViewBindings.findChildViewById(view_inflateOnto, R.id.toolbar)) != null) {
                                                                                                                                        i = R.id.tvTransactionId;
                                                                                                                                        TextView tvTransactionId = (TextView) ViewBindings.findChildViewById(view_inflateOnto, R.id.tvTransactionId);
                                                                                                                                        if (tvTransactionId != null) {
                                                                                                                                            i = R.id.tvNote;
                                                                                                                                            if (((TextView) ViewBindings.findChildViewById(view_inflateOnto, R.id.tvNote)) != null) {
                                                                                                                                                i = R.id.tvGpayUpiMobile;
                                                                                                                                                TextView tvGpayUpiMobile = (TextView) ViewBindings.findChildViewById(view_inflateOnto, R.id.tvGpayUpiMobile);
                                                                                                                                                if (tvGpayUpiMobile != null) {
                                                                                                                                                    i = R.id.tvPaymentLabel3;
                                                                                                                                                    if (((TextView) ViewBindings.findChildViewById(view_inflateOnto, R.id.tvPaymentLabel3)) != null) {
                                                                                                                                                        i = R.id.tvPaymentLabel4;
                                                                                                                                                        if (((TextView) ViewBindings.findChildViewById(view_inflateOnto, R.id.tvPaymentLabel4)) != null) {
                                                                                                                                                            i = R.id.tvUploadScreenshost;
                                                                                                                                                            TextInputEditText tvUploadScreenshost = (TextInputEditText) ViewBindings.findChildViewById(view_inflateOnto, R.id.tvUploadScreenshost);
                                                                                                                                                            if (tvUploadScreenshost != null) {
                                                                                                                                                                i = R.id.tvPaymentLabel5;
                                                                                                                                                                if (((TextView) ViewBindings.findChildViewById(view_inflateOnto, R.id.tvPaymentLabel5)) != null) {
                                                                                                                                                                    this.binding = new PaymentBinding(scrollLayout, btnSubmit, etRemark, ivBack, tvCopyGpay, copyOptionLayout, tvReachCall, tvTransactionItemLayout, tvCopyAccount, tvCopyIsd, ivScreenShotImage, tvGpayUpi, tvTransactionId, tvGpayUpiMobile, tvUploadScreenshost);
                                                                                                                                                                    setContentView(scrollLayout);
                                                                                                                                                                    this.binding.ivBack.setOnClickListener(new ClickHandler(this, 5));
                                                                                                                                                                    this.clipboardManager = (ClipboardManager) getSystemService("clipboard");
                                                                                                                                                                    this.currentUser = FirebaseAuth.getInstance().getCurrentUser();
                                                                                                                                                                    this.storageRef = FirebaseStorage.getInstance();
                                                                                                                                                                    this.database = FirebaseDatabase.getInstance();
                                                                                                                                                                    this.depositRef = FirebaseDatabase.getInstance().getReference().child("Deposit").child("New Deposit");
                                                                                                                                                                    this.payHistoryRef = FirebaseDatabase.getInstance().getReference().child("Users").child(this.currentUser.getUid()).child("PayHistory");
                                                                                                                                                                    this.transactionRef = FirebaseDatabase.getInstance().getReference().child("transaction").child("Deposite");
                                                                                                                                                                    ProgressDialog progressDialog = new ProgressDialog(this);
                                                                                                                                                                    this.progressDialog = progressDialog;
                                                                                                                                                                    progressDialog.setTitle("Uploading....");
                                                                                                                                                                    this.progressDialog.setMessage("We are uploading Screenshot");
                                                                                                                                                                    this.progressDialog.setCancelable(false);
                                                                                                                                                                    this.amount = getIntent().getStringExtra("amount");
                                                                                                                                                                    this.userListener = this.database.getReference().child("Users").child(this.currentUser.getUid()).addValueEventListener(new TypedHolder(this, 15));
                                                                                                                                                                    Dialog dialog = new Dialog(this);
                                                                                                                                                                    this.loadingDialog = dialog;
                                                                                                                                                                    dialog.setContentView(R.layout.loading_dialog);
                                                                                                                                                                    if (this.loadingDialog.getWindow() != null) {
                                                                                                                                                                        this.loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                                                                                                                                                        this.loadingDialog.setCancelable(false);
                                                                                                                                                                    }
                                                                                                                                                                    this.loadingDialog.show();
                                                                                                                                                                    this.methodListener = this.database.getReference().child("Deposit Method").child("UPI").addValueEventListener(new CallbackDispatcher((Object) this, 13));
                                                                                                                                                                    this.binding.tvCopyIsd.setOnClickListener(new DepositClickListener(this, 0));
                                                                                                                                                                    this.binding.tvCopyGpay.setOnClickListener(new DepositClickListener(this, 1));
                                                                                                                                                                    this.binding.copyOptionLayout.setOnClickListener(new DepositClickListener(this, 2));
                                                                                                                                                                    this.binding.tvTransactionItemLayout.setOnClickListener(new DepositClickListener(this, 3));
                                                                                                                                                                    this.binding.tvReachCall.setOnClickListener(new DepositClickListener(this, 4));
                                                                                                                                                                    this.binding.btnSubmit.setOnClickListener(new DepositClickListener(this, 5));
                                                                                                                                                                    this.transactionId = String.valueOf("TRAN" + ((long) (new SecureRandom().nextInt(90000000) + 10000000)));
                                                                                                                                                                    this.binding.tvTransactionId.setText(this.transactionId);
                                                                                                                                                                    new UpdateCheckThread(this).start();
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
        throw new NullPointerException("Missing required view with ID: ".concat(view_inflateOnto.getResources().getResourceName(i)));
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 11 && data != null) {
            this.screenshotUri = data.getData();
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
        database.getReference().child("Users").child(currentUser.getUid()).removeEventListener(userListener);
        database.getReference().child("Deposit Method").child("UPI").removeEventListener(methodListener);
    }
}
